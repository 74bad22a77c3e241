/*
 * Tests the campus shop list and the shop search: 10 shops a page, the location or its denial, the
 * badge of a shop that is not yet open, the search history, and new requests after failed ones.
 * Failures come from a second Backend, started with port 0, whose route throws a 500 ApiError and
 * counts its calls. The api.base system property is pointed at that backend's port and restored
 * afterwards. sent and failed build conditions for waitFor from that counter and the screen's
 * loading panel, and scrollUntil sizes and flings the list on each poll until its condition holds.
 */
package com.zalnemex.stu.order;

import com.google.gson.JsonObject;
import com.zalnemex.backend.Backend;
import com.zalnemex.stu.AppTestBase;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.order.dishes.home.DishesListActivity;
import com.zalnemex.stu.module.order.index.ui.activity.OrderIndexActivity;
import com.zalnemex.stu.module.order.index.ui.activity.SearchMerchantActivity;
import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The campus's shops, 10 a page, and the search by name. */
public class ShopsTest extends AppTestBase {

    @Test
    public void shopsOfTheCampusOpenTheShopPage() throws Exception {
        login("13800000001", "123456");
        // the phone is at the campus's east gate
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.5400);
        here.setLongitude(114.3600);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The network provider's last known location is set before any screen is built, so it is
        // in place when the shop list asks.
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // 北门面馆 opens two hours from now only, though its seller status is open
        String later = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) % 24 + ":00";
        JsonObject hours = backend.find("shops", 2).getAsJsonArray("seller_hours").get(0).getAsJsonObject();
        hours.addProperty("start_time", later);
        hours.addProperty("end_time", later);
        // the home page's food tile
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("home tiles", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return find(home.getWindow().getDecorView(), "外卖") != null;
            }
        });
        View tile = find(home.getWindow().getDecorView(), "外卖");
        // Walks up from the text to the first clickable ancestor, the view that takes the tile's
        // click.
        while (!tile.isClickable()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        final OrderIndexActivity index = Robolectric.buildActivity(OrderIndexActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor("shops", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(index).contains("东湖小厨");
            }
        });
        RecyclerView list = (RecyclerView) index.findViewById(R.id.my_recycleView);
        assertFalse(texts(index).contains("西山食堂"));
        // the nearest 10 of the campus's 12 shops
        assertEquals(10, ((HeaderAndFooterRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount());
        View closed = find(list, "北门面馆");
        // Walks up from the name's text to the row, the list's direct child, to reach that row's
        // status badge.
        while (closed.getParent() != list) {
            closed = (View) closed.getParent();
        }
        // The badge shows for the shop whose hours start later, though its seller status is open.
        assertEquals(View.VISIBLE, closed.findViewById(R.id.item_merchant_operating_status).getVisibility());
        // Position 0 is the first shop in the list, the one the next assertions expect.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_merchant_view_holder).performClick();
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(DishesListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("东湖小厨", ((ShopItemBean) next.getParcelableExtra("seller_info")).name);
        assertTrue(next.getBooleanExtra("seller_status", false));
    }

    @Test
    public void deniedLocationListsTheCampusShops() throws Exception {
        login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        final OrderIndexActivity index = Robolectric.buildActivity(OrderIndexActivity.class).setup().get();
        // Passing the result straight to onRequestPermissionsResult with both permissions denied
        // takes the path that a refusal by the user takes.
        index.onRequestPermissionsResult(200, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The toast is read right after the result, without a wait.
        assertEquals(index.getString(R.string.unable_get_address), ShadowToast.getTextOfLatestToast());
        waitFor("shops", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(index).contains("东湖小厨");
            }
        });
        // no coordinates: the campus's shops in their order, still 10 a page
        RecyclerView list = (RecyclerView) index.findViewById(R.id.my_recycleView);
        assertEquals(10, ((HeaderAndFooterRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount());
    }

    /** Shops found by name; the word stays in the search history for the next time. */
    @Test
    public void searchFindsShopsByNameAndKeepsTheWord() throws Exception {
        login("13800000001", "123456");
        // eleven more noodle shops: 12 matches, 10 a page
        for (int id = 3; id <= 12; id++) {
            backend.find("shops", id).addProperty("name", "面馆" + id);
        }
        // deepCopy gives the inserted record its own JSON, so renaming it leaves shop 3 as 面馆3.
        // The 10 renamed shops, this copy and 北门面馆 make the 12 matches.
        backend.insert("shops", backend.find("shops", 3).deepCopy()).addProperty("name", "拉面馆");
        // Empty Latitude and Longitude extras make the search run without coordinates.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchMerchantActivity.class)
                .putExtra("Latitude", "").putExtra("Longitude", "");
        final SearchMerchantActivity search = Robolectric.buildActivity(SearchMerchantActivity.class, intent).setup().get();
        EditText field = (EditText) search.findViewById(R.id.et_filter);
        field.requestFocus();
        // The shadow is told which view has focus, alongside requestFocus on the field itself.
        shadowOf(search).setCurrentFocus(field);
        field.setText("面");
        // Enter on the field starts the search; only the ACTION_DOWN event is dispatched.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor("results", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(search).contains("北门面馆");
            }
        });
        assertFalse(texts(search).contains("东湖小厨"));
        final RecyclerView result = (RecyclerView) search.findViewById(R.id.search_merchant_recycleView);
        waitFor("the second page on scrolling", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list gets an exact 360 x 600 size and a layout so that it can scroll, then a
                // fling of 20000 down carries it to its end and asks for the next page; 12 is 10
                // from the first page and 2 from the second.
                result.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
                result.layout(0, 0, 360, 600);
                result.fling(0, 20000);
                return result.getAdapter().getItemCount() == 12;
            }
        });
        // A second search screen from the same intent shows the saved word in its history, and
        // tapping the first tag runs that search again.
        final SearchMerchantActivity again = Robolectric.buildActivity(SearchMerchantActivity.class, intent).setup().get();
        RecyclerView history = (RecyclerView) again.findViewById(R.id.search_merchant_history_tag);
        assertTrue(texts(again).contains("面"));
        history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_shops_search_tag).performClick();
        waitFor("results again", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(again).contains("北门面馆");
            }
        });
    }

    /** A next page that fails is asked again on the next scroll. */
    @Test
    public void aNextPageThatFailsIsAskedAgain() throws Exception {
        login("13800000001", "123456");
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(30.5400);
        here.setLongitude(114.3600);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        final OrderIndexActivity index = Robolectric.buildActivity(OrderIndexActivity.class).setup().get();
        waitForText(index, "东湖小厨");
        final RecyclerView list = (RecyclerView) index.findViewById(R.id.my_recycleView);
        // Counts the requests that reach the failing backend.
        AtomicInteger calls = new AtomicInteger();
        Backend down = failing("/pelican/uapp/seller/info/list", calls);
        // The current base is kept so it can be restored once the failure has been seen.
        String live = System.getProperty("api.base");
        // Only requests made after this point go to the failing backend.
        System.setProperty("api.base", "http://127.0.0.1:" + down.start(0));
        scrollUntil("the next page asked", list, sent(index, calls));
        // Waiting for the failure to finish, panel hidden again, keeps the retry below from
        // overlapping the failing request.
        waitFor("the failed page", failed(index, calls));
        System.setProperty("api.base", live);
        // With the base restored, scrolling again must fetch the same page, giving 10 + 2 = 12
        // shops and skipping none.
        scrollUntil("the second page", list, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((HeaderAndFooterRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount() == 12;
            }
        });
        // The second backend is stopped only after the list has recovered.
        down.stop();
    }

    /** A search or a next page that fails is asked again, no page skipped. */
    @Test
    public void aFailedSearchOrNextPageIsAskedAgain() throws Exception {
        login("13800000001", "123456");
        for (int id = 3; id <= 12; id++) {
            backend.find("shops", id).addProperty("name", "面馆" + id);
        }
        backend.insert("shops", backend.find("shops", 3).deepCopy()).addProperty("name", "拉面馆");
        AtomicInteger calls = new AtomicInteger();
        Backend down = failing("/pelican/uapp/seller/info/search", calls);
        String live = System.getProperty("api.base");
        String broken = "http://127.0.0.1:" + down.start(0);
        System.setProperty("api.base", broken);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchMerchantActivity.class)
                .putExtra("Latitude", "").putExtra("Longitude", "");
        final SearchMerchantActivity search = Robolectric.buildActivity(SearchMerchantActivity.class, intent).setup().get();
        EditText field = (EditText) search.findViewById(R.id.et_filter);
        field.requestFocus();
        shadowOf(search).setCurrentFocus(field);
        field.setText("面");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The first search fails against the broken base.
        waitFor("the failed search", failed(search, calls));
        System.setProperty("api.base", live);
        // Enter again after restoring the base repeats the search, which must now succeed.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitForText(search, "北门面馆");
        final RecyclerView result = (RecyclerView) search.findViewById(R.id.search_merchant_recycleView);
        // Reset so that sent and failed count only requests for the next page, not the failed
        // search.
        calls.set(0);
        System.setProperty("api.base", broken);
        scrollUntil("the next page asked", result, sent(search, calls));
        waitFor("the failed page", failed(search, calls));
        System.setProperty("api.base", live);
        // 12 shops in all means the retried second page was added after the first, with none
        // skipped.
        scrollUntil("the second page", result, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return result.getAdapter().getItemCount() == 12;
            }
        });
        down.stop();
    }

    /** A second backend whose answers at the path fail, counted. */
    private static Backend failing(String path, final AtomicInteger calls) {
        Backend down = new Backend();
        down.route(path, new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                calls.incrementAndGet();
                throw new Backend.ApiError(500, "服务器繁忙");
            }
        });
        return down;
    }

    /** The screen's request went out: its loading panel shows, or it was answered already. */
    private static Callable<Boolean> sent(final Activity activity, final AtomicInteger calls) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The counter covers a request answered before any poll saw the loading panel.
                return calls.get() > 0 || activity.findViewById(R.id.vw_alv_loading).getVisibility() == View.VISIBLE;
            }
        };
    }

    /** The request failed and the screen's loading panel is gone again. */
    private static Callable<Boolean> failed(final Activity activity, final AtomicInteger calls) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // At least one request must have reached the failing backend, and the loading
                // panel must be hidden again.
                return calls.get() > 0 && activity.findViewById(R.id.vw_alv_loading).getVisibility() != View.VISIBLE;
            }
        };
    }

    /** Flings the list to its end, as a user does, until the condition holds. */
    private static void scrollUntil(String what, final RecyclerView list, final Callable<Boolean> done) throws Exception {
        waitFor(what, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The condition is checked before scrolling, so a list that is already done is not
                // flung again.
                if (done.call()) {
                    return true;
                }
                // Measuring and laying out at an exact 360 x 600 gives the list a size, without
                // which the fling could not scroll it.
                list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 360, 600);
                list.fling(0, 20000);
                return false;
            }
        });
    }
}
