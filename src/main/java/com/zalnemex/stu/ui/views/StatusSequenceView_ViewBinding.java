/*
 * Connects StatusSequenceView's package-private view fields to the views with matching ids under a
 * source view, and clears them again on unbind. ButterKnife.bind(this, view) in the view's reDraw
 * reaches this class, so each redraw binds anew.
 */
package com.zalnemex.stu.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class StatusSequenceView_ViewBinding implements Unbinder {
  private StatusSequenceView target;

  @UiThread
  public StatusSequenceView_ViewBinding(StatusSequenceView target) {
    // The view serves as its own source.
    this(target, target);
  }

  @UiThread
  public StatusSequenceView_ViewBinding(StatusSequenceView target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the source or, for the text fields, when the
    // view is not a TextView, so an incomplete layout fails at bind time.
    target.mTV1 = Utils.findRequiredViewAsType(source, R.id.status_sequence_tv1, "field 'mTV1'", TextView.class);
    target.mTV2 = Utils.findRequiredViewAsType(source, R.id.status_sequence_tv2, "field 'mTV2'", TextView.class);
    target.mTV3 = Utils.findRequiredViewAsType(source, R.id.status_sequence_tv3, "field 'mTV3'", TextView.class);
    target.mTV4 = Utils.findRequiredViewAsType(source, R.id.status_sequence_tv4, "field 'mTV4'", TextView.class);
    target.points1 = Utils.findRequiredView(source, R.id.status_sequence_point1, "field 'points1'");
    target.points2 = Utils.findRequiredView(source, R.id.status_sequence_point2, "field 'points2'");
    target.points3 = Utils.findRequiredView(source, R.id.status_sequence_point3, "field 'points3'");
    target.pointsActive1 = Utils.findRequiredView(source, R.id.status_sequence_point1_active, "field 'pointsActive1'");
    target.pointsActive2 = Utils.findRequiredView(source, R.id.status_sequence_point2_active, "field 'pointsActive2'");
    target.pointsActive3 = Utils.findRequiredView(source, R.id.status_sequence_point3_active, "field 'pointsActive3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusSequenceView target = this.target;
    // A second unbind throws rather than clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTV1 = null;
    target.mTV2 = null;
    target.mTV3 = null;
    target.mTV4 = null;
    target.points1 = null;
    target.points2 = null;
    target.points3 = null;
    target.pointsActive1 = null;
    target.pointsActive2 = null;
    target.pointsActive3 = null;
  }
}
