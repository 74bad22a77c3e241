/*
 * Connects AddressManagerNewActivity's list, loading view, add button and divider line to views
 * found under a root view. Clicks on the add button go to onClickSubmit. unbind clears every field
 * and removes the click listener.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class AddressManagerNewActivity_ViewBinding implements Unbinder {
  private AddressManagerNewActivity target;

  private View view2131755293;

  @UiThread
  public AddressManagerNewActivity_ViewBinding(AddressManagerNewActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManagerNewActivity_ViewBinding(final AddressManagerNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.addressManagerList = Utils.findRequiredViewAsType(source, R.id.address_manager_list, "field 'addressManagerList'", RecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", AloadingView.class);
    // One view serves as both the buttonAddNew field and the click target; castView throws if it
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.address_manager_submit, "field 'buttonAddNew' and method 'onClickSubmit'");
    target.buttonAddNew = Utils.castView(view, R.id.address_manager_submit, "field 'buttonAddNew'", Button.class);
    view2131755293 = view;
    // Clicks are debounced, so a fast double tap does not start the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    // A required lookup: binding fails if the layout has no divider line view.
    target.lineView = Utils.findRequiredView(source, R.id.address_manager_line, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerNewActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressManagerList = null;
    target.loadView = null;
    target.buttonAddNew = null;
    target.lineView = null;

    view2131755293.setOnClickListener(null);
    view2131755293 = null;
  }
}
