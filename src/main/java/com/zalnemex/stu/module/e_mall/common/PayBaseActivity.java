/*
 * Base screen for paying for or changing an order: it owns a bottom popup for choosing a payment
 * way, a presenter that talks to the server, and the hand-off to PayUtils once payment parameters
 * arrive. A subclass calls startPay, and the result comes back through the MyView methods. The zfb
 * and wx results are passed to PayUtils with this activity as listener, and PayUtils reports back
 * through paySuccess or payFailure. While the popup shows, the window is dimmed, and the dim is
 * undone on dismiss.
 */
package com.zalnemex.stu.module.e_mall.common;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zalnemex.express.util.DialogUtil;
import com.zalnemex.stu.bean.order.SubmitWXBean;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.PayUtils;
import com.zalnemex.stu.module.order.common.WxPayBean;

public class PayBaseActivity extends BaseActivity implements View.OnClickListener, MyView, DialogUtil.WisdomCDialogButtonListener, PopupWindow.OnDismissListener, PayUtils.PayResultListener {

    protected PayWindow mPayWindow;
    private MyPresenter mPresenter;
    protected boolean mFlag;
    protected Dialog mDialog;
    protected Dialog payDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The popup gets this activity as click listener for both payment buttons, so taps on them
        // arrive in onClick.
        mPayWindow = new PayWindow(this, mContext, this);
        mPayWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//SOFT_INPUT_ADJUST_RESIZE
        mPresenter = new MyPresenterImpl(mContext);
        // Attaching creates the presenter's model; without it, startPay would do nothing.
        mPresenter.attachView(this);

    }

    protected void dismissPopWindow() {
        if (mPayWindow != null && mPayWindow.isShowing()) {
            mPayWindow.dismiss();
            // Restores full opacity; the dismiss listener does the same, so either path leaves the
            // window undimmed.
            setBgAlpha(1f);
        }
    }

    protected void showPopWindow(View view) {
        // Dims the activity to 60% opacity behind the popup; onDismiss sets it back to 1.
        setBgAlpha(0.6f);
        mPayWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPayWindow.setOnDismissListener(this);
    }

    protected void setBgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    protected void startPay(int order_id, int charge_way) {
        // For charge_way 2, no request is sent when msgApi.isWXAppInstalled() returns false; the
        // user only sees a message.
        if (charge_way == 2) {
            if (!msgApi.isWXAppInstalled()) {
                showMsg("微信未安装");
                return;
            }

        }
        mPresenter.prepay(order_id, charge_way);
    }

    @Override
    public void setEmptyView(String emptyView) {

    }

    @Override
    public void setLoading() {

    }

    @Override
    public void requestError(String msg) {

    }

    @Override
    public void getZfbSucceed(String prepay) {
        // This activity is passed as the PayResultListener, so the outcome arrives in paySuccess
        // or payFailure.
        PayUtils.getLocationUtils().ZFBPlay(mContext, prepay,this);
    }

    @Override
    public void getWxSucceed(WxPayBean.BodyBean.PrepayBean prepayBean) {
        // Each field is copied one to one into the bean type PayUtils expects; a null prepay
        // object starts nothing.
        if (prepayBean != null) {
            SubmitWXBean submitWXBean = new SubmitWXBean();
            SubmitWXBean.PrepayBean bean = new SubmitWXBean.PrepayBean();
            bean.appid = prepayBean.getAppid();
            bean.partnerid = prepayBean.getPartnerid();
            bean.prepayid = prepayBean.getPrepayid();
            bean.noncestr = prepayBean.getNoncestr();
            bean.timestamp = prepayBean.getTimestamp();
            bean.packageX = prepayBean.getPackageX();
            bean.sign = prepayBean.getSign();
            submitWXBean.prepay = bean;
            PayUtils.getLocationUtils().WeiXinPlay(mContext, submitWXBean, this);
        }
    }

    @Override
    public void getPrepayFailed(String msg) {
        showMsg(msg);
    }

    @Override
    public void cancelOrderSucceed() {

    }

    @Override
    public void cancelOrderFailed(String msg) {
        showMsg(msg);
    }

    @Override
    public void acceptSucceed() {

    }

    @Override
    public void acceptFailed(String msg) {
        showMsg(msg);
    }

    @Override
    public void balancePaySucceed() {
        // Balance payment needs no further step, so server success is final here.
        showMsg("支付成功");

    }

    @Override
    public void balancePayFailed(String msg) {
        showMsg(msg);
    }

    protected void cancelOrderDialog(boolean flag, String msg, String ok, String cancel) {
        // Stored for clickOk and clickCancel to read; both are empty in this class.
        mFlag = flag;
        mDialog = DialogUtil.CustomDialog(this, msg, ok, cancel, this);
        mDialog.show();
    }

    @Override
    public void clickOk() {

    }

    @Override
    public void clickCancel() {

    }


    @Override
    public void onClick(View v) {

    }

    protected void updatePopBtn(boolean wxIsChecked, boolean mZfbIsChecked) {
        mPayWindow.setBtn(wxIsChecked, mZfbIsChecked);
    }

    @Override
    public void onDismiss() {
        setBgAlpha(1f);
    }

    @Override
    public void paySuccess(String result) {
        showDialog("支付成功");
    }

    @Override
    public void payFailure(String failure) {
        // Every failure reported by PayUtils shows the same dialog, and the failure text itself is
        // not shown.
        showDialog("支付取消");
    }

    private void showDialog(final String msg){

        // Posted to the UI thread so the dialog is built there, whichever thread PayUtils calls
        // back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                payDialog = DialogUtil.MyDialog(mContext, msg, "确定" ,0, "", View.GONE, new DialogUtil.WisdomCDialogButtonListener() {
                    @Override
                    public void clickOk() {
                        // Closing only dismisses the dialog and logs; no data is reloaded here.
                        payDialog.dismiss();
                        LogUtils.d("刷新数据");
                    }

                    @Override
                    public void clickCancel() {
                    }
                });
                payDialog.show();
            }
        });

    }
}
