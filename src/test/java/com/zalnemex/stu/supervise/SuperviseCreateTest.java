/*
 * Drives topic creation end to end: the topic list starts the create screen, which loads its
 * config before showing submit, then takes a three-level service item, a title and tag from a
 * separate title screen, a photo from the camera screen and a description. Results of the title
 * and camera screens are fed back with receiveResult, since Robolectric only records started
 * activities. The list is stopped while creating and restarted afterwards, so it is back in front
 * to show the new topic. The other tests check the order in which incomplete input is refused and
 * what a failing config request does.
 */
package com.zalnemex.stu.supervise;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalnemex.backend.Backend;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.SuperviseActivity;
import com.zalnemex.stu.ui.activities.SuperviseAddTitleActivity;
import com.zalnemex.stu.ui.activities.SuperviseCreateActivity;
import com.zalnemex.stu.utils.camera.CustomCameraActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new topic with a service item, a title and tag, a photo and a description. */
public class SuperviseCreateTest extends AppTestBase {

    @Test
    public void createTopicShowsInMine() throws Exception {
        login("13800000001", "123456");
        // Reports external storage as mounted for the photo step.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<SuperviseActivity> list = Robolectric.buildActivity(SuperviseActivity.class).setup();
        list.get().findViewById(R.id.btn_create).performClick();
        // The create screen is built from the intent the list's create button started.
        final SuperviseCreateActivity create = Robolectric.buildActivity(SuperviseCreateActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        // Stopped as a covered screen would be, so the restart below takes the list through its
        // restart path.
        list.pause().stop();
        waitFor("config", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Submit becomes visible once config loading ends, whether it succeeded or failed,
                // as the third test shows.
                return create.findViewById(R.id.btn_submit).isShown();
            }
        });
        tap(create, R.id.tv_add_project);
        pick(create, "宿舍区");
        pick(create, "水电");
        pick(create, "热水");
        // The three picked levels join with dashes into the item text, the same text the backend
        // then stores as item_desc.
        assertEquals("宿舍区-水电-热水", text(create, R.id.tv_add_project));

        addTitle(create, "操场路灯晚上不亮", "建议");

        // the add tile opens the camera screen, which hands back the photo taken
        RecyclerView photos = (RecyclerView) create.findViewById(R.id.rv_photos);
        ((ViewGroup) photos.getChildAt(0)).findViewById(R.id.iv_pic).performClick();
        Intent camera = shadowOf(create).getNextStartedActivity();
        assertEquals(CustomCameraActivity.class.getName(), camera.getComponent().getClassName());
        // A real 64 by 48 JPEG is written to the cache dir so the handed-back path points at a
        // decodable image.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        ArrayList<String> taken = new ArrayList<>();
        taken.add(photo.getAbsolutePath());
        // The result carries the path list under select_photo and marks the photo as taken by the
        // camera.
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_photo", taken).putExtra("is_camera", true));

        ((EditText) create.findViewById(R.id.et_desc)).setText("北操场东侧路灯一周没亮了");
        tap(create, R.id.btn_submit);
        waitFor("topic sent", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return create.isFinishing();
            }
        });
        // The new topic gets id 5, one past the four topics the data holds, as the second test's
        // count shows.
        JsonObject topic = backend.find("voices", 5);
        assertEquals("操场路灯晚上不亮", topic.get("title").getAsString());
        assertEquals("建议", topic.get("tag_name").getAsString());
        assertEquals("宿舍区-水电-热水", topic.get("item_desc").getAsString());
        assertEquals(1, topic.getAsJsonArray("img_list").size());

        // Restarting the kept controller brings the list back to the front, where the new topic
        // must appear.
        final SuperviseActivity back = list.restart().start().resume().get();
        waitFor("new topic in mine", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(back).contains("操场路灯晚上不亮");
            }
        });
    }

    @Test
    public void missingTitleOrContentIsRefused() throws Exception {
        login("13800000001", "123456");
        final SuperviseCreateActivity create = Robolectric.buildActivity(SuperviseCreateActivity.class).setup().get();
        waitFor("config", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return create.findViewById(R.id.btn_submit).isShown();
            }
        });
        // Refusals come in a fixed order, service item, then title, then description, and each
        // step fills only the field the last toast asked for.
        tap(create, R.id.btn_submit);
        assertEquals("请选择服务项目", ShadowToast.getTextOfLatestToast());
        tap(create, R.id.tv_add_project);
        pick(create, "教学区");
        pick(create, "图书馆");
        pick(create, "座位");
        tap(create, R.id.btn_submit);
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast());
        addTitle(create, "自习室座位不够用", "咨询");
        tap(create, R.id.btn_submit);
        assertEquals("请填写描述内容", ShadowToast.getTextOfLatestToast());
        // No refused submit reaches the backend, so the topic count stays at four.
        assertEquals(4, backend.list("voices").size());
    }

    @Test
    public void failedConfigEndsTheLoadingWithAMessage() throws Exception {
        login("13800000001", "123456");
        // Overriding the config route makes it fail with an API error for this test only.
        backend.route("/sparrow/uapp/voice/get_conf", new Backend.Route() {
            @Override
            public Object handle(Backend.Request req) throws Backend.ApiError {
                throw new Backend.ApiError(1, "服务繁忙");
            }
        });
        final SuperviseCreateActivity create = Robolectric.buildActivity(SuperviseCreateActivity.class).setup().get();
        waitFor("failure told", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "配置信息获取失败".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Loading ends even on failure, so submit is shown.
        assertTrue(create.findViewById(R.id.btn_submit).isShown());
    }

    /** Enters the title and tag on the title screen and hands its result back. */
    private static void addTitle(SuperviseCreateActivity create, String text, String tag) throws Exception {
        tap(create, R.id.tv_add_title);
        // The title screen is started for a result, so its request is taken from the for-result
        // queue and answered below.
        ShadowActivity.IntentForResult forTitle = shadowOf(create).getNextStartedActivityForResult();
        SuperviseAddTitleActivity title = Robolectric.buildActivity(SuperviseAddTitleActivity.class, forTitle.intent).setup().get();
        ((EditText) title.findViewById(R.id.et_title)).setText(text);
        pick(title, tag);
        tap(title, R.id.tv_send);
        // The title screen's own result intent goes back to the create screen, matched to the
        // original request through its intent.
        shadowOf(create).receiveResult(forTitle.intent, Activity.RESULT_OK, shadowOf(title).getResultIntent());
    }

    /** Taps the shown choice with this text (its row handles the tap). */
    static void pick(final Activity activity, final String name) throws Exception {
        // A one-slot array lets the anonymous callable hand back the view it found, as it can only
        // capture final locals.
        final View[] found = new View[1];
        waitFor(name, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                found[0] = find(activity.getWindow().getDecorView(), name);
                return found[0] != null;
            }
        });
        ((View) found[0].getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the main looper runs (bound clicks ignore a second tap in the same frame). */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
