/*
 * Wires the views of one evaluation row into an EvaluateHolder and later releases them. The
 * constructor looks up each view by id in the row's root view. It casts the view to the field's
 * type and stores it straight into the holder's package-visible fields. unbind reverses this by
 * nulling the same fields. Construction must come before unbind, and each binding can be unbound
 * only once.
 */
package com.zalnemex.stu.module.order.dishes.evaluate.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.customwidgets.RatingBar;

public class DishesEvaluateListAdapter$EvaluateHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DishesEvaluateListAdapter.EvaluateHolder target;

  @UiThread
  public DishesEvaluateListAdapter$EvaluateHolder_ViewBinding(DishesEvaluateListAdapter.EvaluateHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the row layout or the view is of another
    // class, ButterKnife throws, and the quoted string names the field in that error.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.rating_rb = Utils.findRequiredViewAsType(source, R.id.rating_rb, "field 'rating_rb'", RatingBar.class);
    target.tv_evaluate_content = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tv_evaluate_content'", TextView.class);
    target.tv_positive_names = Utils.findRequiredViewAsType(source, R.id.tv_positive_names, "field 'tv_positive_names'", TextView.class);
    target.tv_negative_names = Utils.findRequiredViewAsType(source, R.id.tv_negative_names, "field 'tv_negative_names'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_delivery_score = Utils.findRequiredViewAsType(source, R.id.tv_delivery_score, "field 'tv_delivery_score'", TextView.class);
    // These three field names differ in spelling and case from their ids. The lookup uses the id,
    // and the error message quotes the field name.
    target.ll_PositiveNamesHolder = Utils.findRequiredViewAsType(source, R.id.ll_positive_names_holder, "field 'll_PositiveNamesHolder'", LinearLayout.class);
    target.ll_NegativieNamesHolder = Utils.findRequiredViewAsType(source, R.id.ll_negative_names_holder, "field 'll_NegativieNamesHolder'", LinearLayout.class);
    target.ll_CreateTimeHolder = Utils.findRequiredViewAsType(source, R.id.ll_create_time_holder, "field 'll_CreateTimeHolder'", LinearLayout.class);
    target.ll_merchant_reply = Utils.findRequiredViewAsType(source, R.id.ll_merchant_reply, "field 'll_merchant_reply'", LinearLayout.class);
    target.tv_evaluate_content_merchant_reply = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content_merchant_reply, "field 'tv_evaluate_content_merchant_reply'", TextView.class);
    target.tv_create_time_merchant_reply = Utils.findRequiredViewAsType(source, R.id.tv_create_time_merchant_reply, "field 'tv_create_time_merchant_reply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishesEvaluateListAdapter.EvaluateHolder target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding is marked spent before it touches the holder.
    this.target = null;

    // After this, the holder no longer references the row's views, and any later bind on it would
    // hit null fields.
    target.tv_phone = null;
    target.iv_img = null;
    target.rating_rb = null;
    target.tv_evaluate_content = null;
    target.tv_positive_names = null;
    target.tv_negative_names = null;
    target.tv_create_time = null;
    target.tv_delivery_score = null;
    target.ll_PositiveNamesHolder = null;
    target.ll_NegativieNamesHolder = null;
    target.ll_CreateTimeHolder = null;
    target.ll_merchant_reply = null;
    target.tv_evaluate_content_merchant_reply = null;
    target.tv_create_time_merchant_reply = null;
  }
}
