/*
 * Wires MessageFragment's views and its click handler to the inflated layout, following
 * ButterKnife's Unbinder contract. The constructor finds thirteen views under the given root,
 * assigns them to the fragment's fields, and routes clicks on the repair box to
 * clickRepairMessage. unbind nulls those fields, detaches the click listener and can run only
 * once. Binding must happen on the UI thread after the fragment's layout has been inflated.
 */
package com.zalnemex.stu.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept so that unbind can remove the click listener, because the fragment's own field is cleared
   * first.
   */
  private View msgRepairBoxView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.msgRepairIcon = Utils.findRequiredViewAsType(source, R.id.msg_repair_icon, "field 'msgRepairIcon'", ImageView.class);
    target.msgRepairDesc = Utils.findRequiredViewAsType(source, R.id.msg_repair_desc, "field 'msgRepairDesc'", TextView.class);
    target.msgRepairDate = Utils.findRequiredViewAsType(source, R.id.msg_repair_date, "field 'msgRepairDate'", TextView.class);
    // The repair box is looked up as a plain view and cast separately because it serves both as a
    // field and as the click target. The message names both, so a missing id points at each.
    View view = Utils.findRequiredView(source, R.id.msg_repair_box, "field 'msgRepairBox' and method 'clickRepairMessage'");
    target.msgRepairBox = Utils.castView(view, R.id.msg_repair_box, "field 'msgRepairBox'", RelativeLayout.class);
    msgRepairBoxView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // finished posting, so a quick double tap opens the repair screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRepairMessage();
      }
    });
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout mismatch
    // surfaces at bind time.
    target.msgSspIcon = Utils.findRequiredViewAsType(source, R.id.msg_ssp_icon, "field 'msgSspIcon'", ImageView.class);
    target.msgSspDesc = Utils.findRequiredViewAsType(source, R.id.msg_ssp_desc, "field 'msgSspDesc'", TextView.class);
    target.msgSspDate = Utils.findRequiredViewAsType(source, R.id.msg_ssp_date, "field 'msgSspDate'", TextView.class);
    target.msgSspBox = Utils.findRequiredViewAsType(source, R.id.msg_ssp_box, "field 'msgSspBox'", RelativeLayout.class);
    target.messageItemShow = Utils.findRequiredViewAsType(source, R.id.message_item_show, "field 'messageItemShow'", ScrollView.class);
    target.vsMessageEmpt = Utils.findRequiredViewAsType(source, R.id.vs_message_empt, "field 'vsMessageEmpt'", ViewStub.class);
    target.vsNoNet = Utils.findRequiredViewAsType(source, R.id.vs_no_net, "field 'vsNoNet'", ViewStub.class);
    target.msgBaoxiuTag = Utils.findRequiredViewAsType(source, R.id.msg_baoxiu_tag, "field 'msgBaoxiuTag'", ImageView.class);
    target.msgSspTag = Utils.findRequiredViewAsType(source, R.id.msg_ssp_tag, "field 'msgSspTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws instead of clearing fields a newer binding may own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgRepairIcon = null;
    target.msgRepairDesc = null;
    target.msgRepairDate = null;
    target.msgRepairBox = null;
    target.msgSspIcon = null;
    target.msgSspDesc = null;
    target.msgSspDate = null;
    target.msgSspBox = null;
    target.messageItemShow = null;
    target.vsMessageEmpt = null;
    target.vsNoNet = null;
    target.msgBaoxiuTag = null;
    target.msgSspTag = null;

    // The listener holds the fragment, so it is detached before the view reference is dropped.
    // Otherwise the old view would keep the fragment reachable.
    msgRepairBoxView.setOnClickListener(null);
    msgRepairBoxView = null;
  }
}
