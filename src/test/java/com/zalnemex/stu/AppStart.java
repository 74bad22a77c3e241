/*
 * A Robolectric test that starts the app from its launch intent and follows each screen it opens
 * until HomeActivity is reached. Every screen is created and set up by open, which waits up to
 * about three seconds for the screen to load and then prints its class name and texts. The loop
 * then waits until the current screen finishes or starts another, and opens the intent it started.
 * When a screen contains a WebView, the test calls the page bridge's send method with goHome, as
 * the page's button would.
 */
package com.zalnemex.stu;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.activities.LauncherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: a fresh install opened from the launcher, with the backend stand-in
 * up. Prints each screen reached and its texts; the guide page's "enter" button (a page script
 * calling the goHome bridge handler) is pressed as a user would.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        // The package's launch intent, so LauncherActivity gets the same intent a launch from the
        // home screen would give.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalnemex.stu");
        Activity screen = open(LauncherActivity.class, intent);
        // Runs until a HomeActivity is reached; a screen that finishes without starting another
        // leaves next null, and next.getComponent() then throws.
        while (!(screen instanceof HomeActivity)) {
            final Activity current = screen;
            waitFor("the next screen", new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return current.isFinishing() || shadowOf(current).peekNextStartedActivity() != null;
                }
            });
            Intent next = shadowOf(current).getNextStartedActivity();
            // Looks up the started class by name from the intent's component and runs it through
            // setup with that same intent.
            screen = open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            WebView web = find(screen.getWindow().getDecorView());
            if (web != null) {
                ShadowWebView shadow = shadowOf(web);
                System.out.println("  page: " + shadow.getLastLoadedUrl());
                // The object registered on the WebView under this name; send is found by
                // reflection and made accessible whatever its visibility.
                Object bridge = shadow.getJavascriptInterface("AndroidJsBridge");
                Method send = bridge.getClass().getDeclaredMethod("send", String.class, String.class, String.class);
                send.setAccessible(true);
                System.out.println("  (the page's enter button calls goHome)");
                // Calls handler goHome with two empty strings for the other arguments; the
                // resulting screen start is picked up on the next pass of the loop.
                send.invoke(bridge, "goHome", "", "");
            }
        }
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        final Activity activity = controller.get();
        System.out.println("== " + type.getSimpleName());
        // let the screen load what it asks the backend for
        final long until = System.currentTimeMillis() + 3000;
        waitFor("loading", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return System.currentTimeMillis() > until || activity.isFinishing();
            }
        });
        for (String text : texts(activity)) {
            System.out.println("  " + text);
        }
        return activity;
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when there
     * is none.
     */
    private static WebView find(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
