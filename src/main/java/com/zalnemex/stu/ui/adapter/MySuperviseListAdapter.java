/*
 * Shows the user's own supervision posts, one row per TopicBean from a list held by reference.
 * Each bind fills the tag, title, reply state, description, time and counts. It shows a new-reply
 * badge only when there are new replies, and gives posts with images a fresh three-column photo
 * grid. Tag backgrounds come from HomeSuperviseAdapter.tagBackground, so this list and the public
 * lists colour tags alike. Taps go to the one listener set on the adapter.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.supervise.TopicBean;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

/**
 * The user's own supervision posts (created or replied to) with their photos and reply state. A
 * tap reports the row's position in the list.
 */
public class MySuperviseListAdapter extends RecyclerView.Adapter<MySuperviseListAdapter.VH> {

    /**
     * Receives the holder and the position that was passed to the bind that attached the click
     * listener.
     */
    public interface OnItemClickListener {
        void onItemClicked(VH viewHolder, int position);
    }

    /**
     * Rows in display order; getItemCount treats null as empty.
     */
    private List<TopicBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public MySuperviseListAdapter(List<TopicBean> list) {
        mList = list;
    }

    /**
     * Keeps the list by reference without notifying.
     */
    public void setData(List<TopicBean> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sui_item_my_supervise, parent, false);
        // The row goes through AbViewUtil.scaleContentView before the holder binds its fields, so
        // the holder sees the row after that step.
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        TopicBean bean = mList.get(position);
        if (bean == null) {
            return;
        }
        Context context = holder.itemView.getContext();
        if (TextUtils.isEmpty(bean.getTagName())) {
            holder.mTvTag.setVisibility(View.GONE);
        } else {
            holder.mTvTag.setVisibility(View.VISIBLE);
            holder.mTvTag.setText(bean.getTagName());
            holder.mTvTag.setBackgroundResource(HomeSuperviseAdapter.tagBackground(bean.getTagId()));
        }
        holder.mTvTitle.setText(bean.getTitle());
        holder.mTvState.setText(bean.getReplyStateDesc());
        holder.mTvDesc.setText(bean.getDesc());
        // An empty or null description hides its row, so the layout closes up.
        holder.mTvDesc.setVisibility(TextUtils.isEmpty(bean.getDesc()) ? View.GONE : View.VISIBLE);
        holder.mTvTime.setText(bean.getCreateTime());
        holder.mTvRead.setText(context.getString(R.string.sui_read_count, bean.getReadCount()));
        holder.mTvReply.setText(context.getString(R.string.sui_reply_count, bean.getReplyCount()));
        // Example: 2 new replies show the badge with that count, while 0 or a negative count hides
        // it.
        if (bean.getNewReplyCount() > 0) {
            holder.mTvNewReply.setVisibility(View.VISIBLE);
            holder.mTvNewReply.setText(context.getString(R.string.sui_new_reply_count, bean.getNewReplyCount()));
        } else {
            holder.mTvNewReply.setVisibility(View.GONE);
        }
        // MySupervisePhotoAdapter needs a non-null image list.
        if (bean.getImgList() != null && bean.getImgList().size() > 0) {
            holder.mRvPhotos.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every bind, because a recycled row may
            // still hold another post's grid; nested scrolling is off, so the outer list handles
            // scrolling.
            holder.mRvPhotos.setLayoutManager(new GridLayoutManager(context, 3));
            holder.mRvPhotos.setNestedScrollingEnabled(false);
            holder.mRvPhotos.setAdapter(new MySupervisePhotoAdapter(context, bean));
        } else {
            holder.mRvPhotos.setVisibility(View.GONE);
            // Clearing the adapter drops the photos of whichever post this recycled row showed
            // before.
            holder.mRvPhotos.setAdapter(null);
        }
        // A new listener is set on every bind and reports the position passed to this bind.
        holder.mLlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(holder, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * ButterKnife fills the annotated fields from the row in the constructor; the matching binding
     * class looks up the views and releases them.
     */
    public static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_my_supervise_item)
        LinearLayout mLlRoot;
        @BindView(R.id.tv_my_supervise_tag)
        TextView mTvTag;
        @BindView(R.id.tv_my_supervise_title)
        TextView mTvTitle;
        @BindView(R.id.tv_my_supervise_state)
        TextView mTvState;
        @BindView(R.id.tv_my_supervise_desc)
        TextView mTvDesc;
        @BindView(R.id.rv_my_supervise_photos)
        RecyclerView mRvPhotos;
        @BindView(R.id.tv_my_supervise_time)
        TextView mTvTime;
        @BindView(R.id.tv_my_supervise_new_reply)
        TextView mTvNewReply;
        @BindView(R.id.tv_my_supervise_read)
        TextView mTvRead;
        @BindView(R.id.tv_my_supervise_reply)
        TextView mTvReply;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
