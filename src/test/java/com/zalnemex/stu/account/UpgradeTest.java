/*
 * Starts the home screen while the backend offers version code 2, waits for the upgrade dialog,
 * checks its title and notes, then taps upgrade now and follows the download to its end. Every
 * wait goes through the base class's waitFor, because the dialog and the download's end arrive
 * only some time after the calls that start them.
 */
package com.zalnemex.stu.account;

import android.view.View;
import android.widget.TextView;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.views.AppUpgradeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

/** Upgrade: the home page finds a newer version and downloads it. */
public class UpgradeTest extends AppTestBase {

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        // The offered version must be set before setup builds the home activity, since the dialog
        // wait below depends on the home page seeing this value.
        backend.db.getAsJsonObject("upgrade").addProperty("new_version_code", "2");
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor("upgrade dialog", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only the upgrade dialog ends the wait; any other dialog shown last keeps it
                // false.
                return ShadowDialog.getLatestDialog() instanceof AppUpgradeDialog;
            }
        });
        final AppUpgradeDialog dialog = (AppUpgradeDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.upgrade_title)).getText().toString());
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.upgrade_content)).getText().toString());
        // Tapping upgrade now switches the dialog to its progress box at once, so the next
        // assertion can check it without waiting.
        dialog.findViewById(R.id.upgrade_now_btn).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.upgrade_progress_box).getVisibility());
        waitFor("download", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The dialog closes once the download is over, whatever its outcome, so its
                // closing is the point at which progress and toast are checked.
                return !dialog.isShowing();
            }
        });
        // the whole file came; the stand-in's file is no package signed like this app, so it is refused
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.upgrade_progress_text)).getText().toString());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }
}
