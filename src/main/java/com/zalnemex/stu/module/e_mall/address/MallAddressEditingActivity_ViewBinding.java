/*
 * Connects MallAddressEditingActivity's @BindView fields and @OnClick methods to its layout.
 * ButterKnife.bind finds this class, and the constructor looks up each view by id, casts it and
 * stores it in the activity. Three clickable views are also kept here so unbind can remove their
 * listeners. unbind then nulls every bound field, releasing the views, and may run only once.
 */
package com.zalnemex.stu.module.e_mall.address;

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

public class MallAddressEditingActivity_ViewBinding implements Unbinder {
  private MallAddressEditingActivity target;

  /**
   * References kept only so unbind can detach the three click listeners.
   */
  private View view2131755280;

  private View view2131755287;

  private View view2131755288;

  @UiThread
  public MallAddressEditingActivity_ViewBinding(MallAddressEditingActivity target) {
    // With only the activity given, its window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallAddressEditingActivity_ViewBinding(final MallAddressEditingActivity target,
      View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.address_edit_root, "field 'rootView'", ViewGroup.class);
    // findRequiredView throws, quoting the field and method names, if the id is missing from the
    // layout, and castView throws the same way on a wrong view type.
    view = Utils.findRequiredView(source, R.id.tv_school_address, "field 'tvSchoolAddress' and method 'clickAreaAddress'");
    target.tvSchoolAddress = Utils.castView(view, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    view2131755280 = view;
    // DebouncingOnClickListener ignores a repeat click until the previous one has been handled, so
    // a double tap opens the picker once.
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
    view2131755287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because clickDelete hides that view in add mode.
        target.clickDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_bg, "field 'flBg' and method 'clickBg'");
    target.flBg = Utils.castView(view, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    view2131755288 = view;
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
    MallAddressEditingActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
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

    // The stored views' listeners hold the activity, so they are cleared before the references are
    // dropped.
    view2131755280.setOnClickListener(null);
    view2131755280 = null;
    view2131755287.setOnClickListener(null);
    view2131755287 = null;
    view2131755288.setOnClickListener(null);
    view2131755288 = null;
  }
}
