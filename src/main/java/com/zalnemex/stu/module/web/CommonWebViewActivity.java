/*
 * Loads a web page whose URL comes from the launching Intent and answers two calls from that
 * page's JavaScript through mJsBridgeWebView. init reads the URL, loadUrl hands it back, and
 * registerHandler installs both handlers. "goHome" stores true under the first-start key and the
 * current version code in the "Passport" preferences, then opens HomeActivity and finishes.
 * "goThirdPartyLink" opens a URL sent by the page in MoreH5Activity.
 */
package com.zalnemex.stu.module.web;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.zalnemex.stu.base.BaseWebViewActivity;
import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.activities.MoreH5Activity;
import com.zalnemex.stu.utils.AppUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.SP;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonWebViewActivity extends BaseWebViewActivity {

    /**
     * web url
     */
    private String mWebUrl;

    @Override
    protected void init() {
        LogUtils.i("CommonWebViewActivity=====");
        // The URL comes only from the "web_url" extra of the launching Intent; if that extra is
        // absent, mWebUrl and therefore loadUrl() are null.
        mWebUrl = getIntent().getStringExtra("web_url");
    }

    @Override
    public String loadUrl() {
        return mWebUrl;
    }

    @Override
    public void registerHandler() {
        registerGoHomeHandler();
        registerOpenUrlHandler();
    }

    /**
     * 设置不再是第一次运行 并返回HomeActivity
     */
    private void registerGoHomeHandler() {
        mJsBridgeWebView.registerHandler("goHome", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("goHome");
                SP.setBoolean(mContext, "Passport", SP.UserXml.KEY_FIRST_START.key, true);
                SP.setInt(mContext, "Passport", SP.UserXml.KEY_VERSION_CODE.key,
                        AppUtils.getVersionCode(mContext));
                // finish() follows startActivity so this page leaves the back stack, and Back from
                // HomeActivity does not return to it.
                startActivity(new Intent(CommonWebViewActivity.this, HomeActivity.class));
                finish();
                LogUtils.d("finish");
            }
        });
    }

    /**
     * html打开一个url页面
     */
    private void registerOpenUrlHandler() {
        mJsBridgeWebView.registerHandler("goThirdPartyLink", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // data must be a JSON object with a string "url". Malformed JSON or a missing
                    // key throws JSONException, which is only logged, so no page opens; neither
                    // handler ever calls the JavaScript callback function.
                    JSONObject jsonObject = new JSONObject(data);
                    String url = jsonObject.getString("url");
                    Intent intent = new Intent();
                    intent.putExtra("url", url);
                    intent.setClass(mContext, MoreH5Activity.class);
                    startActivity(intent);
                } catch (JSONException e) {
                    LogUtils.e(e.getMessage());
                }
            }
        });
    }
    @Override
    protected boolean isBack2Home() {
        return false;
    }
}
