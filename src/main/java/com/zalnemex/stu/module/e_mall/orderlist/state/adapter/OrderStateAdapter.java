/*
 * Shows an order's trace entries as a vertical timeline list, one row per entry. setData replaces
 * the backing list and refreshes the list. Each bound row hides the connector line above the first
 * row and the one below the last row. The last row also gets a special icon, while other rows get
 * back the icon that their layout had when they were inflated. Each row shows the entry's remark,
 * extra text and creation time, with empty text for null values.
 */
package com.zalnemex.stu.module.e_mall.orderlist.state.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.express.util.DataUtils;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.orderdetail.bean.MallOrderDetailBean;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderStateAdapter extends RecyclerView.Adapter<OrderStateAdapter.ItemViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives; after setData it
     * is the caller's own list, not a copy.
     */
    private List<MallOrderDetailBean.BodyBean.TraceListBean> mListBeen = new ArrayList<>();
    private Context mContext;

    public OrderStateAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<MallOrderDetailBean.BodyBean.TraceListBean> listBeen) {
        // A null argument is ignored, so the previous rows stay on screen.
        if (listBeen != null) {
            mListBeen = listBeen;
            notifyDataSetChanged();
        }
    }

    @Override
    public OrderStateAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_state_item, parent, false);
        // Scales the inflated row before the holder looks up its views, so sizes are adjusted once
        // per created row rather than on every bind.
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Rows are recycled, so both branches must set visibility; otherwise a row reused at
        // position 0 could keep a visible top line, or the reverse.
        if (position == 0) {
            holder.mLineTop.setVisibility(View.INVISIBLE);
        } else {
            holder.mLineTop.setVisibility(View.VISIBLE);
        }
        // With a single entry, position 0 is also the last, so that row hides both lines and shows
        // the special icon.
        if (position == mListBeen.size() - 1) {
            holder.mImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_order_cir));
            holder.mLineBottom.setVisibility(View.INVISIBLE);
        } else {
            // Restores the icon saved when the holder was created, undoing the special icon if
            // this view was last used for the final row.
            holder.mImg.setImageDrawable(holder.mDefaultImg);
            holder.mLineBottom.setVisibility(View.VISIBLE);
        }
        holder.mOrderState.setText(mListBeen.get(position).getRemark() == null ? "" : mListBeen.get(position).getRemark());
        holder.mOrderDesc.setText(mListBeen.get(position).getExtra() == null ? "" : mListBeen.get(position).getExtra());
        // A null time shows as empty text; otherwise the time is formatted by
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
        /**
         * Icon the row layout supplies, read right after binding, before any bind can replace it.
         */
        Drawable mDefaultImg;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultImg = mImg.getDrawable();
        }
    }
}
