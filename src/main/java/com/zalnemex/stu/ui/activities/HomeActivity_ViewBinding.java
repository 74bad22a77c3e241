/*
 * Binds HomeActivity's three tab buttons and its pager from a root view, and wires each tab's
 * click to clickTabBtn through a debouncing listener that drops rapid repeat clicks. The
 * one-argument constructor uses the window's decor view as the root. Each tab view is also kept in
 * a field so that unbind can remove its listener. unbind clears the activity's fields and may be
 * called only once.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.MyViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View view2131755371;

  private View view2131755372;

  private View view2131755373;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, so the layout must contain every one of these
    // ids.
    view = Utils.findRequiredView(source, R.id.main_rb_home, "field 'homeTab'");
    target.homeTab = Utils.castView(view, R.id.main_rb_home, "field 'homeTab'", RadioButton.class);
    view2131755371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RadioButton, the type that clickTabBtn expects.
        target.clickTabBtn(Utils.<RadioButton>castParam(p0, "doClick", 0, "clickTabBtn", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rb_message, "field 'msgTab'");
    target.msgTab = Utils.castView(view, R.id.main_rb_message, "field 'msgTab'", RadioButton.class);
    view2131755372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabBtn(Utils.<RadioButton>castParam(p0, "doClick", 0, "clickTabBtn", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rb_mine, "field 'mineTab'");
    target.mineTab = Utils.castView(view, R.id.main_rb_mine, "field 'mineTab'", RadioButton.class);
    view2131755373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabBtn(Utils.<RadioButton>castParam(p0, "doClick", 0, "clickTabBtn", 0, RadioButton.class));
      }
    });
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.home_fragment, "field 'mViewPage'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTab = null;
    target.msgTab = null;
    target.mineTab = null;
    target.mViewPage = null;

    view2131755371.setOnClickListener(null);
    view2131755371 = null;
    view2131755372.setOnClickListener(null);
    view2131755372 = null;
    view2131755373.setOnClickListener(null);
    view2131755373 = null;
  }
}
