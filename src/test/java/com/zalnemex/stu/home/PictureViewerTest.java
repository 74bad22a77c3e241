/*
 * Checks the picture viewer, which takes a list of picture URLs and a start index as extras. It
 * shows a one-based "current/total" label that follows the pager, and it closes on a tap once a
 * picture has loaded. Without extras it finishes at once and shows an error toast.
 */
package com.zalnemex.stu.home;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.ShowPicActivity;
import com.zalnemex.stu.ui.views.MyViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The picture viewer pages over pictures with "current/total"; a tap closes it. */
public class PictureViewerTest extends AppTestBase {

    @Test
    public void viewerPagesOverThePicturesAndATapClosesIt() throws Exception {
        // The picture URLs point at the test backend's static files, whose base address comes from
        // the api.base system property.
        String server = System.getProperty("api.base");
        ArrayList<String> pics = new ArrayList<>(Arrays.asList(server + "/static/a.png", server + "/static/b.png",
                server + "/static/c.png"));
        // extra_position is zero-based, so index 1 of three pictures is labelled "2/3".
        Intent intent = new Intent().putExtra("extra_pic_list", pics).putExtra("extra_position", 1);
        final ShowPicActivity viewer = Robolectric.buildActivity(ShowPicActivity.class, intent).setup().get();
        assertTrue(texts(viewer).contains("2/3"));
        MyViewPager pager = viewer.findViewById(R.id.pager);
        // Moving the pager to index 2 updates the label to "3/3" synchronously, so no wait is
        // needed.
        pager.setCurrentItem(2);
        assertTrue(texts(viewer).contains("3/3"));

        final ImageView picture = pager.getChildAt(0).findViewById(R.id.picShow);
        // The tap is sent only after the image view has a drawable, because the picture loads
        // asynchronously.
        waitFor("the picture", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return picture.getDrawable() != null;
            }
        });
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 50 ms later at the same point, with no movement between
        // them, form a single tap.
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        // The viewer finishes asynchronously after the tap, so the finishing state is polled.
        waitFor("the viewer to close", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return viewer.isFinishing();
            }
        });
    }

    @Test
    public void withoutPicturesTheViewerCloses() throws Exception {
        ShowPicActivity viewer = Robolectric.buildActivity(ShowPicActivity.class).setup().get();
        // Built with no extras at all, the viewer finishes during setup and reports the error in a
        // toast.
        assertTrue(viewer.isFinishing());
        assertEquals("参数错误，请重试", ShadowToast.getTextOfLatestToast());
    }
}
