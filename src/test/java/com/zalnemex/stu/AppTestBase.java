package com.zalnemex.stu;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnemex.backend.Backend;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.presenter.callback.IUserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the backend stand-in on a free local port. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        System.setProperty("api.base", "http://127.0.0.1:" + backend.start(0));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
    }

    /** Logs in through the app's own UserManager, as the login screen does, and waits for it. */
    protected UserInfo login(String phone, String password) throws Exception {
        final UserInfo[] user = new UserInfo[1];
        UserManager.getInstance().login(RuntimeEnvironment.getApplication(), phone, password, new IUserLogin() {
            @Override
            public void loginSuccessful(UserInfo data) {
                user[0] = data;
            }

            @Override
            public void loginFailed(String msg) {
                throw new AssertionError(msg);
            }
        });
        waitFor("login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return user[0] != null;
            }
        });
        return user[0];
    }

    /** Drops the app's singletons that hold a context, as a new process starts without them. */
    @Before
    public void newProcess() throws Exception {
        for (String[] single : new String[][]{{"com.zalnemex.stu.utils.LocationUtils", "locationUtils"},
                {"com.zalnemex.stu.dao.DatabaseHelper", "sInstance"}}) {
            Field field = Class.forName(single[0]).getDeclaredField(single[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @After
    public void stopBackend() {
        // ButterKnife re-enables clicks app-wide in a posted task: let it run before the next test
        shadowOf(Looper.getMainLooper()).idle();
        // UserManager is a singleton: the next test starts logged out, as a new process would
        UserManager.getInstance().setUser(null);
        backend.stop();
        System.clearProperty("api.base");
    }

    /** Runs the main looper, the clock going on as it would, until the condition holds. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Waits until the activity shows the text. */
    public static void waitForText(final Activity activity, final String text) throws Exception {
        try {
            waitFor(text, new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return texts(activity).contains(text);
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in " + texts(activity));
        }
    }

    /** The first shown view under root with exactly this text, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text where a user would: on the nearest view that takes the click. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // ButterKnife's click debouncing takes clicks again once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Every text that the activity's window shows. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
