package com.vishalsojitra.easyfont;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the EasyFont library's EasyTextView, which no registry serves: a plain TextView with the
 * constructor that layout inflation calls. It sets no font of its own.
 */
public class EasyTextView extends TextView {
    public EasyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
