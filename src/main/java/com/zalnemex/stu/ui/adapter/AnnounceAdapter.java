/*
 * Shows a list of announcements as RecyclerView cards. Callers load data with addData and empty it
 * with clearData, then notify the adapter themselves. onBindViewHolder fills a card and stores its
 * bean as the tag of the card box. The holder's click handler reads that tag back and opens
 * AnnounceDetailActivity with the bean.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.announce.AnnounceDetailBean;
import com.zalnemex.stu.ui.activities.AnnounceDetailActivity;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

public class AnnounceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Stays null until the first addData call, and getItemCount reports 0 while it is null.
     */
    private List<AnnounceDetailBean> mList;
    private final LayoutInflater inflater;

    public AnnounceAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The first call keeps the caller's list object itself, and later calls append to it. Later
     * addData and clearData calls therefore change the caller's list too. Neither method notifies
     * the adapter.
     */
    public void addData(List<AnnounceDetailBean> data) {
        if (mList == null) {
            mList = data;
        } else {
            mList.addAll(data);
        }
    }

    public void clearData() {
        if (mList != null) {
            mList.clear();
        }
    }


    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_announce_message, parent, false);
        // A layout whose root is a ViewGroup is scaled through scaleContentView, and any other
        // root through scaleView.
        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) view);
        } else {
            AbViewUtil.scaleView(view);
        }
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CardViewHolder) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            AnnounceDetailBean announceDetailBean = null;
            // An index outside the list, or a null list, leaves the bean null.
            if (position >= 0 && mList != null && mList.size() > position) {
                announceDetailBean = mList.get(position);
            }

            // A missing bean hides the row instead of throwing.
            if (announceDetailBean != null) {
                holder.itemView.setVisibility(View.VISIBLE);
                cardViewHolder.announceItemTitle.setText(announceDetailBean.title);
                cardViewHolder.announceItemTime.setText(announceDetailBean.publish_time);
                cardViewHolder.announceItemContent.setText(announceDetailBean.intro);
                // The tag is the only link from the clicked view to its data, and onClick reads it
                // back.
                cardViewHolder.root.setTag(announceDetailBean);
                // 置顶
                cardViewHolder.ivTop.setVisibility(announceDetailBean.sticky_flag == 1 ? View.VISIBLE : View.GONE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Null list gives 0 rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Non-static so onClick can use the adapter's mContext.
     */
    class CardViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.announce_item_title)
        TextView announceItemTitle;
        @BindView(R.id.announce_item_time)
        TextView announceItemTime;
        @BindView(R.id.announce_item_content)
        TextView announceItemContent;
        @BindView(R.id.iv_top)
        ImageView ivTop;

        @BindView(R.id.announce_item_box)
        View root;

        public CardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.announce_item_box)
        public void onClick(View v) {
            // A view without an AnnounceDetailBean tag, such as a box that was never bound, starts
            // nothing.
            final Object tag = v.getTag();
            if (tag != null && tag instanceof AnnounceDetailBean) {
                AnnounceDetailBean bean = (AnnounceDetailBean) tag;
                Intent intent = new Intent(mContext, AnnounceDetailActivity.class);
                // The detail screen receives both the whole bean under "data" and its id under
                // "ORDER_ID".
                intent.putExtra("data",bean);
                intent.putExtra("ORDER_ID",bean.id);
                mContext.startActivity(intent);
            }
        }

    }
}
