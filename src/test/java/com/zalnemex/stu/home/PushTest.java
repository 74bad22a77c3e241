/*
 * Feeds push payloads to MyIntentService as transmit-message events and inspects the single
 * notification that results. The helper push builds the event Intent, runs the service and polls
 * the NotificationManager shadow until one notification exists. Each test then reads the
 * notification's title and text and the Intents saved in its PendingIntent. It follows them into
 * the app, either logged in, where the notice detail clears the unread count, or logged out, where
 * the target opens after login.
 */
package com.zalnemex.stu.home;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.igexin.sdk.message.GTTransmitMessage;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.push.service.MyIntentService;
import com.zalnemex.stu.ui.activities.AnnounceDetailActivity;
import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.activities.MainActivity;
import com.zalnemex.stu.ui.activities.MessageCenterActivity;
import com.zalnemex.stu.utils.SP;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A pushed message raises a notification whose intent opens the screen it names. */
public class PushTest extends AppTestBase {

    /** Delivers a payload the way the push stand-in does and returns the notification it raised. */
    private static Notification push(String payload) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The payload is wrapped as UTF-8 bytes in a GTTransmitMessage and sent under event code 5
        // in gt_event, with the message in gt_value.
        Intent event = new Intent(app, MyIntentService.class).putExtra("gt_event", 5).putExtra("gt_value",
                new GTTransmitMessage("app", "task1", "msg1", payload.getBytes("UTF-8"), app.getPackageName(), "cid"));
        // The Robolectric service controller creates the service and hands it the event through
        // onStartCommand.
        Robolectric.buildIntentService(MyIntentService.class, event).create().startCommand(0, 1);
        final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor("a notification", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waiting for exactly one notification assumes none existed before; any leftover
                // notification would keep the count above 1 and the wait would time out.
                return shadowOf(manager).getAllNotifications().size() == 1;
            }
        });
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void aPushedNoticeIsCountedAndItsNotificationOpensIt() throws Exception {
        login("13800000001", "123456");
        // The payload's b.c selects the kind of message, b.id is the record id and b.t becomes the
        // notification text.
        Notification notification = push("{\"mid\": 1, \"b\": {\"c\": 20300, \"id\": 2, \"t\": \"期末考试安排\"}}");
        assertEquals("公告管理", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("期末考试安排", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The PendingIntent holds an activity stack: HomeActivity first, then the detail screen,
        // so leaving the detail returns to home.
        Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(HomeActivity.class.getName(), opens[0].getComponent().getClassName());
        assertEquals(AnnounceDetailActivity.class.getName(), opens[1].getComponent().getClassName());
        // The notice id 2 from the payload's b.id is passed on as ORDER_ID.
        assertEquals(2, opens[1].getIntExtra("ORDER_ID", 0));

        // the message center marks the unread notice until the notice is opened
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        // After the push is counted, the campus tag in the message center is visible.
        assertEquals(View.VISIBLE, center.findViewById(R.id.msg_campus_tag).getVisibility());
        Robolectric.buildActivity(AnnounceDetailActivity.class, opens[1]).setup();
        // Building the notice detail from the notification's Intent resets the stored announce
        // count to 0.
        assertEquals(0, SP.getInt(center, "Push", SP.PushXml.KEY_PUSH_ANNOUNCE_MSG_COUNT.key, 0));
    }

    @Test
    public void loggedOutTheNotificationOpensItsScreenAfterLogin() throws Exception {
        Notification notification = push("{\"mid\": 2, \"b\": {\"c\": 20101, \"id\": 1, \"t\": \"报修已完成\"}}");
        // Index 1 is the target screen; here it is opened in MainActivity because the user is
        // logged out.
        Intent open = shadowOf(notification.contentIntent).getSavedIntents()[1];
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        main.findViewById(R.id.main_btn_login).performClick();
        Intent loginScreen = shadowOf(main).getNextStartedActivity();
        login("13800000001", "123456");
        // Login happens on the backend side first, then the login screen's OK result is delivered,
        // and MainActivity goes on to start the pending repair screen.
        shadowOf(main).receiveResult(loginScreen, Activity.RESULT_OK, null);
        Intent repair = shadowOf(main).getNextStartedActivity();
        assertTrue(repair.getComponent().getClassName().endsWith("RepairFinishDetailActivity"));
        // repair_id 1 comes from the payload's b.id.
        assertEquals(1, repair.getIntExtra("repair_id", 0));
    }
}
