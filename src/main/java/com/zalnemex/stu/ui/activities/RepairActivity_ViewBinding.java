/*
 * Connects RepairActivity's annotated fields and its two handlers to views in a layout. The
 * constructor looks up each required view by id and casts it to the field's type. It sets a click
 * listener on fl_bg that calls onClick(), and an editor-action listener on the description field
 * that passes on only the KeyEvent. unbind() clears the fields and both listeners, and may run
 * only once.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class RepairActivity_ViewBinding implements Unbinder {
  private RepairActivity target;

  private View flBgView;
  private View etRepairDiscribeView;

  @UiThread
  public RepairActivity_ViewBinding(RepairActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairActivity_ViewBinding(final RepairActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_bg, "field 'flBg' and method 'onClick'");
    target.flBg = Utils.castView(view, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    // Kept so unbind can detach the click listener from this view.
    flBgView = view;
    // Butter Knife's DebouncingOnClickListener ignores extra clicks that arrive in quick
    // succession, so one tap closes the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.flProjectContainer = Utils.findRequiredViewAsType(source, R.id.fl_project_container, "field 'flProjectContainer'", FrameLayout.class);
    target.tvReapirAddName = Utils.findRequiredViewAsType(source, R.id.tv_reapir_add_name, "field 'tvReapirAddName'", TextView.class);
    target.tvReapirAdd = Utils.findRequiredViewAsType(source, R.id.tv_reapir_add, "field 'tvReapirAdd'", TextView.class);
    target.rlRepairAdd = Utils.findRequiredViewAsType(source, R.id.rl_repair_add, "field 'rlRepairAdd'", RelativeLayout.class);
    target.tvReapirProject = Utils.findRequiredViewAsType(source, R.id.tv_reapir_project, "field 'tvReapirProject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_repair_discribe, "field 'etRepairDiscribe' and method 'onEditorAction'");
    target.etRepairDiscribe = Utils.castView(view, R.id.et_repair_discribe, "field 'etRepairDiscribe'", EditText.class);
    // Kept so unbind can remove the editor-action listener.
    etRepairDiscribeView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Drops the view and the action id and passes only the KeyEvent, which is all
        // onEditorAction checks.
        return target.onEditorAction(p2);
      }
    });
    target.tvReapirDiscribe = Utils.findRequiredViewAsType(source, R.id.tv_reapir_discribe, "field 'tvReapirDiscribe'", TextView.class);
    target.rvAddPicture = Utils.findRequiredViewAsType(source, R.id.rv_add_picture, "field 'rvAddPicture'", RecyclerView.class);
    target.btnRepairSubmit = Utils.findRequiredViewAsType(source, R.id.btn_repair_submit, "field 'btnRepairSubmit'", Button.class);
    target.llRepairProjectPop = Utils.findRequiredViewAsType(source, R.id.ll_repair_project_pop, "field 'llRepairProjectPop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBg = null;
    target.flProjectContainer = null;
    target.tvReapirAddName = null;
    target.tvReapirAdd = null;
    target.rlRepairAdd = null;
    target.tvReapirProject = null;
    target.etRepairDiscribe = null;
    target.tvReapirDiscribe = null;
    target.rvAddPicture = null;
    target.btnRepairSubmit = null;
    target.llRepairProjectPop = null;

    // Detaching the listeners stops the views from calling back into the activity after unbinding.
    flBgView.setOnClickListener(null);
    flBgView = null;
    ((TextView) etRepairDiscribeView).setOnEditorActionListener(null);
    etRepairDiscribeView = null;
  }
}
