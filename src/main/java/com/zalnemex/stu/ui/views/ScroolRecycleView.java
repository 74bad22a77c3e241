/*
 * A ScrollView that records where a touch goes down and returns false when the finger lifts at
 * exactly that point, instead of letting ScrollView handle the up event. Every other event goes to
 * ScrollView as usual.
 */
package com.zalnemex.stu.ui.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScroolRecycleView extends ScrollView{

    public ScroolRecycleView(Context context) {
        super(context);
    }

    public ScroolRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScroolRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set on ACTION_DOWN and compared on ACTION_UP: a down at (10,20) and an up at (10,20) return
     * false, while an up at (10,21) goes to super.
     */
    private float startX,startY;
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // getAction is used unmasked, so pointer events that carry index bits match no case and go
        // straight to super.
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX=e.getX();
                startY=e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                float endY=e.getY();
                float endX=e.getX();
                // 抬起点与按下点相同（点击）时不消费事件
                if(endY==startY&&endX==startX){
                    return false;
                }
                break;
        }
        return super.onTouchEvent(e);
    }

}
