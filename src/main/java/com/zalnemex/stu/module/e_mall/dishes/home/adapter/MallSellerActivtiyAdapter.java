/*
 * Lists the shop's promotions in a RecyclerView, one row per MallSellerActivityBean, showing its
 * icon resource and its description text. setData swaps in the caller's list and redraws
 * everything. getItemCount treats a null list as empty, so no row is bound before data arrives.
 */
package com.zalnemex.stu.module.e_mall.dishes.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.dishes.home.bean.MallSellerActivityBean;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

/**
 * The mall shop's activities (full cut, discount, first order): icon and description per row.
 */
public class MallSellerActivtiyAdapter extends RecyclerView.Adapter<MallSellerActivtiyAdapter.ViewHolder> {

    /**
     * Stays null until setData is called, and getItemCount keeps binding from running while it is
     * null.
     */
    private List<MallSellerActivityBean> mList;

    /**
     * Holds the given list and redraws; null shows no rows.
     */
    public void setData(List<MallSellerActivityBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, so the adapter needs no context of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mod_item_seller_activity, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MallSellerActivityBean bean = mList.get(position);
        // icon is a drawable resource id taken directly from the bean.
        holder.mIvIcon.setImageResource(bean.icon);
        // Unlike the nutrition table, the description is set as given, with no empty-string
        // substitution.
        holder.mTvContent.setText(bean.describe);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvIcon;
        TextView mTvContent;

        ViewHolder(View itemView) {
            super(itemView);
            mIvIcon = (ImageView) itemView.findViewById(R.id.iv_act_icon);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_act_content);
        }
    }
}
