/*
 * Drives the parcel screens against the test backend, whose records the tests read and edit to set
 * up and check outcomes. openBox puts a GPS fix at a chosen latitude with a fixed longitude, loads
 * the parcel list and opens the box screen from a row's one-key button. The box tests then wait
 * for the position dialog with confirmDialog, confirm, and let waitForOpenResult advance the main
 * looper until the status panel shows. Success is read from the parcel's state going from 1 to 2,
 * and a kept-closed box from its locker record's door value. The history test pages and refreshes
 * the received list.
 */
package com.zalnemex.stu.express;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalnemex.express.ui.receive.EnterOpenBoxActivityNew;
import com.zalnemex.express.ui.receive.ReceiveExpressActivityNewJib;
import com.zalnemex.express.ui.receive.ReceiveExpressDetailActivity;
import com.zalnemex.express.ui.receive.ReceivedHistoryActicity;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Parcels to collect, their detail and share, opening a locker box, the history. */
public class ParcelsTest extends AppTestBase {

    /**
     * Signs in as the account that owns the two listed parcels.
     */
    @Before
    public void signIn() throws Exception {
        login("13800000001", "123456");
    }

    @Test
    public void homeTileListsTheUsersParcelsToCollect() throws Exception {
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("home tiles", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(home).contains("快递");
            }
        });
        // The tile text only exists once the index has loaded.
        tap(home, "快递");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ReceiveExpressActivityNewJib.class.getName(), next.getComponent().getClassName());

        Activity list = parcelList(Robolectric.buildActivity(ReceiveExpressActivityNewJib.class, next).setup().get());
        // newest first; the third row is below the screen, another user's parcel not listed at all
        assertTrue(texts(list).containsAll(Arrays.asList("圆通速递", "YT9000000001", "中通快递", "ZT9000000002")));
        // The adapter count includes rows not laid out on screen, so it covers the third row the
        // visible texts miss.
        assertEquals(3, items((RecyclerView) list.findViewById(R.id.my_recycleView)));
    }

    @Test
    public void detailShowsThePickUpCodeAndSharesTheProxyCode() throws Exception {
        Activity list = parcelList();
        // Row 0 is the newest parcel, id 1, so the detail must get ORDER_ID 1.
        row(list, 0).findViewById(R.id.re_duein).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("ORDER_ID", -1));

        final Activity detail = Robolectric.buildActivity(ReceiveExpressDetailActivity.class, next).setup().get();
        waitFor("detail", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The pick-up code shows only after the detail has loaded.
                return texts(detail).contains("235761");
            }
        });
        // Locker place and locker name are run together without a separator.
        assertTrue(texts(detail).contains("东湖大学北门北门快递柜"));
        assertTrue(texts(detail).contains("找人代收"));
        detail.findViewById(R.id.tv_send).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Choosing SMS starts a chooser that wraps the actual send intent.
        sheet.findViewById(R.id.rb_SMS).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // The chooser carries the send intent under EXTRA_INTENT, so the share text is read one
        // level down.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("代取快递K7Q2", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void openingTheBoxNearTheLockerHandsOutTheParcel() throws Exception {
        // At latitude 30.5401 the user is near the locker; the far test below uses 30.60, about
        // 0.06 degrees or roughly 6.6 km further north.
        final Activity box = openBox(0, 30.5401);
        box.findViewById(R.id.ll_open_box).performClick();
        confirmDialog().findViewById(R.id.btn_get_express_ok).performClick();
        waitForOpenResult(box);
        assertTrue(texts(box).contains("箱门打开成功"));
        // State 2 means collected; before opening, parcel 1 has state 1, as the far test shows.
        assertEquals(2, parcel(1).get("state").getAsInt());
    }

    @Test
    public void tooFarAwayTheOpenButtonIsLocked() throws Exception {
        Activity box = openBox(0, 30.60);
        box.findViewById(R.id.ll_open_box).performClick();
        final Dialog dialog = confirmDialog();
        final TextView ok = (TextView) dialog.findViewById(R.id.btn_get_express_ok);
        // Far from the locker the dialog shows the far hint instead of the normal prompt.
        assertEquals(box.getString(R.string.express_far_hint),
                ((TextView) dialog.findViewById(R.id.get_express_hint)).getText().toString());
        waitFor("countdown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The ok button shows a seconds countdown while locked; clicking it then must have
                // no effect.
                return ok.getText().toString().endsWith("秒）");
            }
        });
        ok.performClick();
        dialog.findViewById(R.id.btn_get_express_cancle).performClick();
        // Idling the main looper lets any work posted by the clicks run before the backend is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("closed", backend.find("locker_boxes", 1).get("door").getAsString());
        // The parcel stays uncollected, state 1.
        assertEquals(1, parcel(1).get("state").getAsInt());
    }

    @Test
    public void withoutALocationNothingOpensAndTheUserMayTryAgain() throws Exception {
        Activity box = openBox(0, 30.5401);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Location is switched off after the fix was placed but before the click, so locating for
        // the box fails.
        shadowOf(lm).setLocationEnabled(false);
        box.findViewById(R.id.ll_open_box).performClick();
        waitFor("locate failure", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "定位失败".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The failure closes the dialog and leaves the user on the box screen to try again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("closed", backend.find("locker_boxes", 1).get("door").getAsString());
    }

    @Test
    public void aBoxThatNeverOpensEndsAsFailedAfterThreeChecks() throws Exception {
        // Row 1 is parcel 2, whose box the backend never reports open.
        Activity box = openBox(1, 30.5401);
        box.findViewById(R.id.ll_open_box).performClick();
        confirmDialog().findViewById(R.id.btn_get_express_ok).performClick();
        waitForOpenResult(box);
        assertTrue(texts(box).contains("箱门打开失败"));
        assertTrue(texts(box).contains("重新开箱"));
        // After the failed checks parcel 2 stays in state 1.
        assertEquals(1, parcel(2).get("state").getAsInt());
    }

    @Test
    public void aFailedCheckEndsAsFailed() throws Exception {
        Activity box = openBox(0, 30.5401);
        box.findViewById(R.id.ll_open_box).performClick();
        confirmDialog().findViewById(R.id.btn_get_express_ok).performClick();
        waitFor("command sent", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waiting for the sent toast ensures the open command itself succeeded before the
                // parcel disappears.
                return "发送一键开箱成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // the parcel is withdrawn meanwhile, so the check answers an error
        backend.list("parcels").remove(parcel(1));
        waitForOpenResult(box);
        assertEquals("快件不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(box).contains("箱门打开失败"));
    }

    @Test
    public void aParcelTakenMeanwhileShowsTheServersMessage() throws Exception {
        Activity box = openBox(0, 30.5401);
        // Marked collected before the click, so the server rejects the open with its own message.
        parcel(1).addProperty("state", 2);
        box.findViewById(R.id.ll_open_box).performClick();
        confirmDialog().findViewById(R.id.btn_get_express_ok).performClick();
        waitForOpenResult(box);
        assertEquals("快件已取出", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(box).contains("箱门打开失败"));
    }

    @Test
    public void historyPagesByTenAndRefreshes() throws Exception {
        Activity list = parcelList();
        // On the parcel list this button opens the received history.
        list.findViewById(R.id.tv_send).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ReceivedHistoryActicity.class.getName(), next.getComponent().getClassName());

        final ReceivedHistoryActicity history = Robolectric.buildActivity(ReceivedHistoryActicity.class, next).setup().get();
        final RecyclerView rv = (RecyclerView) history.findViewById(R.id.my_recycleView);
        waitFor("first page", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The first page holds 10 rows.
                return items(rv) == 10;
            }
        });
        // Scrolling to the last of the 10 rows triggers loading page two, which adds one row for
        // 11 in all.
        rv.smoothScrollToPosition(9);
        waitFor("second page", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return items(rv) == 11;
            }
        });
        // a parcel collected meanwhile comes first after a refresh, which reloads page one
        parcel(1).addProperty("state", 2);
        // Its out time makes it the newest collected parcel, so it sorts first.
        parcel(1).addProperty("out_time", "2026-10-09 08:00:00");
        // A refresh reloads only page one, dropping the count back to 10.
        history.onRefresh();
        waitFor("refresh", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return items(rv) == 10;
            }
        });
        // The first row must be laid out before its text can be found.
        rv.scrollToPosition(0);
        waitFor("top", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(history).contains("YT9000000001");
            }
        });
        // The row shows the out time followed by the collected label.
        assertTrue(texts(history).contains("2026-10-09 08:00:00已取件"));
    }

    private JsonObject parcel(int id) {
        // The live record is returned; tests edit it in place and expect later server answers to
        // reflect the change.
        return backend.find("parcels", id);
    }

    /** Rows of the list, without the loading footer. */
    private static int items(RecyclerView rv) {
        // The wrapping adapter adds the loading footer; the inner one counts data rows only.
        return ((HeaderAndFooterRecyclerViewAdapter) rv.getAdapter()).getInnerAdapter().getItemCount();
    }

    /** The list of parcels to collect, loaded. */
    private Activity parcelList() throws Exception {
        return parcelList(Robolectric.buildActivity(ReceiveExpressActivityNewJib.class).setup().get());
    }

    private static Activity parcelList(final Activity list) throws Exception {
        waitFor("parcels", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The second parcel's number appearing means the list has loaded both rows.
                return texts(list).contains("ZT9000000002");
            }
        });
        return list;
    }

    private static View row(Activity list, int position) {
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.my_recycleView);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so only on-screen
        // positions can be used.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The open-box screen of a listed parcel, opened by its one-key button, the user at latitude lat. */
    private Activity openBox(int position, double lat) throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(114.3601);
        here.setTime(System.currentTimeMillis());
        // The fix is set before the list and box screen are built, so locating on the box screen
        // finds it.
        shadowOf(lm).simulateLocation(here);
        Activity list = parcelList();
        row(list, position).findViewById(R.id.ll_a_key_to_take).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(EnterOpenBoxActivityNew.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(EnterOpenBoxActivityNew.class, next).setup().get();
    }

    /** The position confirmation shown once the user is located. */
    private static Dialog confirmDialog() throws Exception {
        waitFor("position check", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                // Requiring the ok button skips any other dialog that is the latest one at that
                // moment.
                return d != null && d.isShowing() && d.findViewById(R.id.btn_get_express_ok) != null;
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the clock in bigger steps: the box is checked every 3 s. */
    private static void waitForOpenResult(final Activity box) throws Exception {
        waitFor("open result", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each call moves the clock 300 ms, so one 3 s check takes ten calls and three
                // checks at least thirty.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                // The status panel becomes visible for both success and failure.
                return box.findViewById(R.id.ll_open_box_status).getVisibility() == View.VISIBLE;
            }
        });
    }

}
