/*
 * An EditText whose three constructors only pass through to the platform, so it inflates from XML
 * like a plain EditText; setHintText just calls setHint.
 */
package com.zalnemex.stu.module.order.submitorder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Remark input box whose prompt is set from code with setHintText.
 */
public class CustomEditTextView extends EditText {

    public CustomEditTextView(Context context) {
        super(context);
    }

    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHintText(String hint) {
        setHint(hint);
    }
}
