/*
 * Connects the views of one announcement card layout to the fields and click handler of
 * AnnounceAdapter.CardViewHolder. The constructor looks up each view by id and stores it in the
 * holder, then wires the card box's clicks to the holder's onClick. unbind is the reverse step: it
 * nulls those fields and detaches the listener. unbind can run once per binding.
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

public class AnnounceAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private AnnounceAdapter.CardViewHolder target;

  /**
   * Keeps the clickable card box so unbind can remove its listener after the holder's own fields
   * are cleared.
   */
  private View view2131755863;

  @UiThread
  public AnnounceAdapter$CardViewHolder_ViewBinding(
      final AnnounceAdapter.CardViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its message if the id is missing or the view is not of the requested
    // type.
    target.announceItemTitle = Utils.findRequiredViewAsType(source, R.id.announce_item_title, "field 'announceItemTitle'", TextView.class);
    target.announceItemTime = Utils.findRequiredViewAsType(source, R.id.announce_item_time, "field 'announceItemTime'", TextView.class);
    target.announceItemContent = Utils.findRequiredViewAsType(source, R.id.announce_item_content, "field 'announceItemContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.announce_item_box, "field 'root' and method 'onClick'");
    target.root = view;
    view2131755863 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding them to the holder's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnounceAdapter.CardViewHolder target = this.target;
    // Clearing twice is rejected, because the stored target is already null after the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announceItemTitle = null;
    target.announceItemTime = null;
    target.announceItemContent = null;
    target.root = null;
    target.ivTop = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    view2131755863.setOnClickListener(null);
    view2131755863 = null;
  }
}
