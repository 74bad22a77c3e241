// Generated code from Butter Knife. Do not modify!
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalnemex.stu.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds LoginActivity's phone and password inputs and routes taps on the login and forget buttons
 * to clickLogin and clickForget.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The login button, kept only so unbind can take its listener off; the next field plays the same
   * role for the forget button.
   */
  private View view2131296671;

  private View view2131296672;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Lookups start from the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'phoneET'", EditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'passwordET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_login, "method 'clickLogin'");
    view2131296671 = view;
    // DebouncingOnClickListener ignores taps that arrive before its posted re-enable step has run,
    // so a quick double tap calls clickLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_forget, "method 'clickForget'");
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickForget();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A repeated unbind throws here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneET = null;
    target.passwordET = null;

    // Listeners are removed before the references are dropped, so the buttons stop calling into
    // the finished activity.
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
  }
}
