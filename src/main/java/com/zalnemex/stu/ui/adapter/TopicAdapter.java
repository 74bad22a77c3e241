/*
 * Shows a list of topics as rows of text and reports which topic the user tapped. RecyclerView
 * calls onCreateViewHolder to inflate and scale each row, then onBindViewHolder to fill its title
 * from the list entry at that position. Tapping a title passes that entry to the listener given
 * through setOnTopicTypeItemClickListener. The listener and the list can both be replaced at any
 * time after construction.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.TopicBean;
import com.zalnemex.stu.ui.interfaces.OnAdapterItemClickListener;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter {

    /**
     * May be null, from either the constructor or setData; getItemCount then reports zero rows, so
     * no bind ever reads it.
     */
    private List<TopicBean> topivArr;
    private OnAdapterItemClickListener onAdapterItemClickListener;
    private int position;

    public TopicAdapter(List<TopicBean> topicArr) {
        this.topivArr = topicArr;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_filter,null);
        // The cast requires the root of item_topic_filter to be a ViewGroup, otherwise this throws
        // ClassCastException.
        AbViewUtil.scaleContentView((ViewGroup) view);
        RecyclerView.ViewHolder vh = new TopViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position check skips binding when RecyclerView passes a negative position.
        if (holder instanceof TopViewHolder && position >= 0) {
            TopViewHolder topicHolder = (TopViewHolder) holder;
            topicHolder.topicTitle.setText(topivArr.get(position).getTopicName());
            topicHolder.topicTitle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onAdapterItemClickListener != null) {
                        // Reads the list field at tap time, so after setData the captured position
                        // indexes the new list.
                        onAdapterItemClickListener.onTopicTypeItemClick(topivArr.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        LogUtils.e("---------数据＝" + (topivArr == null ? 0 : topivArr.size()));
        return topivArr == null ? 0 : topivArr.size();
    }

    public void setOnTopicTypeItemClickListener(OnAdapterItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }

    /**
     * Only swaps the reference; the RecyclerView is not notified here, so the caller must trigger
     * a refresh for the change to show.
     */
    public void setData(List<TopicBean> topivArr) {
        this.topivArr = topivArr;
    }

    private class TopViewHolder extends RecyclerView.ViewHolder {
        TextView topicTitle;

        public TopViewHolder(View itemView) {
            super(itemView);
            topicTitle = (TextView) itemView.findViewById(R.id.tv_sound_topic_type);

        }
    }
}
