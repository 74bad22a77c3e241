/*
 * Drives the message center and the system-message list through Robolectric, logging in through
 * the base class first except in the logged-out case. Robolectric does not launch activities on
 * its own, so each step takes the Intent the previous screen started, from getNextStartedActivity
 * or Ui.open, and builds the next activity from it. Loading is asynchronous, so the checks wait
 * with waitForText or waitFor before they read the screen. Pages are driven by the backend's
 * tables, which a test may extend with backend.insert or replace before building the screen.
 */
package com.zalnemex.stu.home;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.activities.MainActivity;
import com.zalnemex.stu.ui.activities.MessageCenterActivity;
import com.zalnemex.stu.ui.activities.SystemMessageActivity;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message center (the home page's message tab) with its newest notice and push, and the user's system messages page by page. */
public class MessagesTest extends AppTestBase {

    @Test
    public void messageCenterShowsTheNewestNoticeAndPushAndListsTheSystemMessages() throws Exception {
        login("13800000001", "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tapping the message tab starts the message center; getNextStartedActivity takes that
        // Intent off the queue, so a second call would not see it again.
        home.findViewById(R.id.main_rb_message).performClick();
        Intent tab = shadowOf(home).getNextStartedActivity();
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class, tab).setup().get();
        waitForText(center, "北区校园超市本周五开业");
        assertTrue(texts(center).containsAll(Arrays.asList("12-18 12:00",
                "您的报修（水电-水龙头）已完成，请评价。", "12-16 09:30")));

        Intent open = Ui.open(center, "您的报修（水电-水龙头）已完成，请评价。");
        SystemMessageActivity system = Robolectric.buildActivity(SystemMessageActivity.class, open).setup().get();
        waitForText(system, "报修已完成");
        List<String> shown = texts(system);
        // Newer messages come first: the completed-repair message must appear above the
        // supervision reply.
        assertTrue(shown.indexOf("报修已完成") < shown.indexOf("监督有新回复"));
        // The list holds the user's system messages only, so the notice title must be absent while
        // older system messages are present.
        assertTrue(shown.contains("报修已受理") && !shown.contains("新公告"));
        Intent repair = Ui.open(system, "报修已完成");
        // The target is matched by the ending of its class name, not by a class reference.
        assertTrue(repair.getComponent().getClassName().endsWith("RepairFinishDetailActivity"));
        assertEquals(1, repair.getIntExtra("repair_id", 0));
    }

    @Test
    public void systemMessagesLoadTheNextPageAndPullToRefreshStartsAgain() throws Exception {
        login("13800000001", "123456");
        // Ten extra pushes for user 1, all of type 2, fill exactly one first page, so "回复10"
        // appears once that page has loaded.
        for (int i = 1; i <= 10; i++) {
            backend.insert("pushes", Ui.row("{uid: 1, type: 2, title: '回复" + i + "', content: '新回复',"
                    + " create_time: '2026-12-20 10:00:00'}"));
        }
        final SystemMessageActivity system = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        waitForText(system, "回复10");
        final RecyclerView rows = system.findViewById(R.id.announce_list);
        // The wrapping adapter may count header and footer rows, so the message count is read from
        // the inner adapter.
        final RecyclerView.Adapter messages = ((HeaderAndFooterRecyclerViewAdapter) rows.getAdapter()).getInnerAdapter();
        // Scrolling to the wrapper's last position reaches the end of the list, which triggers
        // loading the next page.
        rows.smoothScrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitFor("page 2", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // 13 means the second page added three rows after the first ten.
                return messages.getItemCount() == 13;
            }
        });
        ((SwipeRefreshLayout.OnRefreshListener) system).onRefresh();
        waitFor("page 1 again", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Back to 10 shows that refresh replaces the list with page one instead of
                // appending to it.
                return messages.getItemCount() == 10;
            }
        });
    }

    @Test
    public void noSystemMessagesShowsTheEmptyPage() throws Exception {
        login("13800000001", "123456");
        // Sets an empty pushes table so the request returns no rows and the empty-state text is
        // shown.
        backend.db.add("pushes", new JsonArray());
        SystemMessageActivity system = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        waitForText(system, "暂无数据");
    }

    @Test
    public void loggedOutTheCenterShowsNoPushAndAsksToLogIn() throws Exception {
        // No login precedes this build, so the center renders its logged-out state.
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        waitForText(center, "暂无系统通知");
        assertFalse(texts(center).contains("您的报修（水电-水龙头）已完成，请评价。"));
        // In the logged-out state, tapping the placeholder leads to MainActivity, where the user
        // can log in.
        assertEquals(MainActivity.class.getName(), Ui.open(center, "暂无系统通知").getComponent().getClassName());
    }
}
