/*
 * Binds the selectable delivery dates into the left column, showing the display tag of each date
 * and marking the checked one with red text on a white background. There is no setData: the
 * adapter keeps the list given at construction. To move the highlight, the caller changes the
 * checked flags of those same beans and then notifies the adapter. A tap passes the view and the
 * bound date position to the listener's two-argument callback.
 */
package com.zalnemex.stu.module.order.index.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.index.ui.bean.DeliveryDateBean;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemClicklistener;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

/**
 * Left column of the delivery time picker: the dates, the checked one highlighted. A tap reports
 * the date position.
 */
public class DeliveryTimeLeftAdapter extends RecyclerView.Adapter<DeliveryTimeLeftAdapter.DateHolder> {

    private Context mContext;
    private List<DeliveryDateBean> mList;
    private RecyclerViewItemClicklistener mListener;

    /**
     * The list is held, not copied.
     */
    public DeliveryTimeLeftAdapter(Context context, List<DeliveryDateBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(RecyclerViewItemClicklistener listener) {
        mListener = listener;
    }

    @Override
    public DateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mod_item_pop_text, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new DateHolder(view);
    }

    @Override
    public void onBindViewHolder(DateHolder holder, final int position) {
        DeliveryDateBean bean = mList.get(position);
        // A checked value of 1 gives red text on a white row; any other value gives grey text on a
        // transparent row. Both are set on every bind to undo a recycled row's state.
        boolean checked = bean.getChecked() == 1;
        // getTag gives the date in its display form, not the dashed complete tag.
        holder.mTvName.setText(bean.getTag());
        holder.mTvName.setTextColor(mContext.getResources().getColor(checked ? R.color.red_ff5d5d : R.color.gray_333333));
        holder.itemView.setBackgroundColor(mContext.getResources().getColor(checked ? R.color.white : R.color.transparent));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClicklistener(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class DateHolder extends RecyclerView.ViewHolder {
        TextView mTvName;

        DateHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
