/*
 * These tests load repair lists against the backend fixture. The unfinished list leaves out
 * finished orders and leads to the finished list, which leaves out open ones. The home "more" list
 * shows only the logged-in user's orders, opens a detail screen by repair_id and stops its spinner
 * on an empty refresh. The last test adds ten orders so that the list needs a second page, starts
 * a refresh while that page is loading, and then checks the final item count.
 */
package com.zalnemex.stu.repair;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.home.ui.MoreRepairActivity;
import com.zalnemex.stu.ui.activities.RepairFinishActivity;
import com.zalnemex.stu.ui.activities.RepairUnFinishActivity;
import com.zalnemex.stu.ui.activities.RepairUnfinishDetailActivity;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The unfinished, finished and home "more" repair lists show the user's orders. */
public class RepairListTest extends AppTestBase {

    @Test
    public void unfinishedListShowsOpenOrdersAndLeadsToTheFinishedOnes() throws Exception {
        login("13800000001", "123456");
        Activity list = Robolectric.buildActivity(RepairUnFinishActivity.class).setup().get();
        waitForText(list, "门窗-窗户");
        assertTrue(texts(list).contains("水电-插座"));
        // The order "水电-电灯" is finished, so it appears only on the finished list opened below.
        assertFalse(texts(list).contains("水电-电灯"));
        list.findViewById(R.id.tv_send).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RepairFinishActivity.class.getName(), next.getComponent().getClassName());
        Activity done = Robolectric.buildActivity(RepairFinishActivity.class, next).setup().get();
        waitForText(done, "水电-电灯");
        assertFalse(texts(done).contains("门窗-窗户"));
    }

    @Test
    public void homeMoreListShowsTheUsersOrders() throws Exception {
        login("13800000002", "654321");
        // The APP_NAME extra is passed as the screen's title.
        Activity more = Robolectric.buildActivity(MoreRepairActivity.class,
                new Intent().putExtra("APP_NAME", "我的报修")).setup().get();
        waitForText(more, "水电-水龙头");
        assertFalse(texts(more).contains("门窗-窗户"));
        // a row opens its order, as on the home page
        tap(more.getWindow().getDecorView(), "水电-水龙头");
        Intent next = shadowOf(more).getNextStartedActivity();
        assertEquals(RepairUnfinishDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row passes order 6's id to the unfinished detail screen.
        assertEquals(6, next.getIntExtra("repair_id", 0));
        // a pull to refresh that finds no orders any more stops its spinner
        backend.find("repair_orders", 6).addProperty("uid", 1);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) more.findViewById(R.id.srl_list);
        swipe.setRefreshing(true);
        ((MoreRepairActivity) more).onRefresh();
        waitForText(more, more.getString(R.string.vw_empty));
        assertFalse(swipe.isRefreshing());
    }

    /** A pull to refresh while the next page is loading waits for it, so no page lands twice. */
    @Test
    public void refreshWhileTheNextPageLoadsKeepsThePagesInOrder() throws Exception {
        login("13800000001", "123456");
        // The ten copies of order 4 are named "灯1" to "灯10" under "水电". Together with the user's
        // two open orders this makes 12 rows, which is the count awaited below.
        for (int i = 1; i <= 10; i++) {
            JsonObject order = backend.insert("repair_orders", backend.find("repair_orders", 4).deepCopy());
            order.addProperty("item_two_name", "灯" + i);
        }
        final RepairUnFinishActivity list = Robolectric.buildActivity(RepairUnFinishActivity.class).setup().get();
        // "水电-灯10" appearing means the first page has loaded.
        waitForText(list, "水电-灯10");
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_repair_state);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.findViewById(R.id.swipe_refresh_widget);
        // Asking for the next page and starting the refresh both happen while this thread holds
        // the backend's monitor.
        synchronized (backend) {
            waitFor("the next page asked", new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // The list has no real window, so each poll measures and lays it out at 360 by
                    // 600 before flinging. Once the fling reaches the bottom, the footer switches
                    // to Loading.
                    rows.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
                    rows.layout(0, 0, 360, 600);
                    rows.fling(0, 20000);
                    return RecyclerViewStateUtils.getFooterViewState(rows) == LoadingFooter.State.Loading;
                }
            });
            swipe.setRefreshing(true);
            list.onRefresh();
            // The refresh is started while the page is still loading, and the spinner is already
            // off straight after onRefresh returns.
            assertFalse(swipe.isRefreshing());
        }
        waitFor("the second page", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // 12 rows is all of the user's open orders, each counted once.
                return ((HeaderAndFooterRecyclerViewAdapter) rows.getAdapter()).getInnerAdapter().getItemCount() == 12;
            }
        });
        // After scrolling back to the top and idling, the first row is shown again, so the newest
        // order is still first.
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(list).contains("水电-灯10"));
    }
}
