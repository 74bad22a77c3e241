/*
 * Connects the eight views of the list's header row to a HeaderHolder and clears them again on
 * unbind. These are the two score labels, the rating bar, four count labels and the reviewer
 * count. Lookups happen once in the constructor, and unbind must follow it and can run only once.
 */
package com.zalnemex.stu.module.e_mall.dishes.evaluate.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.customwidgets.RatingBar;

public class MallDishesEvaluateListAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private MallDishesEvaluateListAdapter.HeaderHolder target;

  @UiThread
  public MallDishesEvaluateListAdapter$HeaderHolder_ViewBinding(
      MallDishesEvaluateListAdapter.HeaderHolder target, View source) {
    this.target = target;

    target.tv_scores = Utils.findRequiredViewAsType(source, R.id.tv_scores, "field 'tv_scores'", TextView.class);
    target.tv_service_scores = Utils.findRequiredViewAsType(source, R.id.tv_service_scores, "field 'tv_service_scores'", TextView.class);
    // The field is named ratingRb but is bound to R.id.rating_rb, the same ID the evaluation row
    // uses. Each holder looks it up only inside its own inflated layout, so the two don't collide.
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
    MallDishesEvaluateListAdapter.HeaderHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of nulling fields
    // twice.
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
