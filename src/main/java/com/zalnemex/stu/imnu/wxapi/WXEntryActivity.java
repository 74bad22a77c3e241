/*
 * Handles WeChat SDK callbacks for this package and reports payment outcomes to the rest of the
 * app by broadcast. When the activity is created it makes an IWXAPI and passes it the starting
 * intent, and the SDK answers through onReq, which only logs, or onResp. Only responses of type
 * COMMAND_PAY_BY_WX are acted on. Each such response produces a long toast plus exactly one
 * broadcast on Constant.ACTION_WEIXIN_PAY_RESULT, carrying VALUE_PAY_SUCCESS, VALUE_PAY_CANCEL or
 * VALUE_PAY_FAILED under KEY_PAY_RESULT.
 */
package com.zalnemex.stu.imnu.wxapi;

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
    public static final String KEY_PAY_RESULT="KEY_PAY_RESULT";
    public static final String VALUE_PAY_SUCCESS="VALUE_PAY_SUCCESS";
    public static final String VALUE_PAY_FAILED="VALUE_PAY_FAILED";
    public static final String VALUE_PAY_CANCEL="VALUE_PAY_CANCEL";

    /**
     * Created in onCreate and used there once to route the launching intent.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Needs the api built on the line above; the SDK parses getIntent() and invokes this
        // activity's onReq or onResp.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.d("onReq=="+baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("onResp="+baseResp.toString());
        if(baseResp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            // Branch order decides the result: 0 is reported as success, -2 as cancel, and every
            // other value, such as -1 or -3, as failure.
            if(baseResp.errCode==0){
                Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
                Intent intent1=new Intent(Constant.ACTION_WEIXIN_PAY_RESULT);
                intent1.putExtra(KEY_PAY_RESULT, VALUE_PAY_SUCCESS);
                sendBroadcast(intent1);
            }else if(baseResp.errCode==-2){
                Toast.makeText(this, "取消了支付", Toast.LENGTH_LONG).show();
                Intent intent1=new Intent(Constant.ACTION_WEIXIN_PAY_RESULT);
                intent1.putExtra(KEY_PAY_RESULT, VALUE_PAY_CANCEL);
                sendBroadcast(intent1);
            }else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
                Intent intent1=new Intent(Constant.ACTION_WEIXIN_PAY_RESULT);
                intent1.putExtra(KEY_PAY_RESULT, VALUE_PAY_FAILED);
                sendBroadcast(intent1);
            }
        }

    }
}
