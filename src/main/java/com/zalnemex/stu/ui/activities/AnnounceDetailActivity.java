/*
 * Shows one campus announcement as HTML in a web view. The announcement id is read from the
 * intent, and a push-count entry in preferences is cleared when the screen was opened from a push
 * or receives a new intent. The presenter fetches the detail, and its callbacks switch the loading
 * view between loading, content, empty and error states. When there is content, the HTML is loaded
 * into the page. The back button in the action bar and the hardware back key both rewind the web
 * history to its first entry before the activity closes.
 */
package com.zalnemex.stu.ui.activities;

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

import com.zalnemex.express.util.NetUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.announce.AnnounceDetailBean;
import com.zalnemex.stu.bean.announce.AnnounceListBean;
import com.zalnemex.stu.module.announce.presenter.AnnouncePresent;
import com.zalnemex.stu.module.announce.presenter.AnnouncePresenterImpl;
import com.zalnemex.stu.module.announce.view.AnnounceView;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.ProgressWebView;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.SP;

/**
 * 校园公告详情
 */

public class AnnounceDetailActivity extends BaseActivity implements AnnounceView {


    @BindView(R.id.webview)
    ProgressWebView webView;
    @BindView(R.id.loading_view)
    AloadingView loadingView;
    private AnnouncePresent announcePresent;
    private static final String ENCODING = "UTF-8";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // A missing ORDER_ID gives -1, which makes the activity show a message and finish before
        // any layout, binding or presenter is set up.
        final int id = intent.getIntExtra("ORDER_ID", -1);
        boolean isPush = intent.getBooleanExtra("is_push", false);
        if (isPush) {
            LogUtils.i("onCreate推送消息:id=" + id);
            SP.remove(mContext, "Push", SP.PushXml.KEY_PUSH_ANNOUNCE_MSG_COUNT.key);
        }
        if (id == -1) {
            showMsg(R.string.no_query);
            finish();
        } else {
            setContentView(R.layout.activity_announce_h5);
            ButterKnife.bind(this);
            announcePresent = new AnnouncePresenterImpl(mContext);
            announcePresent.attachView(this);
            WebSettings wSet = webView.getSettings();
            // Settings are applied before the first request, so the announcement HTML is rendered
            // with JavaScript enabled and UTF-8 as the default encoding.
            wSet.setJavaScriptEnabled(true);
            wSet.setDefaultTextEncodingName(ENCODING); //设置编码格式
            // setMixedContentMode exists only from Lollipop, so older versions keep their default
            // handling of mixed content.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wSet.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            announcePresent.getAnnounceDetailData(id);
            loadingView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    announcePresent.getAnnounceDetailData(id);
                }
            });

            new BaseFragmentActivity.ActionBarBuilder().setRightDrawableId(0)
                    .setTitleStringId(R.string.announce_detail_title)
                    .setBackClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Moving by minus the current index goes straight to the first history
                            // entry rather than one step back: at index 3, goBackOrForward(-3)
                            // lands on index 0.
                            if (webView.canGoBack()) {
                                WebBackForwardList  mWebBackForwardList=webView.copyBackForwardList();
                                webView.goBackOrForward(-mWebBackForwardList.getCurrentIndex());
                            } else {
                                finish();
                            }
                        }
                    }).build();

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the presenter created in onCreate to load the new id into the same page; a
        // missing extra gives 0 here.
        int id = intent.getIntExtra("ORDER_ID", 0);
        LogUtils.i("onNewIntent公告推送详情id=" + id);
        announcePresent.getAnnounceDetailData(id);
        //清除推送缓存
        SP.remove(mContext, "Push", SP.PushXml.KEY_PUSH_ANNOUNCE_MSG_COUNT.key);
    }

    private void showWebPage(String originData) {
        if (webView == null) {
            return;
        }
        // The HTML is passed as plain text with the MIME type and encoding given separately.
        webView.loadDataWithBaseURL(null, originData, "text/html", ENCODING, null);
    }

    @Override
    public void setAnnounceListData(AnnounceListBean beanList) {

    }

    @Override
    public void setAnnounceDetailData(final AnnounceDetailBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.showContent();
                // A null detail shows the empty view. A detail whose content is empty leaves the
                // content view shown with nothing new loaded.
                if (bean == null) {
                    loadingView.showEmpty();
                }
                if (bean != null && !TextUtils.isEmpty(bean.content)) {
                    showWebPage(bean.content);
                }
            }
        });

    }

    @Override
    public void onAnnounceDetailDataFailed(String msg) {
        requestError(msg);
    }

    @Override
    public void setEmptyView(final String emptyView) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.showContent();
                loadingView.showEmpty();
            }
        });

    }

    @Override
    public void setLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.showLoading(mContext);
            }
        });
    }

    @Override
    public void requestError(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.showContent();
                // When the network is up, the failure is reported as bad server data with the
                // empty view; otherwise the error view is shown so the user can retry.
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
        // The web view is destroyed and its field set to null, so showWebPage ignores any detail
        // that arrives after this point.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is used by the web view only while it has history, and it jumps to the first entry
        // as the action bar button does; otherwise the default back handling closes the activity.
        if((keyCode == KeyEvent.KEYCODE_BACK)&&webView.canGoBack()){
            WebBackForwardList  mWebBackForwardList=webView.copyBackForwardList();
            webView.goBackOrForward(-mWebBackForwardList.getCurrentIndex());
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
