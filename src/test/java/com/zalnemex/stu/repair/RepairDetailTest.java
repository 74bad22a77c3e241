/*
 * These tests open repair detail screens by repair_id through open, which waits for text known to
 * be shown so that the screen has loaded. One test goes from an unfinished order's detail to its
 * full state trace. Another confirms a call to the worker and follows a stopped order through its
 * state trace to the stop reason. The last checks which buttons and labels appear for orders in
 * different states.
 */
package com.zalnemex.stu.repair;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.RepairFinishDetailActivity;
import com.zalnemex.stu.ui.activities.RepairFinishLookAllStateActivity;
import com.zalnemex.stu.ui.activities.RepairLookAllStateActivity;
import com.zalnemex.stu.ui.activities.RepairStopDetailActivity;
import com.zalnemex.stu.ui.activities.RepairUnfinishDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order's detail, its whole state trace, a stop's detail, and calling the worker. */
public class RepairDetailTest extends AppTestBase {

    @Test
    public void unfinishedDetailShowsTheOrderAndItsWholeState() throws Exception {
        login("13800000001", "123456");
        // Order 4 is open and already assigned to a worker.
        Activity detail = open(RepairUnfinishDetailActivity.class, 4, "书桌旁插座没电");
        List<String> texts = texts(detail);
        assertTrue(texts.toString(), texts.contains("水电-插座") && texts.contains("张师傅")
                && texts.contains("东湖大学1号宿舍楼3层305室"));
        tap(detail, "查看全部状态");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(RepairLookAllStateActivity.class.getName(), next.getComponent().getClassName());
        Activity state = Robolectric.buildActivity(RepairLookAllStateActivity.class, next).setup().get();
        // The state trace shows the step where the worker accepted the order and the worker's
        // phone number.
        assertTrue(texts(state).toString(), texts(state).contains("维修人员已接单") && texts(state).contains("电话：13900000009"));
    }

    @Test
    public void stoppedOrderShowsItsReasonAndStopDetailAndCallsTheWorker() throws Exception {
        login("13800000001", "123456");
        Activity detail = open(RepairFinishDetailActivity.class, 2, "门锁需整体更换，请联系宿管");
        tap(detail, "拨打电话");
        // The call intent is started only after the confirm dialog's OK button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number from the state trace is used in the tel: URI.
        assertEquals("tel:13900000009", call.getDataString());
        tap(detail, "查看全部状态");
        Intent all = shadowOf(detail).getNextStartedActivity();
        Activity state = Robolectric.buildActivity(RepairFinishLookAllStateActivity.class, all).setup().get();
        // "查看中止详情" is only shown on the state trace of a stopped order.
        tap(state, "查看中止详情");
        Intent stop = shadowOf(state).getNextStartedActivity();
        Activity reason = Robolectric.buildActivity(RepairStopDetailActivity.class, stop).setup().get();
        assertTrue(texts(reason).toString(), texts(reason).contains("门锁需整体更换，请联系宿管"));
    }

    @Test
    public void buttonsFollowTheOrdersState() throws Exception {
        login("13800000001", "123456");
        // waiting: revoke; accepted: nothing to do on it
        assertEquals(View.VISIBLE, open(RepairUnfinishDetailActivity.class, 5, "窗户关不严").findViewById(R.id.bt_repair_back).getVisibility());
        assertEquals(View.GONE, open(RepairUnfinishDetailActivity.class, 4, "书桌旁插座没电").findViewById(R.id.rl_bt).getVisibility());
        // done: rate it, or read the rating once rated
        assertTrue(texts(open(RepairFinishDetailActivity.class, 3, "教室灯管闪烁")).contains("未评价"));
        assertTrue(texts(open(RepairFinishDetailActivity.class, 1, "卫生间水龙头漏水")).contains("查看评价"));
    }

    /**
     * Waiting for the given text makes sure the detail request has finished before the caller
     * reads the screen.
     */
    static Activity open(Class<? extends Activity> screen, int id, String shown) throws Exception {
        Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("repair_id", id)).setup().get();
        waitForText(activity, shown);
        return activity;
    }
}
