/*
 * Checks the web screens. The common viewer loads a given address and, through its JavaScript
 * bridge, sends goThirdPartyLink requests to the full-page viewer. Opened from the More page, the
 * full-page viewer posts a signed form, which the PostedWebView shadow records. The service detail
 * page either shows HTML from the backend or loads an address. A small helper builds a service
 * page and waits for whichever of the two loads is expected.
 */
package com.zalnemex.stu.home;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.handyservice.HandyServiceDetailActivity;
import com.zalnemex.stu.module.web.CommonWebViewActivity;
import com.zalnemex.stu.ui.activities.MoreH5Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages, a page's link to the full-page viewer, its signed form, and service pages. */
public class WebPagesTest extends AppTestBase {

    /** A web view that keeps what was posted to it. */
    @Implements(WebView.class)
    public static class PostedWebView extends ShadowWebView {
        /**
         * Static fields, because the test has no reference to the shadow instance that the
         * activity's web view receives.
         */
        static String url;
        static String body;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            PostedWebView.url = url;
            // The post body is decoded with the platform default charset.
            body = new String(postData);
        }
    }

    @Test
    public void aPageLoadsItsAddressAndItsLinksOpenInTheFullPageViewer() throws Exception {
        Intent intent = new Intent().putExtra("web_url", "http://web.campus.example/peckerh5/index.html");
        final CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
        // This activity's web view has no id, so it is taken as the first child of the content
        // root.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://web.campus.example/peckerh5/index.html", shadowOf(web).getLastLoadedUrl());

        // the page's script calls the goThirdPartyLink handler
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidJsBridge");
        // The bridge method is looked up reflectively and made accessible, so it can be called
        // whatever its visibility is.
        Method send = bridge.getClass().getDeclaredMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        // Arguments are the handler name, its JSON data and an empty callback id.
        send.invoke(bridge, "goThirdPartyLink", "{\"url\":\"http://web.campus.example/jobs/1.html\"}", "");
        waitFor("the link", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peek leaves the Intent queued, so the following getNextStartedActivity still
                // returns it.
                return shadowOf(page).peekNextStartedActivity() != null;
            }
        });
        Intent link = shadowOf(page).getNextStartedActivity();
        MoreH5Activity full = Robolectric.buildActivity(MoreH5Activity.class, link).setup().get();
        WebView fullWeb = full.findViewById(R.id.webView);
        assertEquals("http://web.campus.example/jobs/1.html", shadowOf(fullWeb).getLastLoadedUrl());
    }

    @Test
    @Config(shadows = PostedWebView.class)
    public void fromTheMorePageTheFullPageViewerPostsASignedForm() throws Exception {
        Intent intent = new Intent().putExtra("url", "http://web.campus.example/qa.html").putExtra("from", "MoreActivity");
        Robolectric.buildActivity(MoreH5Activity.class, intent).setup();
        assertEquals("http://web.campus.example/qa.html", PostedWebView.url);
        // The body must be exactly a 32-character lowercase hex sign followed by a numeric ts; on
        // a mismatch the failure message shows the body.
        assertTrue(PostedWebView.body, PostedWebView.body.matches("sign=[0-9a-f]{32}&ts=\\d+"));
    }

    @Test
    public void aServicePageShowsItsHtmlOrLoadsItsAddress() throws Exception {
        // Service 1 returns HTML content, which is loaded as data; service 2 returns an address,
        // which is loaded as a URL.
        assertTrue(service(1, true).contains("保卫处"));
        assertEquals("http://web.campus.example/hospital/index.html", service(2, false));
        HandyServiceDetailActivity missing = Robolectric.buildActivity(HandyServiceDetailActivity.class,
                new Intent().putExtra("url", "http://api.campus.example/corbie/hummer/uapp/service/detail?service_id=9")).setup().get();
        waitForText(missing, "暂无数据");
        assertEquals("服务器数据异常", ShadowToast.getTextOfLatestToast());
    }

    /** Opens service page id as the app grid does and returns the HTML or the address its web view got. */
    private static String service(int id, final boolean html) throws Exception {
        Intent intent = new Intent().putExtra("APP_NAME", "服务")
                .putExtra("url", "http://api.campus.example/corbie/hummer/uapp/service/detail?service_id=" + id);
        HandyServiceDetailActivity page = Robolectric.buildActivity(HandyServiceDetailActivity.class, intent).setup().get();
        final ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webview));
        waitFor("service page " + id, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The flag chooses which shadow record to wait on: data loaded with a base URL, or
                // the last loaded URL.
                return html ? web.getLastLoadDataWithBaseURL() != null : web.getLastLoadedUrl() != null;
            }
        });
        // Returns the HTML data or the loaded URL, matching the condition that was polled above.
        return html ? web.getLastLoadDataWithBaseURL().data : web.getLastLoadedUrl();
    }
}
