/*
 * Connects MessageCenterActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id and casts it to the field type. It also attaches click
 * listeners to the two entry boxes, both calling target.onClick. unbind reverses this by clearing
 * the fields and listeners, and may run only once.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View msgCampusBoxView;

  private View msgSystemBoxView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises an exception that names the field from the
    // description string.
    target.msgCampusIcon = Utils.findRequiredViewAsType(source, R.id.msg_campus_icon, "field 'msgCampusIcon'", ImageView.class);
    target.msgCampusDesc = Utils.findRequiredViewAsType(source, R.id.msg_campus_desc, "field 'msgCampusDesc'", TextView.class);
    target.msgCampusDate = Utils.findRequiredViewAsType(source, R.id.msg_campus_date, "field 'msgCampusDate'", TextView.class);
    target.msgSystemIcon = Utils.findRequiredViewAsType(source, R.id.msg_system_icon, "field 'msgSystemIcon'", ImageView.class);
    target.msgSystemDesc = Utils.findRequiredViewAsType(source, R.id.msg_system_desc, "field 'msgSystemDesc'", TextView.class);
    target.msgSystemDate = Utils.findRequiredViewAsType(source, R.id.msg_system_date, "field 'msgSystemDate'", TextView.class);
    target.msgCampusTag = Utils.findRequiredViewAsType(source, R.id.msg_campus_tag, "field 'msgCampusTag'", ImageView.class);
    target.msgSystemTag = Utils.findRequiredViewAsType(source, R.id.msg_system_tag, "field 'msgSystemTag'", ImageView.class);
    target.msgCenterShow = Utils.findRequiredViewAsType(source, R.id.msg_center_show, "field 'msgCenterShow'", ScrollView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", AloadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.msg_campus_box, "method 'onClick'");
    // Each box view is kept only so unbind can detach its listener later; the activity has no
    // field for it.
    msgCampusBoxView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start the
    // target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_system_box, "method 'onClick'");
    msgSystemBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // The target is nulled on the first unbind, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgCampusIcon = null;
    target.msgCampusDesc = null;
    target.msgCampusDate = null;
    target.msgSystemIcon = null;
    target.msgSystemDesc = null;
    target.msgSystemDate = null;
    target.msgCampusTag = null;
    target.msgSystemTag = null;
    target.msgCenterShow = null;
    target.loadView = null;

    // Detaching the listeners drops the views' references to the activity, and the box fields are
    // cleared after it.
    msgCampusBoxView.setOnClickListener(null);
    msgCampusBoxView = null;
    msgSystemBoxView.setOnClickListener(null);
    msgSystemBoxView = null;
  }
}
