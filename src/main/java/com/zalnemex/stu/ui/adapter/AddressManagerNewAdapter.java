/*
 * Shows two address lists, held in one AddressCollectionBean, as a single run of positions. The
 * first availableCount positions come from the reachable list, and the rest come from the
 * out-of-range list, offset by that count. onBindViewHolder stores each row's item and
 * reachability on its holder, and the holder's click handler reads them back together with the
 * adapter's mCurrentId and mActivity. setData does not refresh the list, so the caller has to
 * notify the adapter after calling it.
 */
package com.zalnemex.stu.ui.adapter;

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
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.bean.order.delivery.AddressCollectionBean;
import com.zalnemex.stu.ui.activities.AddressEditingActivity;
import com.zalnemex.stu.ui.activities.AddressManagerNewActivity;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

/**
 * The user's delivery addresses: the reachable ones first, then, under a group title, those out
 * of the seller's range. Opened from an order (address_type 2) it is a picker: tapping a reachable
 * address returns it as "selectBean" with RESULT_OK and closes the screen. Otherwise a tap opens
 * the editor, as the edit button does everywhere.
 */
public class AddressManagerNewAdapter extends RecyclerView.Adapter<AddressManagerNewAdapter.AddressViewHolder> {

    /**
     * The address_type value that turns the list into a picker; any other value means tapping a
     * row opens the editor.
     */
    private static final int TYPE_SELECT = 2;

    private Activity mActivity;
    /**
     * Id of the address that is checked in picker mode. A row click in the picker changes it, and
     * getCurrentAddress looks it up.
     */
    private int mCurrentId;
    private int mAddressType;
    private AddressCollectionBean mData;

    public AddressManagerNewAdapter(Activity activity, int currentId, int addressType) {
        mActivity = activity;
        mCurrentId = currentId;
        mAddressType = addressType;
    }

    /**
     * Keeps the groups by reference without notifying.
     */
    public void setData(AddressCollectionBean data) {
        mData = data;
    }

    public int getCurrentId() {
        return mCurrentId;
    }

    public void setCurrentId(int currentId) {
        mCurrentId = currentId;
    }

    /**
     * The reachable address whose id is the current id, or null.
     */
    @Nullable
    public AddressItem getCurrentAddress() {
        // Searches only the reachable list and skips null entries. If the current id belongs to an
        // out-of-range address, the result is null; with duplicate ids, the first match wins.
        List<AddressItem> available = available();
        if (available != null) {
            for (AddressItem item : available) {
                if (item != null && item.getId() == mCurrentId) {
                    return item;
                }
            }
        }
        return null;
    }

    private boolean isPicker() {
        return mAddressType == TYPE_SELECT;
    }

    private List<AddressItem> available() {
        return mData == null ? null : mData.getAvailableAddress();
    }

    private List<AddressItem> invalid() {
        return mData == null ? null : mData.getInvalidAddress();
    }

    private int availableCount() {
        // A missing collection or a null list counts as zero rows, so getItemCount is 0 before
        // setData is called.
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
        // The inflated row is handed to AbViewUtil.scaleContentView before the holder binds its
        // views.
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        // Example: with 3 reachable and 2 out-of-range addresses, positions 0-2 are reachable,
        // position 3 is out-of-range index 0 and shows the group title, and position 4 is index 1
        // with no title.
        boolean reachable = position < availableCount();
        AddressItem item = reachable ? available().get(position) : invalid().get(position - availableCount());
        holder.mItem = item;
        holder.mReachable = reachable;
        // The title appears only on the first out-of-range row. When the reachable list is empty,
        // that row is position 0.
        if (!reachable && position == availableCount()) {
            holder.mTvGroup.setVisibility(View.VISIBLE);
            holder.mTvGroup.setText(R.string.sui_address_out_of_range);
        } else {
            holder.mTvGroup.setVisibility(View.GONE);
        }
        // A null entry still takes up a row and gets its group title, but its holder has mItem set
        // to null, so clicks on it do nothing.
        if (item == null) {
            return;
        }
        holder.mTvName.setText(item.getName());
        // Sex 1 maps to the "sir" text and 2 to "ms"; any other value leaves the text empty.
        int sexId = item.getSex() == 1 ? R.string.sir : item.getSex() == 2 ? R.string.ms : 0;
        holder.mTvSex.setText(sexId == 0 ? "" : mActivity.getString(sexId));
        holder.mTvPhone.setText(item.getPhone());
        holder.mTvContent.setText(addressText(item));
        // The check icon appears only in picker mode and only on reachable rows, marked as
        // selected when the row's id equals mCurrentId.
        if (isPicker() && reachable) {
            holder.mIvSelect.setVisibility(View.VISIBLE);
            holder.mIvSelect.setImageResource(item.getId() == mCurrentId ? R.mipmap.icon_kejian_sel : R.mipmap.icon_kejian_cer);
        } else {
            holder.mIvSelect.setVisibility(View.GONE);
        }
        // Out-of-range rows are drawn at half opacity.
        holder.mLlItem.setAlpha(reachable ? 1f : 0.5f);
    }

    /**
     * The map point and the typed detail as "point-detail", leaving out a missing part.
     */
    private static String addressText(AddressItem item) {
        // Example: gps "A" with detail "B" gives "A-B"; "A" with a null detail gives "A"; both
        // null give "".
        String gps = item.getGps_addr() == null ? "" : item.getGps_addr();
        String detail = item.getDetail_addr() == null ? "" : item.getDetail_addr();
        if (gps.length() == 0 || detail.length() == 0) {
            return gps + detail;
        }
        return gps + "-" + detail;
    }

    private void openEditor(AddressItem item) {
        Intent intent = new Intent(mActivity, AddressEditingActivity.class);
        intent.putExtra("address_bean", item);
        // The request code REQUEST_EDIT lets the host activity recognise the editor's result in
        // its onActivityResult.
        mActivity.startActivityForResult(intent, AddressManagerNewActivity.REQUEST_EDIT);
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

        /**
         * Set in onBindViewHolder every time the holder is bound, so a click always acts on the
         * row that is currently shown.
         */
        private AddressItem mItem;
        private boolean mReachable;

        AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One listener serves both the row and the edit icon; onClick tells them apart by
            // comparing the view.
            mLlItem.setOnClickListener(this);
            mIvEdit.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItem == null) {
                return;
            }
            // In picker mode, a tap on an out-of-range row does nothing and never opens the
            // editor, because of the return below.
            if (v == mLlItem && isPicker()) {
                if (mReachable) {
                    mCurrentId = mItem.getId();
                    // Redraws the check icons before the screen closes, then hands the chosen item
                    // back to the caller under "selectBean".
                    notifyDataSetChanged();
                    Intent data = new Intent();
                    data.putExtra("selectBean", mItem);
                    mActivity.setResult(Activity.RESULT_OK, data);
                    mActivity.finish();
                }
                return;
            }
            // Reached by the edit icon in every mode and by a row tap outside picker mode.
            openEditor(mItem);
        }
    }
}
