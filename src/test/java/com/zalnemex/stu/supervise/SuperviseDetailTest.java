/*
 * Walks one topic from the topic list into its detail screen, then posts a reply, deletes it and
 * deletes the topic, checking the screen and the backend's voice_replies and voices tables after
 * each step. Each delete goes through a confirm dialog, pressed by confirm. The tall screen
 * qualifier gives the RecyclerViews room to lay out all photo and reply rows, since the child
 * counts and the delete-button scan only see laid-out rows.
 */
package com.zalnemex.stu.supervise;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.activities.SuperviseActivity;
import com.zalnemex.stu.ui.activities.SuperviseDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A topic's detail and replies; reply, delete my reply, delete my topic. */
@Config(qualifiers = "h1000dp")
public class SuperviseDetailTest extends AppTestBase {

    @Test
    public void replyDeleteReplyAndDeleteTopic() throws Exception {
        login("13800000001", "123456");
        final SuperviseActivity list = Robolectric.buildActivity(SuperviseActivity.class).setup().get();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_list);
        waitFor("my topics", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(list).contains("宿舍楼热水时有时无");
            }
        });
        // The first row is the user's own topic, id 1, the one deleted at the end.
        rows.getChildAt(0).findViewById(R.id.ll_my_supervise_item).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        final SuperviseDetailActivity detail = Robolectric.buildActivity(SuperviseDetailActivity.class, open).setup().get();
        waitFor("detail and replies", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(detail).contains("东区3号楼晚上十点后热水经常中断，希望尽快检修。")
                        && texts(detail).contains("我们楼也一样，希望快点修好。");
            }
        });
        // Two laid-out photo rows for this topic.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_photos)).getChildCount());
        // someone else's reply offers no delete
        assertFalse(texts(detail).contains("删除"));

        ((EditText) detail.findViewById(R.id.et_input)).setText("谢谢，期待尽快修好");
        SuperviseCreateTest.tap(detail, R.id.btn_send);
        waitFor("my reply", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(detail).contains("谢谢，期待尽快修好") && texts(detail).contains("删除");
            }
        });
        // Four replies: the three stored ones plus the one just sent.
        assertEquals(4, backend.list("voice_replies").size());

        // Only the user's own reply shows a delete button, so the first shown one belongs to that
        // reply.
        deleteReplyRow(detail);
        confirm();
        waitFor("reply deleted", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !texts(detail).contains("谢谢，期待尽快修好");
            }
        });
        assertEquals(3, backend.list("voice_replies").size());

        // The action bar's right icon starts the topic delete, again behind a confirm dialog.
        SuperviseCreateTest.tap(detail, R.id.actionbar_right_icon_iv);
        confirm();
        waitFor("topic deleted", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.isFinishing();
            }
        });
        // The screen finishes with RESULT_OK after the delete.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Topic 1 is gone from the backend.
        assertNull(backend.find("voices", 1));
    }

    private static void deleteReplyRow(Activity detail) {
        RecyclerView replies = (RecyclerView) detail.findViewById(R.id.rv_list);
        // Clicks the first row whose delete view exists and is shown; running out of rows fails
        // the test.
        for (int i = 0; i < replies.getChildCount(); i++) {
            View delete = replies.getChildAt(i).findViewById(R.id.tv_comment_delete);
            if (delete != null && delete.isShown()) {
                delete.performClick();
                return;
            }
        }
        throw new AssertionError("no reply of mine to delete");
    }

    static void confirm() {
        // The latest dialog is the confirm opened by the preceding click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_ok).performClick();
    }
}
