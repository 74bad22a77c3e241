/*
 * Binds the activity's annotated fields to views in its layout and wires the submit button to
 * onClick; unbind reverses this and may be called only once.
 */
package com.zalnemex.stu.module.order.orderlist.addrate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.express.util.XCRoundImageView;
import com.zalnemex.stu.R;
import com.zalnemex.stu.customwidgets.RatingBar;
import com.zalnemex.stu.ui.views.MyRecycleView;

public class AddRateActivity_ViewBinding implements Unbinder {
  private AddRateActivity target;

  private View view2131755730;

  @UiThread
  public AddRateActivity_ViewBinding(AddRateActivity target) {
    // Without a given root, views are looked up in the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRateActivity_ViewBinding(final AddRateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // hold all five views and the button.
    target.mDishRecycleView = Utils.findRequiredViewAsType(source, R.id.dish_recycleView, "field 'mDishRecycleView'", MyRecycleView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", XCRoundImageView.class);
    target.mSellerName = Utils.findRequiredViewAsType(source, R.id.seller_name, "field 'mSellerName'", TextView.class);
    target.mRatingRbDelivery = Utils.findRequiredViewAsType(source, R.id.rating_rb_delivery, "field 'mRatingRbDelivery'", RatingBar.class);
    target.mRatingRbQuality = Utils.findRequiredViewAsType(source, R.id.rating_rb_quality, "field 'mRatingRbQuality'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.single_btn, "method 'onClick'");
    view2131755730 = view;
    // The debouncing listener filters out rapid repeated clicks so one tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRateActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDishRecycleView = null;
    target.mIcon = null;
    target.mSellerName = null;
    target.mRatingRbDelivery = null;
    target.mRatingRbQuality = null;

    // The button's listener is removed so the view no longer holds on to the activity.
    view2131755730.setOnClickListener(null);
    view2131755730 = null;
  }
}
