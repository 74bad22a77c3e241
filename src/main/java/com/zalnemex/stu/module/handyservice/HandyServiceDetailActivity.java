/*
 * Shows a service detail page in a WebView, titled with the "APP_NAME" extra and loaded for the
 * "url" extra. The presenter is attached in onCreate before the first request, and it answers
 * through setHandyServiceDetailData or onFailed. Those answers switch to the UI thread and either
 * render inline HTML (type 1) or load the bean's URL, while the loading view moves between
 * loading, content, empty and error states. Retry and onNewIntent repeat the request, and
 * onDestroy releases the WebView so late answers are ignored.
 */
package com.zalnemex.stu.module.handyservice;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.express.util.NetUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.announce.AnnounceDetailBean;
import com.zalnemex.stu.module.handyservice.presenter.HandyServiceDetailPresent;
import com.zalnemex.stu.module.handyservice.presenter.HandyServiceDetailPresenterImpl;
import com.zalnemex.stu.module.handyservice.view.HandyServiceDetailView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.ProgressWebView;

public class HandyServiceDetailActivity extends BaseActivity implements HandyServiceDetailView {

    @BindView(R.id.webview)
    ProgressWebView webView;
    @BindView(R.id.loading_view)
    AloadingView loadingView;
    private String mUrl, mAppName;
    private static final String ENCODING = "UTF-8";
    private HandyServiceDetailPresent present;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce_h5);
        ButterKnife.bind(this);
        // Missing extras stay null; the null url is still passed to the presenter and the null
        // title to the action bar.
        mUrl = getIntent().getStringExtra("url");
        mAppName = getIntent().getStringExtra("APP_NAME");
        present = new HandyServiceDetailPresenterImpl(mContext);
        // Attaching must come before the first request so that the presenter's answer has a view
        // to reach.
        present.attachView(this);
        WebSettings wSet = webView.getSettings();
        wSet.setJavaScriptEnabled(true);
        wSet.setDefaultTextEncodingName(ENCODING);
        // setMixedContentMode exists only from API 21, and compatibility mode lets a secure page
        // load some insecure content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        present.getHandyServiceDetailData(mUrl, 0);
        loadingView.setOnRetryClickListener(new View.OnClickListener() {// 监听重试点击
            @Override
            public void onClick(View view) {
                // Retry repeats the request with the current mUrl, which onNewIntent may since
                // have replaced.
                present.getHandyServiceDetailData(mUrl, 0);
            }
        });
        initTitleBar();
    }

    /**
     * 初始化title栏
     */
    private void initTitleBar() {
        new BaseFragmentActivity.ActionBarBuilder().setTitle(mAppName)
                .setRightDrawableId(0)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's url and app name replace the ones read in onCreate.
        setIntent(intent);
        mUrl = intent.getStringExtra("url");
        mAppName = intent.getStringExtra("APP_NAME");
        // The title bar is rebuilt because the new intent may carry a different app name.
        initTitleBar();
        present.getHandyServiceDetailData(mUrl, 0);
    }

    private void showWebPage(String originData) {
        // The HTML is passed as plain text with the MIME type and encoding given separately.
        webView.loadDataWithBaseURL(null, originData, "text/html", ENCODING, null);
    }

    @Override
    public void setEmptyView(String emptyView) {
    }

    @Override
    public void setLoading() {
        // runOnUiThread makes this callable from any thread, since it touches views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.showLoading(mContext);
            }
        });
    }

    @Override
    public void requestError(String msg) {

    }

    @Override
    public void setHandyServiceDetailData(final AnnounceDetailBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The answer may come after onDestroy cleared the WebView.
                if (webView == null) {
                    return;
                }
                // Content is shown first, so a null bean then switches straight to the empty
                // state.
                loadingView.showContent();
                if (bean == null) {
                    loadingView.showEmpty();

                }
                if (bean != null) {
                    // Type 1 carries the HTML itself and every other type carries a URL; an empty
                    // value in either case leaves the WebView unchanged.
                    if (bean.type == 1) {
                        String content = bean.content;
                        if (!TextUtils.isEmpty(content)) {
                            showWebPage(content);
                        }
                    } else {
                        String url = bean.url;
                        if (!TextUtils.isEmpty(url)) {
                            webView.loadUrl(url);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onFailed(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.showContent();
                // With a connection the failure is treated as bad server data, shown as a toast
                // plus the empty state; without one, the error state offers the retry listener.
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
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps destroy from running twice, and clearing the field is what makes
        // late answers return early.
        if (webView != null){
            webView.destroy();
            webView = null;
        }
    }
}
