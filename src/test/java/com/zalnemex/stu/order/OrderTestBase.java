package com.zalnemex.stu.order;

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
}
