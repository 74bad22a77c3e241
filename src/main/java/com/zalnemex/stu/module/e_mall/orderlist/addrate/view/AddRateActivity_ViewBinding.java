/*
 * Binds the rating screen's widgets into the activity's fields and wires the submit button to its
 * onClick; unbind later clears those fields and the listener. Construction must happen after the
 * layout is set, since each lookup searches the given view tree.
 */
package com.zalnemex.stu.module.e_mall.orderlist.addrate.view;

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
    // Without an explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRateActivity_ViewBinding(final AddRateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view is of another type.
    target.mDishRecycleView = Utils.findRequiredViewAsType(source, R.id.dish_recycleView, "field 'mDishRecycleView'", MyRecycleView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", XCRoundImageView.class);
    target.mSellerName = Utils.findRequiredViewAsType(source, R.id.seller_name, "field 'mSellerName'", TextView.class);
    target.mRatingRbDelivery = Utils.findRequiredViewAsType(source, R.id.rating_rb_delivery, "field 'mRatingRbDelivery'", RatingBar.class);
    target.mRatingRbQuality = Utils.findRequiredViewAsType(source, R.id.rating_rb_quality, "field 'mRatingRbQuality'", RatingBar.class);
    view2131755730 = Utils.findRequiredView(source, R.id.single_btn, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks that arrive right after another, so fast repeated
    // taps on submit are dropped.
    view2131755730.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDishRecycleView = null;
    target.mIcon = null;
    target.mSellerName = null;
    target.mRatingRbDelivery = null;
    target.mRatingRbQuality = null;

    // Removing the listener drops the button's reference to the activity.
    view2131755730.setOnClickListener(null);
    view2131755730 = null;
  }
}
