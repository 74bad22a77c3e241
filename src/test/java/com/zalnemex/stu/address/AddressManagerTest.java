/*
 * Exercises the address screens against the backend's delivery_addresses, where ids 1 and 2 are
 * the dorm and library entries for user 1 and three records exist at the start. Tests open a list
 * with an address_type extra: 3 to manage, or 2 with seller_id and address_id to pick for an
 * order. They pass the intent the list started to the editor by hand, then check both the stored
 * record and the text on screen. open and waitFinished poll with waitFor, because lists fill and
 * editors close only after the backend answers. shop adds a shop whose range splits the addresses
 * into reachable and out of range.
 */
package com.zalnemex.stu.address;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.LocalBean;
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.module.e_mall.address.MallAddressEditingActivity;
import com.zalnemex.stu.module.e_mall.address.MallAddressManagerNewActivity;
import com.zalnemex.stu.ui.activities.AddressEditingActivity;
import com.zalnemex.stu.ui.activities.AddressEditorActivity;
import com.zalnemex.stu.ui.activities.AddressManagerNewActivity;
import com.zalnemex.stu.ui.activities.ELocateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user's delivery addresses, listed, added, changed and deleted, and picked for an order. */
public class AddressManagerTest extends AppTestBase {
    /**
     * The management list joins place and detail with a hyphen, while the mall picker shows the
     * same texts without it.
     */
    private static final String DORM = "东湖大学东区宿舍-5栋302";
    private static final String LIBRARY = "东湖大学西区图书馆-三楼服务台";

    /**
     * Returns only after the given text is on screen, since the list is filled after its request
     * returns.
     */
    private Activity open(Class<? extends Activity> type, Intent intent, final String shown) throws Exception {
        final Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(shown, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(activity).contains(shown);
            }
        });
        return activity;
    }

    /**
     * Saving or deleting finishes the activity only after the backend answers, so this polls.
     */
    private static void waitFinished(final Activity activity) throws Exception {
        waitFor("screen closes", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    /**
     * Sets the whole text at once, unlike WalletTest.type, so no filter sees single keys here.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private JsonObject address(int id) {
        return backend.find("delivery_addresses", id);
    }

    /** A shop delivering 1 km around the dormitory: the library is out of its range. */
    private void shop() {
        // It is added straight to the backend's shops list, so it must run before any screen asks
        // for shop 7.
        backend.list("shops").add(JsonParser.parseString(
                "{\"id\": 7, \"name\": \"东区超市\", \"latitude\": \"30.5400\", \"longitude\": \"114.3600\", \"radius\": 1000}"));
    }

    @Test
    public void mineListsTheAddressesAndEditsOne() throws Exception {
        login("13800000001", "123456");
        Activity list = open(AddressManagerNewActivity.class, new Intent().putExtra("address_type", 3), LIBRARY);
        assertTrue(texts(list).contains(DORM));

        // In management mode, tapping a row starts the editor instead of returning a result.
        tap(list, DORM);
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity editing = Robolectric.buildActivity(AddressEditingActivity.class, next).setup().get();
        type(editing, R.id.et_contact_name, "张同学");
        editing.findViewById(R.id.tv_send).performClick();
        waitFinished(editing);
        assertEquals(Activity.RESULT_OK, shadowOf(editing).getResultCode());
        assertEquals("张同学", address(1).get("name").getAsString());
        // Only the name changed; gps_addr still holds the place part of DORM, the text before the
        // hyphen.
        assertEquals("东湖大学东区宿舍", address(1).get("gps_addr").getAsString());
    }

    @Test
    public void addsAnAddressAtAPickedPlace() throws Exception {
        login("13800000001", "123456");
        Activity list = open(AddressManagerNewActivity.class, new Intent().putExtra("address_type", 3), DORM);
        list.findViewById(R.id.actionbar_right_icon_iv).performClick();
        Activity editing = Robolectric.buildActivity(AddressEditingActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        editing.findViewById(R.id.tv_school_address).performClick();
        Intent locate = shadowOf(editing).getNextStartedActivity();
        // The place field opens ELocateActivity, and the test hands back its answer itself: code
        // 1111 and a LocalBean under Location.
        assertEquals(ELocateActivity.class.getName(), locate.getComponent().getClassName());
        shadowOf(editing).receiveResult(locate, 1111,
                new Intent().putExtra("Location", new LocalBean("东湖大学南门", "114.361", "30.541")));
        assertTrue(texts(editing).contains("东湖大学南门"));
        type(editing, R.id.et_address_detailed, "门卫室");
        type(editing, R.id.et_contact_name, "李同学");
        type(editing, R.id.et_contact_phone, "13800000009");
        // The girl button is stored as sex 2.
        editing.findViewById(R.id.rb_address_gender_girl).performClick();
        editing.findViewById(R.id.tv_send).performClick();
        waitFinished(editing);

        // The new address receives id 4, following the three seeded records.
        JsonObject added = address(4);
        assertEquals(1, added.get("uid").getAsInt());
        assertEquals("东湖大学南门", added.get("gps_addr").getAsString());
        assertEquals("30.541", added.get("latitude").getAsString());
        assertEquals(2, added.get("sex").getAsInt());
    }

    @Test
    public void deletesAnAddressAndTheListForgetsIt() throws Exception {
        login("13800000001", "123456");
        final Activity list = open(AddressManagerNewActivity.class, new Intent().putExtra("address_type", 3), LIBRARY);
        tap(list, LIBRARY);
        Intent edit = shadowOf(list).getNextStartedActivity();
        Activity editing = Robolectric.buildActivity(AddressEditingActivity.class, edit).setup().get();
        editing.findViewById(R.id.delete_address_btn).performClick();
        // Deleting asks for confirmation first, and only dialog_ok goes on to remove the record.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitFinished(editing);
        assertNull(address(2));
        // RESULT_DELETE lets the list tell a deletion apart from a save, which returns RESULT_OK.
        assertEquals(AddressEditingActivity.RESULT_DELETE, shadowOf(editing).getResultCode());

        // The list was built separately, so the editor's result code and intent are delivered to
        // it by hand before its text is checked.
        shadowOf(list).receiveResult(edit, shadowOf(editing).getResultCode(), shadowOf(editing).getResultIntent());
        waitFor("list without the deleted address", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !texts(list).contains(LIBRARY) && texts(list).contains(DORM);
            }
        });
    }

    @Test
    public void orderPicksOnlyAnAddressTheShopReaches() throws Exception {
        login("13800000001", "123456");
        shop();
        // address_id is -1 here, where the mall test passes 1.
        Intent intent = new Intent().putExtra("address_type", 2).putExtra("seller_id", 7).putExtra("address_id", -1);
        Activity list = open(AddressManagerNewActivity.class, intent, LIBRARY);
        List<String> shown = texts(list);
        // The expected order is reachable DORM, then the out-of-range header, then LIBRARY; on
        // failure the message prints the whole shown list.
        assertTrue(shown.toString(), shown.indexOf(DORM) < shown.indexOf("以下地址超出配送范围")
                && shown.indexOf("以下地址超出配送范围") < shown.indexOf(LIBRARY));

        tap(list, LIBRARY);
        // An out-of-range address can't be picked, so the picker stays open.
        assertFalse(list.isFinishing());
        tap(list, DORM);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The pick comes back as a Parcelable AddressItem under selectBean.
        AddressItem picked = shadowOf(list).getResultIntent().getParcelableExtra("selectBean");
        assertEquals(1, picked.getId());
    }

    @Test
    public void mallPickerEditsAndPicks() throws Exception {
        login("13800000001", "123456");
        shop();
        Intent intent = new Intent().putExtra("address_type", 2).putExtra("seller_id", 7).putExtra("address_id", 1);
        Activity list = open(MallAddressManagerNewActivity.class, intent, "东湖大学西区图书馆三楼服务台");
        assertTrue(texts(list).contains("以下地址超出配送范围"));

        // findViewById returns the first edit button, and it edits address 1, as the phone check
        // below confirms.
        list.findViewById(R.id.address_edit_btn).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MallAddressEditingActivity.class.getName(), next.getComponent().getClassName());
        Activity editing = Robolectric.buildActivity(MallAddressEditingActivity.class, next).setup().get();
        type(editing, R.id.et_contact_phone, "13900000001");
        editing.findViewById(R.id.tv_send).performClick();
        waitFinished(editing);
        assertEquals("13900000001", address(1).get("phone").getAsString());

        // The picker is still open after the edit, and tapping the dorm row returns id 1.
        tap(list, "东湖大学东区宿舍5栋302");
        AddressItem picked = shadowOf(list).getResultIntent().getParcelableExtra("selectBean");
        assertEquals(1, picked.getId());
    }

    @Test
    public void editorRefusesAMissingPlaceNameOrPhone() throws Exception {
        login("13800000001", "123456");
        // With no intent the editor has no address to load.
        Activity editing = Robolectric.buildActivity(AddressEditingActivity.class).setup().get();
        editing.findViewById(R.id.tv_send).performClick();
        // The place is checked before anything else.
        waitFor("toast", toast("请先添加收货地址"));
        editing.findViewById(R.id.tv_school_address).performClick();
        shadowOf(editing).receiveResult(shadowOf(editing).getNextStartedActivity(), 1111,
                new Intent().putExtra("Location", new LocalBean("东湖大学南门", "114.361", "30.541")));
        type(editing, R.id.et_address_detailed, "门卫室");
        editing.findViewById(R.id.tv_send).performClick();
        // Once a place is set, the contact name is checked next.
        waitFor("toast", toast("请输入联系人姓名"));
        type(editing, R.id.et_contact_name, "李同学");
        type(editing, R.id.et_contact_phone, "1380000");
        editing.findViewById(R.id.tv_send).performClick();
        // 1380000 has seven digits and is refused, where 13800000009 passed in the add test.
        waitFor("toast", toast("请输入有效的手机号"));
        assertFalse(editing.isFinishing());
        // None of the refused attempts created a record, so three remain.
        assertEquals(3, backend.list("delivery_addresses").size());
    }

    @Test
    public void repairAddressEditorRefusesAMissingName() throws Exception {
        login("13800000001", "123456");
        // A repair-side address is built from JSON and passed under address_bean.
        RepairAddressBean dorm = new Gson().fromJson("{\"id\": 1, \"name\": \"李同学\", \"phone\": \"13800000001\","
                + " \"campus_name\": \"东湖大学\", \"area_one_id\": 11, \"area_one_name\": \"东区宿舍\","
                + " \"area_two_id\": 115, \"area_two_name\": \"5栋\", \"desc\": \"302\"}", RepairAddressBean.class);
        Activity editor = Robolectric.buildActivity(AddressEditorActivity.class,
                new Intent().putExtra("address_bean", dorm)).setup().get();
        // The two area names are shown joined by a hyphen.
        assertTrue(texts(editor).contains("东区宿舍-5栋"));
        // A single space is treated as no name, so the name is judged after blanks are removed.
        type(editor, R.id.et_contact_name, " ");
        editor.findViewById(R.id.tv_send).performClick();
        waitFor("toast", toast("请输入联系人姓名"));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aServerRefusalIsShownAndTheEditorStays() throws Exception {
        login("13800000001", "123456");
        Activity list = open(AddressManagerNewActivity.class, new Intent().putExtra("address_type", 3), DORM);
        tap(list, DORM);
        Activity editing = Robolectric.buildActivity(AddressEditingActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // deleted meanwhile on another phone
        backend.list("delivery_addresses").remove((JsonElement) address(1));
        // Address 1 is gone from the backend, so the save is refused and the server's message is
        // shown as a toast.
        editing.findViewById(R.id.tv_send).performClick();
        waitFor("toast", toast("地址不存在或已删除"));
        assertFalse(editing.isFinishing());
    }

    /**
     * A waitFor condition that turns true once the latest toast has exactly this text.
     */
    private static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }
}
