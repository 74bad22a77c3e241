/*
 * Receives WeChat SDK callbacks and turns a payment response into a toast and a broadcast.
 * onCreate passes the launching intent to the API with this activity as the handler, which calls
 * onReq or onResp. onResp reacts only to responses of type 5: errCode 0 means success, -2 means
 * cancel, and any other value means failure.
 */
package com.zalnemex.stu.sjtu.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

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
   * Extra key and values for the ACTION_WEIXIN_PAY_RESULT broadcast; receivers compare the extra
   * against the three VALUE_PAY_ constants.
   */
  public static final String KEY_PAY_RESULT = "KEY_PAY_RESULT";
  public static final String VALUE_PAY_SUCCESS = "VALUE_PAY_SUCCESS";
  public static final String VALUE_PAY_CANCEL = "VALUE_PAY_CANCEL";
  public static final String VALUE_PAY_FAILED = "VALUE_PAY_FAILED";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    api.handleIntent(getIntent(), this);
  }

  @Override
  public void onReq(BaseReq req) {
    LogUtils.d("onReq==" + req.toString());
  }

  @Override
  public void onResp(BaseResp resp) {
    LogUtils.d("onResp=" + resp.toString());
    // 5: 微信支付结果
    if (resp.getType() == 5) {
      if (resp.errCode == 0) {
        Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Constant.ACTION_WEIXIN_PAY_RESULT);
        intent.putExtra(KEY_PAY_RESULT, VALUE_PAY_SUCCESS);
        sendBroadcast(intent);
      } else if (resp.errCode == -2) {
        Toast.makeText(this, "取消了支付", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Constant.ACTION_WEIXIN_PAY_RESULT);
        intent.putExtra(KEY_PAY_RESULT, VALUE_PAY_CANCEL);
        sendBroadcast(intent);
      } else {
        Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Constant.ACTION_WEIXIN_PAY_RESULT);
        intent.putExtra(KEY_PAY_RESULT, VALUE_PAY_FAILED);
        sendBroadcast(intent);
      }
    }
  }
}
