/*
 * Drives the launcher activity through three starts under Robolectric: a saved user who is logged
 * in again and sent to the home page, a first start with nothing saved that goes to the guide web
 * page, and a first start where storage permission is granted through the request result. Each
 * test builds the launcher from the app's launch intent and pumps the paused main looper with
 * waitFor until it finishes or starts something. It then reads the started intent. State between
 * steps lives in preferences written through SP and in the UserManager singleton, which
 * AppTestBase clears after each test.
 */
package com.zalnemex.stu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.web.CommonWebViewActivity;
import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.activities.LauncherActivity;
import com.zalnemex.stu.utils.AppUtils;
import com.zalnemex.stu.utils.SP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts from its launcher, logs in again with the saved user and shows the home page. */
public class LauncherTest extends AppTestBase {

    @Test
    public void savedUserLogsInAgainAndHomeShowsCampusData() throws Exception {
        // A plain Activity serves only as the Context for SP, AppUtils and the login; the launcher
        // itself is built later.
        final Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        // an earlier login saved the user and its session
        login("13800000001", "123456");
        // the guide page was seen once before
        SP.setBoolean(context, "Passport", SP.UserXml.KEY_FIRST_START.key, true);
        // The flag and the current version code are written together, and with both in place the
        // launcher is expected to go to HomeActivity instead of the guide.
        SP.setInt(context, "Passport", SP.UserXml.KEY_VERSION_CODE.key, AppUtils.getVersionCode(context));
        // a new process: nothing in memory
        UserManager.getInstance().setUser(null);

        // The intent comes from the package manager, so the launcher gets the same launch intent
        // the system would use for the package.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalnemex.stu");
        final LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // The condition needs campusInfo as well as the user, so the campus assertion below does
        // not run on a half-restored user.
        waitFor("auto login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserManager.getInstance().getUserInfo() != null
                        && UserManager.getInstance().getUserInfo().campusInfo != null;
            }
        });
        // Each waitFor pass moves the paused looper clock on by 20 ms, so the splash delay elapses
        // and the launcher finishes within the 15-second limit.
        waitFor("splash", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return launcher.isFinishing();
            }
        });
        // getNextStartedActivity removes the intent from the queue, so it can be read only once.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("东湖大学", UserManager.getInstance().getUserInfo().campusInfo.name);

        // HomeActivity is built from the launcher's own intent, so it sees whatever extras the
        // launcher put on it.
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        waitFor("home page", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The notice text is there only after the backend answers, so setup alone is not
                // enough and the test waits for it.
                return texts(home).contains("宿舍热水检修通知");
            }
        });
        assertTrue(texts(home).toString(), texts(home).contains("报修"));
        // it registers a receiver without an export flag: Android 14 refuses that from a target of 34
        assertTrue(home.getApplicationInfo().targetSdkVersion < 34);
        // the campus has repair: "我的" keeps 地址管理
        home.findViewById(R.id.main_rb_mine).performClick();
        // Idling runs the work that the tab click posted before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // isShown is true only if the view and all its ancestors are visible, so this also proves
        // the mine page is the one on screen.
        assertTrue(home.findViewById(R.id.mine_item_address).isShown());
    }

    @Test
    public void withoutSavedUserFirstStartOpensTheGuide() throws Exception {
        // Nothing is saved in this test, so the launcher has no user to restore.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalnemex.stu");
        final LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        waitFor("splash", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return launcher.isFinishing();
            }
        });
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        // Only the end of the URL is checked: the path of the first guide page.
        assertTrue(next.getStringExtra("web_url").endsWith("/guide/1/"));
        // With nothing saved, no login happens on the way to the guide.
        assertEquals(null, UserManager.getInstance().getUserInfo());
    }

    @Test
    public void grantingStorageAtTheFirstStartOpensTheNextPageOnce() throws Exception {
        // Only the storage permissions are denied; the others stay granted from startBackend, so
        // storage is what the launcher asks for.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalnemex.stu");
        final LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // the system's permission prompt
        shadowOf(launcher).getNextStartedActivity();
        // The request is answered by hand with the permissions and request code the launcher
        // actually used.
        String[] asked = shadowOf(launcher).getLastRequestedPermission().requestedPermissions;
        // One GRANTED entry per asked permission; the results array must have the same length as
        // the permissions array.
        launcher.onRequestPermissionsResult(shadowOf(launcher).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor("splash", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peekNextStartedActivity leaves the intent in the queue, so it can still be
                // popped and checked on the next line.
                return shadowOf(launcher).peekNextStartedActivity() != null;
            }
        });
        assertEquals(CommonWebViewActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // Fifty passes of 20 ms move both the looper clock and wall time on by about a second,
        // giving any further start time to be recorded.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Null here proves the next page was opened once and not again.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
