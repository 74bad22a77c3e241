/*
 * Binds the six view fields of AddressManagerAdapter.AddressViewHolder and sends clicks on the
 * item root and the edit button to its clickItem and clickEditBtn methods. Each view is looked up
 * by id in the item view, and binding fails if a view is missing or has the wrong type. The two
 * clickable views are kept in fields. That way unbind can remove their click listeners as well as
 * set the holder's fields to null.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class AddressManagerAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private AddressManagerAdapter.AddressViewHolder target;

  /**
   * These two fields are kept only so that unbind can detach the click listeners set on these
   * views.
   */
  private View view2131755857;

  private View view2131755861;

  @UiThread
  public AddressManagerAdapter$AddressViewHolder_ViewBinding(
      final AddressManagerAdapter.AddressViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.address_item_root, "field 'root' and method 'clickItem'");
    target.root = view;
    view2131755857 = view;
    // ButterKnife's DebouncingOnClickListener drops a rapid repeat click, so a double tap does not
    // call clickItem twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.address_icon, "field 'checkBox'", CheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address_content, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_edit_btn, "field 'editBtn' and method 'clickEditBtn'");
    // The view found by id is cast with a type check to ImageView; one lookup serves both the
    // field and the listener.
    target.editBtn = Utils.castView(view, R.id.address_edit_btn, "field 'editBtn'", ImageView.class);
    view2131755861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEditBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManagerAdapter.AddressViewHolder target = this.target;
    // A second call to unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.checkBox = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.editBtn = null;

    // Clearing the listeners stops these views from calling into a holder that has already been
    // released.
    view2131755857.setOnClickListener(null);
    view2131755857 = null;
    view2131755861.setOnClickListener(null);
    view2131755861 = null;
  }
}
