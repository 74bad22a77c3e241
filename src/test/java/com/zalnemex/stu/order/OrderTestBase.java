package com.zalnemex.stu.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.utils.LocationUtils;

import org.junit.Before;

import java.lang.reflect.Field;

/** The food ordering tests: each starts as a new process would, with ButterKnife taking clicks. */
public abstract class OrderTestBase extends AppTestBase {

    /**
     * ButterKnife ignores a click until the looper has run after the last one; a test that ends
     * before that would leave every later click ignored.
     */
    @Before
    public void clicksTaken() throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // no location client started yet
        Field client = LocationUtils.class.getDeclaredField("locationUtils");
        client.setAccessible(true);
        client.set(null, null);
    }

    /** The shown view with exactly this text. */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
