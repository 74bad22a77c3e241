/*
 * Wires the announce activity's three view fields to their layout views and clears them again on
 * unbind.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class MallDishesAnnounceActivity_ViewBinding implements Unbinder {
  private MallDishesAnnounceActivity target;

  @UiThread
  public MallDishesAnnounceActivity_ViewBinding(MallDishesAnnounceActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallDishesAnnounceActivity_ViewBinding(MallDishesAnnounceActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the layout or the view has a different
    // type.
    target.mTvAnnounceDesc = Utils.findRequiredViewAsType(source, R.id.tv_announce_desc, "field 'mTvAnnounceDesc'", TextView.class);
    target.mIvShopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_shop_avatar, "field 'mIvShopAvatar'", ImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallDishesAnnounceActivity target = this.target;
    // Unbinding works only once: a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAnnounceDesc = null;
    target.mIvShopAvatar = null;
    target.mTvShopName = null;
  }
}
