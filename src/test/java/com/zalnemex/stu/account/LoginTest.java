/*
 * Covers logging in and out end to end against the backend. A login starts from the home page's
 * mine header and goes through MainActivity and LoginActivity, and a logout uses the account
 * screen's confirm dialog. Other cases are backing out of login, a wrong password, a user of
 * another campus and a session the server no longer accepts. Screens are built one at a time and
 * chained by popping each started intent. Whether push_token is set on the backend's user row
 * shows when login and logout have reached the server.
 */
package com.zalnemex.stu.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.ui.activities.AccountManagerActivity;
import com.zalnemex.stu.ui.activities.FeedbackActivity;
import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.activities.LoginActivity;
import com.zalnemex.stu.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in and out, push token. */
public class LoginTest extends AppTestBase {

    @Test
    public void logInFromMinePageThenLogOut() throws Exception {
        // HomeActivity is built while logged out, so the mine header shows the please-login text
        // and takes clicks.
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final TextView username = home.findViewById(R.id.home_mine_username_tv);
        assertEquals(home.getString(R.string.please_login), username.getText().toString());
        assertTrue(username.isClickable());
        username.performClick();
        // The header click opens MainActivity, the screen that holds the login and register
        // buttons.
        Intent toMain = shadowOf(home).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        main.findViewById(R.id.main_btn_login).performClick();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.button_login).performClick();
        waitFor("login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both conditions are needed: the asserts below read the backend row, so they must
                // run after the push_token update has landed.
                return login.isFinishing() && user().has("push_token");
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The home header changes without rebuilding HomeActivity, so home picks up the login
        // while it is already open.
        assertEquals("李同学", username.getText().toString());
        String token = user().get("push_token").getAsString();
        // The token the backend holds must equal the app's own push client id.
        assertEquals(UserManager.getInstance().getPushClientId(home), token);

        // Built directly while still logged in; its logout button opens a confirm dialog.
        final AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        account.findViewById(R.id.account_logout_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_ok).performClick();
        waitFor("logout", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Logout removes push_token from the backend row, which shows the request got
                // there.
                return !user().has("push_token");
            }
        });
        assertTrue(account.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
        // The home header goes back to the please-login text once the user is dropped.
        assertEquals(home.getString(R.string.please_login), username.getText().toString());
    }

    /** Backing out of the login screen comes back to the entry screen; a login closes it. */
    @Test
    public void backFromLoginKeepsTheEntryScreen() throws Exception {
        // MainActivity here is the entry screen; the test delivers the login result by hand, since
        // Robolectric does not deliver it between activities built separately.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_btn_login).performClick();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.onBackPressed();
        // Back leaves the login screen's own result code, and with that code the entry screen
        // stays open.
        shadowOf(main).receiveResult(toLogin, shadowOf(login).getResultCode(), null);
        assertFalse(main.isFinishing());
        // RESULT_OK is what makes the entry screen finish.
        shadowOf(main).receiveResult(toLogin, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        // Built directly, with no login before it.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("999999");
        login.findViewById(R.id.button_login).performClick();
        waitFor("error", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The server's error message is shown as a toast, and the test waits for that
                // exact text.
                return "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(login.isFinishing());
        // A failed login stores no user.
        assertNull(UserManager.getInstance().getUserInfo());
    }

    @Test
    public void aUserOfAnotherCampusStaysBoundToIt() throws Exception {
        login("13800000002", "654321");
        // User 2 logs in with campus 2, and the campus id comes from that user, not from any
        // default.
        assertEquals(2, UserManager.getInstance().getCampusId());
    }

    private JsonObject user() {
        // Row 1 of users is the account behind 13800000001, the phone used to log in.
        return backend.find("users", 1);
    }

    @Test
    public void expiredSessionLogsOutAndOpensLogin() throws Exception {
        login("13800000001", "123456");
        // the server no longer knows the saved session
        UserManager.getInstance().getUserInfo().session.sid = "expired";
        final FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.feedback_et)).setText("宿舍楼的热水时有时无，请尽快检修");
        // The feedback send is the request that meets the rejected session.
        feedback.findViewById(R.id.tv_send).performClick();
        waitFor("login opened", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Peek leaves the intent in place for the checks below.
                return shadowOf(feedback).peekNextStartedActivity() != null;
            }
        });
        Intent next = shadowOf(feedback).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Default 0 makes the check fail if the type extra is missing.
        assertEquals(MainActivity.TYPE_LOGIN, next.getIntExtra("type", 0));
        // The rejected session also clears the stored user.
        assertNull(UserManager.getInstance().getUserInfo());
    }
}
