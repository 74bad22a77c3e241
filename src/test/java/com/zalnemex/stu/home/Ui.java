package com.zalnemex.stu.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnemex.stu.AppTestBase;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Reading and tapping what the home area's screens show. */
final class Ui {
    private Ui() {
    }

    /** A table row written in (lenient) JSON. */
    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static void waitForText(final Activity activity, final String text) throws Exception {
        AppTestBase.waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppTestBase.texts(activity).contains(text);
            }
        });
    }

    /** The first shown view under root with this text. */
    static TextView find(View root, String text) {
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
    static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // ButterKnife's click debouncing takes clicks again once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text on the activity's screen and returns the screen it opened. */
    static Intent open(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("tapping \"" + text + "\" opened nothing");
        }
        return next;
    }
}
