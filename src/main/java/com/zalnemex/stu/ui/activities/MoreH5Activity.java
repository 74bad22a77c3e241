/*
 * Shows a web page in a ProgressWebView, taking the address from the "url" intent extra. When the
 * "from" extra equals TAG, the page is requested by POST with a body carrying a timestamp and its
 * signature from SignUtils; otherwise it is a plain GET. The inner client keeps link navigation
 * inside the same view and copies each finished page's title into the action bar title. onDestroy
 * detaches and destroys the web view.
 */
package com.zalnemex.stu.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.ProgressWebView;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.SignUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

/**
 * 用于展示h5页面
 */
public class MoreH5Activity extends BaseActivity {

    /**
     * Compared with the "from" extra to choose POST over GET.
     */
    private static final String TAG = "MoreActivity";
    private static final String ENCODING = "UTF-8";
    private static final String FROM = "from";

    @BindView(R.id.webView) ProgressWebView mWebview;
    @BindView(R.id.webview_container) FrameLayout mWebContainer;
    /**
     * Assigned at the end of onCreate; page callbacks run later on the main thread and write the
     * page title into it.
     */
    TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_more_h5);
        ButterKnife.bind(this);

        //post相关
        String ts = String.valueOf(System.currentTimeMillis());
        Map<String,String> sendParams = new HashMap<String,String>();
        // The timestamp is the only signed parameter, and the same ts string goes into the body,
        // so the signature and the body agree.
        sendParams.put("ts",ts);
        String sign = SignUtils.signByMd5(sendParams,"YOUR_SIGN_KEY");
        // Form-encoded body of the shape sign=<signature>&ts=<milliseconds>.
        String postData = "sign=" + sign + "&ts=" + ts;

        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName(ENCODING);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http sub-resources; the setting only exists from Lollipop,
            // hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebview.setWebViewClient(new MyWebViewClient());
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String tag = intent.getStringExtra(FROM);
        // The extra may be absent, so it is null-checked first; only an exact match with TAG sends
        // a POST.
        if(tag != null && tag.equals(TAG)) {
            mWebview.postUrl(url, EncodingUtils.getBytes(postData, "base64"));
        } else {
            mWebview.loadUrl(url);
        }
        LogUtils.i("常见问题（用户协议url）＝" + url);
        // The title starts as a single space until onPageFinished replaces it; the back click
        // simply finishes the activity.
        titleView = (TextView) new BaseFragmentActivity.ActionBarBuilder().setRightDrawableId(0)
                .setTitle(" ").setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).build().findViewById(R.id.actionbar_title_tv);

    }

    @Override
    protected void onDestroy() {
        // The web view is removed from its container before destroy so that it is no longer
        // attached to the window when destroyed.
        mWebContainer.removeView(mWebview);
        mWebview.destroy();
        super.onDestroy();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            String title = view.getTitle();
            // Null or empty titles are skipped, which leaves the previous title shown.
            if (!TextUtils.isEmpty(title)) {
               titleView.setText(title);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtils.e(error.toString());
        }
    }

}
