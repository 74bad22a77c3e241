/*
 * Robolectric tests of the mall's seller page (MallDishesListActivity) against the fake backend of
 * the base class, each starting logged in with an empty Realm cart. openSellerPage builds the page
 * with only an APP_NAME extra and waits until both the seller name and the first goods row are
 * shown, so later clicks find real rows. Tests press plus buttons on rows found by their text,
 * then check the cart bar's text and the cart rows kept in Realm through MallGoodsDaoNew, which
 * realm() opens with the mall's config. One test walks from the home grid through the more-apps
 * list and checks only that the seller page is what gets started.
 */
package com.zalnemex.stu.mall;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsInfo;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsValInfo;
import com.zalnemex.stu.module.e_mall.dishes.dao.MallGoodsDaoNew;
import com.zalnemex.stu.module.e_mall.dishes.home.MallDishesListActivity;
import com.zalnemex.stu.module.home.ui.MoreAppListActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall tile's seller page: banners, seller, goods; the cart bar follows the cart. */
public class MallSellerTest extends MallTestBase {

    @Test
    public void sellerPageShowsGoodsAndAddingFillsTheCart() throws Exception {
        MallDishesListActivity page = openSellerPage();
        // The offer text is already shown once openSellerPage returns, so it needs no wait.
        assertTrue(texts(page).contains("开学季满30减5"));
        // the evaluation tabs count the seller's two good comments
        waitForText(page, "好评(2)");
        // Two clicks on the same row; the row is looked up again before each click rather than
        // kept.
        row(page, "矿泉水").findViewById(R.id.iv_plus).performClick();
        row(page, "矿泉水").findViewById(R.id.iv_plus).performClick();
        // Two waters give 4.0, so one costs 2.0; with 6.0 still missing, the minimum order is 10.0
        // (4.0 + 6.0).
        waitForText(page, "合计￥4.0");
        assertTrue(texts(page).toString(), texts(page).contains("还差￥6.0起送"));
        // the cart popup lists what is in the cart; clearing it empties the bar
        page.findViewById(R.id.rl_shopping_cart).findViewById(R.id.iv_shopping_cart).performClick();
        // Runs what the cart-icon click posted on the main thread, so the cart list is showing
        // before its clear button is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        page.findViewById(R.id.rl_clear_shopping_cart).performClick();
        // Clearing asks for confirmation; confirm presses 确定 in the dialog shown last.
        confirm("确定");
        waitForText(page, "购物车是空的");
        // The Realm cart total for the seller with id 1 must drop to zero, not only the bar's
        // text.
        assertEquals(0, MallGoodsDaoNew.getTotal(realm(), 1));
    }

    @Test
    public void homeTileOpensTheMall() throws Exception {
        // the campus's mall app (app_uri 10000) stands behind the home page's "更多"
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The grid fills after setup, so the test polls until a cell shows 更多.
        waitFor("the app grid", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(home.findViewById(R.id.gv_exit), "更多") != null;
            }
        });
        View cell = find(home.findViewById(R.id.gv_exit), "更多");
        // Climbs from the text view up to the grid cell with id ll_app_item, the view whose click
        // opens the app list.
        while (cell.getId() != R.id.ll_app_item) {
            cell = (View) cell.getParent();
        }
        Intent all = clickToOpen(home, cell);
        MoreAppListActivity more = Robolectric.buildActivity(MoreAppListActivity.class, all).setup().get();
        // Only the started intent is checked; the seller page itself is not built here.
        Intent next = clickToOpen(more, row(more, "校园商城").findViewById(R.id.ll_app_item));
        assertEquals(MallDishesListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void goodsWithSpecsAreAddedPerChosenSpec() throws Exception {
        MallDishesListActivity page = openSellerPage();
        RecyclerView goods = (RecyclerView) page.findViewById(R.id.mHeadersListView);
        // Scrolling to position 3 makes the list bind the 奶茶 row, and the wait then finds it on
        // screen.
        goods.scrollToPosition(3);
        waitForText(page, "奶茶");
        // For goods with specs the plus opens a spec popup, taken next as the latest popup window.
        row(page, "奶茶").findViewById(R.id.iv_plus).performClick();
        PopupWindow spec = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = spec.getContentView();
        find(content, "中杯").performClick();
        find(content, "冷").performClick();
        // Add-to-cart adds one of the chosen spec (中杯 and 冷); the popup's own plus then adds a
        // second.
        content.findViewById(R.id.dishes_add_to_cart).performClick();
        content.findViewById(R.id.iv_plus).performClick();
        // Reads the tea's record back from Realm to check the count per spec.
        MallGoodsInfo tea = MallGoodsDaoNew.findToId(realm(), 1, 1, 3);
        assertEquals(2, tea.getIncart_count());
        for (MallGoodsValInfo val : tea.getSpec_info().getGoods_val_list()) {
            // The spec type is the assertion message; only 中杯,冷 holds both units, every other
            // value stays at 0.
            assertEquals(val.getType(), "中杯,冷".equals(val.getType()) ? 2 : 0, val.getIncart_count());
        }
        // 24.0 for two cups means 12.0 per cup of that spec.
        waitForText(page, "合计￥24.0");
    }

    @Test
    public void offerGoodsWarnOncePastTheLimit() throws Exception {
        MallDishesListActivity page = openSellerPage();
        // 水果 is a category row; clicking it moves the goods list to the fruit.
        row(page, "水果").performClick();
        waitForText(page, "特价苹果");
        for (int i = 0; i < 3; i++) {
            row(page, "特价苹果").findViewById(R.id.iv_plus).performClick();
        }
        // The third click is past the per-order limit of two, so a toast warns once.
        assertEquals("每单限购2份", ShadowToast.getTextOfLatestToast());
        // two at the offer price, the third at the original price
        waitForText(page, "合计￥18.0");
    }

    private MallDishesListActivity openSellerPage() throws Exception {
        MallDishesListActivity page = Robolectric.buildActivity(MallDishesListActivity.class,
                new Intent().putExtra("APP_NAME", "商城")).setup().get();
        // The seller name and the first goods row arrive separately, so each is waited for.
        waitForText(page, "东湖优选超市");
        waitForText(page, "矿泉水");
        return page;
    }

    static Realm realm() {
        return Realm.getInstance(MyApplication.getInstance().eMallConfig);
    }
}
