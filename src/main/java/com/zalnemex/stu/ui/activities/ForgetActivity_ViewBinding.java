/*
 * Binds ForgetActivity's five view fields by id from a source view and attaches debouncing click
 * listeners that call clickGetCode and clickConfirm. The two clickable views are kept in fields so
 * unbind can detach their listeners. unbind also sets the activity's fields to null and can run
 * only once.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View view2131755364;

  private View view2131755369;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // With only an activity given, the window's decor view is the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing or the view has a different
    // type.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'phoneEt'", AutoCompleteTextView.class);
    target.securityCodeEt = Utils.findRequiredViewAsType(source, R.id.forget_security_code_et, "field 'securityCodeEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.forget_password_et, "field 'passwordEt'", EditText.class);
    target.verifyPasswordEt = Utils.findRequiredViewAsType(source, R.id.forget_verify_password_et, "field 'verifyPasswordEt'", EditText.class);
    // This one view is both the securityCodeBtn field and the clickGetCode trigger, so it is
    // looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.forget_get_security_code, "field 'securityCodeBtn' and method 'clickGetCode'");
    target.securityCodeBtn = Utils.castView(view, R.id.forget_get_security_code, "field 'securityCodeBtn'", Button.class);
    view2131755364 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap makes a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_confirm, "method 'clickConfirm'");
    view2131755369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.securityCodeEt = null;
    target.passwordEt = null;
    target.verifyPasswordEt = null;
    target.securityCodeBtn = null;

    // Removing the listeners stops the views from holding on to the activity.
    view2131755364.setOnClickListener(null);
    view2131755364 = null;
    view2131755369.setOnClickListener(null);
    view2131755369 = null;
  }
}
