/*
 * ButterKnife binding for AddressEditingActivity. The constructor fills each required view field
 * under the given root and attaches debouncing click listeners to three views: the school-address
 * text, the delete button and the dim background. Each of these is fetched once, assigned to its
 * field (with a type check) and kept for unbind. unbind clears every field and listener and fails
 * if called twice.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class AddressEditingActivity_ViewBinding implements Unbinder {
  private AddressEditingActivity target;

  /**
   * Only the views that carry click handlers are kept, so unbind can detach exactly those
   * listeners.
   */
  private View tvSchoolAddressView;

  private View deleteAddressView;

  private View flBgView;

  @UiThread
  public AddressEditingActivity_ViewBinding(AddressEditingActivity target) {
    // Without an explicit root, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditingActivity_ViewBinding(final AddressEditingActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.address_edit_root, "field 'rootView'", ViewGroup.class);
    // One lookup serves both a field and a click method; the combined description is used in the
    // error if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_school_address, "field 'tvSchoolAddress' and method 'clickAreaAddress'");
    // castView checks that the found view is a TextView and fails with the field name if it is
    // not.
    target.tvSchoolAddress = Utils.castView(view, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    tvSchoolAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAreaAddress();
      }
    });
    target.etAddressDetailed = Utils.findRequiredViewAsType(source, R.id.et_address_detailed, "field 'etAddressDetailed'", EditText.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rg_address_gender, "field 'rgGender'", RadioGroup.class);
    target.rbGenderBoy = Utils.findRequiredViewAsType(source, R.id.rb_address_gender_boy, "field 'rbGenderBoy'", RadioButton.class);
    target.rbGenderGirl = Utils.findRequiredViewAsType(source, R.id.rb_address_gender_girl, "field 'rbGenderGirl'", RadioButton.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_address_btn, "field 'btnDelete' and method 'clickDelete'");
    // btnDelete is declared as a plain View, so no cast is needed.
    target.btnDelete = view;
    deleteAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, because clickDelete hides that view in add mode.
        target.clickDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_bg, "field 'flBg' and method 'clickBg'");
    target.flBg = Utils.castView(view, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    flBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBg();
      }
    });
    // A field only, with no click handler, so it is not kept for unbind.
    target.flAddressContener = Utils.findRequiredViewAsType(source, R.id.fl_address_contener, "field 'flAddressContener'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditingActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvSchoolAddress = null;
    target.etAddressDetailed = null;
    target.etContactName = null;
    target.rgGender = null;
    target.rbGenderBoy = null;
    target.rbGenderGirl = null;
    target.etContactPhone = null;
    target.btnDelete = null;
    target.flBg = null;
    target.flAddressContener = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that reference the activity.
    tvSchoolAddressView.setOnClickListener(null);
    tvSchoolAddressView = null;
    deleteAddressView.setOnClickListener(null);
    deleteAddressView = null;
    flBgView.setOnClickListener(null);
    flBgView = null;
  }
}
