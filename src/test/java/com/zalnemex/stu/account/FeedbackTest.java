/*
 * Sends feedback with text and one picture through the feedback screen and the app's photo picker,
 * then checks the row the backend stored. A second test checks that text that is too short is
 * refused before anything is sent. The Media provider, registered under the "media" authority,
 * answers every query with one row pointing at a JPEG the test writes. The picker's grid then
 * holds two cells, and the test marks the second. The picker's result is passed back to
 * FeedbackActivity by hand, and the send is awaited until the activity finishes.
 */
package com.zalnemex.stu.account;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.FeedbackActivity;
import com.zalnemex.stu.ui.views.photo.PhotoPickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Feedback: text and a picture picked in the app's picker, one multipart post. */
public class FeedbackTest extends AppTestBase {

    /** The phone's media store, holding the one picture the test made. */
    public static class Media extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; the test sets it before
         * registering the provider.
         */
        static String path;

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded; it keeps no state of its own.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The arguments are ignored, so every query returns the same single row: id 1 and the
            // path of the test's picture.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data"});
            cursor.addRow(new Object[]{1, path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a JPEG.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider does not support writes: insert gives null, and delete and update
            // report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void sendFeedbackWithPicture() throws Exception {
        login("13800000001", "123456");
        // A real 640x480 JPEG at quality 90 is written to the app's files directory, so the picker
        // has an actual file to load.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        Media.path = photo.getPath();
        // "media" is the authority of MediaStore content URIs, so the app's media queries reach
        // this provider.
        Robolectric.setupContentProvider(Media.class, "media");
        // External storage is reported as mounted before the activities are built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        final FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.feedback_et)).setText("食堂二楼的窗口排队太久了，希望多开几个窗口");
        RecyclerView pictures = feedback.findViewById(R.id.image_content);
        // With no picture chosen yet, the first cell of the list opens the picker, as the started
        // intent below shows.
        pictures.getChildAt(0).findViewById(R.id.iv_pic).performClick();
        Intent toPicker = shadowOf(feedback).getNextStartedActivity();
        final PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, toPicker).setup().get();
        final RecyclerView grid = picker.findViewById(R.id.vw_picker_grid);
        waitFor("photos", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The grid fills in after setup, so the test waits until it holds two children.
                return grid.getChildCount() == 2;
            }
        });
        // The mark on the second cell selects the one picture the provider returned.
        grid.getChildAt(1).findViewById(R.id.vw_grid_mark).performClick();
        picker.findViewById(R.id.tv_next_step).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not pass results between activities built separately, so the picker's
        // result intent is delivered to the feedback screen by hand.
        shadowOf(feedback).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        feedback.findViewById(R.id.tv_send).performClick();
        waitFor("sent", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return feedback.isFinishing();
            }
        });
        // The feedback row has id 1 because it is the first one in the fresh backend of this test.
        JsonObject row = backend.find("feedback", 1);
        assertEquals("食堂二楼的窗口排队太久了，希望多开几个窗口", row.get("content").getAsString());
        // The backend records only the number of pictures received, here one.
        assertEquals(1, row.get("pictures").getAsInt());
    }

    @Test
    public void shortTextIsRefused() throws Exception {
        login("13800000001", "123456");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.feedback_et)).setText("  太慢了  ");
        // The text has fewer than ten characters with or without its spaces, so the screen refuses
        // it before any request.
        feedback.findViewById(R.id.tv_send).performClick();
        // Idling lets the toast be posted before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("意见反馈不能少于10个字", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        // An empty feedback list confirms that no request reached the backend.
        assertEquals(0, backend.list("feedback").size());
    }
}
