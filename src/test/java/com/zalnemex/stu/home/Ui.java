package com.zalnemex.stu.home;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnemex.stu.AppTestBase;


import static org.robolectric.Shadows.shadowOf;

/** Reading and tapping what the home area's screens show. */
final class Ui {
    private Ui() {
    }

    /** A table row written in (lenient) JSON. */
    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** Taps the text on the activity's screen and returns the screen it opened. */
    static Intent open(Activity activity, String text) {
        AppTestBase.tap(activity, text);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("tapping \"" + text + "\" opened nothing");
        }
        return next;
    }
}
