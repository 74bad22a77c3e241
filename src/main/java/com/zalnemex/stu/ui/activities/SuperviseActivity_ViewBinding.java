/*
 * Binds SuperviseActivity's tab layout, pager and create button, and routes clicks on the button
 * to the activity's onClick through a debouncing listener. unbind clears the fields and detaches
 * that listener, and may be called only once.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class SuperviseActivity_ViewBinding implements Unbinder {
  private SuperviseActivity target;

  /**
   * Kept separately so unbind can still reach the button to remove its listener after the
   * activity's mBtnCreate has been nulled.
   */
  private View btnCreateView;

  @UiThread
  public SuperviseActivity_ViewBinding(SuperviseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseActivity_ViewBinding(final SuperviseActivity target, View source) {
    this.target = target;

    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", TabLayout.class);
    target.mVpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'mVpContainer'", ViewPager.class);
    View view;
    // The button is found once and then cast, so the same view gets both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'mBtnCreate' and method 'onClick'");
    target.mBtnCreate = Utils.castView(view, R.id.btn_create, "field 'mBtnCreate'", Button.class);
    btnCreateView = view;
    // ButterKnife's debouncing listener lets through one click and drops further clicks until its
    // reset has run on the main thread, so a quick double tap does not start two create screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTab = null;
    target.mVpContainer = null;
    target.mBtnCreate = null;

    // Detaching the listener removes the button's reference back to the activity through the
    // anonymous class.
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
  }
}
