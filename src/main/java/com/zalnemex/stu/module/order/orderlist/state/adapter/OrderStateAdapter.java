/*
 * Shows an order's trace entries as a vertical timeline in a RecyclerView. setData swaps in a
 * list, onCreateViewHolder inflates and scales each row, and onBindViewHolder fills in the texts
 * and hides the connector lines at both ends. Each ItemViewHolder keeps the image its row was
 * inflated with, so rows that are not last can get it back after reuse.
 */
package com.zalnemex.stu.module.order.orderlist.state.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.express.util.DataUtils;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.orderdetail.bean.OrderDetailBean;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderStateAdapter extends RecyclerView.Adapter<OrderStateAdapter.ItemViewHolder> {
    private List<OrderDetailBean.BodyBean.TraceListBean> mListBeen = new ArrayList<>();
    private Context mContext;

    public OrderStateAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list is ignored and the previous list stays. The given list is stored by reference,
     * so later changes to it are shown only after another notify.
     */
    public void setData(List<OrderDetailBean.BodyBean.TraceListBean> listBeen) {
        if (listBeen != null) {
            this.mListBeen = listBeen;
            notifyDataSetChanged();
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_state_item, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The top line is hidden only on the first row and the bottom line only on the last, so
        // the line joins neighbouring markers; a single entry hides both. Both branches set
        // visibility because recycled holders keep the state of their last position.
        if (position == 0) {
            holder.mLineTop.setVisibility(View.INVISIBLE);
        } else {
            holder.mLineTop.setVisibility(View.VISIBLE);
        }
        // Only the last row gets icon_order_cir. Other rows get mDefaultImg back, because a
        // recycled holder may still show the last-row icon.
        if (position == (mListBeen.size() - 1)) {
            holder.mImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_order_cir));
            holder.mLineBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.mImg.setImageDrawable(holder.mDefaultImg);
            holder.mLineBottom.setVisibility(View.VISIBLE);
        }
        holder.mOrderState.setText(mListBeen.get(position).getRemark() == null ? "" : mListBeen.get(position).getRemark());
        holder.mOrderDesc.setText(mListBeen.get(position).getExtra() == null ? "" : mListBeen.get(position).getExtra());
        // Null remark, extra or time show as empty text; a present create time is formatted by
        // DataUtils.getExceptYearDate.
        holder.mOrderTime.setText(mListBeen.get(position).getCreateTime() == null ? "" : DataUtils.getExceptYearDate(mListBeen.get(position).getCreateTime()));
    }

    @Override
    public int getItemCount() {
        return mListBeen.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line_top)
        TextView mLineTop;
        @BindView(R.id.line_bottom)
        TextView mLineBottom;
        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.order_state)
        TextView mOrderState;
        @BindView(R.id.order_time)
        TextView mOrderTime;
        @BindView(R.id.order_desc)
        TextView mOrderDesc;
        Drawable mDefaultImg;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any onBindViewHolder call replaces the image, so it
            // holds the layout's own drawable.
            mDefaultImg = mImg.getDrawable();
        }
    }
}
