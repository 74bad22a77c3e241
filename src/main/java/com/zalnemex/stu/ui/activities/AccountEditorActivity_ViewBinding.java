/*
 * Binds AccountEditorActivity's annotated fields to views found in a source view and wires the
 * three gender views to clickGenderSelector; unbind() undoes both. The one-argument constructor
 * uses the activity's decor view as that source.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class AccountEditorActivity_ViewBinding implements Unbinder {
  private AccountEditorActivity target;

  /**
   * These references are kept so unbind() can remove the click listeners that the constructor
   * sets.
   */
  private View view2131755641;

  private View view2131755642;

  private View view2131755643;

  @UiThread
  public AccountEditorActivity_ViewBinding(AccountEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountEditorActivity_ViewBinding(final AccountEditorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the source, and the description string names
    // the field or method in that error.
    target.nicknameBox = Utils.findRequiredView(source, R.id.user_editor_nickname_box, "field 'nicknameBox'");
    target.nicknameET = Utils.findRequiredViewAsType(source, R.id.user_editor_nickname_et, "field 'nicknameET'", EditText.class);
    target.genderBox = Utils.findRequiredView(source, R.id.user_editor_gender_box, "field 'genderBox'");
    view = Utils.findRequiredView(source, R.id.user_editor_gender_male_tv, "field 'maleTV' and method 'clickGenderSelector'");
    target.maleTV = Utils.castView(view, R.id.user_editor_gender_male_tv, "field 'maleTV'", TextView.class);
    view2131755641 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, then passes
    // the clicked view, cast to TextView, to clickGenderSelector.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGenderSelector(Utils.castParam(p0, "doClick", 0, "clickGenderSelector", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.user_editor_gender_female_tv, "field 'femaleTV' and method 'clickGenderSelector'");
    target.femaleTV = Utils.castView(view, R.id.user_editor_gender_female_tv, "field 'femaleTV'", TextView.class);
    view2131755642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGenderSelector(Utils.castParam(p0, "doClick", 0, "clickGenderSelector", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.user_editor_gender_secret_tv, "field 'secretTV' and method 'clickGenderSelector'");
    target.secretTV = Utils.castView(view, R.id.user_editor_gender_secret_tv, "field 'secretTV'", TextView.class);
    view2131755643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGenderSelector(Utils.castParam(p0, "doClick", 0, "clickGenderSelector", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountEditorActivity target = this.target;
    // A second unbind() throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nicknameBox = null;
    target.nicknameET = null;
    target.genderBox = null;
    target.maleTV = null;
    target.femaleTV = null;
    target.secretTV = null;

    // Clearing the listeners stops clicks from reaching the activity after unbind.
    view2131755641.setOnClickListener(null);
    view2131755641 = null;
    view2131755642.setOnClickListener(null);
    view2131755642 = null;
    view2131755643.setOnClickListener(null);
    view2131755643 = null;
  }
}
