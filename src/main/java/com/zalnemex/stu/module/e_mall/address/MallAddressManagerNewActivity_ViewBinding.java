/*
 * Binds the activity's four views and its submit click by resource id, then clears them on unbind.
 * The constructor looks up each view in the source and fails if one is missing or has the wrong
 * type. It keeps the submit view so that unbind can detach its listener. unbind can run only once.
 */
package com.zalnemex.stu.module.e_mall.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class MallAddressManagerNewActivity_ViewBinding implements Unbinder {
  private MallAddressManagerNewActivity target;

  private View submitView;

  @UiThread
  public MallAddressManagerNewActivity_ViewBinding(MallAddressManagerNewActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the content view set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallAddressManagerNewActivity_ViewBinding(final MallAddressManagerNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.addressManagerList = Utils.findRequiredViewAsType(source, R.id.address_manager_list, "field 'addressManagerList'", RecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", AloadingView.class);
    view = Utils.findRequiredView(source, R.id.address_manager_submit, "field 'buttonAddNew' and method 'onClickSubmit'");
    target.buttonAddNew = Utils.castView(view, R.id.address_manager_submit, "field 'buttonAddNew'", Button.class);
    submitView = view;
    // The debouncing listener ignores a second tap that arrives in the same frame, so one quick
    // double tap opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    target.lineView = Utils.findRequiredView(source, R.id.address_manager_line, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MallAddressManagerNewActivity target = this.target;
    // Clearing target first means a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressManagerList = null;
    target.loadView = null;
    target.buttonAddNew = null;
    target.lineView = null;

    // Removing the listener drops the view's reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
