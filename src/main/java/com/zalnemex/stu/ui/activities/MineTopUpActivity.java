/*
 * Lets the user top up their balance with WeChat Pay or Alipay, then polls the server until the
 * payment is confirmed. initView shows only the methods UserInfo allows and preselects one.
 * onViewClicked records the choice in topUp_type and, on confirm, converts the entered amount to
 * hundredths for confirmTopUp. confirmTopUp hands the order to PayUtils; on reported success a
 * delayed handler message runs payCheck, which re-posts itself every 3 s until is_pay is "1" or
 * payCheckCount passes 3. WeChat results arrive through weiXinPayReceiver, and every outcome ends
 * in showDialog.
 */
package com.zalnemex.stu.ui.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.express.util.DialogUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.bean.order.CheckPayBean;
import com.zalnemex.stu.constant.Constant;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.helper.MoneyInputFilter;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.PayUtils;
import com.zalnemex.stu.wxapi.WXEntryActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 充值页面
 */
public class MineTopUpActivity extends BaseActivity {

    @BindView(R.id.top_up_loading_view)
    AloadingView aLoadingView;  //提交订单loadingView

    @BindView(R.id.scroll_main)
    ScrollView rootView;   //最外层视图

    @BindView(R.id.et_money)
    EditText et_money;  //充值金额

    @BindView(R.id.bt_weixin)
    Button bt_weiXin;  // 微信支付类型选择按钮

    @BindView(R.id.tv_pay_weixin)
    TextView tv_weiXin;  //微信描述文字

    @BindView(R.id.bt_zfb)
    Button bt_zfb;  //支付宝支付方式选择按钮

    @BindView(R.id.tv_pay_zfb)
    TextView tv_zfb;   // 支付宝描述文字

    @BindView(R.id.bt_confirm_top_up)
    Button bt_confrimTopUp;  //确认充值按钮

    /**
     * Given to MoneyInputFilter in initView together with POINTER_LENGTH.
     */
    private static final Double MAX_VALUE = 9999.9; //充值金额最大值
    private static final int POINTER_LENGTH = 1; //小数点后位数

    /**
     * 0 means no method is available or chosen, and confirmTopUp refuses to submit while it is 0.
     * The value is also sent as charge_way.
     */
    private int topUp_type = 0; /* 1 支付宝充值 2微信支付 */

    Dialog payDialog;//支付结果弹出层

    private PayUtils payUtils; //支付
    /**
     * The first check runs with 0 and each re-post adds 1, so the fifth unpaid answer (count 4)
     * shows the timeout dialog.
     */
    private  int payCheckCount=0;  //支付验证次数

    /**
     * Created in a field initializer, so it runs messages on the thread that built the activity. A
     * what of 1 carries an order id in obj and runs payCheck.
     */
    Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                payCheck(String.valueOf(msg.obj));
            } else if(msg.what==2){

            }
        }
    };

    /**
     * WeChat's answer, broadcast by WXEntryActivity, goes to the listener PayUtils.WeiXinPlay kept.
     */
    private BroadcastReceiver weiXinPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // payUtils is only set in confirmTopUp, so a broadcast before any submission is
            // ignored.
            if (payUtils == null || payUtils.payResultListener == null) {
                return;
            }
            // Anything but the success value, including a missing extra, is reported as a failure.
            if (WXEntryActivity.VALUE_PAY_SUCCESS.equals(intent.getStringExtra(WXEntryActivity.KEY_PAY_RESULT))) {
                payUtils.payResultListener.paySuccess(null);
            } else {
                payUtils.payResultListener.payFailure(null);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_top_up);
        ButterKnife.bind(this);
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.top_up)
                .setRightStringId(R.string.balance_detail)
                .setRightDrawableId(0)
                .setRightViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent =new Intent(MineTopUpActivity.this,MineAccountBalanceDetail.class);
                        startActivity(intent);
                    }
                })
                .build();

        initView();
        // The receiver lives from here to onDestroy, which unregisters it.
        registerReceiver(weiXinPayReceiver, new IntentFilter(Constant.ACTION_WEIXIN_PAY_RESULT));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending payCheck messages and scroll runnables so none fire after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(weiXinPayReceiver);
    }

    private void initView() {
        et_money.requestFocus();        //获取输入框焦点，弹出键盘

        UserInfo userInfo= UserManager.getInstance().getUserInfo();

        // 显示支付选择支付方式类型（微信、支付宝）
        if (userInfo.isWxRecharge==0){
            bt_weiXin.setVisibility(View.GONE);  //隐藏不可用微信支付
            tv_weiXin.setVisibility(View.GONE);
            bt_weiXin.setSelected(false);
        } else {
            bt_weiXin.setVisibility(View.VISIBLE);
            tv_weiXin.setVisibility(View.VISIBLE);
            bt_weiXin.setSelected(true);
        }

        if (userInfo.isAlipayRecharge==0){
            bt_zfb.setVisibility(View.GONE);  //隐藏不可用支付宝支付
            tv_zfb.setVisibility(View.GONE);
            bt_zfb.setSelected(false);
        } else {
            bt_zfb.setVisibility(View.VISIBLE);
            tv_zfb.setVisibility(View.VISIBLE);
            // When both methods are on, WeChat stays preselected; Alipay is preselected only when
            // WeChat is off.
            if (userInfo.isWxRecharge==0){
                bt_zfb.setSelected(true);
            }
        }
        // Derived from the selection above: WeChat off and Alipay on gives 1, both on gives 2,
        // both off gives 0.
        topUp_type= bt_weiXin.isSelected()?2:bt_zfb.isSelected()?1:0;  //初始化默认支付方式

        // 给充值输入框添加小数点后位数限制和充值金额数字上限
        InputFilter[] filters = {new MoneyInputFilter(MAX_VALUE, POINTER_LENGTH)};
        et_money.setFilters(filters);

        // 设置获取焦点后屏幕滚动到底部 显示确认充值按钮（输入框获取焦点并不表示键盘就一定弹出来）
        et_money.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                changeScrollView();
                return false;
            }
        });
        // The 300 ms delay in changeScrollView lets the layout settle after the focus request
        // before scrolling.
        changeScrollView();       //延迟300ms滚动到底部
    }

    private void changeScrollView() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view's own height overshoots the scroll range, and ScrollView clamps it to
                // the bottom of the content.
                rootView.scrollTo(0, rootView.getHeight());  //滑动到底部
            }
        }, 300);
    }

    @OnClick({ R.id.bt_weixin, R.id.bt_zfb,R.id.bt_confirm_top_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_money:
                et_money.requestFocus();
                break;
            case R.id.bt_weixin:     //微信支付
                bt_weiXin.setSelected(true);
                bt_zfb.setSelected(false);
                topUp_type=2;
                break;
            case R.id.bt_zfb:        //支付宝支付
                bt_weiXin.setSelected(false);
                bt_zfb.setSelected(true);
                topUp_type=1;
                break;
            case R.id.bt_confirm_top_up:
                String moneyStr = et_money.getText().toString();
                if (!TextUtils.isEmpty(moneyStr)) {
                    Double sum = Double.valueOf(moneyStr);

                    // The amount is sent in hundredths, and rounding absorbs floating error: 19.99
                    // * 100 is 1998.9999999999998 and becomes 1999. An entry such as 0.001 rounds
                    // to 0, which confirmTopUp rejects.
                    int sum_100 = (int) Math.round(100 * sum);
                    confirmTopUp(sum_100);  //网络请求 充值
                } else {
                    showMsg("请输入充值金额");
                }
                break;
        }
    }

    /**
     * 充值网络请求
     */
    private void confirmTopUp(int amount) {
        // The payment method is checked before the amount, so with neither set only the method
        // message shows.
        if(topUp_type==0){
            showMsg("请选择支付方式");
        }else if(amount==0){
            showMsg("充值金额须在0.1~9999.9之间");
        }else {
            LogUtils.d("充值金额：", amount+"");
            Map<String, String> param = new HashMap<>();
            param.put("charge_way", String.valueOf(topUp_type));
            param.put("amount", String.valueOf(amount));
            // Kept in a field so the WeChat receiver and this success callback reach the same
            // instance's listener and order beans.
            payUtils = PayUtils.getLocationUtils();
            payUtils.submitOrder(mContext,topUp_type+"", param, "https://api.school.example/corbie/canary/uapp/user/order/recharge",
                    new PayUtils.PayResultListener() {
                        @Override
                        public void paySuccess(String result) {
                            LogUtils.d("submitOrder paySuccess: 22 "+result);
                            // The loading view is shown through runOnUiThread, so this callback
                            // may come from any thread.
                            MineTopUpActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    aLoadingView.setVisibility(View.VISIBLE);
                                    if (aLoadingView != null){
                                        aLoadingView.showLoading(MineTopUpActivity.this);
                                    }
                                }
                            });
                            // 延迟3秒查询支付状态
                            if (topUp_type==1) {
                                Message message = new Message();
                                message.obj = payUtils.getSubmitOrderBean().getOrder_id();
                                message.what = 1;
                                handler.sendMessageDelayed(message, 3000);
                            } else {
                                Message message = new Message();
                                message.obj = payUtils.getSubmitWXBean().orderId;
                                message.what = 1;
                                handler.sendMessageDelayed(message, 3000);
                            }
                            Message message = new Message();
                            message.what = 2;
                            handler.sendMessage(message);
                        }

                        @Override
                        public void payFailure(String failure) {
                            LogUtils.d("submitOrder payFailure: 22 "+failure);
                            // Result type 1 only closes the dialog, leaving the page open for
                            // another try.
                            MineTopUpActivity.this.showDialog("充值失败",1);
                            Message message = new Message();
                            message.what = 2;
                            handler.sendMessage(message);
                        }
                    });
        }

    }

    /**
     * 支付验证
     */
    private void payCheck(String order_id) {
        String url = "https://api.school.example/corbie/canary/uapp/user/order/pay_check";
        Map<String, String> params = new HashMap<>();
        params.put("order_id",order_id);
        HttpHelper.post(this, url, params, new HttpJsonCallback<CheckPayBean>(new TypeToken<HttpResult<CheckPayBean>>() {
        }) {
            @Override
            public void onStart(Request request, int id) {
                showLoading();
            }

            @Override
            public void onFailed(String msg, int id) {
                LogUtils.d("payCheck=="+msg);
                hideLoading();
                MineTopUpActivity.this.showDialog("支付失败",2);
            }

            @Override
            public void onSuccess(CheckPayBean bean, int id) {
                hideLoading();
                // An empty is_pay or any value other than "1" counts as not yet paid and schedules
                // another check, until the limit is passed.
                if ("".equals(bean.is_pay)||!"1".equals(bean.is_pay)){
                    if (payCheckCount>3){
                        MineTopUpActivity.this.showDialog("网络请求超时，请稍后刷新余额！",2);
                        if (aLoadingView != null){
                            aLoadingView.hideLoading();
                        }
                    }else {
                        Message message = new Message();
                        message.obj = order_id;
                        message.what = 1;
                        handler.sendMessageDelayed(message,3000);
                        payCheckCount++;
                    }
                } else {
                    // Result type 0 sets a result for the caller and finishes once the user
                    // confirms.
                    MineTopUpActivity.this.showDialog("充值成功",0);
                    if (aLoadingView != null){
                        aLoadingView.hideLoading();
                    }
                }
            }
        });
    }

    /**
     * 充值结果弹出层
     */
    private void showDialog(final String msg, final int resultType) {
        // Posted to the UI thread because it is called from network and payment callbacks.
        // resultType 0 sets result code 10011 and finishes, 2 finishes without a result, and 1
        // only closes the dialog.
        MineTopUpActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                payDialog = DialogUtil.MyDialog(mContext, msg, "确定", 0, "", View.GONE,
                        new DialogUtil.WisdomCDialogButtonListener() {
                            @Override
                            public void clickOk() {
                                payDialog.cancel();
                                if(resultType==0){
                                    Intent intent =new Intent();
                                    setResult(10011,intent);
                                    finish();
                                } else if(resultType==2){
                                    finish();
                                }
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
