/*
 * Feeds a RecyclerView with nutrition rows. setData stores the caller's list and redraws,
 * getItemCount reports its size (zero while it is null), and each bound row shows the entry's item
 * name and average quantity as text. Rows are inflated from one layout and passed through
 * AbViewUtil.scaleContentView once when created, so recycled rows keep that scaling.
 */
package com.zalnemex.stu.module.e_mall.dishes.detail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.dishes.detail.bean.MallDishesDetailsBean;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

/**
 * Nutrition table of a goods item: one row per item with its average quantity.
 */
public class MallNutritionListAdapter extends RecyclerView.Adapter<MallNutritionListAdapter.ViewHolder> {

    /**
     * Used only to get the LayoutInflater in onCreateViewHolder, and kept for the adapter's whole
     * lifetime.
     */
    private Context mContext;
    /**
     * Held by reference, not copied, so edits to the caller's list appear only after another
     * setData or notify call.
     */
    private List<MallDishesDetailsBean.ItemListBean> mList;

    public MallNutritionListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Holds the given list and redraws; null shows no rows.
     */
    public void setData(List<MallDishesDetailsBean.ItemListBean> list) {
        mList = list;
        // Redraws every row rather than diffing, since the whole list may have been replaced.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mod_item_nutrition, parent, false);
        // Scaling runs once per created view, not once per bind, so it costs only when
        // RecyclerView needs a new holder.
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so mList is non-null here.
        MallDishesDetailsBean.ItemListBean bean = mList.get(position);
        // A null field becomes an empty string, so a recycled row never keeps the previous entry's
        // text.
        holder.mTvItem.setText(bean.item == null ? "" : bean.item);
        holder.mTvAvgQuantity.setText(bean.avgQuantity == null ? "" : bean.avgQuantity);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Caches the two text views so that binding does not look them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvItem;
        TextView mTvAvgQuantity;

        ViewHolder(View itemView) {
            super(itemView);
            mTvItem = (TextView) itemView.findViewById(R.id.tv_item);
            mTvAvgQuantity = (TextView) itemView.findViewById(R.id.tv_avg_quantity);
        }
    }
}
