/*
 * Covers revoking a waiting repair order, where the revoke button opens a confirm dialog and its
 * OK button sends the request. The later tests set the order's status in the backend between the
 * tap and the confirm, so the refusal comes from the server's check at confirm time, on both the
 * unfinished list and the detail screen.
 */
package com.zalnemex.stu.repair;

import android.app.Activity;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.RepairUnFinishActivity;
import com.zalnemex.stu.ui.activities.RepairUnfinishDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A waiting order is revoked from the unfinished list; one accepted meanwhile is not. */
public class RepairRevokeTest extends AppTestBase {

    @Test
    public void waitingOrderIsRevokedAndLeavesTheList() throws Exception {
        login("13800000001", "123456");
        final Activity list = openList();
        tap(list, "撤销报修");
        // The revoke tap only opens the dialog; nothing is sent until OK.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitFor("revoked", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !texts(list).contains("门窗-窗户");
            }
        });
        // Order 5 is the row that vanished; a revoke leaves it at status 6, while the other order
        // stays listed.
        assertEquals(6, backend.find("repair_orders", 5).get("status").getAsInt());
        assertTrue(texts(list).contains("水电-插座"));
    }

    @Test
    public void orderAcceptedMeanwhileIsNotRevoked() throws Exception {
        login("13800000001", "123456");
        Activity list = openList();
        tap(list, "撤销报修");
        // a worker takes the order before the user confirms
        backend.find("repair_orders", 5).addProperty("status", 2);
        // Confirming now meets status 2 on the server, so the revoke is refused with a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitFor("refused", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "报修单已受理，不能撤销".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The status must not have reached 6, the value a revoke stores.
        assertFalse(backend.find("repair_orders", 5).get("status").getAsInt() == 6);
    }

    @Test
    public void detailScreenStaysWhenTheRevokeIsRefused() throws Exception {
        login("13800000001", "123456");
        // Opens order 5's detail screen and waits for its description text.
        Activity detail = RepairDetailTest.open(RepairUnfinishDetailActivity.class, 5, "窗户关不严");
        backend.find("repair_orders", 5).addProperty("status", 2);
        // On this screen the revoke goes through this button, which opens the same confirm dialog.
        detail.findViewById(R.id.bt_repair_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitFor("refused", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "报修单已受理，不能撤销".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // A refused revoke must leave the detail screen open.
        assertFalse(detail.isFinishing());
    }

    private Activity openList() throws Exception {
        Activity list = Robolectric.buildActivity(RepairUnFinishActivity.class).setup().get();
        // Waiting for the order 5 row makes sure the list is loaded before any tap.
        waitForText(list, "门窗-窗户");
        return list;
    }
}
