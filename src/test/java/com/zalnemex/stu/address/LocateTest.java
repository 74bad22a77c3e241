/*
 * Tests the place pickers with the device placed at the dormitory. Before each test,
 * PlacesGeocoder is refilled with three named points and the network provider is given a fix at
 * the dormitory. located builds a picker and waits for the current-place line HERE. picked asserts
 * that the activity finished with the expected result code and returns the LocalBean stored under
 * Location. The tests cover a nearby pick that later shows up from history, a search by name, the
 * mall picker taking the current place, and location switched off or denied.
 */
package com.zalnemex.stu.address;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.LocalBean;
import com.zalnemex.stu.module.e_mall.address.MallLocateActivity;
import com.zalnemex.stu.ui.activities.ELocateActivity;
import com.zalnemex.stu.ui.activities.LocateActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a place: where the device is, places near it, earlier picks and a search. */
@Config(shadows = PlacesGeocoder.class)
public class LocateTest extends AppTestBase {
    /**
     * This is the current-place line shown for the dormitory fix.
     */
    private static final String HERE = "洪山区东区宿舍东湖路";

    @Before
    public void deviceAtTheDormitory() throws Exception {
        // a new process: no location client or database of an earlier test
        PlacesGeocoder.PLACES.clear();
        PlacesGeocoder.place("东区宿舍", 30.5400, 114.3600);
        // The south gate is 0.001° north and east of the fix, about 111 m by 96 m, or roughly 147
        // m, which is inside the 200 m range.
        PlacesGeocoder.place("东湖大学南门", 30.5410, 114.3610);
        // The north gate is 0.008° north, about 890 m away and out of range.
        PlacesGeocoder.place("东湖大学北门", 30.5480, 114.3600);
        // The provider is enabled and given a last known fix, so a picker gets the dormitory
        // whether it asks for the last location or waits for updates.
        shadowOf(manager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager()).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix());
    }

    private static LocationManager manager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location fix() {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(30.5400);
        fix.setLongitude(114.3600);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /**
     * The method is generic so each picker comes back as its own type.
     */
    private static <T extends Activity> T located(Class<T> type) throws Exception {
        final T activity = Robolectric.buildActivity(type).setup().get();
        waitFor("current place", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(activity).contains(HERE);
            }
        });
        return activity;
    }

    private static LocalBean picked(Activity activity, int resultCode) {
        assertTrue(activity.isFinishing());
        assertEquals(resultCode, shadowOf(activity).getResultCode());
        // Here the place comes back as a Serializable extra, whereas the address tests read a
        // Parcelable AddressItem.
        return (LocalBean) shadowOf(activity).getResultIntent().getSerializableExtra("Location");
    }

    @Test
    public void nearbyPlaceIsReturnedAndKeptInTheHistory() throws Exception {
        login("13800000001", "123456");
        ELocateActivity locate = located(ELocateActivity.class);
        // the north gate is farther than the 200 m the nearby places reach
        assertTrue(texts(locate).toString(), texts(locate).contains("东湖大学南门"));
        assertTrue(!texts(locate).contains("东湖大学北门"));
        tap(locate, "东湖大学南门");
        // 1111 is the result code here, the same number the address editor used as a request code.
        LocalBean place = picked(locate, 1111);
        // The coordinates come back as strings without trailing zeros, so 30.5410 becomes 30.541.
        assertEquals("30.541", place.getLatitude());
        assertEquals("114.361", place.getLongitude());

        final ELocateActivity again = Robolectric.buildActivity(ELocateActivity.class).setup().get();
        // the device goes on reporting where it is
        shadowOf(manager()).simulateLocation(fix());
        // The second picker shows the south gate again from the history left by the first pick.
        waitFor("history", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(again).contains("东湖大学南门");
            }
        });
        tap(again, "东湖大学南门");
        assertEquals("30.541", picked(again, 1111).getLatitude());
    }

    @Test
    public void searchFindsPlacesByName() throws Exception {
        final LocateActivity locate = located(LocateActivity.class);
        EditText filter = (EditText) locate.findViewById(R.id.et_filter);
        filter.requestFocus();
        // The search runs on Enter, so the filter gets focus on the view and is also set as the
        // activity's current focus.
        shadowOf(locate).setCurrentFocus(filter);
        filter.setText("门");
        filter.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor("results", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(locate).contains("湖北省武汉市东湖路东湖大学北门");
            }
        });
        // While results are shown, the current-place line is absent.
        assertTrue(!texts(locate).contains(HERE));
        tap(locate, "东湖大学北门");
        LocalBean place = picked(locate, 1111);
        assertEquals("30.548", place.getLatitude());
        assertEquals("湖北省武汉市东湖路东湖大学北门", place.getDetailedAddress());
    }

    @Test
    public void mallTakesTheCurrentPlace() throws Exception {
        MallLocateActivity locate = located(MallLocateActivity.class);
        tap(locate, HERE);
        LocalBean place = picked(locate, 1111);
        // 30.5400 comes back as 30.54 once trailing zeros are dropped.
        assertEquals("30.54", place.getLatitude());
        assertEquals("114.36", place.getLongitude());
    }

    @Test
    public void withLocationOffTheCurrentPlaceStaysEmpty() throws Exception {
        shadowOf(manager()).setLocationEnabled(false);
        LocateActivity locate = Robolectric.buildActivity(LocateActivity.class).setup().get();
        // Idling the main looper for three seconds lets delayed work run before the empty line is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", ((TextView) locate.findViewById(R.id.tv_current_local)).getText().toString());
    }

    @Test
    public void deniedLocationLeavesTheCurrentPlaceEmpty() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocateActivity locate = Robolectric.buildActivity(LocateActivity.class).setup().get();
        // The picker asks for location permission with request code 200, and the test answers that
        // request with a denial.
        assertEquals(200, shadowOf(locate).getLastRequestedPermission().requestCode);
        locate.onRequestPermissionsResult(200, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", ((TextView) locate.findViewById(R.id.tv_current_local)).getText().toString());
        // After the denial, no update listener was registered with the location manager.
        assertTrue(shadowOf(manager()).getLocationUpdateListeners().isEmpty());
    }
}
