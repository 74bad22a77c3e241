/*
 * Connects RepairAddressManagerActivity's annotated fields and its submit click to the views in
 * its layout, and undoes that on unbind. The constructor finds the list and loading views by id
 * and puts a debounced click listener on the submit button that calls onClickSubmit. unbind clears
 * those same fields and the listener.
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

public class RepairAddressManagerActivity_ViewBinding implements Unbinder {
  private RepairAddressManagerActivity target;

  private View view2131755293;

  @UiThread
  public RepairAddressManagerActivity_ViewBinding(RepairAddressManagerActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairAddressManagerActivity_ViewBinding(final RepairAddressManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and its
    // message names the field.
    target.addressManagerList = Utils.findRequiredViewAsType(source, R.id.address_manager_list, "field 'addressManagerList'", RecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", AloadingView.class);
    view = Utils.findRequiredView(source, R.id.address_manager_submit, "method 'onClickSubmit'");
    // Kept so that unbind can remove the click listener from the same view.
    view2131755293 = view;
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
    RepairAddressManagerActivity target = this.target;
    // Because target is nulled below, a second unbind call throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressManagerList = null;
    target.loadView = null;

    view2131755293.setOnClickListener(null);
    view2131755293 = null;
  }
}
