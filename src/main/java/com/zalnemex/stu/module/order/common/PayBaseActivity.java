/*
 * Base activity for order screens that take payment through a bottom popup, which it creates
 * together with a presenter in onCreate. startPay asks the presenter for prepay data, and the
 * presenter answers through getZfbSucceed, getWxSucceed or getPrepayFailed. The two success
 * callbacks hand the data to PayUtils with this activity as listener, so the outcome comes back
 * through paySuccess or payFailure as a one-button dialog. While the popup shows, the activity
 * window is dimmed to alpha 0.6, and every dismiss path sets it back to 1. Several callbacks are
 * empty here so that subclasses can override the ones they need.
 */
package com.zalnemex.stu.module.order.common;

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

public class PayBaseActivity extends BaseActivity implements View.OnClickListener, MyView, DialogUtil.WisdomCDialogButtonListener, PopupWindow.OnDismissListener, PayUtils.PayResultListener {
    protected Dialog mDialog;
    protected Dialog payDialog;
    protected PayWindow mPayWindow;
    private MyPresenter mPresenter;
    /**
     * Set only by cancelOrderDialog; it is protected so that an overriding clickOk can tell which
     * confirmation was shown.
     */
    protected boolean mFlag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity is passed as the host and also as the click listener, so taps on both
        // popup buttons arrive in onClick, which subclasses override.
        mPayWindow = new PayWindow(this, mContext, this);
        mPayWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPresenter = new MyPresenterImpl(mContext);
        // Attaching here, before any startPay call, makes this activity the MyView that receives
        // every presenter callback below.
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches the view attached in onCreate, before the base class tears the activity down.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setEmptyView(String emptyView) {

    }

    /**
     * 关闭支付弹窗
     */
    protected void dismissPopWindow() {
        // The isShowing check means alpha is only reset when the popup was actually open.
        if (mPayWindow != null && mPayWindow.isShowing()) {
            mPayWindow.dismiss();
            setBgAlpha(1f);
        }
    }

    /**
     * 支付弹窗
     */
    protected void showPopWindow(View view) {
        // The listener is set after showing, so a dismiss from an outside tap or the back key
        // still reaches onDismiss and resets the alpha to 1.
        setBgAlpha(0.6f);
        mPayWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPayWindow.setOnDismissListener(this);
    }

    /**
     * 设置弹窗背景色
     */
    protected void setBgAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window: 1f is fully opaque and 0.6f dims the
        // screen behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 请求支付信息，微信支付需先确认已安装微信
     */
    protected void startPay(int order_id, int charge_way) {
        // Only charge_way 2 is checked against msgApi.isWXAppInstalled(). Any other value, or 2
        // with the app present, goes straight to the presenter.
        if (charge_way == 2 && !msgApi.isWXAppInstalled()) {
            showMsg("微信未安装");
        } else {
            mPresenter.prepay(order_id, charge_way);
        }
    }

    @Override
    public void setLoading() {
    }

    @Override
    public void requestError(String msg) {
    }

    /**
     * 支付宝接口请求成功后拉起支付
     *
     * @param pay
     */
    @Override
    public void getZfbSucceed(String pay) {
        // The pay string is forwarded unchanged, and this activity is the result listener.
        PayUtils.getLocationUtils().ZFBPlay(mContext, pay, this);
    }

    /**
     * 微信接口请求成功拉起支付
     *
     * @param data
     */
    @Override
    public void getWxSucceed(WxPayBean.BodyBean.PrepayBean data) {
        // A null prepay body is dropped silently, with no message to the user.
        if (data == null) return;
        // Field-by-field copy from the response bean into the SubmitWXBean shape that
        // PayUtils.WeiXinPlay takes.
        SubmitWXBean submitWXBean = new SubmitWXBean();
        SubmitWXBean.PrepayBean bean = new SubmitWXBean.PrepayBean();
        bean.appid = data.getAppid();
        bean.partnerid = data.getPartnerid();
        bean.prepayid = data.getPrepayid();
        bean.noncestr = data.getNoncestr();
        bean.timestamp = data.getTimestamp();
        bean.packageX = data.getPackageX();
        bean.sign = data.getSign();

        submitWXBean.prepay = bean;
        PayUtils.getLocationUtils().WeiXinPlay(mContext, submitWXBean, this);
    }

    /**
     * 支付信息接口请求失败
     */
    @Override
    public void getPrepayFailed(String msg) {
        showMsg(msg);
    }

    /**
     * 取消订单成功
     */
    @Override
    public void cancelOrderSucceed() {

    }

    /**
     * 取消订单失败
     */
    @Override
    public void cancelOrderFailed(String msg) {
        showMsg(msg);
    }

    /**
     * 确定收货成功
     */
    @Override
    public void acceptSucceed() {
    }

    /**
     * 确定收货失败
     */
    @Override
    public void acceptFailed(String msg) {
        showMsg(msg);
    }

    /**
     * 校园e生活余额支付成功
     */
    @Override
    public void balancePaySucceed() {
        // Balance payment reports through showMsg, not through the dialog used for PayUtils
        // results.
        showMsg("支付成功");
    }

    @Override
    public void balancePayFailed(String msg) {
        showMsg(msg);

    }

    /**
     * 取消订单/补单弹窗
     *
     * @param flag    确认标识
     * @param message 弹窗内容
     * @param ok      确定
     * @param cancel  返回
     */
    protected void cancelOrderDialog(boolean flag, String message, String ok, String cancel) {
        mFlag = flag;
        mDialog = DialogUtil.CustomDialog(this, message, ok, cancel, this);
        mDialog.show();
    }

    // 接口点击确定回调
    @Override
    public void clickOk() {

    }

    // 接口点击取消回调
    @Override
    public void clickCancel() {

    }

    /**
     * 更新支付按钮状态
     *
     * @param mWxIsChecked
     * @param mZfbIsChecked
     */
    protected void updatePopBtn(boolean mWxIsChecked, boolean mZfbIsChecked) {
        mPayWindow.setBtn(mWxIsChecked, mZfbIsChecked);
    }

    @Override
    public void onDismiss() {
        setBgAlpha(1f);
    }

    @Override
    public void paySuccess(String success) {
        // The success argument is not shown; the dialog always uses the fixed text.
        showDialog("支付成功");
    }

    @Override
    public void payFailure(String failure) {
        // Any failure reported by PayUtils is shown with the same fixed cancelled text.
        showDialog("支付取消");
    }

    private void showDialog(final String msg) {
        // Posted to the UI thread so the dialog can be built on whichever thread invokes the pay
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // payDialog is replaced on every call, and the inner listener dismisses whichever
                // dialog the field holds when OK is pressed.
                payDialog = DialogUtil.MyDialog(mContext, msg, "确定", 0, "", View.GONE, new DialogUtil.WisdomCDialogButtonListener() {
                    @Override
                    public void clickOk() {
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
