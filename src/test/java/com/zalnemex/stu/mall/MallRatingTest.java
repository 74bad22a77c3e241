/*
 * Tests rating and complaining about orders made with the base class's order helper, here with
 * status 5. Rating goes from the list's button to the rating screen, sets both bars by touch,
 * submits, then checks the order's is_cmnt flag and the my-ratings screen. A complaint goes from
 * the order detail to the submit screen, where a type and a description are chosen. The test then
 * checks the order's complaint_info in the backend and the complaint list.
 */
package com.zalnemex.stu.mall;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.complaints.MallComplaintListActivity;
import com.zalnemex.stu.module.e_mall.complaints.MallComplaintSubmitActivity;
import com.zalnemex.stu.module.e_mall.orderdetail.view.MallOrderDetailActivity;
import com.zalnemex.stu.module.e_mall.orderlist.addrate.view.AddRateActivity;
import com.zalnemex.stu.module.e_mall.orderlist.main.view.MallOrderListActivity;
import com.zalnemex.stu.module.e_mall.orderlist.myrate.view.MyRateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

/** Rating a finished order and seeing one's ratings; complaining about an order. */
public class MallRatingTest extends MallTestBase {

    @Test
    public void finishedOrderIsRatedAndTheRatingIsListed() throws Exception {
        final int id = order(5);
        MallOrderListActivity list = Robolectric.buildActivity(MallOrderListActivity.class).setup().get();
        waitForText(list, "立即评价");
        // For a finished order, the row's sure button opens the rating screen.
        Intent next = clickToOpen(list, row(list, "立即评价").findViewById(R.id.sure));
        final AddRateActivity rate = Robolectric.buildActivity(AddRateActivity.class, next).setup().get();
        // Both rating bars must be set before submitting; ratingNeedsStars shows the toast that
        // appears without stars.
        stars(rate.findViewById(R.id.rating_rb_delivery));
        stars(rate.findViewById(R.id.rating_rb_quality));
        ((EditText) rate.findViewById(R.id.et_description)).setText("水很好喝");
        click(rate.findViewById(R.id.single_btn));
        waitFor("rated", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rate.isFinishing();
            }
        });
        // A successful rating sets the order's is_cmnt flag to 1.
        assertEquals(1, backend.find("mall_orders", id).get("is_cmnt").getAsInt());
        MyRateActivity mine = Robolectric.buildActivity(MyRateActivity.class).setup().get();
        waitForText(mine, "水很好喝");
    }

    @Test
    public void ratingNeedsStars() throws Exception {
        // The rating screen is built directly with the order and seller ids it reads from its
        // extras.
        AddRateActivity rate = Robolectric.buildActivity(AddRateActivity.class,
                new Intent().putExtra("ORDER_ID", order(5)).putExtra("seller_id", 1)).setup().get();
        click(rate.findViewById(R.id.single_btn));
        // With no stars set, submitting shows the toast about the delivery rating and sends
        // nothing.
        assertEquals("请为配送服务评分", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderIsComplainedAboutAndTheComplaintIsListed() throws Exception {
        int id = order(5);
        MallOrderDetailActivity detail = Robolectric.buildActivity(MallOrderDetailActivity.class,
                new Intent().putExtra("ORDER_ID", id)).setup().get();
        waitForText(detail, "我要投诉");
        Intent next = clickToOpen(detail, detail.findViewById(R.id.ll_complaint));
        MallComplaintSubmitActivity submit = Robolectric.buildActivity(MallComplaintSubmitActivity.class, next).setup().get();
        waitForText(submit, "配送超时");
        // The complaint type is chosen by clicking the parent of its label.
        click((View) find(submit, "配送超时").getParent());
        ((EditText) submit.findViewById(R.id.et_repair_discribe)).setText("送了两个小时");
        click(submit.findViewById(R.id.btn_repair_submit));
        waitFor("complained", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "提交成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The submitted type is stored in the order's complaint_info as type_des.
        JsonObject complaint = backend.find("mall_orders", id).getAsJsonObject("complaint_info");
        assertEquals("配送超时", complaint.get("type_des").getAsString());
        MallComplaintListActivity all = Robolectric.buildActivity(MallComplaintListActivity.class).setup().get();
        waitForText(all, "送了两个小时");
    }

    /** Touches the rating bar past its last star: five stars. */
    private static void stars(View bar) {
        long now = SystemClock.uptimeMillis();
        // x = 10000 lies beyond the bar's width, so the touch maps to the highest rating; only a
        // down event is sent.
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10000, 1, 0);
        bar.onTouchEvent(touch);
        // The event is recycled after use and is not used again.
        touch.recycle();
    }
}
