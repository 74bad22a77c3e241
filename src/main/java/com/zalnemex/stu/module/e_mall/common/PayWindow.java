/*
 * Bottom popup holding two payment choices, whose taps go to the listener given at construction.
 * It inflates and scales its layout, binds the two text views, and spans the full width while
 * taking only the height its content needs. A touch released on its content view closes it and
 * restores the owning activity's opacity. setBtn recolors the two choices to show which one is
 * selected.
 */
package com.zalnemex.stu.module.e_mall.common;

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
    private BaseActivity mActivity;
    private Context mContext;

    PayWindow(BaseActivity activity, Context context, View.OnClickListener listener) {
        mActivity = activity;
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.pay_window, null);
        AbViewUtil.scaleContentView((ViewGroup) view);
        // Must come after inflation and before the setOnClickListener calls below, which would
        // otherwise hit unbound null fields.
        ButterKnife.bind(this, view);
        setContentView(view);
        setOutsideTouchable(true);
        view.setOnTouchListener(this);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.pay_anim);
        mWxPay.setOnClickListener(listener);
        mZfbPay.setOnClickListener(listener);
    }

    void setBtn(boolean wxIsChecked, boolean alpaIsChecked) {
        // Each choice is colored on its own, so both or neither can look selected; e.g.
        // setBtn(true, false) gives wx the orange_ff7854 color and zfb gray_666666.
        if (wxIsChecked) {
            mWxPay.setTextColor(mContext.getResources().getColor(R.color.orange_ff7854));
        } else {
            mWxPay.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
        }
        if (alpaIsChecked) {

            mZfbPay.setTextColor(mContext.getResources().getColor(R.color.orange_ff7854));
        } else {
            mZfbPay.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
            setBgAlpha(1f);

        }
        // Returning true consumes every touch on the content view, and dismissal happens only on
        // ACTION_UP, not on press.
        return true;
    }

    private void setBgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }
}
