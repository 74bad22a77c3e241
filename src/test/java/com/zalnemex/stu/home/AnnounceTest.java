/*
 * Checks the campus announcement list and detail against the test backend without signing in. The
 * list tests read what the list shows once a known title appears: order, paging through the inner
 * adapter behind the loading footer, and the empty page. The detail tests open a notice from its
 * list tap or directly by id and check either its text loaded into the web view or the
 * server-error toast.
 */
package com.zalnemex.stu.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.google.gson.JsonArray;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.AnnounceActivity;
import com.zalnemex.stu.ui.activities.AnnounceDetailActivity;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The campus's announcements, page by page, and one announcement's text. */
public class AnnounceTest extends AppTestBase {

    @Test
    public void listShowsTheCampusNoticesStickyFirstAndATapShowsItsText() throws Exception {
        AnnounceActivity list = Robolectric.buildActivity(AnnounceActivity.class).setup().get();
        waitForText(list, "校园超市开业");
        List<String> shown = texts(list);
        // The sticky notice comes first, then the others in the order asserted.
        assertTrue(shown.indexOf("期末考试安排") < shown.indexOf("校园超市开业"));
        assertTrue(shown.indexOf("校园超市开业") < shown.indexOf("宿舍热水检修通知"));
        // One notice of the backend data is not listed on this campus.
        assertFalse(shown.contains("图书馆开放时间调整"));

        Intent open = Ui.open(list, "校园超市开业");
        // The tap passes the notice id 4 to the detail.
        assertEquals(4, open.getIntExtra("ORDER_ID", 0));
        AnnounceDetailActivity detail = Robolectric.buildActivity(AnnounceDetailActivity.class, open).setup().get();
        final WebView web = detail.findViewById(R.id.webview);
        waitFor("the notice's text", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The body is loaded as data into the web view, so the test waits for that call
                // instead of a URL.
                return shadowOf(web).getLastLoadDataWithBaseURL() != null;
            }
        });
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("北区校园超市本周五开业"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // Twelve extra notices for campus 1 make the list longer than one page.
        for (int i = 1; i <= 12; i++) {
            backend.insert("notices", Ui.row("{campus_id: 1, title: '旧公告" + i + "', publish_time: '2026-11-" + (10 + i)
                    + " 08:00:00', sticky_flag: 0, banner_flag: 0}"));
        }
        AnnounceActivity list = Robolectric.buildActivity(AnnounceActivity.class).setup().get();
        waitForText(list, "期末考试安排");
        final RecyclerView rows = list.findViewById(R.id.announce_list);
        final RecyclerView.Adapter notices = ((HeaderAndFooterRecyclerViewAdapter) rows.getAdapter()).getInnerAdapter();
        // One page is 10 rows; the 15 awaited below means page two added 5 of the remaining
        // notices.
        assertEquals(10, notices.getItemCount());
        // The last position of the wrapping adapter is the footer, and reaching it triggers the
        // next page.
        rows.smoothScrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitFor("page 2", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return notices.getItemCount() == 15;
            }
        });
    }

    @Test
    public void noNoticesShowsTheEmptyPage() throws Exception {
        // Replacing the table with an empty array leaves the server nothing to list.
        backend.db.add("notices", new JsonArray());
        AnnounceActivity list = Robolectric.buildActivity(AnnounceActivity.class).setup().get();
        waitForText(list, "暂无数据");
    }

    @Test
    public void anUnknownNoticeShowsTheServerError() throws Exception {
        // No notice has id 99, so the server answers an error.
        Intent intent = new Intent().putExtra("ORDER_ID", 99);
        AnnounceDetailActivity detail = Robolectric.buildActivity(AnnounceDetailActivity.class, intent).setup().get();
        waitForText(detail, "暂无数据");
        assertEquals("服务器数据异常", ShadowToast.getTextOfLatestToast());
    }
}
