/*
 * Shows a mall banner's detail as HTML in a WebView. The banner id comes from the launching
 * intent. Without it, the activity shows a message and closes. Otherwise it sets up the WebView,
 * posts the id to the banner detail endpoint, and loads the returned content as an HTML string.
 * The loading view switches between content, empty and error states depending on the reply and on
 * connectivity. Its retry button repeats the same request. Opening from a push, or a redelivered
 * intent, removes the stored mall banner push count. Back, from either the key or the action bar,
 * jumps to the first page in WebView history before leaving.
 */
package com.zalnemex.stu.module.e_mall.bannerdetail;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.express.util.NetUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.e_mall.bannerdetail.bean.MallBannerDetailBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.ProgressWebView;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.SP;

import java.util.HashMap;
import java.util.Map;

public class MallBannerDetailActivity extends BaseActivity {

    @BindView(R.id.webview)
    ProgressWebView webView;
    @BindView(R.id.loading_view)
    AloadingView loadingView;
    /**
     * Used both as the WebView's default text encoding and as the encoding passed to
     * loadDataWithBaseURL.
     */
    private static final String ENCODING = "UTF-8";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // -1 marks a missing extra and is checked below.
        final int id = intent.getIntExtra("ORDER_ID", -1);
        boolean isPush=intent.getBooleanExtra("is_push",false);
        if (isPush) {
            LogUtils.i("onCreate推送消息:id=" + id);
            SP.remove(mContext, "Push",SP.PushXml.KEY_PUSH_MALL_BANNER_MSG_COUNT.key);
        }
        if (id == -1) {
            showMsg(R.string.no_banner_detail);
            // setContentView and binding are skipped on this path, so webView stays null, which
            // the null check in onDestroy allows for.
            finish();
        } else {
            setContentView(R.layout.activity_mall_banner_detail_h5);
            ButterKnife.bind(this);

            //设置支持webView的js
            WebSettings wSet = webView.getSettings();
            wSet.setJavaScriptEnabled(true);
            wSet.setDefaultTextEncodingName(ENCODING);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From API 21 the WebView blocks mixed content by default; this lets the page load
                // http resources. The setter does not exist below that level.
                wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            getBannerDetailData(id);
            // Retry reuses the final id captured from the intent.
            loadingView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBannerDetailData(id);
                }
            });
            initActionBar();
            applyKitKatTranslucency(R.color.yellow_f3961a);
        }
    }

    private void initActionBar() {
        new BaseFragmentActivity.ActionBarBuilder()
                .setRightDrawableId(0)
                .setTitleStringId(R.string.mall_banner_detail_title)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (webView.canGoBack()) {
                            WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
                            // Going back by the current index lands on entry 0. For example, at
                            // index 3 the call goBackOrForward(-3) returns to the first page in
                            // one step, not one page back.
                            webView.goBackOrForward(-mWebBackForwardList.getCurrentIndex());
                        }else{
                            finish();
                        }
                    }
                })
                .setActionBarBackground(R.color.yellow_f3961a)
                .build();
    }

    private void getBannerDetailData(final int banner_id) {
        Map<String, String> param = new HashMap<>();
        param.put("banner_id", String.valueOf(banner_id));
        LogUtils.d("banner_id =========== ", banner_id + "");
        HttpHelper.post(this, "http://api.campus-mall.example/corbie/parrot/uapp/banner/detail", param, new HttpJsonCallback<MallBannerDetailBean>(new TypeToken<HttpResult<MallBannerDetailBean>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                // The failure callback moves to the UI thread before it touches views.
                MallBannerDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView.showContent();
                        // When connected, the failure is treated as a bad server reply: a toast
                        // plus the empty state. When offline, the error state is shown.
                        if (NetUtil.isNetworkConnected(mContext)) {
                            showMsg("服务器数据异常");
                            loadingView.showEmpty();
                        } else {
                            loadingView.showError();
                        }
                    }
                });
            }

            @Override
            public void onSuccess(MallBannerDetailBean bean, int id) {
                // Content is shown first. A null bean then switches to empty. A bean with empty
                // content leaves the WebView as it already was.
                loadingView.showContent();
                if (bean == null) {
                    loadingView.showEmpty();
                }
                if (bean != null && !TextUtils.isEmpty(bean.getContent())) {
                    showWebPage(bean.getContent());
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, a missing extra yields 0 and no check follows, so the request is sent
        // with banner_id "0".
        int id = intent.getIntExtra("ORDER_ID", 0);
        LogUtils.i("onNewIntent公告推送详情id=" + id);
        getBannerDetailData(id);
        // Cleared without checking is_push, unlike in onCreate.
        SP.remove(mContext, "Push",SP.PushXml.KEY_PUSH_MALL_BANNER_MSG_COUNT.key);
    }

    private void showWebPage(String originData) {
        // A null base URL loads the HTML as data, so relative links in it have no page URL to
        // resolve against.
        webView.loadDataWithBaseURL(null, originData, "text/html", ENCODING, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Nulling the field after destroy lets the null check see the WebView is gone if
            // onDestroy runs again.
            webView.destroy();
            webView = null;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Same jump to the first history entry as the action bar back. Returning true consumes the
        // key, so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
            webView.goBackOrForward(-mWebBackForwardList.getCurrentIndex());

            handled=true;
        } else {
            handled=super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
