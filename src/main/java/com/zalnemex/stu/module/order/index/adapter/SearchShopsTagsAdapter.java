/*
 * Shows a list of tag strings as RecyclerView text items and reports a click on a tag, with its
 * position and text, to the listener set by setItemClickListener. The tag list is held by
 * reference and refilled in place by setTagsArr.
 */
package com.zalnemex.stu.module.order.index.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemSelectListener;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchShopsTagsAdapter extends RecyclerView.Adapter {

    private List<String> stringList;//标签数组
    private RecyclerViewItemSelectListener selectClient;
    private LocalOnclickListener listener;
    private int position;

    public SearchShopsTagsAdapter(List<String> tagsArr) {
        // The caller's list itself is kept, not a copy, so setTagsArr later clears and refills
        // that same list.
        stringList = tagsArr;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shops_search_tag, null);
        AbViewUtil.scaleContentView((ViewGroup) view);
        RecyclerView.ViewHolder vh = new LocalHoler(view);
        listener = new LocalOnclickListener();
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LocalHoler) {
            LocalHoler topicHolder = (LocalHoler) holder;
            topicHolder.localName.setText(stringList.get(position));
            // 每个条目使用自己的监听器，以记住各自的位置
            listener = new LocalOnclickListener();
            // A holder recycled from position 3 to position 7 gets a fresh listener holding 7,
            // which replaces the old one; the position is read only at click time, so setting it
            // after registration still works.
            topicHolder.localName.setOnClickListener(listener);
            listener.setData(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return stringList == null ? 0 : stringList.size();
    }

    /**
     * 设置标签组
     *
     * @param tagsArr
     */
    public void setTagsArr(List<String> tagsArr) {
        // Null swaps in a new empty list; passing the adapter's own list empties it, because clear
        // runs before addAll. No notify call is made here, so a redraw depends on the adapter
        // being notified.
        if (tagsArr == null) {
            stringList = new ArrayList<>();
        } else {
            stringList.clear();
            stringList.addAll(tagsArr);
        }
    }

    public void setItemClickListener(RecyclerViewItemSelectListener selectClient) {
        this.selectClient = selectClient;
    }

    private class LocalHoler extends RecyclerView.ViewHolder {
        TextView localName;

        public LocalHoler(View itemView) {
            super(itemView);
            localName = (TextView) itemView.findViewById(R.id.tv_shops_search_tag);
        }
    }

    private class LocalOnclickListener implements View.OnClickListener {

        private int position;

        @Override
        public void onClick(View v) {
            if (selectClient != null) {
                // The tag text is looked up from the current list at click time.
                selectClient.onTopicTypeItemClick(v, position, stringList.get(position));
            }
        }

        public void setData(int position) {
            this.position = position;
        }
    }

}
