// Generated code from Butter Knife. Do not modify!
package com.zalnemex.stu.ui.views.MultipleChoiceDialog.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zalnemex.stu.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ChoiceBaseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which throws if it is called again once this is
   * null.
   */
  private ChoiceBaseFragment target;

  @UiThread
  public ChoiceBaseFragment_ViewBinding(ChoiceBaseFragment target, View source) {
    this.target = target;

    // Throws, naming listview, if source has no view with that id or the view is not a ListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field lets the list view be released after unbind even while the fragment
    // object lives on.
    target.listview = null;
  }
}
