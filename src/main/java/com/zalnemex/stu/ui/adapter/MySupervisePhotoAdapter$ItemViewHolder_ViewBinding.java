/*
 * Binds the photo holder's single square image view by id and clears it again on unbind, which may
 * be called only once.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.SquareImageView;

public class MySupervisePhotoAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private MySupervisePhotoAdapter.ItemViewHolder target;

    @UiThread
    public MySupervisePhotoAdapter$ItemViewHolder_ViewBinding(MySupervisePhotoAdapter.ItemViewHolder target,
            View source) {
        this.target = target;

        // Throws if siv_img is missing or is not a SquareImageView; the quoted text names the
        // field in that error.
        target.mSivImg = Utils.findRequiredViewAsType(source, R.id.siv_img, "field 'mSivImg'", SquareImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySupervisePhotoAdapter.ItemViewHolder target = this.target;
        // A repeated unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSivImg = null;
    }
}
