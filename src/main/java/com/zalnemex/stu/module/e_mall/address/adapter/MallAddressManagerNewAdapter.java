/*
 * RecyclerView adapter that shows two groups of addresses in a single list and handles pick and
 * edit taps. setData copies both groups into fresh lists. Positions below the reachable count map
 * to reachable items, the position equal to that count is the title row, and later positions map
 * to unreachable items shifted past the title. mCurrentId is shared by binding, the pick tap and
 * getCurrentAddress. The caller must notify after setData, while a pick tap notifies by itself
 * before finishing the activity.
 */
package com.zalnemex.stu.module.e_mall.address.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.address.AddressItem;
import com.zalnemex.stu.bean.order.delivery.AddressCollectionBean;
import com.zalnemex.stu.module.e_mall.address.MallAddressEditingActivity;
import com.zalnemex.stu.module.e_mall.address.MallAddressManagerNewActivity;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's mall addresses: the reachable ones, then a title and the unreachable ones. With
 * address type 2 (picking for an order) the current address is checked and tapping a reachable
 * one returns it as "selectBean" with RESULT_OK. The edit button opens the editor.
 */
public class MallAddressManagerNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Address type of the order screen, which picks an address.
     */
    private static final int TYPE_PICK = 2;
    /**
     * View types: an address row or the single group title row.
     */
    private static final int VIEW_ADDRESS = 0;
    private static final int VIEW_TITLE = 1;

    private final Activity mActivity;
    private final int mAddressType;
    /**
     * Id of the current address; 0 or -1 for none.
     */
    private int mCurrentId;
    /**
     * Reachable and unreachable addresses; both are replaced, never null, since setData always
     * assigns new lists.
     */
    private List<AddressItem> mAvailable = new ArrayList<>();
    private List<AddressItem> mInvalid = new ArrayList<>();

    public MallAddressManagerNewAdapter(Activity activity, int currentId, int addressType) {
        mActivity = activity;
        mCurrentId = currentId;
        mAddressType = addressType;
    }

    /**
     * Takes both groups; the caller notifies.
     */
    public void setData(AddressCollectionBean collection) {
        // Builds fresh lists and copies into them, so later changes to the collection's lists do
        // not reach the adapter; a null collection or a null group leaves that group empty.
        mAvailable = new ArrayList<>();
        mInvalid = new ArrayList<>();
        if (collection != null) {
            if (collection.getAvailableAddress() != null) {
                mAvailable.addAll(collection.getAvailableAddress());
            }
            if (collection.getInvalidAddress() != null) {
                mInvalid.addAll(collection.getInvalidAddress());
            }
        }
    }

    public int getCurrentId() {
        return mCurrentId;
    }

    public void setCurrentId(int id) {
        mCurrentId = id;
    }

    /**
     * The reachable address whose id is the current id, or null.
     */
    public AddressItem getCurrentAddress() {
        // Searches only the reachable group, so a current id that belongs to an unreachable
        // address yields null.
        for (AddressItem item : mAvailable) {
            if (item.getId() == mCurrentId) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Three reachable and two unreachable addresses give 3 + 2 + 1 = 6 rows, the extra row
        // being the title; with no unreachable address there is no title and the count is 3.
        return mAvailable.size() + (mInvalid.isEmpty() ? 0 : mInvalid.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With three reachable addresses, position 3 is the title. If the unreachable group is
        // empty, the count equals the reachable size, so no position reaches this value and no
        // title appears.
        return position == mAvailable.size() ? VIEW_TITLE : VIEW_ADDRESS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        if (viewType == VIEW_TITLE) {
            View view = inflater.inflate(R.layout.mod_item_address_group, parent, false);
            // The title and address layouts go through different AbViewUtil calls; the address
            // root is cast to ViewGroup, so that layout must have a ViewGroup root.
            AbViewUtil.scaleView(view);
            return new TitleHolder(view);
        }
        View view = inflater.inflate(R.layout.mod_item_mall_address, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).mTitle.setText(R.string.mod_address_out_of_range);
            return;
        }
        AddressHolder h = (AddressHolder) holder;
        final boolean reachable = position < mAvailable.size();
        // Skips the reachable rows and the title: with three reachable addresses, position 4 maps
        // to mInvalid index 4 - 3 - 1 = 0.
        final AddressItem item = reachable ? mAvailable.get(position) : mInvalid.get(position - mAvailable.size() - 1);
        h.mName.setText(item.getName());
        h.mPhone.setText(item.getPhone());
        String gps = item.getGps_addr() == null ? "" : item.getGps_addr();
        String detail = item.getDetail_addr() == null ? "" : item.getDetail_addr();
        h.mContent.setText(gps + detail);
        // Unreachable rows are drawn at half opacity; the value is set on every bind because
        // holders are recycled.
        h.itemView.setAlpha(reachable ? 1f : 0.5f);
        // Only reachable rows can be picked, and only on the order screen; every other row hides
        // the checkbox.
        boolean picking = mAddressType == TYPE_PICK && reachable;
        h.mCheckBox.setVisibility(picking ? View.VISIBLE : View.GONE);
        h.mCheckBox.setChecked(picking && item.getId() == mCurrentId);
        if (picking) {
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCurrentId = item.getId();
                    // Redraws so the check moves to the tapped row before the activity returns the
                    // address to its caller.
                    notifyDataSetChanged();
                    Intent data = new Intent();
                    data.putExtra("selectBean", item);
                    mActivity.setResult(Activity.RESULT_OK, data);
                    mActivity.finish();
                }
            });
        } else {
            // Clears the tap listener so that a recycled holder that last showed a pickable row
            // does not still return that address.
            h.itemView.setOnClickListener(null);
        }
        // The edit button works in both groups and in every address type; the result comes back to
        // the activity under REQUEST_EDIT.
        h.mEditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MallAddressEditingActivity.class);
                intent.putExtra("address_bean", item);
                mActivity.startActivityForResult(intent, MallAddressManagerNewActivity.REQUEST_EDIT);
            }
        });
    }

    /**
     * Holder for the group title row; its text is set in onBindViewHolder.
     */
    static class TitleHolder extends RecyclerView.ViewHolder {
        TextView mTitle;

        TitleHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.tv_group_title);
        }
    }

    /**
     * Holder for an address row, with the views looked up once when the holder is created.
     */
    static class AddressHolder extends RecyclerView.ViewHolder {
        CheckBox mCheckBox;
        TextView mName;
        TextView mPhone;
        TextView mContent;
        ImageView mEditBtn;

        AddressHolder(View itemView) {
            super(itemView);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.address_icon);
            mName = (TextView) itemView.findViewById(R.id.address_name);
            mPhone = (TextView) itemView.findViewById(R.id.address_phone);
            mContent = (TextView) itemView.findViewById(R.id.address_content);
            mEditBtn = (ImageView) itemView.findViewById(R.id.address_edit_btn);
        }
    }
}
