package com.norviria.app.customeUI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A password field's frame with its floating hint and error line; the older screens bind the same ids as
 * TextInputLayout, which it is.
 */
public class MyTextHintView extends TextInputLayout {

    public MyTextHintView(@NonNull Context context) {
        super(context);
    }

    public MyTextHintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextHintView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
