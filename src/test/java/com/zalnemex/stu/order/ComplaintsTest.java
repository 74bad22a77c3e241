/*
 * Robolectric tests of filing a complaint about order 1 and then finding it again. openForm builds
 * the order detail, waits for its 我要投诉 entry, clicks it, builds the submit form from the started
 * intent and waits until the complaint types have loaded. The first test picks the first type,
 * enters text and feeds the form a JPEG through a faked picker result. It then waits for the form
 * to finish and checks the backend's complaint and order rows. Next it checks the list of
 * complaints, and finally that the same order entry now opens the complaint's detail. The second
 * test leaves the type out and expects a toast and no stored complaint.
 */
package com.zalnemex.stu.order;

import com.zalnemex.stu.AppTestBase;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.complaints.ELifeComplaintDetailActivity;
import com.zalnemex.stu.module.order.complaints.ELifeComplaintListActivity;
import com.zalnemex.stu.module.order.complaints.ELifeComplaintSubmitActivity;
import com.zalnemex.stu.module.order.orderdetail.view.OrderDetailActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A complaint about an order, with its type, text and a picture, then the list of them. */
public class ComplaintsTest extends AppTestBase {

    private ELifeComplaintSubmitActivity openForm() throws Exception {
        // The detail screen is opened for the order with id 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("ORDER_ID", 1);
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The detail loads after setup; the complaint entry's text shows it is ready.
        waitFor("detail", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(detail).contains("我要投诉");
            }
        });
        // While the order has no complaint, this entry opens the submit form.
        detail.findViewById(R.id.ll_complaint).performClick();
        final ELifeComplaintSubmitActivity form = Robolectric.buildActivity(ELifeComplaintSubmitActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The types come from the backend, so the test polls until 送餐超时 is shown.
        waitFor("types", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(form).contains("送餐超时");
            }
        });
        return form;
    }

    @Test
    public void complaintWithPictureIsFiledAndListed() throws Exception {
        // Logs in here, since this class does not use the mall base's login.
        login("13800000001", "123456");
        final ELifeComplaintSubmitActivity form = openForm();
        ((TagFlowLayout) form.findViewById(R.id.fl_tag)).getChildAt(0).performClick();
        ((EditText) form.findViewById(R.id.et_repair_discribe)).setText("送到时饭已经凉了");
        // a picture taken with the camera screen
        File picture = new File(form.getCacheDir(), "cold.jpg");
        // Writes a real 40x30 JPEG to the cache, so the form gets a readable file.
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        ArrayList<String> photos = new ArrayList<>();
        photos.add(picture.getAbsolutePath());
        // Reports external storage as mounted before the picture slot is clicked.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RecyclerView pictures = (RecyclerView) form.findViewById(R.id.rv_add_picture);
        // The first slot of the picture list opens the picker.
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_pic).performClick();
        // Answers the picker with RESULT_OK and the file's path under select_photo.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_photo", photos));
        shadowOf(Looper.getMainLooper()).idle();
        // The form finishing is taken as the sign that the complaint was sent.
        form.findViewById(R.id.btn_repair_submit).performClick();
        waitFor("complaint", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        JsonObject complaint = backend.find("complaints", 1);
        // The first tag is 送餐超时, so that type is stored.
        assertEquals("送餐超时", complaint.get("type_des").getAsString());
        // Strips the scheme and host, so only the path of the uploaded picture is compared.
        assertEquals("/static/upload_1.png", complaint.get("img").getAsString().replaceAll("^http://[^/]*", ""));
        // Order 1 now carries complaint_info pointing back to itself.
        assertEquals(1, backend.find("orders", 1).getAsJsonObject("complaint_info").get("order_id").getAsInt());
        final ELifeComplaintListActivity list = Robolectric.buildActivity(ELifeComplaintListActivity.class).setup().get();
        waitFor("my complaints", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(list).contains("送到时饭已经凉了");
            }
        });
        // A new complaint is listed as 等待处理.
        assertTrue(texts(list).contains("等待处理"));
        // the order now leads to its complaint
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("ORDER_ID", 1);
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitFor("complained order", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Once complained about, the order's entry reads 已投诉.
                return texts(detail).contains("已投诉");
            }
        });
        // The same entry now opens the complaint's detail instead of the form.
        detail.findViewById(R.id.ll_complaint).performClick();
        Intent toComplaint = shadowOf(detail).getNextStartedActivity();
        assertEquals(ELifeComplaintDetailActivity.class.getName(), toComplaint.getComponent().getClassName());
        ELifeComplaintDetailActivity shown = Robolectric.buildActivity(ELifeComplaintDetailActivity.class, toComplaint).setup().get();
        assertTrue(texts(shown).contains("送到时饭已经凉了"));
        // the title bar's button names the list it opens
        tap(shown.getWindow().getDecorView(), "全部投诉");
        assertEquals(ELifeComplaintListActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void complaintWithoutTypeIsNotSent() throws Exception {
        login("13800000001", "123456");
        ELifeComplaintSubmitActivity form = openForm();
        ((EditText) form.findViewById(R.id.et_repair_discribe)).setText("送到时饭已经凉了");
        form.findViewById(R.id.btn_repair_submit).performClick();
        // Without a type the form only shows a toast and sends nothing.
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.list("complaints").size());
    }
}
