/*
 * A badge that shows a number on a coloured background and hides the number when it is zero or
 * below. The background comes from XML attributes, with a drawable used by default.
 */
package com.zalnemex.stu.module.order.dishes.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnemex.stu.R;

/**
 * 会显示红色数字的view
 */
public class RedDotView extends RelativeLayout {

    private TextView tv_num;

    private int background_color;
    private int background_drawable;

    public RedDotView(Context context) {
        this(context, null);
    }

    public RedDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedDotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 获取自定义属性和默认值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RedDotView);
        if (a != null) {
            background_color = a.getColor(R.styleable.RedDotView_background_color, 0);
            // The drawable defaults to point_red_cart, so it is non-zero unless the attribute
            // resolves to 0.
            background_drawable = a.getResourceId(R.styleable.RedDotView_background_drawable, R.drawable.point_red_cart);

            a.recycle();
        }

        initView(context);
    }

    /**
     * 初始化view视图
     */
    private void initView(Context context) {
        // 加载UI布局文件
        View.inflate(context, R.layout.view_red_dot, this);
        tv_num = (TextView) findViewById(R.id.tv_num);
        // 设置View属性的值
        if (background_color != 0) {
            tv_num.setBackgroundColor(background_color);
        }

        if (background_drawable != 0) {
            // This runs after the colour step, so when both are set the drawable is what shows.
            tv_num.setBackgroundResource(background_drawable);
        }
    }

    /**
     * 设置加减框中的商品数量
     *
     * @param num
     */
    public void setNum(int num) {
        tv_num.setText(num + "");

        // Unlike NumberView, visibility is set on every call; INVISIBLE keeps the badge's space in
        // the layout.
        if (num <= 0) {
            tv_num.setVisibility(View.INVISIBLE);
        } else {
            tv_num.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取加减框中商品数量
     *
     * @return
     */
    public int getNum() {
        String num = tv_num.getText().toString().trim();
        // Parses the displayed text, so it throws NumberFormatException if that text is not a
        // decimal integer.
        return Integer.parseInt(num);
    }
}
