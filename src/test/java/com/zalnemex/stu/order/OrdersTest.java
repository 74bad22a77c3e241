/*
 * Exercises the order list, the order detail and the order trace against the test backend. Rows
 * show buttons that depend on their state, and row and detail actions move an order's status in
 * the backend. Late or refused payment answers are also checked. The list field is set by openList
 * and read by row and button, so those helpers work only after openList has run. Each test changes
 * backend records before opening a screen, then polls either the backend or the screen until the
 * expected state shows.
 */
package com.zalnemex.stu.order;

import com.zalnemex.stu.AppTestBase;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.orderdetail.view.OrderDetailActivity;
import com.zalnemex.stu.module.order.orderlist.main.view.OrderListActivity;
import com.zalnemex.stu.module.order.orderlist.state.OrderStateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's orders, their detail and trace, and the row actions that change them. */
public class OrdersTest extends AppTestBase {

    /**
     * Set by openList; row and button both look rows up in this activity.
     */
    private OrderListActivity list;

    private OrderListActivity openList() throws Exception {
        // setup drives the activity to resumed, and the wait then holds until row 0 is bound,
        // because the orders arrive after the screen is built.
        list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        waitFor("orders", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return row(0) != null;
            }
        });
        return list;
    }

    /** The list row at the position, scrolled into view. */
    private View row(int position) {
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.my_recycleView);
        // Too few items means the rows have not loaded yet; returning null lets a wait keep
        // polling instead of throwing.
        if (rows.getAdapter().getItemCount() <= position) {
            return null;
        }
        rows.scrollToPosition(position);
        // Idling the main looper runs the layout that the scroll queued; without it no holder
        // would be bound for a row that was off screen.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Returns the button's label, or "" when the button is hidden, so a hidden action is asserted
     * as "". row(position) must not be null here, or this throws a NullPointerException.
     */
    private String button(int position, int id) {
        View button = row(position).findViewById(id);
        return button.isShown() ? ((TextView) button).getText().toString() : "";
    }

    private void waitForStatus(final int order, final int status) throws Exception {
        waitFor("order " + order + " in state " + status, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Reads the status straight from the backend record, so the wait ends when the
                // server side has applied the action, whatever the screen shows.
                return backend.find("orders", order).get("status").getAsInt() == status;
            }
        });
    }

    @Test
    public void rowsOfferTheActionsOfTheirState() throws Exception {
        login("13800000001", "123456");
        openList();
        // newest first: unpaid, taken by the shop, done and not rated
        assertEquals("待支付", ((TextView) row(0).findViewById(R.id.state)).getText().toString());
        assertEquals("取消订单", button(0, R.id.cancle));
        assertEquals("立即支付", button(0, R.id.sure));
        assertEquals("确认收货", button(1, R.id.sure));
        assertEquals("删除订单", button(2, R.id.cancle));
        assertEquals("立即评价", button(2, R.id.sure));
        assertEquals("￥19.0", ((TextView) row(0).findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void rowActionsAcceptCancelAndDelete() throws Exception {
        login("13800000001", "123456");
        // With order 2 at status 8 before the list opens, row 1 offers acceptance; clicking it
        // moves order 2 to status 5.
        backend.find("orders", 2).addProperty("status", 8); // on its way
        openList();
        row(1).findViewById(R.id.sure).performClick();
        waitForStatus(2, 5);
        // Idle so the list's refresh after the accept is done before row 0 is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling row 0, which is order 3, opens a confirmation dialog; its OK button sends the
        // cancel, and order 3's status then becomes 4.
        row(0).findViewById(R.id.cancle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitForStatus(3, 4);
        // After the cancel the list reloads, and row 0's cancel button now carries the delete
        // label, which is what the next click uses.
        waitFor("list again", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return row(0) != null && "删除订单".equals(button(0, R.id.cancle));
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        row(0).findViewById(R.id.cancle).performClick();
        // Deletion is seen through the backend's deleted flag on order 3, not through the row
        // leaving the list.
        waitFor("deleted", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return backend.find("orders", 3).get("deleted").getAsInt() == 1;
            }
        });
    }

    @Test
    public void detailPaysFromTheBalanceAcceptsAndShowsTheTrace() throws Exception {
        login("13800000001", "123456");
        // Order 3 is the unpaid order; the detail is opened directly, with the id in the ORDER_ID
        // extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("ORDER_ID", 3);
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitFor("detail", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(detail).contains("订单已提交");
            }
        });
        assertTrue(texts(detail).contains("红烧肉饭"));
        assertTrue(texts(detail).contains("￥19.0"));
        assertEquals("¥19.0", ((TextView) detail.findViewById(R.id.tv_balance_pay_sum)).getText().toString());
        // more_state starts OrderStateActivity. Its intent is kept in toState and built only after
        // the payment, so the trace then includes the payment.
        detail.findViewById(R.id.more_state).performClick();
        Intent toState = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderStateActivity.class.getName(), toState.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        // the balance of 25.00 covers 19.00: the server pays it
        detail.findViewById(R.id.sure).performClick();
        waitForStatus(3, 2);
        // The balance is stored in hundredths: 25.00 less 19.00 leaves 6.00, stored as 600.
        assertEquals(600, backend.find("users", 1).getAsJsonObject("balance").get("direct").getAsInt());
        final OrderStateActivity state = Robolectric.buildActivity(OrderStateActivity.class, toState).setup().get();
        waitFor("trace", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(state).contains("支付成功，等待商家接单");
            }
        });
        // The same intent is reused with ORDER_ID overwritten to 2. At status 8 its detail offers
        // confirmation of receipt, and clicking it moves order 2 to status 5, as from the list.
        backend.find("orders", 2).addProperty("status", 8); // on its way
        intent.putExtra("ORDER_ID", 2);
        OrderDetailActivity onItsWay = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitForText(onItsWay, "确认收货");
        onItsWay.findViewById(R.id.sure).performClick();
        waitForStatus(2, 5);
    }

    @Test
    public void traceOfAShopWithoutPhoneDialsNothing() throws Exception {
        login("13800000001", "123456");
        // With the shop record lacking a phone field, the trace's call icon shows the phone_no
        // toast instead of starting a call.
        backend.find("shops", 1).remove("phone");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderStateActivity.class).putExtra("ORDER_ID", 3);
        final OrderStateActivity state = Robolectric.buildActivity(OrderStateActivity.class, intent).setup().get();
        waitFor("trace", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(state).contains("订单已提交");
            }
        });
        state.findViewById(R.id.actionbar_right_icon_iv).performClick();
        // The toast is read right after the click, with no wait, so it is raised within the click
        // itself.
        assertEquals(state.getString(R.string.phone_no), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void balanceSpentMeanwhileShowsTheServersRefusal() throws Exception {
        login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("ORDER_ID", 3);
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitFor("detail", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(detail).contains("订单已提交");
            }
        });
        // spent elsewhere after the page showed 25.00
        backend.find("users", 1).getAsJsonObject("balance").addProperty("direct", 100);
        // The page still shows the old balance, so it sends the payment; the server refuses it.
        detail.findViewById(R.id.sure).performClick();
        waitFor("refusal", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "余额不足".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Order 3 keeps status 1, the unpaid status it had before the refused payment.
        assertEquals(1, backend.find("orders", 3).get("status").getAsInt());
    }

    /** The server's answer to a payment that comes after the user left the detail shows nothing. */
    @Test
    public void anAnswerAfterTheDetailClosedShowsNothing() throws Exception {
        login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("ORDER_ID", 3);
        // The controller is kept so that the activity can be paused, stopped and destroyed later.
        ActivityController<OrderDetailActivity> screen = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
        final OrderDetailActivity detail = screen.get();
        waitFor("detail", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(detail).contains("订单已提交");
            }
        });
        // A balance of 100 makes the server's answer a refusal, which on an open screen would
        // raise the insufficient-balance toast.
        backend.find("users", 1).getAsJsonObject("balance").addProperty("direct", 100);
        // The click and the teardown run while this thread holds the backend object's monitor, so
        // backend code synchronized on that object cannot answer until the activity is destroyed.
        synchronized (backend) {
            detail.findViewById(R.id.sure).performClick();
            screen.pause().stop().destroy();
        }
        // Fifty rounds of 20 ms, about one second, advance both the main looper's clock and real
        // time, so the late answer can arrive and its callbacks run.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A null latest toast means no toast at all was shown after the screen closed.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
