/*
 * Fills DishesAnnounceActivity's three view fields by looking up their ids, and sets them back to
 * null on unbind.
 */
package com.zalnemex.stu.module.order.dishes.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class DishesAnnounceActivity_ViewBinding implements Unbinder {
  private DishesAnnounceActivity target;

  @UiThread
  public DishesAnnounceActivity_ViewBinding(DishesAnnounceActivity target) {
    // With no explicit source view, the lookups search from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DishesAnnounceActivity_ViewBinding(DishesAnnounceActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.mTvAnnounceDesc = Utils.findRequiredViewAsType(source, R.id.tv_announce_desc, "field 'mTvAnnounceDesc'", TextView.class);
    target.mIvShopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_shop_avatar, "field 'mIvShopAvatar'", ImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishesAnnounceActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAnnounceDesc = null;
    target.mIvShopAvatar = null;
    target.mTvShopName = null;
  }
}
