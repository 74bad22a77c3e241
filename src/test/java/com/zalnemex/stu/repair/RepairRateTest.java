/*
 * Drives the rating flow across three screens against the backend: the finished-order list starts
 * the rating form with the order's id, the form takes star touches and a comment, and the reading
 * screen is built from that same intent to show what was stored. The second test submits for an
 * order that already has a comment and expects the form to stay open with a failure toast.
 */
package com.zalnemex.stu.repair;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.RepairCmtActivity;
import com.zalnemex.stu.ui.activities.RepairFinishActivity;
import com.zalnemex.stu.ui.activities.RepairLookCmtActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.zalnemex.stu.repair.RepairAddressTest.finishing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A finished order is rated on each label with a comment, and the rating is read back. */
public class RepairRateTest extends AppTestBase {

    @Test
    public void finishedOrderIsRatedAndTheRatingReadBack() throws Exception {
        login("13800000001", "123456");
        Activity list = Robolectric.buildActivity(RepairFinishActivity.class).setup().get();
        waitForText(list, "水电-电灯");
        tap(list, "去评价");
        Intent rate = shadowOf(list).getNextStartedActivity();
        // The rate button of the listed order carries its id, 3, which the backend lookups and the
        // reading screen below rely on.
        assertEquals(3, rate.getIntExtra("repair_id", 0));
        Activity form = openForm(rate);
        // Five, four and five stars on the first three labels; the middle value is the one checked
        // in the stored score list.
        touchStars(form, 5, 4, 5);
        ((EditText) form.findViewById(R.id.et_repair_cmt)).setText("修得很快");
        form.findViewById(R.id.bt_commit_cmt).performClick();
        // The form finishing is the sign that the commit went through.
        waitFor("rated", finishing(form));
        // The new comment gets id 2, one past the single comment the data already holds, as the
        // second test's count of 1 shows.
        JsonObject cmnt = backend.find("repair_comments", 2);
        assertEquals(4, cmnt.getAsJsonArray("score_list").get(1).getAsJsonObject().get("val").getAsInt());
        assertEquals(1, backend.find("repair_orders", 3).get("is_cmnted").getAsInt());

        // Reusing the rating intent hands repair_id 3 to the reading screen.
        Activity read = Robolectric.buildActivity(RepairLookCmtActivity.class, rate).setup().get();
        waitForText(read, "修得很快");
        assertTrue(texts(read).contains("维修速度"));
    }

    @Test
    public void secondRatingOfAnOrderIsRefused() throws Exception {
        login("13800000001", "123456");
        // Order 1 already has the one stored comment, so this commit is refused.
        Activity form = openForm(new Intent().putExtra("repair_id", 1));
        form.findViewById(R.id.bt_commit_cmt).performClick();
        waitFor("refused", new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "提交失败".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(form.isFinishing());
        assertEquals(1, backend.list("repair_comments").size());
    }

    private static Activity openForm(Intent intent) throws Exception {
        Activity form = Robolectric.buildActivity(RepairCmtActivity.class, intent).setup().get();
        // Waiting for a label name ensures the labels and their rating rows exist before stars are
        // touched.
        waitForText(form, "维修质量");
        return form;
    }

    /** Touches the star of each label's rating bar, as a finger would. */
    private static void touchStars(Activity form, int... stars) {
        LinearLayout rows = (LinearLayout) form.findViewById(R.id.ll_cmt_rating_arr);
        // Each star is taken as 22dp wide, so (n - 0.5) stars hits the middle of star n: for 4 at
        // density 1, x is 77, inside the fourth star's 66 to 88 span.
        float star = 22 * form.getResources().getDisplayMetrics().density;
        for (int i = 0; i < stars.length; i++) {
            // Only an up event is sent, near the top of the bar, and row i's bar gets the i-th
            // value.
            MotionEvent up = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP, (stars[i] - 0.5f) * star, 5, 0);
            rows.getChildAt(i).findViewById(R.id.rating_rb).dispatchTouchEvent(up);
        }
    }
}
