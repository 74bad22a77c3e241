/*
 * Changes the password and edits the nickname, gender and avatar of user 1 from
 * AccountManagerActivity, checking both the backend row and the account screen. Each editor is
 * built from the intent the account screen started and awaited until it finishes. The account
 * screen keeps running, so its text views must update on their own. The avatar is picked through
 * the gallery popup; Robolectric's content resolver serves the picture's bytes, and the test waits
 * until the stored avatar path changes.
 */
package com.zalnemex.stu.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.ui.activities.AccountEditorActivity;
import com.zalnemex.stu.ui.activities.AccountManagerActivity;
import com.zalnemex.stu.ui.activities.ModifyPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change password, profile: nickname, gender and avatar. */
public class ProfileTest extends AppTestBase {

    @Test
    public void changePassword() throws Exception {
        login("13800000001", "123456");
        AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        // This click starts ModifyPasswordActivity, which is built from the popped intent on the
        // next line.
        account.findViewById(R.id.account_modify_password_tv).performClick();
        final ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        ((EditText) modify.findViewById(R.id.modify_pwd_original_et)).setText("123456");
        ((EditText) modify.findViewById(R.id.modify_pwd_new_password)).setText("abcdef1");
        ((EditText) modify.findViewById(R.id.modify_pwd_verify_password)).setText("abcdef1");
        // The original password is the real one and the two new entries match, so the screen sends
        // the change.
        modify.findViewById(R.id.modify_pwd_confirm).performClick();
        waitFor("password changed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return modify.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        // The backend row holds the new value under passwd.
        assertEquals("abcdef1", backend.find("users", 1).get("passwd").getAsString());
    }

    @Test
    public void editProfileAndUploadAvatar() throws Exception {
        login("13800000001", "123456");
        final AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        // The account screen first shows user 1's phone, name and gender.
        assertTrue(texts(account).containsAll(java.util.Arrays.asList("13800000001", "李同学", "男")));

        // The name box opens AccountEditorActivity for the nickname.
        account.findViewById(R.id.account_name_box).performClick();
        final AccountEditorActivity editor = Robolectric.buildActivity(AccountEditorActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.user_editor_nickname_et)).setText("小李");
        editor.findViewById(R.id.tv_send).performClick();
        waitFor("nickname saved", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return editor.isFinishing();
            }
        });
        assertEquals("小李", backend.find("users", 1).get("name").getAsString());
        // The account screen shows the new nickname without being rebuilt.
        assertEquals("小李", ((TextView) account.findViewById(R.id.account_name_tv)).getText().toString());

        account.findViewById(R.id.account_gender_box).performClick();
        // The gender box opens the same editor class, told by its intent to edit gender.
        final AccountEditorActivity gender = Robolectric.buildActivity(AccountEditorActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        WalletTest.click(gender.findViewById(R.id.user_editor_gender_female_tv));
        gender.findViewById(R.id.tv_send).performClick();
        waitFor("gender saved", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return gender.isFinishing();
            }
        });
        // The backend stores female as sex 2.
        assertEquals(2, backend.find("users", 1).get("sex").getAsInt());
        assertEquals("女", ((TextView) account.findViewById(R.id.account_gender_tv)).getText().toString());

        // a picture picked from the gallery is cropped and uploaded
        account.findViewById(R.id.account_avatar_line).performClick();
        // The avatar line opens a PopupWindow, and Robolectric keeps the latest one for the test
        // to click.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.popup_avatar_gallary).performClick();
        Intent pick = shadowOf(account).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The id 7 URI is used only as a key; whatever is registered for it below is what the
        // resolver returns.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 400x300 PNG is encoded in memory and served as the content of that URI.
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        // The old avatar path is kept so the wait below can spot the change; the code needs it to
        // be non-null.
        final String before = UserManager.getInstance().getUserInfo().avatar;
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        waitFor("avatar uploaded", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !before.equals(UserManager.getInstance().getUserInfo().avatar);
            }
        });
        // The uploaded avatar path starts with a prefix that carries user id 1.
        assertTrue(backend.find("users", 1).get("avatar").getAsString().startsWith("/static/avatar_1_"));
    }
}
