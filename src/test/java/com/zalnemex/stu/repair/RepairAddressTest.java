/*
 * A single test takes the repair address manager through add, edit and delete, checking the
 * backend after each step. The area is picked one level at a time, and each tap waits for the next
 * level to load. finishing returns a polling condition that is used after each save or delete,
 * because the editor closes only when the server call is done. The same edit intent opens the
 * editor twice, once to change the address and once to delete it.
 */
package com.zalnemex.stu.repair;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.AddressEditorActivity;
import com.zalnemex.stu.ui.activities.RepairAddressManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Repair addresses are listed (valid and invalid), added with an area, edited and deleted. */
public class RepairAddressTest extends AppTestBase {

    @Test
    public void addressIsAddedWithAnAreaThenEditedAndDeleted() throws Exception {
        login("13800000001", "123456");
        // The type extra 47 is passed to the manager as it is.
        RepairAddressManagerActivity manager = Robolectric.buildActivity(RepairAddressManagerActivity.class,
                new Intent().putExtra("type", 47)).setup().get();
        // The header for invalid addresses appears only after the list has loaded.
        waitForText(manager, "以下地址已失效");
        manager.findViewById(R.id.address_manager_submit).performClick();
        Intent add = shadowOf(manager).getNextStartedActivity();
        final AddressEditorActivity editor = Robolectric.buildActivity(AddressEditorActivity.class, add).setup().get();
        editor.findViewById(R.id.tv_school_address).performClick();
        waitForText(editor, "东区");
        tap(editor, "东区");
        waitForText(editor, "2号宿舍楼");
        tap(editor, "2号宿舍楼");
        waitForText(editor, "2层");
        tap(editor, "2层");
        ((EditText) editor.findViewById(R.id.et_address_detailed)).setText("201室");
        ((EditText) editor.findViewById(R.id.et_contact_name)).setText("李同学");
        ((EditText) editor.findViewById(R.id.et_contact_phone)).setText("13800000001");
        tap(editor, "女士");
        editor.findViewById(R.id.tv_send).performClick();
        waitFor("saved", finishing(editor));
        // The new address is stored as row 5 of repair_addresses.
        JsonObject added = backend.find("repair_addresses", 5);
        // The full address string is built from the campus, area one, area two and desc fields, in
        // that order.
        assertEquals("东湖大学2号宿舍楼2层201室", added.get("campus_name").getAsString() + added.get("area_one_name").getAsString()
                + added.get("area_two_name").getAsString() + added.get("desc").getAsString());
        // Tapping "女士" stores sex as 2.
        assertEquals(2, added.get("sex").getAsInt());

        // Only the editor's result code is passed back, with no data, and the manager then shows
        // the new address.
        shadowOf(manager).receiveResult(add, shadowOf(editor).getResultCode(), null);
        waitForText(manager, "东湖大学2号宿舍楼2层201室");
        RecyclerView list = (RecyclerView) manager.findViewById(R.id.address_manager_list);
        // The third laid-out row holds the address just added, which is row 5 in the backend.
        list.getChildAt(2).findViewById(R.id.iv_address_edit).performClick();
        Intent edit = shadowOf(manager).getNextStartedActivity();
        final AddressEditorActivity editing = Robolectric.buildActivity(AddressEditorActivity.class, edit).setup().get();
        ((EditText) editing.findViewById(R.id.et_address_detailed)).setText("202室");
        editing.findViewById(R.id.tv_send).performClick();
        waitFor("edited", finishing(editing));
        assertEquals("202室", backend.find("repair_addresses", 5).get("desc").getAsString());

        // A fresh editor built from the same edit intent loads row 5 again, this time to delete
        // it.
        final AddressEditorActivity deleting = Robolectric.buildActivity(AddressEditorActivity.class, edit).setup().get();
        deleting.findViewById(R.id.delete_address_btn).performClick();
        // Deleting needs the dialog_ok button of the confirm dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitFor("deleted", finishing(deleting));
        assertNull(backend.find("repair_addresses", 5));
        assertTrue(shadowOf(deleting).getResultCode() == AddressEditorActivity.RESULT_DELETE);
    }

    /**
     * Each call reads isFinishing() again, so waitFor sees the activity as soon as it begins to
     * close.
     */
    static Callable<Boolean> finishing(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }
}
