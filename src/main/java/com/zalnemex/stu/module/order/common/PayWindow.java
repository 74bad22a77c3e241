/*
 * Full-width popup anchored by its caller, offering two text buttons, wx_pay and zfb_pay. The
 * constructor inflates and scales the layout, binds the buttons with ButterKnife and hands both
 * clicks to the caller's listener. setBtn colours each option by its own flag. A release touch on
 * the content dismisses the popup and restores the host window alpha.
 */
package com.zalnemex.stu.module.order.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.utils.AbViewUtil;

public class PayWindow extends PopupWindow implements View.OnTouchListener {
    @BindView(R.id.wx_pay)
    TextView mWxPay;
    @BindView(R.id.zfb_pay)
    TextView mZfbPay;
    private Context mContext;
    private BaseActivity mActivity;

    PayWindow(BaseActivity activity, Context context, final View.OnClickListener onClickListener) {
        mActivity = activity;
        mContext = context;

        // 通过inflater加载出弹窗布局
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because a PopupWindow has none; the view becomes the content at
        // setContentView.
        View view = inflater.inflate(R.layout.pay_window, null);
        AbViewUtil.scaleContentView((ViewGroup) view);
        // Must run before the buttons are used below, because mWxPay and mZfbPay stay null until
        // binding.
        ButterKnife.bind(this, view);
        // 设置布局
        setContentView(view);
        setOutsideTouchable(true);
        view.setOnTouchListener(this);

        // 设置宽高
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // 设置可点击
        setFocusable(true);
        setAnimationStyle(R.style.pay_anim);
        mWxPay.setOnClickListener(onClickListener);
        mZfbPay.setOnClickListener(onClickListener);

    }

    /*
     * 支付按钮点击
     *
     * @param mWxIsChecked
     * @param mZfbIsChecked
     */
    void setBtn(boolean mWxIsChecked, boolean mZfbIsChecked) {
        // The flags are independent: both, one or neither button can be orange. Unchecked buttons
        // are gray.
        mWxPay.setTextColor(mWxIsChecked ?mContext.getResources().getColor(R.color.orange_ff7854): mContext.getResources().getColor(R.color.gray_666666));
        mZfbPay.setTextColor(mZfbIsChecked ?mContext.getResources().getColor(R.color.orange_ff7854): mContext.getResources().getColor(R.color.gray_666666));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Touches the two buttons do not consume reach this listener, and any ACTION_UP among them
        // closes the popup.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
            setBgAlpha(1f);
        }
        // Returning true consumes every touch delivered here, including down and move events.
        return true;
    }

    private void setBgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }
}
