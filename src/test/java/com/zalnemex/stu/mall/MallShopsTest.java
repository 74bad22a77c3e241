/*
 * Robolectric tests of the mall's shop list (MallOrderIndexActivity) and its search
 * (MallSearchMerchantActivity), both of which lead by a row click to the seller page. The list
 * test gives the host a last known network location and edits seller 2's stored opening hours in
 * the fake backend before the list loads. It then checks which sellers appear and that seller 2 is
 * marked as not operating. After that it changes seller 2's status and builds the seller page from
 * the intent the click started. The search test types a goods name, waits for the adapter and lays
 * the list out by hand, then checks the result, the saved search history and the opened seller
 * page.
 */
package com.zalnemex.stu.mall;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.e_mall.dishes.home.MallDishesListActivity;
import com.zalnemex.stu.module.e_mall.index.ui.activity.MallOrderIndexActivity;
import com.zalnemex.stu.module.e_mall.index.ui.activity.MallSearchMerchantActivity;
import com.zalnemex.stu.module.e_mall.index.ui.manager.MallSearchHistoryManager;
import com.zalnemex.stu.utils.SP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall's shops of the campus, the search by seller or goods name. */
public class MallShopsTest extends MallTestBase {

    @Test
    public void shopsOfTheCampusOpenTheSellerPage() throws Exception {
        // Gives the location manager a last known network position, so the index has a place to
        // look up sellers for.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.54);
        here.setLongitude(114.36);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // 东湖文具店 opens two hours from now only, though its seller status is open
        String later = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) % 24 + ":00";
        // Edits the first opening-hours entry of seller 2 as the backend keeps it, before the
        // index asks for the sellers.
        JsonObject hours = backend.find("mall_sellers", 2).getAsJsonArray("seller_hours").get(0).getAsJsonObject();
        hours.addProperty("start_time", later);
        hours.addProperty("end_time", later);
        MallOrderIndexActivity index = Robolectric.buildActivity(MallOrderIndexActivity.class).setup().get();
        waitForText(index, "东湖文具店");
        assertTrue(texts(index).contains("东湖优选超市"));
        assertFalse(texts(index).contains("西山便利店"));
        // the host's geocoder knows nothing here: the title has no "null" parts
        assertFalse(texts(index).toString(), texts(index).toString().contains("null"));
        // The status label is shown because of the hours alone; the seller's status still says
        // open.
        assertEquals(View.VISIBLE, row(index, "东湖文具店").findViewById(R.id.item_merchant_operating_status).getVisibility());
        Intent next = clickToOpen(index, row(index, "东湖文具店").findViewById(R.id.ll_merchant_view_holder));
        assertEquals(MallDishesListActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries the clicked seller as a ShopItemBean parcel, and its id must be that
        // of seller 2.
        assertEquals(2, ((ShopItemBean) next.getParcelableExtra("seller_info")).id);
        backend.find("mall_sellers", 2).addProperty("seller_status", 2); // resting meanwhile
        // The page is built from the same intent but loads the seller again, so it shows the
        // resting status set just before.
        MallDishesListActivity page = Robolectric.buildActivity(MallDishesListActivity.class, next).setup().get();
        waitForText(page, "笔记本");
        assertTrue(texts(page).contains("东湖文具店"));
        assertTrue(texts(page).contains("商家休息中"));
    }

    @Test
    public void searchFindsTheSellerOfAGoodsAndIsRemembered() throws Exception {
        MallSearchMerchantActivity search = Robolectric.buildActivity(MallSearchMerchantActivity.class).setup().get();
        EditText filter = (EditText) search.findViewById(R.id.et_filter);
        // Focus is set both on the field and as the activity's current focus before the Enter key
        // is dispatched.
        filter.requestFocus();
        shadowOf(search).setCurrentFocus(filter);
        filter.setText("笔记本");
        // Enter starts the search for the typed goods name.
        filter.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        final RecyclerView result = (RecyclerView) search.findViewById(R.id.search_merchant_recycleView);
        // Results arrive after the request, so the test polls until the adapter holds at least one
        // item.
        waitFor("result", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return result.getAdapter().getItemCount() > 0;
            }
        });
        // the shared search layout (the order area's) gives the result list no height yet: lay it out here
        result.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        result.layout(0, 0, 360, 700);
        assertTrue(texts(search).contains("东湖文具店"));
        // The search by goods name lists only the seller whose goods match, not every seller.
        assertFalse(texts(search).contains("东湖优选超市"));
        // The query is remembered as the first history entry under the merchant-search key.
        assertEquals("笔记本", new MallSearchHistoryManager(SP.UserXml.KEY_SEARCH_MERCHANT_TAG.key).getHistorItems().get(0));
        Intent next = clickToOpen(search, row(search, "东湖文具店").findViewById(R.id.ll_merchant_view_holder));
        MallDishesListActivity page = Robolectric.buildActivity(MallDishesListActivity.class, next).setup().get();
        waitForText(page, "笔记本");
        assertTrue(texts(page).contains("东湖文具店"));
    }
}
