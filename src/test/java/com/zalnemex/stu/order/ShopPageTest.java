/*
 * Tests the shop page: goods, cart totals against the shop's minimum fee, an offer's limit, the
 * full-cut hint, a resting shop, the evaluations tab and the call permission. openShop, goodsRow,
 * plus and text are package-level static helpers, also used by DishDetailTest. openShop builds the
 * page the way the shop list does, from a backend shop record turned into a ShopItemBean, and
 * returns once goods row 1 is bound. goodsRow scrolls and idles before looking a holder up, and
 * returns null while the row is missing so that waits can poll it.
 */
package com.zalnemex.stu.order;

import com.zalnemex.backend.Backend;
import com.zalnemex.stu.AppTestBase;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.order.dishes.home.DishesListActivity;
import com.zalnemex.stu.module.order.submitorder.activity.SubmitOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shop's goods, the cart with its totals, minimum fee and full-cut hint. */
public class ShopPageTest extends AppTestBase {

    /** Opens the shop page as the shop list does and waits for its goods. */
    static DishesListActivity openShop(JsonObject row) throws Exception {
        // Gson maps the backend's JSON record onto ShopItemBean, the type the page reads from
        // seller_info.
        ShopItemBean shop = new Gson().fromJson(row, ShopItemBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DishesListActivity.class);
        intent.putExtra("seller_info", shop);
        intent.putExtra("seller_status", true);
        intent.putExtra("go_type", 1);
        // setup drives the page to resumed; the goods arrive later, so the page is returned only
        // after the wait.
        final DishesListActivity page = Robolectric.buildActivity(DishesListActivity.class, intent).setup().get();
        waitFor("goods", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Row 1 is the first good after the header at 0, so its binding shows that the
                // goods have loaded.
                return goodsRow(page, 1) != null;
            }
        });
        return page;
    }

    /** The goods list's row at the position (0 is the category header). */
    static View goodsRow(DishesListActivity page, int position) {
        RecyclerView goods = (RecyclerView) page.findViewById(R.id.mHeadersListView);
        // A missing list or too few items gives null, so the caller's wait keeps polling instead
        // of throwing.
        if (goods == null || goods.getAdapter().getItemCount() <= position) {
            return null;
        }
        goods.scrollToPosition(position);
        // Idling runs the layout the scroll queued, so a row that was off screen gets a bound
        // holder.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = goods.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    static void plus(DishesListActivity page, int position) throws Exception {
        // goodsRow must find the row here, or this throws a NullPointerException.
        goodsRow(page, position).findViewById(R.id.iv_plus).performClick();
        // The condition is true from the start, so this call ends as soon as waitFor first checks
        // it.
        waitFor("cart", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return true;
            }
        });
    }

    /**
     * The view must be a TextView; any other view throws ClassCastException.
     */
    static String text(DishesListActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void addingGoodsFillsTheCartUpToTheMinimumFee() throws Exception {
        login("13800000001", "123456");
        DishesListActivity page = openShop(backend.find("shops", 1));
        assertTrue(texts(page).contains("红烧肉饭"));
        // 15.00 and a box of 1.00: under the shop's minimum of 20.00
        plus(page, 1);
        // 15.00 plus a 1.00 box gives 16.00, and 20.00 - 16.00 leaves 4.00 still missing, so
        // checkout stays hidden.
        assertEquals("合计￥16.0", text(page, R.id.tv_cart_total_amount));
        assertEquals("还差￥4.0起送", text(page, R.id.tv_cart_min_fee));
        assertEquals(View.GONE, page.findViewById(R.id.tv_ok).getVisibility());
        // 32.00 reaches the minimum and the first full-cut step
        plus(page, 1);
        // Two of each make 2 x 15.00 + 2 x 1.00 = 32.00, which is at least 20.00, so checkout
        // shows; the red dot counts the 2 goods.
        assertEquals("合计￥32.0", text(page, R.id.tv_cart_total_amount));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_ok).getVisibility());
        assertEquals("满30减5", text(page, R.id.tv_bottom_hint));
        assertEquals("2", ((TextView) page.findViewById(R.id.rl_redDot).findViewById(R.id.tv_num)).getText().toString());
        // the cart lists what was added
        page.findViewById(R.id.iv_shopping_cart).performClick();
        waitFor("cart popup", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return true;
            }
        });
        RecyclerView cart = (RecyclerView) page.findViewById(R.id.rv_shopping_cart);
        assertEquals("红烧肉饭", ((TextView) cart.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_goodsName)).getText().toString());
        // Checkout starts the order form with seller_id 1, the shop opened.
        page.findViewById(R.id.tv_ok).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("seller_id", 0));
    }

    @Test
    public void offerGoodsBeyondTheLimitCostTheNormalPriceAndStopTheFullCut() throws Exception {
        login("13800000001", "123456");
        DishesListActivity page = openShop(backend.find("shops", 1));
        // the second category holds the drumstick on offer: 5.00 for one, then 8.00
        RecyclerView categories = (RecyclerView) page.findViewById(R.id.lv_title);
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idle after each category click so the goods list has moved before plus looks up a row.
        shadowOf(Looper.getMainLooper()).idle();
        plus(page, 2);
        plus(page, 2);
        // The second drumstick goes over the offer's limit of 1, so the limit toast shows, but it
        // still goes into the cart at the normal price.
        assertEquals(page.getString(R.string.limit_count, 1), ShadowToast.getTextOfLatestToast());
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        plus(page, 1);
        plus(page, 1);
        // 5 + 8 + 2 x 15 and four boxes: over 30.00, yet no full-cut with an offer in the cart
        assertEquals("合计￥47.0", text(page, R.id.tv_cart_total_amount));
        // The hint stays hidden although 47.00 is over 30.00.
        assertEquals(View.GONE, page.findViewById(R.id.tv_bottom_hint).getVisibility());
    }

    @Test
    public void aRestingShopOffersNoCheckoutForItsCart() throws Exception {
        login("13800000001", "123456");
        DishesListActivity open = openShop(backend.find("shops", 1));
        plus(open, 1);
        plus(open, 1);
        // the same shop opened again while it rests, with 32.00 in its cart, then returned to
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DishesListActivity.class);
        intent.putExtra("seller_info", new Gson().fromJson(backend.find("shops", 1), ShopItemBean.class));
        // seller_status false opens the shop as resting; this intent carries no go_type.
        intent.putExtra("seller_status", false);
        // pause() and resume() after setup replay a return to the page, so the asserted state is
        // what resuming leaves.
        DishesListActivity resting = Robolectric.buildActivity(DishesListActivity.class, intent).setup().pause().resume().get();
        // The total field shows the seller_rest text instead of the 32.00 amount, and checkout
        // stays hidden.
        assertEquals(resting.getString(R.string.seller_rest), text(resting, R.id.tv_cart_total_amount));
        assertEquals(View.GONE, resting.findViewById(R.id.tv_ok).getVisibility());
    }

    /** The evaluations tab shows the shop's scores and its customers' comments. */
    @Test
    public void evaluationsTabShowsScoresAndComments() throws Exception {
        login("13800000001", "123456");
        final DishesListActivity page = openShop(backend.find("shops", 1));
        ((ViewPager) page.findViewById(R.id.viewpage)).setCurrentItem(1);
        waitFor("comments", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView list = (RecyclerView) page.findViewById(R.id.rv_evaluate_list);
                // The list scrolls to its last item on each poll, because unbound comment rows are
                // not in the view tree that texts reads.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                return texts(page).contains("味道不错，送得很快");
            }
        });
        assertTrue(texts(page).contains("配送5星"));
        ((RecyclerView) page.findViewById(R.id.rv_evaluate_list)).scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(page).contains("4.5"));
        assertTrue(texts(page).contains("好评(1)"));
    }

    /** An answer without its list of evaluations shows the shop's scores alone. */
    @Test
    public void evaluationsAnswerWithoutAListShowsTheScores() throws Exception {
        login("13800000001", "123456");
        // The answer carries the shop's cmnt_info as stat_info and a count of 0, with no list
        // field at all.
        final JsonObject answer = new JsonObject();
        answer.add("stat_info", backend.find("shops", 1).get("cmnt_info"));
        answer.addProperty("count", 0);
        // route makes the test backend answer the comment list endpoint with this object in this
        // test.
        backend.route("/pelican/uapp/comment/list", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) {
                return answer;
            }
        });
        DishesListActivity page = openShop(backend.find("shops", 1));
        ((ViewPager) page.findViewById(R.id.viewpage)).setCurrentItem(1);
        // This text comes from the scores alone: zero raters for goods quality.
        waitForText(page, "商品质量0人评价");
    }

    /** A call to the shop asks for the phone permission first, then dials once it is granted. */
    @Test
    public void aCallAsksForThePhonePermissionThenDials() throws Exception {
        login("13800000001", "123456");
        DishesListActivity page = openShop(backend.find("shops", 1));
        // Denying the permission first makes the click go through the explanation dialog and then
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        page.findViewById(R.id.iv_call_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // tap presses the dialog's confirm button, which asks for the permission.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        // The request itself shows as a started activity with ACTION_REQUEST_PERMISSIONS.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(page).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant is delivered by calling onRequestPermissionsResult with the request code the
        // page used, as if the user had allowed it.
        page.onRequestPermissionsResult(shadowOf(page).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes to the phone number of shop 1, as a tel: URI.
        assertEquals("tel:02710000001", call.getDataString());
    }
}
