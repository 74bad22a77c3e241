/*
 * Runs an Alipay payment. pay() builds order parameters from the app id and signs them with the
 * given RSA2 private key. It joins the parameters and the signature into one order string. It then
 * calls PayTask.payV2 on an RxJava io thread and delivers the result map to the caller's
 * Subscriber on the Android main thread. getInstance() creates a single PayManager lazily.
 */
package com.zalnemex.stu.module.zfb.manager;

import android.app.Activity;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.zalnemex.stu.module.zfb.utils.OrderInfoUtil2_0;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.reactivestreams.Subscriber;

/**
 * 类说明：支付宝支付帮助类
 */

public class PayManager {

    private static PayManager mPayUtils = null;

    private PayManager() {

    }

    /**
     * The instance is created on the first call; the second null check inside the lock stops two
     * racing threads from each constructing one.
     */
    public static PayManager getInstance() {
        if (mPayUtils == null) {
            synchronized (PayManager.class) {
                if (mPayUtils == null) {
                    mPayUtils = new PayManager();
                }
            }
        }
        return mPayUtils;
    }

    /**
     * 支付宝支付业务
     *
     * @param context
     */
    public void pay(
            final Activity context,
            String app_id,
            String p_id,
            String rsa2_private,
            String total,
            String trade_name,
            String trade_info,
            Subscriber<Map<String, String>> subscriber) {
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(app_id, true);
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        String privateKey = rsa2_private;
        String sign = OrderInfoUtil2_0.getSign(params, privateKey, true);
        // The string returned by getSign is appended after an "&", so the order string ends with
        // the signature part.
        final String orderInfo = orderParam + "&" + sign;

        Flowable.create(new FlowableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(FlowableEmitter<Map<String, String>> e) throws Exception {
                if (!e.isCancelled()) {
                    PayTask alipay = new PayTask(context);
                    // The SDK is switched to its sandbox environment on every payment, just before
                    // payV2. payV2 runs synchronously on the io thread, and its result map is
                    // emitted once.
                    EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    e.onNext(result);
                }
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
