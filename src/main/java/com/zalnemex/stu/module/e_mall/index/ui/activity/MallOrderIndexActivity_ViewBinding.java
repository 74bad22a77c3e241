// Generated code from Butter Knife. Do not modify!
package com.zalnemex.stu.module.e_mall.index.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalnemex.stu.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the order index screen's action bar. It looks up the back icon, right icon, title and bar
 * layout in the given view and stores them in the activity's fields. Clicks on the first three go
 * to the activity's onClick, and unbind undoes both steps once.
 */
public class MallOrderIndexActivity_ViewBinding implements Unbinder {
  private MallOrderIndexActivity target;

  /**
   * Keeps the back icon view so unbind can detach its click listener even after the activity's
   * field is nulled.
   */
  private View view2131296537;

  private View view2131296538;

  private View view2131296461;

  @UiThread
  public MallOrderIndexActivity_ViewBinding(MallOrderIndexActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderIndexActivity_ViewBinding(final MallOrderIndexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.actionbar_back_iv, "field 'actionbarBackIv' and method 'onClick'");
    target.actionbarBackIv = Utils.castView(view, R.id.actionbar_back_iv, "field 'actionbarBackIv'", ImageView.class);
    view2131296537 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an accepted one, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionbar_right_icon_iv, "field 'actionbarRightIconIv' and method 'onClick'");
    // The right icon is bound as a TextView, so the view with this id must be a TextView or
    // castView throws.
    target.actionbarRightIconIv = Utils.castView(view, R.id.actionbar_right_icon_iv, "field 'actionbarRightIconIv'", TextView.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionbar_title_tv, "field 'actionbarTitleTv' and method 'onClick'");
    target.actionbarTitleTv = Utils.castView(view, R.id.actionbar_title_tv, "field 'actionbarTitleTv'", TextView.class);
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bar layout gets no click listener, so unbind only nulls it.
    target.rlActionBar = Utils.findRequiredViewAsType(source, R.id.rl_action_bar, "field 'rlActionBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallOrderIndexActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbarBackIv = null;
    target.actionbarRightIconIv = null;
    target.actionbarTitleTv = null;
    target.rlActionBar = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from holding
    // it after unbinding.
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
  }
}
