/*
 * Looks up the title, time, content, icon and root views of SystemMessageAdapter.ItemViewHolder by
 * id and sends clicks on the root view to the holder's clickItem. unbind clears those fields and
 * removes the click listener, and it may run only once.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class SystemMessageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.ItemViewHolder target;

  /**
   * Kept so that unbind can still remove the click listener after target has been cleared.
   */
  private View rootView;

  @UiThread
  public SystemMessageAdapter$ItemViewHolder_ViewBinding(final SystemMessageAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.system_msg_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.system_msg_time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.system_msg_content, "field 'mContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.system_msg_root, "field 'root' and method 'clickItem'");
    target.root = view;
    rootView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted after the current
    // click has run, so a quick double tap calls clickItem only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    target.systemMsgIcon = Utils.findRequiredViewAsType(source, R.id.system_msg_icon, "field 'systemMsgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessageAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mContent = null;
    target.root = null;
    target.systemMsgIcon = null;

    // Removing the listener stops later taps from reaching a holder whose fields have just been
    // set to null.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
