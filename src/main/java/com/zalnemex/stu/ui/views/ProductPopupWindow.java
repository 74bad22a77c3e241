/*
 * Bottom popup that spans the screen width, takes focus, closes on an outside touch and slides in
 * with the AnimBottom style. Showing it through showAtLocation lowers the host activity window's
 * alpha to 0.6. The alpha goes back to 1 both in dismiss and in the dismiss listener the popup
 * registers on itself, so a closing path that reaches either one brightens the window again.
 */
package com.zalnemex.stu.ui.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zalnemex.stu.R;

/**
 * Full-width bottom popup for the repair project and time pickers. While it shows, the activity
 * behind it is dimmed; dismissing brings the activity back to full brightness.
 */
public class ProductPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private static final float DIM_ALPHA = 0.6f;
    protected Activity mContext;

    public ProductPopupWindow(Activity context, View containtView) {
        super(containtView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        // A non-null background is what lets setOutsideTouchable close the popup on older platform
        // versions.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimBottom);
        // Registers itself, so onDismiss below runs when the popup closes.
        setOnDismissListener(this);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(DIM_ALPHA);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        // With no activity or window there is nothing to dim, and the call does nothing.
        if (mContext == null || mContext.getWindow() == null) {
            return;
        }
        // The attributes are read, changed and written back; only setAttributes applies the new
        // alpha to the window.
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = alpha;
        mContext.getWindow().setAttributes(params);
    }
}
