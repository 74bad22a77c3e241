/*
 * Drives the mall seller page, built with an APP_NAME extra, and the screens it opens: goods
 * detail, banner detail and seller notice. Each test opens the seller page through openSellerPage,
 * which waits until its goods list shows. The tests then click rows or views and build the next
 * activity from the started Intent. Some tests first change the backend or the package manager, so
 * the screens show nutrition items or offer WeChat sharing.
 */
package com.zalnemex.stu.mall;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.google.gson.JsonParser;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.bannerdetail.MallBannerDetailActivity;
import com.zalnemex.stu.module.e_mall.dishes.dao.MallGoodsDaoNew;
import com.zalnemex.stu.module.e_mall.dishes.detail.MallDishesDetailActivity;
import com.zalnemex.stu.module.e_mall.dishes.goods.MallDishesAnnounceActivity;
import com.zalnemex.stu.module.e_mall.dishes.home.MallDishesListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods detail and share, evaluations, banner detail and seller notice, from the seller page. */
public class MallGoodsDetailTest extends MallTestBase {

    @Test
    public void goodsDetailShowsTheGoodsAddsItToTheCartAndShares() throws Exception {
        // a WeChat client is installed, so the share board offers it
        PackageInfo wechat = new PackageInfo();
        // Registering a package with this name and a signature makes the package manager report it
        // as installed, so the share board lists it.
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        MallDishesListActivity page = openSellerPage();
        // The click target is the row's product holder; the click starts the goods detail.
        row(page, "矿泉水").findViewById(R.id.ll_product_holder).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MallDishesDetailActivity.class.getName(), next.getComponent().getClassName());
        MallDishesDetailActivity detail = Robolectric.buildActivity(MallDishesDetailActivity.class, next).setup().get();
        waitForText(detail, "￥2.0");
        click(detail.findViewById(R.id.dishes_add_to_cart));
        // After one add-to-cart, the local Realm cart store counts one unit for this goods.
        assertEquals(1, MallGoodsDaoNew.getCount(MallSellerTest.realm(), 1, 1, 1));
        // the cart opens over the detail
        click(detail.findViewById(R.id.iv_shopping_cart));
        assertNotNull(detail.findViewById(R.id.rl_clear_shopping_cart));
        click(detail.findViewById(R.id.iv_share));
        // Item 0 of the share dialog is chosen; the started Intent is a chooser wrapping the real
        // share Intent in EXTRA_INTENT.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must carry the seller and goods ids as query parameters.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("seller_id=1&good_id=1"));
    }

    @Test
    public void offerGoodsDetailListsItsNutritionAndWarnsOncePastTheLimit() throws Exception {
        // Giving goods 4 a one-entry item_list makes its detail show a nutrition row with "4mg".
        backend.find("mall_goods", 4).add("item_list", JsonParser.parseString("[{item:'维生素C', avg_quantity:'4mg'}]"));
        MallDishesListActivity page = openSellerPage();
        // Clicking the category row switches the list to that category's goods.
        row(page, "水果").performClick();
        waitForText(page, "特价苹果");
        Intent next = clickToOpen(page, row(page, "特价苹果").findViewById(R.id.ll_product_holder));
        MallDishesDetailActivity detail = Robolectric.buildActivity(MallDishesDetailActivity.class, next).setup().get();
        waitForText(detail, "4mg");
        click(detail.findViewById(R.id.dishes_add_to_cart));
        click(detail.findViewById(R.id.iv_plus));
        // Add puts in one unit and each plus adds one: 1, 2, then a third, which exceeds the
        // per-order limit of 2 and shows the toast.
        click(detail.findViewById(R.id.iv_plus));
        assertEquals("每单限购2份", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evaluationTabShowsTheSellersComments() throws Exception {
        MallDishesListActivity page = openSellerPage();
        waitForText(page, "薯片很新鲜");
        // The evaluation tab's "all" header shows the comment count, 2 here.
        assertTrue(texts(page).toString(), texts(page).contains("全部(2)"));
    }

    @Test
    public void bannerAndSellerHeadOpenTheirDetails() throws Exception {
        MallDishesListActivity page = openSellerPage();
        ((android.view.View) find(page, "开学季满30减5").getParent()).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MallBannerDetailActivity.class.getName(), next.getComponent().getClassName());
        final MallBannerDetailActivity banner = Robolectric.buildActivity(MallBannerDetailActivity.class, next).setup().get();
        // The banner HTML arrives asynchronously and is loaded as data, so the test polls until
        // data has been loaded.
        waitFor("banner content", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf((android.webkit.WebView) banner.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null;
            }
        });
        assertTrue(shadowOf((android.webkit.WebView) banner.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("满30元减5元"));

        // Clicking the seller header opens the seller's notice screen.
        page.findViewById(R.id.ll_head).performClick();
        next = shadowOf(page).getNextStartedActivity();
        MallDishesAnnounceActivity notice = Robolectric.buildActivity(MallDishesAnnounceActivity.class, next).setup().get();
        assertTrue(texts(notice).toString(), texts(notice).contains("满30减5，下单后30分钟送达"));
    }

    private MallDishesListActivity openSellerPage() throws Exception {
        MallDishesListActivity page = Robolectric.buildActivity(MallDishesListActivity.class,
                new Intent().putExtra("APP_NAME", "商城")).setup().get();
        waitForText(page, "矿泉水");
        return page;
    }
}
