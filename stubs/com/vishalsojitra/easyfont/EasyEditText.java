package com.vishalsojitra.easyfont;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the EasyFont library's EasyEditText, which no registry serves: a plain EditText with the
 * constructor that layout inflation calls. It sets no font of its own.
 */
public class EasyEditText extends EditText {
    public EasyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
