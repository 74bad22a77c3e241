/*
 * Drives the express screens under Robolectric against the test backend, signed in before each
 * test. Each test builds an activity, waits until text loaded from the backend appears, clicks a
 * view, and reads the next started intent from the activity's shadow instead of launching it.
 * Where a screen is started for a result, the test builds that screen from the captured intent and
 * hands its result back with receiveResult, since Robolectric does not deliver it. pickShunfeng
 * and find let the search tests skip the company list and reach the scanner's widgets.
 */
package com.zalnemex.stu.express;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.zalnemex.express.entity.ExpressCompany;
import com.zalnemex.express.ui.ExpressListActivity;
import com.zalnemex.express.ui.MultyLocationActivity;
import com.zalnemex.express.ui.SearchActivityNew;
import com.zalnemex.express.ui.receive.ExpressLogisticsDetailActivity;
import com.zalnemex.express.ui.receive.ReceiveExpressDetailActivity;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zbar.lib.ScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logistics of a number, the locker on the map, express companies, search by number. */
public class ExpressSearchTest extends AppTestBase {

    /**
     * Runs before every test, so each screen here sees the same signed-in account and its parcels.
     */
    @Before
    public void signIn() throws Exception {
        login("13800000001", "123456");
    }

    @Test
    public void logisticsListsTheTraceNewestFirstAndOpensTheOwnParcel() throws Exception {
        // The id travels as the string "1" here, yet the detail opened later must receive it as
        // the int extra 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpressLogisticsDetailActivity.class)
                .putExtra("express_id", "1").putExtra("express_no", "YT9000000001").putExtra("express_name", "圆通速递");
        final Activity logistics = Robolectric.buildActivity(ExpressLogisticsDetailActivity.class, intent).setup().get();
        // The trace arrives from the backend after setup, so nothing below can be asserted until
        // this entry is on screen.
        waitFor("trace", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(logistics).contains("快件已存入东湖大学北门快递柜，请凭取件码取件");
            }
        });
        // The header joins company name and number with two spaces.
        assertTrue(texts(logistics).contains("圆通速递  YT9000000001"));
        // The status line repeats the newest trace entry, the same text awaited above.
        assertEquals("快件已存入东湖大学北门快递柜，请凭取件码取件", ((TextView) logistics.findViewById(R.id.tv_orderStatusDesc)).getText().toString());
        logistics.findViewById(R.id.rl_logisticsInformationHolder).performClick();
        Intent next = shadowOf(logistics).getNextStartedActivity();
        assertEquals(ReceiveExpressDetailActivity.class.getName(), next.getComponent().getClassName());
        // The string id "1" has become the int extra 1, so the detail opens the parcel that was
        // traced.
        assertEquals(1, next.getIntExtra("ORDER_ID", -1));
    }

    @Test
    public void mapShowsTheLockerAndFollowsTheUser() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5412);
        here.setLongitude(114.3587);
        here.setTime(System.currentTimeMillis());
        // The fix is placed before any screen exists, so the map can centre on it as soon as it
        // starts locating.
        shadowOf(lm).simulateLocation(here);
        final Activity detail = Robolectric.buildActivity(ReceiveExpressDetailActivity.class,
                new Intent().putExtra("ORDER_ID", 1)).setup().get();
        waitFor("detail", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The pick-up code appears only once the parcel detail has loaded.
                return texts(detail).contains("235761");
            }
        });
        detail.findViewById(R.id.ll_look_position).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(MultyLocationActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent so the map receives the same extras the detail sent.
        Activity map = Robolectric.buildActivity(MultyLocationActivity.class, next).setup().get();
        assertTrue(texts(map).contains("北门快递柜"));
        assertTrue(texts(map).contains("东湖大学北门"));
        final AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        waitFor("camera on the user", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Exact equality holds only if the camera target is taken from the simulated fix
                // at 30.5412.
                return aMap.getCameraPosition().target.latitude == 30.5412;
            }
        });
    }

    @Test
    public void companyPickerReturnsTheTappedCompany() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivityNew.class).setup().get();
        search.findViewById(R.id.ll_express_company).performClick();
        // The company row is started for a result, so it is taken from the for-result queue, not
        // the plain one.
        Intent pick = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(ExpressListActivity.class.getName(), pick.getComponent().getClassName());

        final Activity list = Robolectric.buildActivity(ExpressListActivity.class, pick).setup().get();
        waitFor("companies", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(list).contains("顺丰速运");
            }
        });
        ListView lv = (ListView) list.findViewById(R.id.listview);
        // Position 3 is the fourth row; the assertion at the end expects it to be the company
        // awaited above.
        lv.performItemClick(lv.getChildAt(3), 3, 3);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The picker's result code and intent are passed to the search page by hand, standing in
        // for the platform's return.
        shadowOf(search).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("顺丰速运", ((TextView) search.findViewById(R.id.bt_express)).getText().toString());
    }

    @Test
    public void scannedNumberIsSearchedAndKeptInTheHistory() throws Exception {
        ActivityController<SearchActivityNew> controller = Robolectric.buildActivity(SearchActivityNew.class).setup();
        SearchActivityNew search = controller.get();
        // A company must be set first; without one the search is refused, as the last test shows.
        pickShunfeng(search);
        search.findViewById(R.id.bt_scan).performClick();
        Intent scan = shadowOf(search).getNextStartedActivityForResult().intent;
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        // The code is typed into the scanner's text field instead of coming from the camera.
        EditText code = (EditText) find(scanner, EditText.class);
        code.setText("SF1234567890");
        find(scanner, Button.class).performClick();
        // The scanner's own result code and data go back to the search page, which fills the
        // number field from them.
        shadowOf(search).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("SF1234567890", ((EditText) search.findViewById(R.id.et_search)).getText().toString());

        search.findViewById(R.id.bt_search).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ExpressLogisticsDetailActivity.class.getName(), next.getComponent().getClassName());
        // "4" is the id set in pickShunfeng, passed on as a string.
        assertEquals("4", next.getStringExtra("express_id"));
        assertEquals("SF1234567890", next.getStringExtra("express_no"));
        // back on the search page, the number is in the recent list
        controller.pause().resume();
        assertTrue(texts(search).contains("SF1234567890"));
        assertTrue(texts(search).contains("顺丰速运"));
    }

    @Test
    public void searchWithoutACompanyIsRefused() throws Exception {
        // No company is picked, only a number typed.
        SearchActivityNew search = Robolectric.buildActivity(SearchActivityNew.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("SF1234567890");
        search.findViewById(R.id.bt_search).performClick();
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        // The refusal is only a toast: no activity is started.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    /** The picker's answer for SF Express, as the company list returns it. */
    private static void pickShunfeng(SearchActivityNew search) {
        // Only id and name are set; they are the fields the search page reads back.
        ExpressCompany sf = new ExpressCompany();
        sf.id = 4;
        sf.name = "顺丰速运";
        search.findViewById(R.id.ll_express_company).performClick();
        Intent pick = shadowOf(search).getNextStartedActivityForResult().intent;
        // The result goes under ExpressListActivity.VALUE, the key the list screen uses, so the
        // page treats it as a real pick.
        shadowOf(search).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(ExpressListActivity.VALUE, sf));
    }

    /** The first view of the type in the scanner's plain layout. */
    private static View find(Activity activity, Class<?> type) {
        // The content view's first child is the layout root; only its direct children are
        // searched, not nested ones.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (type.isInstance(layout.getChildAt(i))) {
                return layout.getChildAt(i);
            }
        }
        // With no match the caller gets null and its cast or click fails at once.
        return null;
    }
}
