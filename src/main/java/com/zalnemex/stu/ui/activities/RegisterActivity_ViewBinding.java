/*
 * Wires the fields and click handlers of RegisterActivity to its layout. register_licence and
 * register_get_security_code each fill a field and get a click listener, while register_confirm
 * only gets a listener. Each listener forwards to clickLicence, clickGetCode or clickRegister.
 * Each clickable view is kept in a field so that unbind can remove its listener along with nulling
 * the bound fields.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Views that carry a listener, held only so that unbind can detach them.
   */
  private View view2131755551;

  private View view2131755547;

  private View view2131755550;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'phoneET'", EditText.class);
    target.securityCodeET = Utils.findRequiredViewAsType(source, R.id.register_security_code_et, "field 'securityCodeET'", EditText.class);
    target.passwordET = Utils.findRequiredViewAsType(source, R.id.register_password_et, "field 'passwordET'", EditText.class);
    // The view is looked up first and cast after, so a failure message names both the field and
    // the method bound to this ID.
    view = Utils.findRequiredView(source, R.id.register_licence, "field 'licenceTV' and method 'clickLicence'");
    target.licenceTV = Utils.castView(view, R.id.register_licence, "field 'licenceTV'", TextView.class);
    view2131755551 = view;
    // The debouncing listener keeps a rapid double tap from calling the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLicence();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_get_security_code, "field 'sendBtn' and method 'clickGetCode'");
    target.sendBtn = Utils.castView(view, R.id.register_get_security_code, "field 'sendBtn'", Button.class);
    view2131755547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGetCode();
      }
    });
    // No field is bound to the confirm button, so only its view is stored, for unbind.
    view = Utils.findRequiredView(source, R.id.register_confirm, "method 'clickRegister'");
    view2131755550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // The target is nulled right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneET = null;
    target.securityCodeET = null;
    target.passwordET = null;
    target.licenceTV = null;
    target.sendBtn = null;

    // Clearing the listeners removes the views' references to the anonymous listeners, which hold
    // the activity.
    view2131755551.setOnClickListener(null);
    view2131755551 = null;
    view2131755547.setOnClickListener(null);
    view2131755547 = null;
    view2131755550.setOnClickListener(null);
    view2131755550 = null;
  }
}
