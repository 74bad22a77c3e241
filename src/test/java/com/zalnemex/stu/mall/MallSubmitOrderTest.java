/*
 * Robolectric tests of checkout (MallSubmitOrderActivity), reached through openSubmit, which adds
 * a number of units of one goods on the seller page and follows the tv_ok button. chooseAddress
 * clicks the address area, checks that it starts the address manager, and hands back RESULT_OK
 * with an address that the base class first inserts into the backend. When the 25.00 balance
 * covers the order, submitting pays at once. Otherwise a popup asks for an online way, and the
 * order stays unpaid with the balance untouched. Assertions read mall_orders and the user's
 * balance from the fake backend in cents, so 12.00 is 1200.
 */
package com.zalnemex.stu.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.address.MallAddressManagerNewActivity;
import com.zalnemex.stu.module.e_mall.dishes.dao.MallGoodsDaoNew;
import com.zalnemex.stu.module.e_mall.dishes.home.MallDishesListActivity;
import com.zalnemex.stu.module.e_mall.orderlist.main.view.MallOrderListActivity;
import com.zalnemex.stu.module.e_mall.submitorder.activity.MallRemarkActivity;
import com.zalnemex.stu.module.e_mall.submitorder.activity.MallSubmitOrderActivity;
import com.zalnemex.stu.utils.PayUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart is submitted from the seller page with a remark and paid by balance; other ways stay unpaid. */
public class MallSubmitOrderTest extends MallTestBase {

    @Test
    public void cartIsOrderedAndPaidByBalance() throws Exception {
        // Five waters at 2.00 each put 10.00 of goods in the cart.
        final MallSubmitOrderActivity submit = openSubmit("矿泉水", 5);
        // The balance way shows the user's 25.00, kept as 2500 cents in the backend.
        waitForText(submit, "余额（¥25.0）");
        chooseAddress(submit);
        // a remark, written on the remark screen
        Intent remarkIntent = clickToOpen(submit, submit.findViewById(R.id.rl_remark));
        MallRemarkActivity remark = Robolectric.buildActivity(MallRemarkActivity.class, remarkIntent).setup().get();
        ((EditText) remark.findViewById(R.id.et_description)).setText("放门卫室");
        click(remark.findViewById(R.id.actionbar_right_text_tv));
        // Robolectric does not pass results between separately built activities, so the remark
        // screen's result is handed to checkout by hand.
        shadowOf(submit).receiveResult(remarkIntent, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        waitForText(submit, "放门卫室");
        // 12.00 is within the 25.00 balance, so submitting pays by balance without a payment
        // popup.
        click(submit.findViewById(R.id.bt_submit_order));
        waitFor("paid", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "支付成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        JsonObject order = backend.list("mall_orders").get(0).getAsJsonObject();
        // Status 2 is the state this paid order reaches; the unpaid Alipay order below stays at 1.
        assertEquals(2, order.get("status").getAsInt());
        assertEquals("放门卫室", order.get("remark").getAsString());
        // 10.00 of goods plus 2.00 delivery gives 1200 cents.
        assertEquals(1200, order.get("goods_fee").getAsInt() + order.get("delivery_fee").getAsInt());
        // 2500 - 1200 = 1300 cents left on the balance.
        assertEquals(1300, backend.find("users", 1).getAsJsonObject("balance").get("direct").getAsInt());
        // Paying empties the Realm cart of the seller with id 1.
        assertEquals(0, MallGoodsDaoNew.getTotal(MallSellerTest.realm(), 1));
        // After payment, checkout opens the order list.
        assertEquals(MallOrderListActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unitsPastTheOfferLimitAreOrderedAtTheFirstPrice() throws Exception {
        MallDishesListActivity page = Robolectric.buildActivity(MallDishesListActivity.class,
                new Intent().putExtra("APP_NAME", "商城")).setup().get();
        waitForText(page, "矿泉水");
        row(page, "水果").performClick();
        waitForText(page, "特价苹果");
        // Three clicks on the apple: two at the offer price, one past the limit of two.
        for (int i = 0; i < 3; i++) {
            row(page, "特价苹果").findViewById(R.id.iv_plus).performClick();
        }
        MallSubmitOrderActivity submit = Robolectric.buildActivity(MallSubmitOrderActivity.class,
                clickToOpen(page, page.findViewById(R.id.tv_ok))).setup().get();
        waitForText(submit, "余额（¥25.0）");
        chooseAddress(submit);
        click(submit.findViewById(R.id.bt_submit_order));
        waitFor("paid", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "支付成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        JsonObject order = backend.list("mall_orders").get(0).getAsJsonObject();
        // The three apples form one goods line with a count of 3 rather than two lines.
        assertEquals(3, order.getAsJsonArray("goods_list").get(0).getAsJsonObject().get("count").getAsInt());
        // 2 x 5.00 at the offer price, the third at 8.00
        assertEquals(1800, order.get("goods_fee").getAsInt());
    }

    @Test
    public void withoutAnAddressNothingIsSubmitted() throws Exception {
        MallSubmitOrderActivity submit = openSubmit("矿泉水", 5);
        waitForText(submit, "余额（¥25.0）");
        click(submit.findViewById(R.id.bt_submit_order));
        // Without an address, submit stops at a toast and no order reaches the backend.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.list("mall_orders").size());
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() throws Exception {
        // 5 x 6.50 = 32.50, less 5.00 off over 30, plus 2.00 delivery: more than the 25.00 balance
        MallSubmitOrderActivity submit = openSubmit("薯片", 5);
        waitForText(submit, "余额（¥25.0）");
        // 29.50 due less the 25.00 balance leaves 4.50 to pay online, and that amount is shown.
        assertTrue(texts(submit).toString(), texts(submit).contains("¥4.5"));
        chooseAddress(submit);
        // The balance does not cover the total, so submit shows the payment-way popup.
        click(submit.findViewById(R.id.bt_submit_order));
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The click goes to the parent of the label, the row that takes the click.
        click((View) find(pay, "支付宝支付").getParent());
        // In this environment the Alipay call ends as cancelled; the wait ends once the latest
        // dialog shows 支付取消.
        waitFor("alipay answer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null
                        && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付取消") != null;
            }
        });
        JsonObject order = backend.list("mall_orders").get(0).getAsJsonObject();
        // The order exists but stays at status 1, unpaid.
        assertEquals(1, order.get("status").getAsInt());
        // 3250 goods + 200 delivery - 500 full cut = 2950 cents.
        assertEquals(2950, order.get("goods_fee").getAsInt() + order.get("delivery_fee").getAsInt() - order.get("full_cut").getAsInt());
        // The balance stays 2500; nothing is taken from it while the online part is unpaid.
        assertEquals(2500, backend.find("users", 1).getAsJsonObject("balance").get("direct").getAsInt());
        // online: the 4.50 the balance leaves over
        assertTrue(PayUtils.getLocationUtils().getSubmitOrderBean().getPrepay().endsWith("total_amount=450"));
    }

    @Test
    public void wechatWithoutTheAppCreatesNoOrder() throws Exception {
        MallSubmitOrderActivity submit = openSubmit("薯片", 5);
        waitForText(submit, "余额（¥25.0）");
        chooseAddress(submit);
        click(submit.findViewById(R.id.bt_submit_order));
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click((View) find(pay, "微信支付").getParent());
        // With no WeChat app on the host, a toast is shown and no order is created at all.
        assertEquals("微信未安装", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.list("mall_orders").size());
    }

    /** Puts count of the goods in the cart on the seller page and goes to checkout. */
    private MallSubmitOrderActivity openSubmit(final String goods, int count) throws Exception {
        final MallDishesListActivity page = Robolectric.buildActivity(MallDishesListActivity.class,
                new Intent().putExtra("APP_NAME", "商城")).setup().get();
        // The wait ends once the goods row shows and has its plus button, so the clicks below hit
        // a real row.
        waitFor(goods, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(page.getWindow().getDecorView(), goods) != null && row(page, goods).findViewById(R.id.iv_plus) != null;
            }
        });
        // Each click adds one unit; the row is looked up again for every click.
        for (int i = 0; i < count; i++) {
            row(page, goods).findViewById(R.id.iv_plus).performClick();
        }
        // tv_ok is the cart bar's checkout button; its click must start checkout.
        Intent next = clickToOpen(page, page.findViewById(R.id.tv_ok));
        return Robolectric.buildActivity(MallSubmitOrderActivity.class, next).setup().get();
    }

    /** Picks an address as the address screen hands it back. */
    private void chooseAddress(MallSubmitOrderActivity submit) {
        // Clicks the address area and checks which screen it opens.
        Intent pick = clickToOpen(submit, submit.findViewById(R.id.choose_address_hide));
        assertEquals(MallAddressManagerNewActivity.class.getName(), pick.getComponent().getClassName());
        // Answers as the address screen would, with RESULT_OK and the chosen address under
        // selectBean.
        shadowOf(submit).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selectBean", address()));
    }
}
