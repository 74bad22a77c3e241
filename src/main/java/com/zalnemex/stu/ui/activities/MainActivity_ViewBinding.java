// Generated code from Butter Knife. Do not modify!
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalnemex.stu.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MainActivity's guestBtn, mainTitle, mainCloseBtn and btnBox, and sends debounced taps on
 * four views to clickGuestLogin, clickCloseBtn, clickLogin and clickRegister.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view2131296676;

  private View view2131296678;

  private View view2131296680;

  private View view2131296681;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Lookups start from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The guest button is both a field and a click target, so one lookup serves both; castView
    // then checks that it is a TextView and throws with the field name if it is not.
    view = Utils.findRequiredView(source, R.id.main_guest_login, "field 'guestBtn' and method 'clickGuestLogin'");
    target.guestBtn = Utils.castView(view, R.id.main_guest_login, "field 'guestBtn'", TextView.class);
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGuestLogin();
      }
    });
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_close, "field 'mainCloseBtn' and method 'clickCloseBtn'");
    // mainCloseBtn is declared as a plain View, so it is stored without any type check.
    target.mainCloseBtn = view;
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseBtn();
      }
    });
    // btnBox is only stored and gets no listener, so unbind needs no saved view for it.
    target.btnBox = Utils.findRequiredView(source, R.id.main_btn_box, "field 'btnBox'");
    // The login and register buttons are click targets only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.main_btn_login, "method 'clickLogin'");
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_btn_register, "method 'clickRegister'");
    view2131296681 = view;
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
    MainActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guestBtn = null;
    target.mainTitle = null;
    target.mainCloseBtn = null;
    target.btnBox = null;

    // Each of the four saved views loses its listener, so none of them keeps the activity
    // reachable through the anonymous listeners.
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
  }
}
