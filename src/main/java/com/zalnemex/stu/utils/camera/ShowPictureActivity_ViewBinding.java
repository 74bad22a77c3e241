// Generated code from Butter Knife. Do not modify!
package com.zalnemex.stu.utils.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalnemex.stu.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects ShowPictureActivity's picture view and its reset and sure buttons to the activity, and
 * unbind removes those links again.
 */
public class ShowPictureActivity_ViewBinding implements Unbinder {
  private ShowPictureActivity target;

  /**
   * The reset button, kept so unbind can remove its listener; the field below does the same for
   * the sure button.
   */
  private View view2131296869;

  private View view2131296699;

  @UiThread
  public ShowPictureActivity_ViewBinding(ShowPictureActivity target) {
    // Binds against the whole window, so the ids are looked up in the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPictureActivity_ViewBinding(final ShowPictureActivity target, View source) {
    this.target = target;

    View view;
    // findRequired... fails with an exception naming the field or method when the id is not found
    // in source.
    target.mPicture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    view2131296869 = view;
    // Both buttons call the activity's single onClick, which tells them apart by view id; the
    // debouncing listener ignores a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "method 'onClick'");
    view2131296699 = view;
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
    ShowPictureActivity target = this.target;
    // Calling unbind a second time throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicture = null;

    // Removing the listeners ends the buttons' references to the activity.
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
  }
}
