/*
 * Connects the rating summary header's views to a HeaderHolder and releases them again, the same
 * way the row binding does. The constructor finds each required view by id in the header's root
 * and stores it in the holder, and unbind nulls those fields once.
 */
package com.zalnemex.stu.module.order.dishes.evaluate.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.customwidgets.RatingBar;

public class DishesEvaluateListAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private DishesEvaluateListAdapter.HeaderHolder target;

  @UiThread
  public DishesEvaluateListAdapter$HeaderHolder_ViewBinding(DishesEvaluateListAdapter.HeaderHolder target, View source) {
    this.target = target;

    target.tv_scores = Utils.findRequiredViewAsType(source, R.id.tv_scores, "field 'tv_scores'", TextView.class);
    target.tv_service_scores = Utils.findRequiredViewAsType(source, R.id.tv_service_scores, "field 'tv_service_scores'", TextView.class);
    // The field is named ratingRb but is looked up by the rating_rb id, the same id name the row
    // layout uses for its own bar.
    target.ratingRb = Utils.findRequiredViewAsType(source, R.id.rating_rb, "field 'ratingRb'", RatingBar.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_good = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tv_good'", TextView.class);
    target.tv_centre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tv_centre'", TextView.class);
    target.tv_poor = Utils.findRequiredViewAsType(source, R.id.tv_poor, "field 'tv_poor'", TextView.class);
    target.tv_people_count = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tv_people_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishesEvaluateListAdapter.HeaderHolder target = this.target;
    // As in the row binding, a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_scores = null;
    target.tv_service_scores = null;
    target.ratingRb = null;
    target.tv_all = null;
    target.tv_good = null;
    target.tv_centre = null;
    target.tv_poor = null;
    target.tv_people_count = null;
  }
}
