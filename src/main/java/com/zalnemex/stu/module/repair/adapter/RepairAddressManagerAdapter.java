/*
 * The adapter lays out the valid and invalid address lists as one flat position range. Positions
 * below the valid count index the valid list, and the rest index the invalid list after that count
 * is subtracted. mData is read again on every call, so a caller that replaces it through setData
 * must notify the adapter itself. Each holder keeps the bean and validity from its last bind for
 * its click handler, and mCurrentId decides which row shows the selected icon.
 */
package com.zalnemex.stu.module.repair.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.repair.RepairAddressCollectionBean;
import com.zalnemex.stu.bean.repair.create.RepairAddressBean;
import com.zalnemex.stu.ui.activities.AddressEditorActivity;
import com.zalnemex.stu.ui.activities.RepairAddressManagerActivity;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

/**
 * Picker of the repair address: the valid addresses first, then, under a group title, the invalid
 * ones. Tapping a valid address returns it as "selectBean" with RESULT_OK and closes the screen;
 * the edit button opens the address editor.
 */
public class RepairAddressManagerAdapter extends RecyclerView.Adapter<RepairAddressManagerAdapter.AddressViewHolder> {

    private Activity mActivity;
    /**
     * The selection is matched by id. If no valid address has this id, no row is marked and
     * getCurrentAddress returns null.
     */
    private int mCurrentId;
    private RepairAddressCollectionBean mData;

    public RepairAddressManagerAdapter(Activity activity, int currentId) {
        mActivity = activity;
        mCurrentId = currentId;
    }

    /**
     * Keeps the groups by reference without notifying.
     */
    public void setData(RepairAddressCollectionBean data) {
        mData = data;
    }

    public int getCurrentId() {
        return mCurrentId;
    }

    public void setCurrentId(int currentId) {
        mCurrentId = currentId;
    }

    /**
     * The valid address whose id is the current id, or null.
     */
    @Nullable
    public RepairAddressBean getCurrentAddress() {
        // Only the valid list is searched, so an invalid address with the current id is not
        // returned; null entries are skipped.
        List<RepairAddressBean> available = available();
        if (available != null) {
            for (RepairAddressBean bean : available) {
                if (bean != null && bean.getId() == mCurrentId) {
                    return bean;
                }
            }
        }
        return null;
    }

    private List<RepairAddressBean> available() {
        return mData == null ? null : mData.getAvailableAddress();
    }

    private List<RepairAddressBean> invalid() {
        return mData == null ? null : mData.getInvalidAddress();
    }

    private int availableCount() {
        // A null list counts as zero, so a null mData yields an empty list instead of a crash.
        return available() == null ? 0 : available().size();
    }

    private int invalidCount() {
        return invalid() == null ? 0 : invalid().size();
    }

    @Override
    public int getItemCount() {
        return availableCount() + invalidCount();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sui_item_address_manage, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        // With 3 valid and 2 invalid addresses, positions 0 to 2 are valid rows, while positions 3
        // and 4 map to invalid indexes 0 and 1. Only position 3 shows the group title.
        boolean valid = position < availableCount();
        RepairAddressBean bean = valid ? available().get(position) : invalid().get(position - availableCount());
        holder.mBean = bean;
        holder.mValid = valid;
        // Holders are recycled, so the title must be hidden again on every row other than the
        // first invalid one.
        if (!valid && position == availableCount()) {
            holder.mTvGroup.setVisibility(View.VISIBLE);
            holder.mTvGroup.setText(R.string.sui_address_invalid);
        } else {
            holder.mTvGroup.setVisibility(View.GONE);
        }
        // For a null entry, mBean is still set to null first, which makes onClick ignore that row.
        if (bean == null) {
            return;
        }
        holder.mTvName.setText(bean.getName());
        // Sex 1 and 2 map to string resources, and any other value gives 0. A 0 becomes empty text
        // rather than a getString call with an invalid id.
        int sexId = bean.getSex() == 1 ? R.string.sir : bean.getSex() == 2 ? R.string.ms : 0;
        holder.mTvSex.setText(sexId == 0 ? "" : mActivity.getString(sexId));
        holder.mTvPhone.setText(bean.getPhone());
        holder.mTvContent.setText(bean.getFullAddress());
        if (valid) {
            holder.mIvSelect.setVisibility(View.VISIBLE);
            holder.mIvSelect.setImageResource(bean.getId() == mCurrentId ? R.mipmap.icon_kejian_sel : R.mipmap.icon_kejian_cer);
        } else {
            holder.mIvSelect.setVisibility(View.GONE);
        }
        // Alpha is set on every bind because a recycled holder may come from the other group.
        holder.mLlItem.setAlpha(valid ? 1f : 0.5f);
    }

    class AddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_address_group)
        TextView mTvGroup;
        @BindView(R.id.ll_address_item)
        LinearLayout mLlItem;
        @BindView(R.id.iv_address_select)
        ImageView mIvSelect;
        @BindView(R.id.tv_address_name)
        TextView mTvName;
        @BindView(R.id.tv_address_sex)
        TextView mTvSex;
        @BindView(R.id.tv_address_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_address_content)
        TextView mTvContent;
        @BindView(R.id.iv_address_edit)
        ImageView mIvEdit;

        private RepairAddressBean mBean;
        private boolean mValid;

        AddressViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the listeners are set, because the view fields are null
            // until then.
            ButterKnife.bind(this, itemView);
            mLlItem.setOnClickListener(this);
            mIvEdit.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mBean == null) {
                return;
            }
            // The edit button works on valid and invalid rows alike; the editor's result returns
            // to the activity under REQUEST_EDIT.
            if (v == mIvEdit) {
                Intent intent = new Intent(mActivity, AddressEditorActivity.class);
                intent.putExtra("address_bean", mBean);
                mActivity.startActivityForResult(intent, RepairAddressManagerActivity.REQUEST_EDIT);
            } else if (mValid) {
                mCurrentId = mBean.getId();
                // This refreshes the selected icon even though the activity finishes right after.
                notifyDataSetChanged();
                Intent data = new Intent();
                data.putExtra("selectBean", mBean);
                mActivity.setResult(Activity.RESULT_OK, data);
                mActivity.finish();
            }
        }
    }
}
