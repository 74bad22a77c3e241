/*
 * Connects the fields and click handler of SuperviseCreateActivity to its layout and later
 * releases them. The constructor looks up each required view under the given root, casts it and
 * stores it in the activity field. The three clickable views also get a listener that forwards to
 * target.onClick, and are kept in fields here so unbind can remove those listeners. unbind nulls
 * every bound field and detaches the listeners, and it works only once.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class SuperviseCreateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and a null value marks the bindings as already released.
   */
  private SuperviseCreateActivity target;

  /**
   * These fields hold the item, title and submit views respectively, kept only so their click
   * listeners can be removed on unbind.
   */
  private View view2131755244;
  private View view2131755245;
  private View view2131755248;

  @UiThread
  public SuperviseCreateActivity_ViewBinding(SuperviseCreateActivity target) {
    // Uses the window's decor view as the root, so this has to run after setContentView, which is
    // the order onCreate keeps.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseCreateActivity_ViewBinding(final SuperviseCreateActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is missing from the layout, and the cast fails if
    // the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_add_project, "field 'mTvAddProject' and method 'onClick'");
    target.mTvAddProject = Utils.castView(view, R.id.tv_add_project, "field 'mTvAddProject'", TextView.class);
    view2131755244 = view;
    // The debouncing listener drops a click that arrives right after another one, so one quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_title, "field 'mTvAddTitle' and method 'onClick'");
    target.mTvAddTitle = Utils.castView(view, R.id.tv_add_title, "field 'mTvAddTitle'", TextView.class);
    view2131755245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler are found and cast in a single step.
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", EditText.class);
    target.mTvDescLimit = Utils.findRequiredViewAsType(source, R.id.tv_desc_limit, "field 'mTvDescLimit'", TextView.class);
    target.mRvPhotos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'mRvPhotos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131755248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mLlRepairProjectPop = Utils.findRequiredViewAsType(source, R.id.ll_repair_project_pop, "field 'mLlRepairProjectPop'", RelativeLayout.class);
    target.mFlAddressContener = Utils.findRequiredViewAsType(source, R.id.fl_address_contener, "field 'mFlAddressContener'", FrameLayout.class);
    target.mFlDialogBg = Utils.findRequiredViewAsType(source, R.id.fl_dialog_bg, "field 'mFlDialogBg'", FrameLayout.class);
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
    target.mAlvLoad = Utils.findRequiredViewAsType(source, R.id.alv_load, "field 'mAlvLoad'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseCreateActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.mTvAddProject = null;
    target.mTvAddTitle = null;
    target.mEtDesc = null;
    target.mTvDescLimit = null;
    target.mRvPhotos = null;
    target.mBtnSubmit = null;
    target.mContentLayout = null;
    target.mLlRepairProjectPop = null;
    target.mFlAddressContener = null;
    target.mFlDialogBg = null;
    target.mPbLoading = null;
    target.mAlvLoad = null;

    // Detaches the forwarding listeners so the views no longer reach the activity.
    view2131755244.setOnClickListener(null);
    view2131755244 = null;
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131755248.setOnClickListener(null);
    view2131755248 = null;
  }
}
