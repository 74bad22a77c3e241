/*
 * ButterKnife binding for AccountManagerActivity. The constructor looks up each required view
 * under the given root (the window's decor view by default), assigns the five view fields and
 * attaches debouncing click listeners that call the activity's five click methods. unbind reverses
 * this by clearing the fields and listeners and dropping the target, and a second unbind throws.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class AccountManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the binding as already released.
   */
  private AccountManagerActivity target;

  /**
   * Views that only carry click handlers are kept here, and not on the activity, so unbind can
   * detach their listeners.
   */
  private View avatarLineView;

  private View modifyPasswordView;

  private View nameBoxView;

  private View genderBoxView;

  private View logoutBtnView;

  @UiThread
  public AccountManagerActivity_ViewBinding(AccountManagerActivity target) {
    // Uses the whole window as the search root, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManagerActivity_ViewBinding(final AccountManagerActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing or the view has
    // the wrong type, so a layout mismatch fails during binding rather than later.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.account_root, "field 'rootView'", ViewGroup.class);
    target.avatarIV = Utils.findRequiredViewAsType(source, R.id.account_avatar_iv, "field 'avatarIV'", ImageView.class);
    target.phoneTV = Utils.findRequiredViewAsType(source, R.id.account_phone_tv, "field 'phoneTV'", TextView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'nameTV'", TextView.class);
    target.genderTV = Utils.findRequiredViewAsType(source, R.id.account_gender_tv, "field 'genderTV'", TextView.class);
    // A click-only lookup: the view is kept only in avatarLineView, and no activity field is set.
    view = Utils.findRequiredView(source, R.id.account_avatar_line, "method 'clickAvatar'");
    avatarLineView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps fires clickAvatar
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_modify_password_tv, "method 'clickModifyPassword'");
    modifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickModifyPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_name_box, "method 'clickNickname'");
    nameBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_gender_box, "method 'clickGender'");
    genderBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_logout_btn, "method 'clickLogout'");
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManagerActivity target = this.target;
    // Guards against a double unbind; the second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the view hierarchy it held.
    target.rootView = null;
    target.avatarIV = null;
    target.phoneTV = null;
    target.nameTV = null;
    target.genderTV = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the final target.
    avatarLineView.setOnClickListener(null);
    avatarLineView = null;
    modifyPasswordView.setOnClickListener(null);
    modifyPasswordView = null;
    nameBoxView.setOnClickListener(null);
    nameBoxView = null;
    genderBoxView.setOnClickListener(null);
    genderBoxView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
  }
}
