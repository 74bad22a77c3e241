/*
 * Binds the single image view of a RepairSteteImgAdapter.StateImgHolderHolder row by id when the
 * holder is built, and nulls it in unbind. A second unbind throws IllegalStateException because
 * the target is already cleared.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class RepairSteteImgAdapter$StateImgHolderHolder_ViewBinding implements Unbinder {

  private RepairSteteImgAdapter.StateImgHolderHolder target;

  @UiThread
  public RepairSteteImgAdapter$StateImgHolderHolder_ViewBinding(RepairSteteImgAdapter.StateImgHolderHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the row layout has no such ImageView.
    target.ivRepairStateImg = Utils.findRequiredViewAsType(source, R.id.iv_repair_state_img, "field 'ivRepairStateImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairSteteImgAdapter.StateImgHolderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRepairStateImg = null;
  }
}
