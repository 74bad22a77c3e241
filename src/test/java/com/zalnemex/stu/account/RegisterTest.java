/*
 * Registers a new phone number and resets a forgotten password, each with an SMS code that the
 * backend records in smsCodes; another test enters a wrong code. sendCode taps a screen's code
 * button, waits until the backend holds a code for the phone and the success toast shows, then
 * returns that code. The tests type the code into the form. Each flow ends when the screen
 * finishes, and then the backend row or the logged-in user is checked.
 */
package com.zalnemex.stu.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zalnemex.stu.AppTestBase;
import com.zalnemex.stu.R;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.ui.activities.ForgetActivity;
import com.zalnemex.stu.ui.activities.LoginActivity;
import com.zalnemex.stu.ui.activities.MainActivity;
import com.zalnemex.stu.ui.activities.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Register and reset password, both with an SMS code. */
public class RegisterTest extends AppTestBase {

    @Test
    public void registerWithSmsCode() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_btn_register).performClick();
        // The register button on MainActivity starts RegisterActivity, built from the popped
        // intent.
        final RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        set(register, R.id.register_phone, "13900000009");
        final String code = sendCode(register, R.id.register_get_security_code, "13900000009");
        set(register, R.id.register_security_code_et, code);
        set(register, R.id.register_password_et, "secret1");
        register.findViewById(R.id.register_confirm).performClick();
        waitFor("register", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return register.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals("13900000009", UserManager.getInstance().getUserInfo().phone);
        // The new account is stored as user 3 with the password entered.
        assertEquals("secret1", backend.find("users", 3).get("passwd").getAsString());
    }

    @Test
    public void wrongCodeShowsServerMessage() throws Exception {
        final RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        set(register, R.id.register_phone, "13900000009");
        // The wrong code is whichever of two fixed values differs from the real one, so it never
        // matches by chance.
        String code = sendCode(register, R.id.register_get_security_code, "13900000009");
        set(register, R.id.register_security_code_et, code.equals("123456") ? "654321" : "123456");
        set(register, R.id.register_password_et, "secret1");
        register.findViewById(R.id.register_confirm).performClick();
        waitFor("error", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "验证码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(register.isFinishing());
        assertNull(UserManager.getInstance().getUserInfo());
    }

    @Test
    public void resetPasswordFromLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.button_forget).performClick();
        final ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        set(forget, R.id.forget_phone, "13800000001");
        String code = sendCode(forget, R.id.forget_get_security_code, "13800000001");
        // the resend button counts down a minute
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds into the countdown, the resend button is still disabled.
        assertFalse(forget.findViewById(R.id.forget_get_security_code).isEnabled());
        set(forget, R.id.forget_security_code_et, code);
        set(forget, R.id.forget_password_et, "newpass1");
        set(forget, R.id.forget_verify_password_et, "newpass1");
        forget.findViewById(R.id.forget_confirm).performClick();
        waitFor("reset", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return forget.isFinishing();
            }
        });
        assertEquals("newpass1", backend.find("users", 1).get("passwd").getAsString());
        // Logging in again with the new password returns user 1, so the reset changed the existing
        // account.
        assertEquals(1, login("13800000001", "newpass1").id);
    }

    /**
     * Taps the send button, waits for the backend to hold a code for the phone and for the success
     * toast, then returns the code; waitFor fails after 15 seconds.
     */
    private String sendCode(Activity screen, int button, final String phone) throws Exception {
        screen.findViewById(button).performClick();
        waitFor("sms code", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both parts must hold: the stored code shows the request arrived, and the toast
                // shows the screen handled the answer.
                return backend.smsCodes.containsKey(phone) && "发送成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        return backend.smsCodes.get(phone);
    }

    /**
     * The id must belong to an EditText, otherwise the cast fails.
     */
    private static void set(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
