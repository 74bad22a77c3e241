package com.zalnemex.stu.repair;

import android.app.Activity;
import android.content.Intent;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.home.ui.MoreRepairActivity;
import com.zalnemex.stu.ui.activities.RepairFinishActivity;
import com.zalnemex.stu.ui.activities.RepairUnFinishActivity;
import com.zalnemex.stu.ui.activities.RepairUnfinishDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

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
        Activity more = Robolectric.buildActivity(MoreRepairActivity.class,
                new Intent().putExtra("APP_NAME", "我的报修")).setup().get();
        waitForText(more, "水电-水龙头");
        assertFalse(texts(more).contains("门窗-窗户"));
        // a row opens its order, as on the home page
        tap(more.getWindow().getDecorView(), "水电-水龙头");
        Intent next = shadowOf(more).getNextStartedActivity();
        assertEquals(RepairUnfinishDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("repair_id", 0));
    }
}
