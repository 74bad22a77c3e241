/*
 * Drives checkout for two payment channels: it posts an order to the server through HttpHelper,
 * then hands the server's prepay data to the Alipay SDK or to the WeChat SDK. A single shared
 * instance keeps the latest order response, the WeChat API handle and the result listener between
 * the asynchronous steps. For Alipay the outcome is parsed from the SDK's result map and reported
 * to the listener; for WeChat the request is only sent, and this class makes no listener call.
 */
package com.zalnemex.stu.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.order.SubmitOrderBean;
import com.zalnemex.stu.bean.order.SubmitWXBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;

import java.util.Map;

import okhttp3.Request;

public class PayUtils {

    /**
     * Built lazily by getLocationUtils and never cleared.
     */
    private static PayUtils payUtils=null;
    /**
     * The only Alipay resultStatus treated as success; any other value, or none, goes to
     * payFailure.
     */
    private static final String ZFBPAYSUCCESS="9000";

    /**
     * Recreated on each WeChat submission; WeiXinPlay calls it, so that method must follow a
     * payType "2" submission.
     */
    public IWXAPI api;
    public PayResultListener payResultListener;

    SubmitOrderBean submitOrderBean;
    SubmitWXBean submitWXBean;
    public boolean isAgain = false;

    private PayUtils(){
    }

    public SubmitOrderBean getSubmitOrderBean() {
        return submitOrderBean;
    }

    public SubmitWXBean getSubmitWXBean() {
        return submitWXBean;
    }

    public void setSubmitWXBean(SubmitWXBean submitWXBean) {
        this.submitWXBean = submitWXBean;
    }

    public static PayUtils getLocationUtils() {
        if(payUtils==null){
            payUtils=new PayUtils();
        }
        return payUtils;
    }

    /**
     * payType "1" pays by Alipay and "2" by WeChat; any other value only replaces the stored
     * listener, and payType must not be null. The context must be a BaseActivity, since every
     * callback casts it to show loading and messages.
     */
    public void submitOrder(final Context context, String payType, Map<String, String> params, String url, PayResultListener payResultListener){
        this.payResultListener = payResultListener;
        if(payType.equals("1")) {
            HttpHelper.post(context,url, params
                    ,new HttpJsonCallback<SubmitOrderBean>(new TypeToken<HttpResult<SubmitOrderBean>>() {
                    }){
                        @Override
                        public void onStart(Request request, int id) {
                            ((BaseActivity)context).showLoading();
                        }

                        @Override
                        public void onFailed(String msg, int id) {
                            ((BaseActivity)context).hideLoading();
                            ((BaseActivity)context).showMsg(msg);
                        }

                        @Override
                        public void onSuccess(SubmitOrderBean bean, int id) {
                            ((BaseActivity)context).hideLoading();
                            PayUtils.this.submitOrderBean = bean;
                            // The order response's prepay value is handed to ZFBPlay as the order
                            // string for Alipay's payV2.
                            PayUtils.this.ZFBPlay(context, bean.getPrepay(), payResultListener);
                        }
                    });
        } else if(payType.equals("2")) {
            // The previous handle is detached before a new one replaces it, so repeated WeChat
            // submissions do not leave older handles attached.
            if(api != null) {
                api.detach();
                api = null;
            }
            api = WXAPIFactory.createWXAPI(context,"YOUR_WX_APP_ID",true);
            api.registerApp("YOUR_WX_APP_ID");
            LogUtils.d("WXAPIFactory : " + api.getWXAppSupportAPI()+ " : " + 570425345);
            // Both checks run before the order request, so a missing app or an API level below
            // 570425345 ends with a toast, with no server call and no loading indicator.
            if(!api.isWXAppInstalled() ){
                Toast.makeText(context,"微信未安装", Toast.LENGTH_LONG).show();
                return;
            } else if( api.getWXAppSupportAPI()<570425345) {
                Toast.makeText(context,"当前微信版本不支持支付功能, 请更新到最新版本后再试", Toast.LENGTH_LONG).show();
                return;
            }

            HttpHelper.post(context,url, params
                    ,new HttpJsonCallback<SubmitWXBean>(new TypeToken<HttpResult<SubmitWXBean>>() {
                    }){
                        @Override
                        public void onStart(Request request, int id) {
                            ((BaseActivity)context).showLoading();
                        }

                        @Override
                        public void onFailed(String msg, int id) {
                            ((BaseActivity)context).hideLoading();
                            ((BaseActivity)context).showMsg(msg);
                        }

                        @Override
                        public void onSuccess(SubmitWXBean bean, int id) {
                            ((BaseActivity)context).hideLoading();
                            PayUtils.this.submitWXBean = bean;
                            PayUtils.this.WeiXinPlay(context, bean, payResultListener);
                        }
                    });

        }
    }

    /**
     * Always takes the Alipay path, the same as payType "1".
     */
    public void submitOrder(final Context context, Map<String, String> params, String url, PayResultListener payResultListener){
        this.payResultListener = payResultListener;
        HttpHelper.post(context,url, params
                ,new HttpJsonCallback<SubmitOrderBean>(new TypeToken<HttpResult<SubmitOrderBean>>() {
                }){
                    @Override
                    public void onStart(Request request, int id) {
                        ((BaseActivity)context).showLoading();
                    }

                    @Override
                    public void onFailed(String msg, int id) {
                        ((BaseActivity)context).hideLoading();
                        ((BaseActivity)context).showMsg(msg);
                    }

                    @Override
                    public void onSuccess(SubmitOrderBean bean, int id) {
                        ((BaseActivity)context).hideLoading();
                        PayUtils.this.submitOrderBean = bean;
                        PayUtils.this.ZFBPlay(context, bean.getPrepay(), payResultListener);
                    }
                });
    }

    public void ZFBPlay(final Context context, final String signInfo, PayResultListener payResultListener){
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread; the listener is
        // therefore called on that worker thread, not the UI thread, and any UI work there must be
        // posted back.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                // The context must be an Activity for PayTask.
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(signInfo, true);
                PayResult payResult = new PayResult(result);
                String resultStatus = payResult.getResultStatus();
                // TextUtils.equals accepts null, so a missing status simply counts as failure;
                // e.g. "6001" and null both reach payFailure.
                if (TextUtils.equals(resultStatus, ZFBPAYSUCCESS)) {
                    if(payResultListener!=null){
                        payResultListener.paySuccess(payResult.getResult());
                    }
                } else {
                    if(payResultListener!=null){
                        payResultListener.payFailure(payResult.getResult());
                    }
                }
            }
        };
        thread.start();
    }

    /**
     * Needs api from a WeChat submitOrder; the method sends the request and returns without
     * calling the listener, so the stored field is the only link to it.
     */
    public void WeiXinPlay(Context mContext, SubmitWXBean submitWXBean, PayResultListener payResultListener) {
        this.payResultListener = payResultListener;
        PayReq req = new PayReq();
        req.appId = submitWXBean.prepay.appid;  			// 应用ID
        req.partnerId = submitWXBean.prepay.partnerid;		// 商户号
        req.prepayId = submitWXBean.prepay.prepayid;			// 预支付订单号
        req.nonceStr = submitWXBean.prepay.noncestr;			// 随机字符串
        // The numeric timestamp is sent as its decimal text.
        req.timeStamp = String.valueOf(submitWXBean.prepay.timestamp);			// 时间戳
        req.packageValue = submitWXBean.prepay.packageX;		// 扩展字段
        req.sign = submitWXBean.prepay.sign;				// 签名
        api.sendReq(req);
    }

    public class PayResult {
        private String resultStatus;
        private String result;
        private String memo;

        /**
         * Keys other than the three known ones are ignored, and a null map leaves all three fields
         * null.
         */
        public PayResult(Map<String, String> rawResult) {
            if (rawResult == null) {
                return;
            }

            for (String key : rawResult.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult.get(key);
                }
            }
        }

        @Override
        public String toString() {
            return "resultStatus={" + resultStatus + "};memo={" + memo
                    + "};result={" + result + "}";
        }

        public String getResultStatus(){
            return this.resultStatus;
        }

        public String getMemo(){
            return this.memo;
        }

        public String getResult(){
            return this.result;
        }
    }

    public interface  PayResultListener {
        void paySuccess(String result);
        void payFailure(String result);
    }
}
