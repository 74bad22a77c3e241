/*
 * Drives the mall order list, order detail and order trace screens against orders made by the base
 * class's order helper, which takes a status code. After each action the test reads the order's
 * status back from the backend, or whether the row was removed. The codes these tests rely on are:
 * 1 unpaid, which becomes 2 when paid by balance; 4 after cancelling; 5 after accepting; 3 stays
 * unchanged when a cancel is refused. Popups and dialogs are read through Robolectric shadows.
 */
package com.zalnemex.stu.mall;

import android.content.Intent;
import android.view.View;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.orderdetail.view.MallOrderDetailActivity;
import com.zalnemex.stu.module.e_mall.orderlist.main.view.MallOrderListActivity;
import com.zalnemex.stu.module.e_mall.orderlist.state.MallOrderStateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order list, an order's detail and trace; cancel, delete, accept and paying later by balance. */
public class MallOrdersTest extends MallTestBase {

    @Test
    public void orderListOpensTheDetailAndItsTrace() throws Exception {
        // An order with status 2 is listed as waiting for the seller to accept.
        order(2);
        MallOrderListActivity list = Robolectric.buildActivity(MallOrderListActivity.class).setup().get();
        waitForText(list, "矿泉水 等1件商品");
        assertTrue(texts(list).toString(), texts(list).contains("待接单"));
        // The click goes to the row's activity_order_list view, which opens the order detail.
        Intent next = clickToOpen(list, row(list, "矿泉水 等1件商品").findViewById(R.id.activity_order_list));
        MallOrderDetailActivity detail = Robolectric.buildActivity(MallOrderDetailActivity.class, next).setup().get();
        waitForText(detail, "M100");
        assertTrue(texts(detail).toString(), texts(detail).contains("李同学 13800000001 东湖大学3号楼201"));
        // The more_state view opens the trace screen for the order.
        next = clickToOpen(detail, detail.findViewById(R.id.more_state));
        assertEquals(MallOrderStateActivity.class.getName(), next.getComponent().getClassName());
        MallOrderStateActivity state = Robolectric.buildActivity(MallOrderStateActivity.class, next).setup().get();
        waitForText(state, "订单已提交");
    }

    @Test
    public void unpaidOrderIsCancelledThenDeletedFromTheList() throws Exception {
        final int id = order(1);
        MallOrderListActivity list = Robolectric.buildActivity(MallOrderListActivity.class).setup().get();
        waitForText(list, "立即支付");
        // For an unpaid row, the cancel button asks for confirmation first.
        click(row(list, "立即支付").findViewById(R.id.cancle));
        confirm("确认");
        waitForText(list, "删除订单");
        // Once cancelled, the order has status 4 and the same button is relabelled "删除订单".
        assertEquals(4, status(id));
        click(row(list, "删除订单").findViewById(R.id.cancle));
        waitFor("deleted", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "删除成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Deleting removes the order record from the backend altogether.
        assertNull(backend.find("mall_orders", id));
    }

    @Test
    public void orderOnItsWayIsAcceptedFromTheListAndItsDetail() throws Exception {
        final int listed = order(8);
        MallOrderListActivity list = Robolectric.buildActivity(MallOrderListActivity.class).setup().get();
        waitForText(list, "确认收货");
        // On a row with status 8, the sure button accepts the order, which moves it to status 5.
        click(row(list, "确认收货").findViewById(R.id.sure));
        waitFor("accepted in the list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return status(listed) == 5;
            }
        });
        // A second order with status 8 covers accepting from the detail screen, which then
        // finishes.
        final int id = order(8);
        final MallOrderDetailActivity detail = openDetail(id);
        waitForText(detail, "确认收货");
        click(detail.findViewById(R.id.sure));
        waitFor("accepted", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.isFinishing();
            }
        });
        assertEquals(5, status(id));
    }

    @Test
    public void unpaidOrderIsPaidByBalanceFromItsDetail() throws Exception {
        final int id = order(1);
        final MallOrderDetailActivity detail = openDetail(id);
        waitForText(detail, "M100");
        // With the default balance, the sure button pays from the balance directly, without a
        // payment choice.
        click(detail.findViewById(R.id.sure));
        waitFor("paid", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.isFinishing();
            }
        });
        assertEquals(2, status(id));
        // The user's direct balance after paying must be 1300.
        assertEquals(1300, backend.find("users", 1).getAsJsonObject("balance").get("direct").getAsInt());
    }

    @Test
    public void unpaidOrderPaidByAlipayStaysUnpaid() throws Exception {
        // A zero direct balance makes the sure button open the payment popup instead of paying
        // from the balance.
        backend.find("users", 1).getAsJsonObject("balance").addProperty("direct", 0);
        int id = order(1);
        MallOrderDetailActivity detail = openDetail(id);
        waitForText(detail, "M100");
        click(detail.findViewById(R.id.sure));
        // The payment popup is read from the application shadow, which records the latest popup
        // window.
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pay.findViewById(R.id.zfb_pay));
        waitFor("alipay answer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The Alipay result arrives as a dialog; the wait ends only when that dialog
                // contains the cancelled text.
                return ShadowDialog.getLatestDialog() != null
                        && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付取消") != null;
            }
        });
        assertEquals(1, status(id));
    }

    @Test
    public void deliveredOrderOffersToCallTheSellerInsteadOfCancelling() throws Exception {
        final int id = order(3);
        MallOrderDetailActivity detail = openDetail(id);
        waitForText(detail, "确认收货");
        // For an order with status 3, cancel shows a dialog telling the user to contact the
        // seller, and the status stays 3.
        click(detail.findViewById(R.id.cancel));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "订单已确认，如需取消请联系商户"));
        assertEquals(3, status(id));
    }

    @Test
    public void traceOfASellerWithoutPhoneDialsNothing() throws Exception {
        // With the phone field removed, the trace screen's dial icon has no number to call.
        backend.find("mall_sellers", 1).remove("phone");
        MallOrderStateActivity state = Robolectric.buildActivity(MallOrderStateActivity.class,
                new Intent().putExtra("ORDER_ID", order(2))).setup().get();
        waitForText(state, "订单已提交");
        click(state.findViewById(R.id.actionbar_right_icon_iv));
        // The expected toast text is read from the app's phone_no string resource.
        assertEquals(state.getString(R.string.phone_no), ShadowToast.getTextOfLatestToast());
    }

    private MallOrderDetailActivity openDetail(int id) {
        return Robolectric.buildActivity(MallOrderDetailActivity.class,
                new Intent().putExtra("ORDER_ID", id)).setup().get();
    }
}
