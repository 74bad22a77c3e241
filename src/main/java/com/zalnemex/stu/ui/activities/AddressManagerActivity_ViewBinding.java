/*
 * Connects AddressManagerActivity's list, loading view and add button to views found under a root
 * view, and sends clicks on the add button to onClickSubmit. unbind undoes this so that the
 * activity's views can be released.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  private AddressManagerActivity target;

  private View view2131755293;

  @UiThread
  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    View view;
    target.addressManagerList = Utils.findRequiredViewAsType(source, R.id.address_manager_list, "field 'addressManagerList'", RecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", AloadingView.class);
    // A required lookup throws if the id is missing from the layout, which fails the binding
    // early.
    view = Utils.findRequiredView(source, R.id.address_manager_submit, "method 'onClickSubmit'");
    view2131755293 = view;
    // Clicks are debounced, so a fast double tap does not open two editors.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressManagerList = null;
    target.loadView = null;

    view2131755293.setOnClickListener(null);
    view2131755293 = null;
  }
}
