/*
 * Looks up eight views inside one address row and stores them on the holder. AddressViewHolder's
 * constructor triggers this through ButterKnife.bind. unbind sets every field back to null and
 * throws if it is called twice.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnemex.stu.R;

/**
 * Fills a delivery address row's fields from its view.
 */
public class AddressManagerNewAdapter$AddressViewHolder_ViewBinding implements Unbinder {
    private AddressManagerNewAdapter.AddressViewHolder target;

    @UiThread
    public AddressManagerNewAdapter$AddressViewHolder_ViewBinding(AddressManagerNewAdapter.AddressViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row or the view has another type,
        // naming the field in the message; the first failure stops the constructor.
        target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_address_group, "field 'mTvGroup'", TextView.class);
        target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_address_item, "field 'mLlItem'", LinearLayout.class);
        target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_address_select, "field 'mIvSelect'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvName'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_address_sex, "field 'mTvSex'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'mTvPhone'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'mTvContent'", TextView.class);
        target.mIvEdit = Utils.findRequiredViewAsType(source, R.id.iv_address_edit, "field 'mIvEdit'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressManagerNewAdapter.AddressViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind fails the null check above
        // instead of running again.
        this.target = null;

        target.mTvGroup = null;
        target.mLlItem = null;
        target.mIvSelect = null;
        target.mTvName = null;
        target.mTvSex = null;
        target.mTvPhone = null;
        target.mTvContent = null;
        target.mIvEdit = null;
    }
}
