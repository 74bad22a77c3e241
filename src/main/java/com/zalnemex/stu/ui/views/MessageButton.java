/*
 * A Button subclass that adds no behavior; its constructors forward to Button so it can be built
 * in code or inflated from XML.
 */
package com.zalnemex.stu.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class MessageButton extends Button {

    public MessageButton(Context context) {
        super(context);
    }

    public MessageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
