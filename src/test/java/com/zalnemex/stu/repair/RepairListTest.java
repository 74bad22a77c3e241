package com.zalnemex.stu.repair;

import android.app.Activity;
import android.content.Intent;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.RepairFinishActivity;
import com.zalnemex.stu.ui.activities.RepairUnFinishActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J20: the unfinished and finished repair lists show the user's orders. */
public class RepairListTest extends AppTestBase {

    @Test
    public void unfinishedListShowsOpenOrdersAndLeadsToTheFinishedOnes() throws Exception {
        login("13800000001", "123456");
        final Activity list = Robolectric.buildActivity(RepairUnFinishActivity.class).setup().get();
        waitFor("unfinished rows", shows(list, "门窗-窗户"));
        System.out.println(texts(list));
        list.findViewById(R.id.tv_send).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RepairFinishActivity.class.getName(), next.getComponent().getClassName());
        final Activity done = Robolectric.buildActivity(RepairFinishActivity.class, next).setup().get();
        waitFor("finished rows", shows(done, "水电-电灯"));
        System.out.println(texts(done));
        assertFalse(texts(done).contains("门窗-窗户"));
    }

    static Callable<Boolean> shows(final Activity activity, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(activity).contains(text);
            }
        };
    }
}
