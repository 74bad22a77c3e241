/*
 * Robolectric tests drive the order submission screen against the backend fixture from
 * AppTestBase. orderScreen builds that screen the way a user reaches it: it stores a delivery
 * address, fills a shop's cart, settles it, waits for loading to end and returns the chosen
 * address as an activity result. The balance test adds a remark through RemarkActivity and then
 * checks the stored order, the user's balance and the next screen. The Alipay test books a time
 * slot and picks a pay row, then checks for an unpaid payment record. popup and row lay out the
 * latest popup so that its list rows exist before they are clicked.
 */
package com.zalnemex.stu.order;

import com.zalnemex.stu.AppTestBase;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.module.order.dishes.home.DishesListActivity;
import com.zalnemex.stu.module.order.orderlist.main.view.OrderListActivity;
import com.zalnemex.stu.module.order.submitorder.activity.RemarkActivity;
import com.zalnemex.stu.module.order.submitorder.activity.SubmitOrderActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order from the cart, paid from the balance by the server or left unpaid by Alipay. */
public class SubmitOrderTest extends AppTestBase {

    /** Fills the cart of a shop, settles it and picks the user's address on the order screen. */
    private SubmitOrderActivity orderScreen(int shop, int uid, int count) throws Exception {
        // The same JSON object is stored as a delivery_addresses row and is then converted by Gson
        // into the AddressItem returned by the picker, so its keys have to fit both uses.
        JsonObject addr = new JsonObject();
        addr.addProperty("uid", uid);
        addr.addProperty("name", "李同学");
        addr.addProperty("phone", "13800000001");
        addr.addProperty("sex", 1);
        addr.addProperty("gps_addr", "东湖大学东区");
        addr.addProperty("detail_addr", "3栋201");
        addr.addProperty("latitude", "30.5400");
        addr.addProperty("longitude", "114.3600");
        addr.addProperty("is_reachable", 1);
        backend.insert("delivery_addresses", addr);
        // The cart is filled by calling ShopPageTest.plus once per requested count on the opened
        // shop page.
        DishesListActivity page = ShopPageTest.openShop(backend.find("shops", shop));
        for (int i = 0; i < count; i++) {
            ShopPageTest.plus(page, 1);
        }
        page.findViewById(R.id.tv_ok).performClick();
        // Clicking tv_ok only records the started intent, so the submit screen is built from that
        // intent here.
        final SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        // Clicks made before the loading view is GONE would act on a screen whose address and
        // totals are not yet filled in.
        waitFor("balance", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return submit.findViewById(R.id.vw_alv_loading).getVisibility() == View.GONE;
            }
        });
        submit.findViewById(R.id.choose_address_hide).performClick();
        // The chooser's intent is answered with RESULT_OK and a "selectBean" extra, as the address
        // picker would answer it.
        Intent choose = shadowOf(submit).getNextStartedActivity();
        shadowOf(submit).receiveResult(choose, Activity.RESULT_OK,
                new Intent().putExtra("selectBean", new Gson().fromJson(addr, AddressItem.class)));
        // ButterKnife takes the next click only after the looper has run
        shadowOf(Looper.getMainLooper()).idle();
        return submit;
    }

    @Test
    public void balanceCoversTheOrderAndTheServerPaysIt() throws Exception {
        login("13800000001", "123456");
        // This uses shop 2, user 1 and one cart addition.
        final SubmitOrderActivity submit = orderScreen(2, 1, 1);
        assertTrue(texts(submit).contains("东湖大学东区-3栋201"));
        // 16.00 noodles, 0.50 box, 2.00 delivery: the balance of 25.00 covers it
        assertTrue(texts(submit).toString(), texts(submit).contains("¥18.5"));
        // a remark from the default tags
        submit.findViewById(R.id.rl_remark).performClick();
        Intent toRemark = shadowOf(submit).getNextStartedActivity();
        RemarkActivity remark = Robolectric.buildActivity(RemarkActivity.class, toRemark).setup().get();
        TagFlowLayout tags = (TagFlowLayout) remark.findViewById(R.id.fl_history_tag);
        tags.getChildAt(0).performClick();
        find(remark.getWindow().getDecorView(), remark.getString(R.string.save)).performClick();
        // The remark screen's own result intent is passed back to the order screen, and the looper
        // is idled so that the new remark is shown.
        shadowOf(submit).receiveResult(toRemark, Activity.RESULT_OK, shadowOf(remark).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The tag is stored with a trailing comma, the same separator that
        // aTagIsAddedToTheRemarkPassedIn checks.
        assertTrue(texts(submit).contains("不要辣,"));
        submit.findViewById(R.id.bt_submit_order).performClick();
        // The one-element array lets the anonymous Callable hand the fetched row back to the test.
        final JsonObject[] order = new JsonObject[1];
        waitFor("order", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                order[0] = backend.find("orders", 4);
                // Both the stored order and the next started screen must exist, because the order
                // can be stored before the screen moves on.
                return order[0] != null && shadowOf(submit).peekNextStartedActivity() != null;
            }
        });
        // This order has status 2, while the unpaid Alipay order below has status 1.
        assertEquals(2, order[0].get("status").getAsInt());
        assertEquals("不要辣,", order[0].get("remark").getAsString());
        // Balances are stored in cents: 2500 minus the 1850 total leaves 650.
        assertEquals(650, backend.find("users", 1).getAsJsonObject("balance").get("direct").getAsInt());
        Intent next = shadowOf(submit).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void alipayStandInLeavesTheOrderUnpaid() throws Exception {
        // Lowering user 2's direct balance to 500, below the 1400 total checked further down,
        // makes the screen offer the pay ways.
        backend.find("users", 2).getAsJsonObject("balance").addProperty("direct", 500);
        login("13800000002", "654321");
        final SubmitOrderActivity submit = orderScreen(20, 2, 1);
        // delivery booked for tomorrow's first slot
        submit.findViewById(R.id.rl_served_time).performClick();
        View times = popup();
        // Position 1 in the days list is the second day, and position 0 is that day's first slot.
        row(times, R.id.recycle_view_days, 1).performClick();
        row(times, R.id.recycle_view, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // a balance short of the total: the pay ways are offered; Alipay is the third row
        submit.findViewById(R.id.bt_submit_order).performClick();
        row(popup(), R.id.recycle_view, 2).performClick();
        waitFor("payment cancelled", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // There may be no dialog yet, or the latest dialog may have no dialog_content
                // view, so both cases count as not yet done.
                Dialog dialog = ShadowDialog.getLatestDialog();
                View message = dialog == null ? null : dialog.findViewById(R.id.dialog_content);
                return message != null && "支付取消".equals(((TextView) message).getText().toString());
            }
        });
        JsonObject order = backend.find("orders", 4);
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(1, order.get("is_appoint").getAsInt());
        assertEquals(1, backend.find("payments", 1).get("charge_way").getAsInt());
        // The payment records the full 1400 even though the balance holds 500.
        assertEquals(1400, backend.find("payments", 1).get("amount").getAsInt());
        assertFalse(backend.find("payments", 1).get("paid").getAsBoolean());
    }

    @Test
    public void aTagIsAddedToTheRemarkPassedIn() {
        RemarkActivity remark = Robolectric.buildActivity(RemarkActivity.class,
                new Intent().putExtra("remark", "少放葱")).setup().get();
        ((TagFlowLayout) remark.findViewById(R.id.fl_history_tag)).getChildAt(0).performClick();
        // The remark passed in is kept and the first tag is added after it, each followed by a
        // comma.
        assertEquals("少放葱,不要辣,", ((TextView) remark.findViewById(R.id.et_description)).getText().toString());
    }

    /** The content of the popup shown last. */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A row of a popup's list, laid out as the popup shows it. */
    private static View row(View popup, int list, int position) {
        // The width is exactly 320 and the height spec is 0, which is UNSPECIFIED with size 0, so
        // the popup takes its natural height. The layout call is what creates the view holders,
        // because findViewHolderForAdapterPosition finds none before layout.
        popup.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0);
        popup.layout(0, 0, 320, popup.getMeasuredHeight());
        return ((RecyclerView) popup.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }
}
