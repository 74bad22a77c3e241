/*
 * Binds CmtHolder's three TextView fields to their views in the item layout by id, and clears them
 * again on unbind. The constructor fills tvCmtPerson, tvCmtCreateTime and tvCmtInfo and fails if a
 * view is missing or of another type. unbind nulls those fields and the stored target.
 */
package com.zalnemex.stu.module.repair.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class CmtDetailAdapter$CmtHolder_ViewBinding implements Unbinder {
  private CmtDetailAdapter.CmtHolder target;

  @UiThread
  public CmtDetailAdapter$CmtHolder_ViewBinding(CmtDetailAdapter.CmtHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type; the quoted field name appears in that error.
    target.tvCmtPerson = Utils.findRequiredViewAsType(source, R.id.tv_cmt_person, "field 'tvCmtPerson'", TextView.class);
    target.tvCmtCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_cmt_create_time, "field 'tvCmtCreateTime'", TextView.class);
    target.tvCmtInfo = Utils.findRequiredViewAsType(source, R.id.tv_cmt_info, "field 'tvCmtInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CmtDetailAdapter.CmtHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCmtPerson = null;
    target.tvCmtCreateTime = null;
    target.tvCmtInfo = null;
  }
}
