/*
 * These tests drive the repair request form. One submits a full request with an address, a
 * two-level project, a description and a picture, then finds it in the stored orders and in the
 * unfinished list. Two others check the form's toasts: the project is checked before the address,
 * and picking another address clears a project already chosen. pickAddress runs the address
 * manager from the form's intent and passes its result back. picture downloads a PNG from the test
 * server into the cache directory, standing in for a photo taken by the camera.
 */
package com.zalnemex.stu.repair;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.RepairActivity;
import com.zalnemex.stu.ui.activities.RepairAddressManagerActivity;
import com.zalnemex.stu.ui.activities.RepairUnFinishActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A repair request with address, project, description and a picture reaches the server and the list. */
public class RepairCreateTest extends AppTestBase {

    @Test
    public void requestWithAddressProjectAndPictureIsSubmitted() throws Exception {
        login("13800000001", "123456");
        final RepairActivity form = Robolectric.buildActivity(RepairActivity.class).setup().get();
        pickAddress(form, "东湖大学1号宿舍楼3层305室");
        form.findViewById(R.id.tv_reapir_project).performClick();
        waitForText(form, "门窗");
        // "门窗" is waited for first because it shows that the first level has loaded, and only then
        // is "水电" tapped.
        tap(form, "水电");
        waitForText(form, "电灯");
        tap(form, "电灯");
        ((EditText) form.findViewById(R.id.et_repair_discribe)).setText("灯不亮了");
        // External storage is marked as mounted before the picture slot is clicked, so the tap
        // starts the camera screen.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ((RecyclerView) form.findViewById(R.id.rv_add_picture)).getChildAt(0).findViewById(R.id.iv_pic).performClick();
        Intent camera = shadowOf(form).getNextStartedActivity();
        // The picture comes back as a "select_photo" list holding one file path.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_photo", picture()));
        form.findViewById(R.id.btn_repair_submit).performClick();
        waitFor("submitted", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        // The request just sent is the last row of repair_orders.
        JsonObject order = backend.list("repair_orders").get(backend.list("repair_orders").size() - 1).getAsJsonObject();
        assertEquals("电灯", order.get("item_two_name").getAsString());
        assertEquals("灯不亮了", order.get("desc").getAsString());
        assertEquals(1, order.getAsJsonArray("img_list").size());
        Activity list = Robolectric.buildActivity(RepairUnFinishActivity.class).setup().get();
        // The new list screen shows the order as the first-level name and the second-level name
        // joined by a hyphen.
        waitForText(list, "水电-电灯");
    }

    @Test
    public void formRefusesAMissingProjectOrAddress() throws Exception {
        login("13800000001", "123456");
        RepairActivity form = Robolectric.buildActivity(RepairActivity.class).setup().get();
        // With nothing chosen, submitting shows the project toast, so the project is checked
        // before the address.
        form.findViewById(R.id.btn_repair_submit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请选择报修项目", ShadowToast.getTextOfLatestToast());
        // Tapping the project picker without an address shows the address toast.
        form.findViewById(R.id.tv_reapir_project).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请选择报修地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherAddressDropsTheProjectPickedForTheFirst() throws Exception {
        login("13800000001", "123456");
        RepairActivity form = Robolectric.buildActivity(RepairActivity.class).setup().get();
        pickAddress(form, "东湖大学1号宿舍楼3层305室");
        form.findViewById(R.id.tv_reapir_project).performClick();
        waitForText(form, "门窗");
        tap(form, "水电");
        waitForText(form, "电灯");
        tap(form, "电灯");
        // A second address makes the form drop the project chosen for the first, so the next
        // submit shows the project toast again.
        pickAddress(form, "东湖大学教学楼A2层208教室");
        form.findViewById(R.id.btn_repair_submit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请选择报修项目", ShadowToast.getTextOfLatestToast());
    }

    private void pickAddress(RepairActivity form, String address) throws Exception {
        form.findViewById(R.id.rl_repair_add).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        // The manager is built from the form's own intent, so it returns a result rather than
        // opening an editor.
        RepairAddressManagerActivity addresses = Robolectric.buildActivity(RepairAddressManagerActivity.class, pick).setup().get();
        waitForText(addresses, address);
        tap(addresses, address);
        // The manager's result code and result intent are passed back to the form unchanged.
        shadowOf(form).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
    }

    /** A picture file as the camera screen hands it back. */
    private static ArrayList<String> picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // The api.base system property gives the test server's base URL, and the PNG is served
        // under /static.
        InputStream in = new URL(System.getProperty("api.base") + "/static/photo.png").openStream();
        FileOutputStream out = new FileOutputStream(file);
        byte[] buf = new byte[4096];
        // Copying stops when read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        out.close();
        in.close();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        return paths;
    }
}
