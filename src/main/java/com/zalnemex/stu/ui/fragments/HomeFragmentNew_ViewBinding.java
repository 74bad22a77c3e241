/*
 * Wires the views of the new home fragment's layout into its fields and clears them again,
 * following ButterKnife's Unbinder contract. The constructor looks up eight views by id under the
 * given root and assigns each to the matching field of the fragment. unbind nulls those same
 * fields and can run only once per binding. It must run on the UI thread, after the layout the
 * views came from has been inflated.
 */
package com.zalnemex.stu.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.MyNestedScrollView;
import com.zalnemex.stu.ui.views.MyRecycleView;

public class HomeFragmentNew_ViewBinding implements Unbinder {
  private HomeFragmentNew target;

  @UiThread
  public HomeFragmentNew_ViewBinding(HomeFragmentNew target, View source) {
    // The target is kept so that unbind can reach the same fragment later.
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // message names the field, so a layout change fails here instead of as a null field later.
    target.mAppListRecycleView = Utils.findRequiredViewAsType(source, R.id.gv_exit, "field 'mAppListRecycleView'", MyRecycleView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", AloadingView.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'", SwipeRefreshLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.mNScrollView = Utils.findRequiredViewAsType(source, R.id.nscrollview, "field 'mNScrollView'", MyNestedScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mHomeActionbarTitle = Utils.findRequiredViewAsType(source, R.id.home_actionbar_title_tv, "field 'mHomeActionbarTitle'", TextView.class);
    target.mLlListRoot = Utils.findRequiredViewAsType(source, R.id.ll_list_root, "field 'mLlListRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentNew target = this.target;
    // A second unbind fails fast instead of silently clearing fields that a later binding may have
    // set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so the binding holds no reference to the fragment
    // once unbind returns.
    this.target = null;

    // Dropping these references lets the destroyed view tree be collected while the fragment
    // instance lives on.
    target.mAppListRecycleView = null;
    target.loadView = null;
    target.swipeRefreshWidget = null;
    target.convenientBanner = null;
    target.mNScrollView = null;
    target.mToolbar = null;
    target.mHomeActionbarTitle = null;
    target.mLlListRoot = null;
  }
}
