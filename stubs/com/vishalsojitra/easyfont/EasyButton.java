package com.vishalsojitra.easyfont;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the EasyFont library's EasyButton, which no registry serves: a plain Button with the
 * constructor that layout inflation calls. It sets no font of its own.
 */
public class EasyButton extends Button {
    public EasyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
