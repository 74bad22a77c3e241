package com.zalnemex.stu.mall;

import android.content.Intent;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.dishes.home.MallDishesListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** J41: the mall tile's seller page: banners, seller, goods; the cart bar follows the cart. */
public class MallSellerTest extends MallTestBase {

    @Test
    public void sellerPageShowsGoodsAndAddingFillsTheCart() throws Exception {
        MallDishesListActivity page = Robolectric.buildActivity(MallDishesListActivity.class,
                new Intent().putExtra("APP_NAME", "商城")).setup().get();
        waitForText(page, "东湖优选超市");
        waitForText(page, "矿泉水");
        row(page, "矿泉水").findViewById(R.id.iv_plus).performClick();
        row(page, "矿泉水").findViewById(R.id.iv_plus).performClick();
        waitForText(page, "合计￥4.0");
        assertTrue(texts(page).toString(), texts(page).contains("还差￥6.0起送"));
    }
}
