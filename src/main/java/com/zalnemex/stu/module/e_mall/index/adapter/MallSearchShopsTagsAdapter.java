/*
 * Shows a list of search tag strings as rows and reports which tag was tapped to the listener set
 * by setItemClickListener. Each bind attaches a new click handler holding that row's position, and
 * the click looks up the tag text from the current list at that position.
 */
package com.zalnemex.stu.module.e_mall.index.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.index.ui.inter.RecyclerViewItemSelectListener;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页标签适配器
 */
public class MallSearchShopsTagsAdapter extends RecyclerView.Adapter {

    /**
     * The constructor keeps the given list object itself, so setTagsArr clears and refills that
     * same list.
     */
    private List<String> stringList;
    private LocalOnclickListener listener;
    private int position;

    public MallSearchShopsTagsAdapter(List<String> tagsArr) {
        this.stringList = tagsArr;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        // Inflated with a null root, so layout params declared on the item's root view are not
        // applied from a parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shops_search_tag, null);
        AbViewUtil.scaleContentView((ViewGroup) view);
        RecyclerView.ViewHolder vh = new LocalHoler(view);
        listener = new LocalOnclickListener();
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof LocalHoler) {
            LocalHoler topicHolder = (LocalHoler) holder;
            topicHolder.localName.setText(stringList.get(position));
            // each item keeps its own listener so clicks report its own position
            listener = new LocalOnclickListener();
            topicHolder.localName.setOnClickListener(listener);
            listener.setData(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return stringList == null ? 0 : stringList.size();
    }

    public void setTagsArr(List<String> tagsArr) {
        // A null argument leaves the list empty; the adapter is not notified here, so the rows
        // change on screen only after a notify call.
        if (stringList == null) {
            stringList = new ArrayList<>();
        } else {
            stringList.clear();
        }
        if (tagsArr != null) {
            stringList.addAll(tagsArr);
        }
    }

    private class LocalHoler extends RecyclerView.ViewHolder {
        TextView localName;

        public LocalHoler(View itemView) {
            super(itemView);
            localName = (TextView) itemView.findViewById(R.id.tv_shops_search_tag);
        }

    }

    private RecyclerViewItemSelectListener selectClient;

    /**
     * With no listener set, taps are ignored.
     */
    public void setItemClickListener(RecyclerViewItemSelectListener selectClient) {
        this.selectClient = selectClient;
    }

    private class LocalOnclickListener implements View.OnClickListener {
        private int position;

        @Override
        public void onClick(View v) {
            if (selectClient != null) {
                // Uses the position stored at bind time, e.g. tapping the row bound at index 2
                // passes 2 and stringList.get(2).
                selectClient.onTopicTypeItemClick(v, position, stringList.get(position));
            }
        }

        public void setData(int position) {
            this.position = position;
        }
    }
}
