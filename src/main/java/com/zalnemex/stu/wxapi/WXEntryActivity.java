/*
 * Receives WeChat SDK callbacks: onCreate passes the launching intent to IWXAPI.handleIntent,
 * which calls back onReq or onResp on this activity. Requests are only logged. Pay responses show
 * a toast and broadcast ACTION_WEIXIN_PAY_RESULT with one of three outcome values. Receivers read
 * the outcome from the KEY_PAY_RESULT extra.
 */
package com.zalnemex.stu.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.weixin.callback.WXCallbackActivity;
import com.zalnemex.stu.constant.Constant;
import com.zalnemex.stu.utils.LogUtils;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    private IWXAPI api;
    /**
     * Extra key and the three values it can carry; receivers must compare against these exact
     * strings.
     */
    public static final String KEY_PAY_RESULT="KEY_PAY_RESULT";
    public static final String VALUE_PAY_SUCCESS="VALUE_PAY_SUCCESS";
    public static final String VALUE_PAY_FAILED="VALUE_PAY_FAILED";
    public static final String VALUE_PAY_CANCEL ="VALUE_PAY_CANCEL";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent reads the intent WeChat started this activity with and calls onReq or
        // onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

        LogUtils.d("onReq=="+req.toString());
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.d("onResp="+resp.toString());
        // Non-payment responses are logged above and otherwise ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // In the WeChat SDK errCode 0 means success and -2 means the user cancelled; any other
            // code, such as -1, counts as failure.
            if(resp.errCode == 0){
                Toast.makeText(WXEntryActivity.this,"支付成功", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Constant.ACTION_WEIXIN_PAY_RESULT);
                intent.putExtra(KEY_PAY_RESULT,VALUE_PAY_SUCCESS);
                // Limiting the broadcast to this package keeps the pay result from reaching other
                // apps' receivers.
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }else if(resp.errCode==-2){
                Toast.makeText(WXEntryActivity.this,"取消了支付", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Constant.ACTION_WEIXIN_PAY_RESULT);
                intent.putExtra(KEY_PAY_RESULT,VALUE_PAY_CANCEL);
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }else {
                Toast.makeText(WXEntryActivity.this,"支付失败", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Constant.ACTION_WEIXIN_PAY_RESULT);
                intent.putExtra(KEY_PAY_RESULT,VALUE_PAY_FAILED);
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
            }
        }
    }
}
