/*
 * Connects MallAddressEditorActivity's annotated fields and click handlers to the views in its
 * layout. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor looks up each required view by id and assigns it to the matching field. For the
 * address label, the delete button and the backdrop, it also attaches a debouncing listener that
 * calls the activity's handler. unbind reverses this: it clears every field and detaches the three
 * listeners, and it may run only once.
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

public class MallAddressEditorActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which marks the bindings as cleared.
   */
  private MallAddressEditorActivity target;

  /**
   * Views that received click listeners, kept so unbind can detach them after the activity's
   * fields are cleared.
   */
  private View tvSchoolAddressView;
  private View deleteAddressBtnView;
  private View flBgView;

  @UiThread
  public MallAddressEditorActivity_ViewBinding(MallAddressEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallAddressEditorActivity_ViewBinding(final MallAddressEditorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
    // names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.address_edit_root, "field 'rootView'", ViewGroup.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_school_address, "field 'tvSchoolAddress' and method 'clickAreaAddress'");
    target.tvSchoolAddress = Utils.castView(view, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    tvSchoolAddressView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current click has
    // finished dispatching, so a double tap does not open the picker twice.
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
    deleteAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so clickDelete can hide it when there is no address.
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
    MallAddressEditorActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners stops the views from referencing the activity through them.
    tvSchoolAddressView.setOnClickListener(null);
    tvSchoolAddressView = null;
    deleteAddressBtnView.setOnClickListener(null);
    deleteAddressBtnView = null;
    flBgView.setOnClickListener(null);
    flBgView = null;
  }
}
