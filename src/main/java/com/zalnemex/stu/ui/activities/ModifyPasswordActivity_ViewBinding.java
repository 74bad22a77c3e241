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
 * Binds ModifyPasswordActivity's original, new and confirmation password inputs, and sends
 * debounced taps on the confirm button to onClickConfirm.
 */
public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * The confirm button, kept so unbind can remove its listener.
   */
  private View view2131296794;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Lookups start from the decor view, so this constructor must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view is not an EditText.
    target.originalEt = Utils.findRequiredViewAsType(source, R.id.modify_pwd_original_et, "field 'originalEt'", EditText.class);
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.modify_pwd_new_password, "field 'newPasswordEt'", EditText.class);
    target.verifyPasswordEt = Utils.findRequiredViewAsType(source, R.id.modify_pwd_verify_password, "field 'verifyPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.modify_pwd_confirm, "method 'onClickConfirm'");
    view2131296794 = view;
    // Debouncing makes a quick double tap on confirm run onClickConfirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originalEt = null;
    target.newPasswordEt = null;
    target.verifyPasswordEt = null;

    // Removing the listener stops the button from calling into the activity after unbind.
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
  }
}
