/*
 * Binds RatingHolder's label TextView and custom RatingBar to their views in the item layout by
 * id, and nulls them on unbind. A missing or wrongly typed view makes construction fail, and the
 * stored target is cleared so the binding can be undone only once.
 */
package com.zalnemex.stu.module.repair.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.customwidgets.RatingBar;

public class CmtDetailAdapter$RatingHolder_ViewBinding implements Unbinder {
  private CmtDetailAdapter.RatingHolder target;

  @UiThread
  public CmtDetailAdapter$RatingHolder_ViewBinding(CmtDetailAdapter.RatingHolder target,
      View source) {
    this.target = target;

    target.tvCmtLable = Utils.findRequiredViewAsType(source, R.id.tv_cmt_lable, "field 'tvCmtLable'", TextView.class);
    target.ratingRb = Utils.findRequiredViewAsType(source, R.id.rating_rb, "field 'ratingRb'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CmtDetailAdapter.RatingHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCmtLable = null;
    target.ratingRb = null;
  }
}
