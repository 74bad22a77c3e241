/*
 * Connects RepairCmtActivity's annotated fields and its editor-action handler to the views in its
 * layout, and undoes that on unbind. The comment field is looked up once and serves both as
 * etRepairCmt and as the source of editor actions, which are passed to the activity's
 * onEditorAction with only the key event. unbind nulls every bound field and removes the
 * editor-action listener.
 */
package com.zalnemex.stu.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.AloadingView;

public class RepairCmtActivity_ViewBinding implements Unbinder {
  private RepairCmtActivity target;

  private View view2131755560;

  @UiThread
  public RepairCmtActivity_ViewBinding(RepairCmtActivity target) {
    // Searches from the window's decor view, so the layout must already be set, as
    // RepairCmtActivity does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairCmtActivity_ViewBinding(final RepairCmtActivity target, View source) {
    this.target = target;

    View view;
    target.llCmtRatingArr = Utils.findRequiredViewAsType(source, R.id.ll_cmt_rating_arr, "field 'llCmtRatingArr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_repair_cmt, "field 'etRepairCmt' and method 'onEditorAction'");
    // castView checks that the found view is an EditText and throws, naming the field, if it is
    // not.
    target.etRepairCmt = Utils.castView(view, R.id.et_repair_cmt, "field 'etRepairCmt'", EditText.class);
    // Kept so that unbind can detach the editor-action listener from the same view.
    view2131755560 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The text view and action id are dropped; the activity decides only from the key event,
        // which can be null.
        return target.onEditorAction(p2);
      }
    });
    target.tvRepairCmtSize = Utils.findRequiredViewAsType(source, R.id.tv_repair_cmt_size, "field 'tvRepairCmtSize'", TextView.class);
    target.btCommitCmt = Utils.findRequiredViewAsType(source, R.id.bt_commit_cmt, "field 'btCommitCmt'", Button.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", AloadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairCmtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.llCmtRatingArr = null;
    target.etRepairCmt = null;
    target.tvRepairCmtSize = null;
    target.btCommitCmt = null;
    target.loadingView = null;

    ((TextView) view2131755560).setOnEditorActionListener(null);
    view2131755560 = null;
  }
}
