package com.zalnemex.express.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that takes the full height of its rows, so the search history scrolls with the page
 * around it.
 */
public class ScrolledListView extends ListView {

    public ScrolledListView(Context context) {
        super(context);
    }

    public ScrolledListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrolledListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
