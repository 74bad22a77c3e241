// Generated code from Butter Knife. Do not modify!
package com.zalnemex.stu.ui.views.MultipleChoiceDialog.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.repair.create_repair.view.NoScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MultipleChoiceDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls this target's fields; a null here marks the bindings as
   * cleared.
   */
  private MultipleChoiceDialogFragment target;

  /**
   * The close view whose click listener is set below, kept so unbind can detach that listener.
   */
  private View view2131297023;

  @UiThread
  public MultipleChoiceDialogFragment_ViewBinding(final MultipleChoiceDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if source has no view with that
    // id, or if the view is of another type.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297023 = view;
    // Clicks on the close view go to the target's onClick; the debouncing listener ignores further
    // clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleChoiceDialogFragment target = this.target;
    // A second unbind throws, since the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vpView = null;
    target.ivClose = null;
    target.llTitle = null;
    target.tvTitle = null;

    // Removing the listener drops the anonymous listener's reference to the target, so the close
    // view no longer keeps the fragment reachable.
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
  }
}
