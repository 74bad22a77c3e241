/*
 * Walks the wallet screens: the balance on the mine page, the top-up screen, the paged balance
 * history opened from its action bar, and the rules of the amount field. Each test logs in as the
 * same user and builds activities with Robolectric, feeding the intent one activity started into
 * the next. The click helper idles the main looper after each tap, and type appends one character
 * at a time so the field's input filters run on each key. WeChatPayTest reuses both helpers.
 */
package com.zalnemex.stu.account;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.activities.MineAccountBalanceDetail;
import com.zalnemex.stu.ui.activities.MineTopUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Balance and its records, top-up through Alipay (unpaid), the amount check. */
public class WalletTest extends AppTestBase {

    @Test
    public void minePageShowsBalanceAndRecordsComePageByPage() throws Exception {
        login("13800000001", "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The same user's stored direct balance is asserted as 2500 in the top-up test, so ¥25.0
        // here is that figure divided by 100.
        assertEquals("¥25.0", ((TextView) home.findViewById(R.id.tv_money)).getText().toString());
        click(home.findViewById(R.id.bt_top_up));
        MineTopUpActivity topUp = Robolectric.buildActivity(MineTopUpActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The action bar's right text on the top-up screen opens the balance detail, so its intent
        // is taken from topUp rather than from home.
        topUp.findViewById(R.id.actionbar_right_text_tv).performClick();
        Intent toList = shadowOf(topUp).getNextStartedActivity();
        final MineAccountBalanceDetail detail = Robolectric.buildActivity(MineAccountBalanceDetail.class, toList).setup().get();
        final RecyclerView list = detail.findViewById(R.id.rv_public_list);
        waitFor("first page", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // An adapter count of 11, whatever rows it includes, marks the first load as done.
                return list.getAdapter().getItemCount() == 11;
            }
        });
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("外卖订单", "T20261212009", "2026-12-12 11:40", "- 4.0")));
        // the user flings to the end of the list
        list.fling(0, 8000);
        // The count moving from 11 to 13 is the sign that the fling brought in the second page.
        waitFor("second page", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 13;
            }
        });
        // Scrolling to row 11 brings the later rows into view before their text is looked for.
        list.scrollToPosition(11);
        waitFor("first top-up shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(detail).contains("R20250001") && texts(detail).contains("+ 50.0");
            }
        });
    }

    @Test
    public void alipayTopUpCreatesAnUnpaidOrder() throws Exception {
        login("13800000001", "123456");
        MineTopUpActivity topUp = Robolectric.buildActivity(MineTopUpActivity.class).setup().get();
        click(topUp.findViewById(R.id.bt_zfb));
        type((EditText) topUp.findViewById(R.id.et_money), "12.34");
        // Typed as 12.34 but kept as 12.3, because the field's filter refuses a second digit after
        // the dot.
        assertEquals("12.3", ((EditText) topUp.findViewById(R.id.et_money)).getText().toString());
        click(topUp.findViewById(R.id.bt_confirm_top_up));
        waitFor("payment answer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content) != null;
            }
        });
        assertEquals("充值失败", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString());
        // Order 1 exists only because confirming created it, even though the payment failed.
        JsonObject order = backend.find("recharge_orders", 1);
        // The amount is stored in hundredths: 12.3 becomes 1230.
        assertEquals(1230, order.get("amount").getAsInt());
        assertEquals(1, order.get("charge_way").getAsInt());
        assertEquals(0, order.get("is_pay").getAsInt());
        // Nothing was paid, so the direct balance stays at 2500.
        assertEquals(2500, backend.find("users", 1).getAsJsonObject("balance").get("direct").getAsInt());
    }

    @Test
    public void emptyOrZeroAmountIsRefused() throws Exception {
        login("13800000001", "123456");
        MineTopUpActivity topUp = Robolectric.buildActivity(MineTopUpActivity.class).setup().get();
        // With the field empty, the tap is refused with a toast before any request is made.
        click(topUp.findViewById(R.id.bt_confirm_top_up));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) topUp.findViewById(R.id.et_money)).setText("0");
        click(topUp.findViewById(R.id.bt_confirm_top_up));
        // Zero falls below the allowed range of 0.1 to 9999.9 and gets the range message instead.
        assertEquals("充值金额须在0.1~9999.9之间", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the backend, so no recharge order exists.
        assertEquals(0, backend.list("recharge_orders").size());
    }

    @Test
    public void aKeyboardDotAloneIsRefusedAndTypingOverASelectionReplacesIt() throws Exception {
        login("13800000001", "123456");
        MineTopUpActivity topUp = Robolectric.buildActivity(MineTopUpActivity.class).setup().get();
        EditText money = topUp.findViewById(R.id.et_money);
        // a keyboard hands its text over as styled text
        money.getText().append(new SpannableString("."));
        // A lone dot appended as a SpannableString is dropped, which leaves the field empty.
        assertEquals("", money.getText().toString());
        type(money, "12.3");
        // Replacing all four characters of 12.3 with 5 leaves just 5, so the filter passes a
        // replacement through whole.
        money.getText().replace(0, 4, "5");
        assertEquals("5", money.getText().toString());
    }

    /** A tap; ButterKnife's listeners take the next one only after the main looper ran. */
    static void click(View view) {
        view.performClick();
        // Idling also lets any work the tap posted to the main thread, such as a toast, finish
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Typing key by key, so the field's input filters see each one. */
    static void type(EditText field, String text) {
        for (char c : text.toCharArray()) {
            // Each append hands the filters a single-character source, whereas setText would give
            // them the whole string at once.
            field.getText().append(c);
        }
    }
}
