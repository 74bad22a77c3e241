/*
 * Binds the time slots of the currently shown date into the right column, with red text and a
 * check mark on the checked slot. The owner keeps the slot list and the date position in step.
 * setData swaps the slots and setLeftIndex records which date they belong to; neither redraws, so
 * the caller notifies afterwards. A tap calls the listener's three-argument callback with the
 * view, the date position and the slot position, which together name one slot of one date.
 */
package com.zalnemex.stu.module.order.index.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.index.ui.bean.DeliveryDateBean;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemClicklistener;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

/**
 * Right column of the delivery time picker: the time slots of one date, the checked one marked.
 * A tap reports the date position (set with setLeftIndex) and the slot position.
 */
public class DeliveryTimeRightAdapter extends RecyclerView.Adapter<DeliveryTimeRightAdapter.TimeHolder> {

    private Context mContext;
    private List<DeliveryDateBean.DeliveryTimeBean> mList;
    private RecyclerViewItemClicklistener mListener;
    /**
     * Starts at 0, the first date, until setLeftIndex is called.
     */
    private int mLeftIndex = 0;

    /**
     * The list is held, not copied.
     */
    public DeliveryTimeRightAdapter(Context context, List<DeliveryDateBean.DeliveryTimeBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Holds the given slots; the caller notifies.
     */
    public void setData(List<DeliveryDateBean.DeliveryTimeBean> list) {
        mList = list;
    }

    /**
     * Position of the date whose slots are shown.
     */
    public void setLeftIndex(int leftIndex) {
        mLeftIndex = leftIndex;
    }

    public void setOnItemClickListener(RecyclerViewItemClicklistener listener) {
        mListener = listener;
    }

    @Override
    public TimeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mod_item_pop_text, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new TimeHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeHolder holder, final int position) {
        DeliveryDateBean.DeliveryTimeBean bean = mList.get(position);
        // Only 1 counts as checked. Colour and mark are reset in both branches, so recycled rows
        // carry no old state.
        boolean checked = bean.getChecked() == 1;
        holder.mTvName.setText(bean.getTag());
        holder.mTvName.setTextColor(mContext.getResources().getColor(checked ? R.color.red_ff5d5d : R.color.gray_333333));
        holder.mIvChecked.setVisibility(checked ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // mLeftIndex is read when the tap happens, not at bind time, so rows bound
                    // earlier still report the latest date position. If it is not updated together
                    // with setData, taps report the wrong date.
                    mListener.onItemClicklistener(v, mLeftIndex, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class TimeHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        ImageView mIvChecked;

        TimeHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mIvChecked = (ImageView) itemView.findViewById(R.id.iv_checked);
        }
    }
}
