/*
 * A plus/minus counter widget: a count text between minus and plus images, styled from XML
 * attributes. A click on either image does not change the count here; it goes to the single
 * OnAddClickListener, which decides the new value and writes it back with setNum. getNum reads the
 * count back by parsing the displayed text.
 */
package com.zalnemex.stu.module.order.dishes.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.utils.AbViewUtil;

/**
 * 改变数字加减viewUtils
 */
public class NumberView extends RelativeLayout implements View.OnClickListener {

    private ImageView iv_less;
    private ImageView iv_plus;
    private TextView tv_num;
    /**
     * Zero in add_imag or less_imag means no attribute was given, and the layout's own image is
     * kept.
     */
    private int add_imag, less_imag, text_color;
    private float text_size;
    private OnAddClickListener onAddClickListener, onLessClickListener;

    public NumberView(Context context) {
        this(context, null);
    }

    public NumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 获取自定义属性和默认值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberView);
        if (a != null) {
            add_imag = a.getResourceId(R.styleable.NumberView_add_icon, 0);
            less_imag = a.getResourceId(R.styleable.NumberView_less_icon, 0);
            text_color = a.getColor(R.styleable.NumberView_text_color, getResources().getColor(R.color.gray_333333));
            // Without the attribute the size is 22 pixels; a set attribute is converted to whole
            // pixels.
            text_size = a.getDimensionPixelOffset(R.styleable.NumberView_text_size, 22);
            a.recycle();
        }
        // Attributes are read first because initView applies them to the inflated children.
        initView(context);
    }

    /**
     * 初始化view视图
     */
    private void initView(Context context) {
        // 加载UI布局文件
        View view = View.inflate(context, R.layout.view_num, this);
        // With this as root, View.inflate attaches the layout to this view and returns this, so
        // the scaling covers the whole widget.
        AbViewUtil.scaleContentView((ViewGroup) view);
        iv_less = (ImageView) findViewById(R.id.iv_less);
        iv_plus = (ImageView) findViewById(R.id.iv_plus);
        tv_num = (TextView) findViewById(R.id.tv_num);
        // 设置View属性的值
        if (add_imag != 0) {
            iv_plus.setImageResource(add_imag);
        }
        if (less_imag != 0) {
            iv_less.setImageResource(less_imag);
        }
        if (text_color != 0) {
            tv_num.setTextColor(text_color);
        }
        // The size is already in pixels, so it is set with COMPLEX_UNIT_PX to avoid scaling it
        // again as sp.
        if (text_size != 0) {
            // 单位为像素
            tv_num.setTextSize(TypedValue.COMPLEX_UNIT_PX, text_size);
        }
        iv_less.setClickable(true);
        iv_less.setOnClickListener(this);
        iv_plus.setOnClickListener(this);
        iv_plus.setClickable(true);
    }

    public void setUnSellerStatus() {

    }

    @Override
    public void onClick(View v) {
        int num;
        String numStr = tv_num.getText().toString().trim();
        num = Integer.parseInt(numStr);

        // Both cases go to the same listener; this view is passed along so the listener can call
        // getNum and setNum.
        switch (v.getId()) {
            case R.id.iv_less:
                if (onAddClickListener != null) {
                    onAddClickListener.onLessClick(iv_less, this);
                }
                break;
            case R.id.iv_plus:
                if (onAddClickListener != null) {
                    onAddClickListener.onAddClick(iv_plus, this);
                }
                break;
        }
    }

    /**
     * 设置加减框中的商品数量
     *
     * @param num
     */
    public void setNum(int num) {
        tv_num.setText(num + "");

        // Zero or below hides the count and the minus button, using INVISIBLE so the layout keeps
        // their space; e.g. setNum(0) leaves only the plus button showing.
        if (num <= 0) {
            tv_num.setVisibility(View.INVISIBLE);
            iv_less.setVisibility(View.INVISIBLE);
        } else {
            // Both views change visibility together, so checking the count text alone tells
            // whether they are hidden.
            if (tv_num.getVisibility() != View.VISIBLE) {
                tv_num.setVisibility(View.VISIBLE);
                iv_less.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取加减框中商品数量
     *
     * @return
     */
    public int getNum() {
        String num = tv_num.getText().toString().trim();
        // Integer.parseInt throws NumberFormatException if the text is not a decimal integer, such
        // as text not written by setNum.
        return Integer.parseInt(num);
    }

    /**
     * Replaces the plus image after construction, overriding any add_icon attribute.
     */
    public void setAddImageResource(int resId) {
        iv_plus.setImageResource(resId);
    }

    public void setOnChangeNumClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public interface OnAddClickListener {
        void onAddClick(View view, NumberView numberView);

        void onLessClick(View view, NumberView numberView);
    }

}
