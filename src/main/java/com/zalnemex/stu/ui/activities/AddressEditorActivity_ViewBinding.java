/*
 * Connects AddressEditorActivity's annotated fields and click handlers to the views of its layout.
 * Each view is looked up by id in the source view and cast to its declared type through
 * ButterKnife's Utils, which throws when a required view is missing or has the wrong type. The
 * three clickable views get DebouncingOnClickListener wrappers that forward to clickAreaAddress,
 * clickDelete and clickBg. They are kept in fields so unbind can remove their listeners, and
 * unbind clears every bound field and may run only once.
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

public class AddressEditorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  private AddressEditorActivity target;

  private View tvSchoolAddressView;
  private View btnDeleteView;
  private View flBgView;

  @UiThread
  public AddressEditorActivity_ViewBinding(AddressEditorActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditorActivity_ViewBinding(final AddressEditorActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message when the view is missing or of the
    // wrong type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.address_edit_root, "field 'rootView'", ViewGroup.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_school_address, "field 'tvSchoolAddress' and method 'clickAreaAddress'");
    target.tvSchoolAddress = Utils.castView(view, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    tvSchoolAddressView = view;
    // The debouncing wrapper drops a click that follows too closely on an earlier one, so one
    // rapid double tap starts one area load.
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
    target.btnDelete = view;
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickDelete receives the clicked view so it can hide it in add mode.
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
    target.flAddressContener = Utils.findRequiredViewAsType(source, R.id.fl_address_contener, "field 'flAddressContener'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressEditorActivity target = this.target;
    // A second call throws, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from using views after unbinding.
    target.rootView = null;
    target.tvSchoolName = null;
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

    // Removing the listeners drops the views' references back to the activity.
    tvSchoolAddressView.setOnClickListener(null);
    tvSchoolAddressView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    flBgView.setOnClickListener(null);
    flBgView = null;
  }
}
