/*
 * Binds MineTopUpActivity's eight annotated view fields to views by id and routes clicks on the
 * WeChat, Alipay and confirm buttons to its onViewClicked; unbind undoes both. The three clickable
 * views are kept in their own fields so unbind can still remove their listeners after the
 * activity's references are cleared.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class MineTopUpActivity_ViewBinding implements Unbinder {
  private MineTopUpActivity target;

  private View weiXinView;
  private View zfbView;
  private View confirmTopUpView;

  @UiThread
  public MineTopUpActivity_ViewBinding(MineTopUpActivity target) {
    // Without an explicit source, lookups start at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineTopUpActivity_ViewBinding(final MineTopUpActivity target, View source) {
    this.target = target;

    target.aLoadingView = Utils.findRequiredViewAsType(source, R.id.top_up_loading_view, "field 'aLoadingView'", AloadingView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.scroll_main, "field 'rootView'", ScrollView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    View view;
    // The button is looked up as a plain View, cast for the field, and kept so unbind can reach
    // its listener.
    view = Utils.findRequiredView(source, R.id.bt_weixin, "field 'bt_weiXin' and method 'onViewClicked'");
    target.bt_weiXin = Utils.castView(view, R.id.bt_weixin, "field 'bt_weiXin'", Button.class);
    weiXinView = view;
    // DebouncingOnClickListener passes a click on to doClick but ignores one that follows another
    // immediately, so a quick double tap on confirm does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_weiXin = Utils.findRequiredViewAsType(source, R.id.tv_pay_weixin, "field 'tv_weiXin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_zfb, "field 'bt_zfb' and method 'onViewClicked'");
    target.bt_zfb = Utils.castView(view, R.id.bt_zfb, "field 'bt_zfb'", Button.class);
    zfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_zfb = Utils.findRequiredViewAsType(source, R.id.tv_pay_zfb, "field 'tv_zfb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm_top_up, "field 'bt_confrimTopUp' and method 'onViewClicked'");
    target.bt_confrimTopUp = Utils.castView(view, R.id.bt_confirm_top_up, "field 'bt_confrimTopUp'", Button.class);
    confirmTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTopUpActivity target = this.target;
    // Bindings can be cleared once. target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aLoadingView = null;
    target.rootView = null;
    target.et_money = null;
    target.bt_weiXin = null;
    target.tv_weiXin = null;
    target.bt_zfb = null;
    target.tv_zfb = null;
    target.bt_confrimTopUp = null;

    // Removing the listeners stops the buttons from calling onViewClicked on the activity after
    // unbind.
    weiXinView.setOnClickListener(null);
    weiXinView = null;
    zfbView.setOnClickListener(null);
    zfbView = null;
    confirmTopUpView.setOnClickListener(null);
    confirmTopUpView = null;
  }
}
