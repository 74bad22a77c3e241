/*
 * Drives a dish from the shop page to its detail screen, adds it to the cart there and shares it
 * through the share board's first entry. It reuses ShopPageTest's openShop and goodsRow to reach
 * goods row 2, then builds the detail activity from the intent that the row click started. It
 * waits for the dish to load before asserting, waits again for the cart count after adding, and
 * finally reads the shared text out of the intent the board starts.
 */
package com.zalnemex.stu.order;

import com.zalnemex.stu.AppTestBase;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.dishes.detail.DishesDetailActivity;
import com.zalnemex.stu.module.order.dishes.home.DishesListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A dish's detail from the shop page, added to the cart and shared. */
public class DishDetailTest extends AppTestBase {

    @Test
    public void dishDetailAddsToTheCartAndShares() throws Exception {
        login("13800000001", "123456");
        // a WeChat client is installed, so the share board offers it
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        DishesListActivity shop = ShopPageTest.openShop(backend.find("shops", 1));
        ShopPageTest.goodsRow(shop, 2).findViewById(R.id.ll_product_holder).performClick();
        Intent next = shadowOf(shop).getNextStartedActivity();
        // The detail is built from the intent that the row click started, so it receives the
        // extras the shop page put there.
        final DishesDetailActivity detail = Robolectric.buildActivity(DishesDetailActivity.class, next).setup().get();
        waitFor("detail", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The condition is a field of the loaded dish, so the wait ends only once the
                // dish's detail has arrived.
                return texts(detail).contains("300千卡");
            }
        });
        assertTrue(texts(detail).contains("宫保鸡丁饭"));
        detail.findViewById(R.id.dishes_add_to_cart).performClick();
        waitFor("cart", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The red dot's count becomes "1" once the add has gone through; reading the total
                // before that would see the empty cart.
                return "1".equals(((TextView) detail.findViewById(R.id.rl_redDot).findViewById(R.id.tv_num)).getText().toString());
            }
        });
        assertEquals("合计￥13.0", ((TextView) detail.findViewById(R.id.tv_cart_total_amount)).getText().toString());
        detail.findViewById(R.id.iv_share).performClick();
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the board is the entry for the client installed above, and clicking it starts
        // an intent that wraps the actual share intent under EXTRA_INTENT.
        shadowOf(board).clickOnItem(0);
        Intent share = shadowOf(detail).getNextStartedActivity();
        // With no wrapped intent the text is empty, so the assertion below fails with that empty
        // message instead of throwing a NullPointerException.
        String text = share.getParcelableExtra(Intent.EXTRA_INTENT) == null ? ""
                : ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text has to carry the ids of shop 1 and good 2, the shop and row opened
        // above.
        assertTrue(text, text.contains("seller_id=1&good_id=2"));
    }
}
