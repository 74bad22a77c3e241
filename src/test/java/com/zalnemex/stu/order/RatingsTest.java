/*
 * Rates the finished order from the order list, then checks the stored rating and the user's
 * ratings screen. Row 2's action starts the rating screen, which is built from the started intent.
 * Both bars get five stars by touch events, the first dish gets a positive mark, a text is typed
 * and the rating is submitted. Once the screen finishes, the backend's comments and orders records
 * are checked before the ratings screen is opened.
 */
package com.zalnemex.stu.order;

import com.zalnemex.stu.AppTestBase;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.orderlist.addrate.view.AddRateActivity;
import com.zalnemex.stu.module.order.orderlist.main.view.OrderListActivity;
import com.zalnemex.stu.module.order.orderlist.myrate.view.MyRateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rating a finished order from its row, then seeing it among the user's ratings. */
public class RatingsTest extends AppTestBase {

    /** Touches the rating bar at its right end: five stars. */
    private static void fiveStars(View bar) {
        // Down and up share one timestamp, at x = width - 1 and y = 1 with no meta state, so the
        // bar takes a single touch at its far end.
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
    }

    @Test
    public void finishedOrderIsRatedAndListedAmongMyRatings() throws Exception {
        login("13800000001", "123456");
        final OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.my_recycleView);
        waitFor("orders", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The scroll repeats on each poll, because row 2 can only be bound after the
                // orders have loaded.
                rows.scrollToPosition(2);
                return rows.findViewHolderForAdapterPosition(2) != null;
            }
        });
        // the finished, unrated order offers its rating
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.sure).performClick();
        Intent toRate = shadowOf(list).getNextStartedActivity();
        final AddRateActivity rate = Robolectric.buildActivity(AddRateActivity.class, toRate).setup().get();
        // Idle so the rating screen's dish list is laid out before holder 0 is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        fiveStars(rate.findViewById(R.id.rating_rb_delivery));
        fiveStars(rate.findViewById(R.id.rating_rb_quality));
        RecyclerView dishes = (RecyclerView) rate.findViewById(R.id.dish_recycleView);
        // Marking the first dish positively puts its name into the stored comment's
        // positive_names.
        dishes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.good_reputation).performClick();
        ((EditText) rate.findViewById(R.id.et_description)).setText("很好吃");
        rate.findViewById(R.id.single_btn).performClick();
        waitFor("rated", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rate.isFinishing();
            }
        });
        // The result code is read through the shadow, since no calling activity receives it here.
        assertEquals(745, shadowOf(rate).getResultCode());
        // The new rating is comment record 2. Five stars on the quality bar are stored as 50.
        JsonObject comment = backend.find("comments", 2);
        assertEquals(50, comment.get("quality_score").getAsInt());
        assertEquals("红烧肉饭", comment.get("positive_names").getAsString());
        // is_cmnt on order 1, the order that row 2 showed, marks it as rated.
        assertEquals(1, backend.find("orders", 1).get("is_cmnt").getAsInt());
        final MyRateActivity mine = Robolectric.buildActivity(MyRateActivity.class).setup().get();
        waitFor("my ratings", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(mine).contains("很好吃");
            }
        });
        // Besides the typed text, the ratings list shows the name of the rated order's shop.
        assertTrue(texts(mine).contains("东湖小厨"));
    }
}
