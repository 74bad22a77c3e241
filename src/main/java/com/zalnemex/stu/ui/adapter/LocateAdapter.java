/*
 * Lists locations in one of two row styles, fixed at construction. In search mode a row shows the
 * name plus the detailed address; otherwise it shows the name only. onCreateViewHolder picks the
 * holder class from isSearch, so every row of one instance has the same style. onBindViewHolder
 * tells the two holders apart with instanceof, fills their text and sets the click handling. A tap
 * on a row's clickable view passes the entry at that row's position to selectLocal.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.LocalBean;
import com.zalnemex.stu.ui.interfaces.OnLocationAdapterItemClickListener;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

public class LocateAdapter extends RecyclerView.Adapter {
    private List<LocalBean> LocationArr;
    private OnLocationAdapterItemClickListener selectLocal;//选中位置的监听
    /**
     * There is no setter, so switching style needs a new adapter.
     */
    private boolean isSearch;

    public LocateAdapter(List<LocalBean> LocationArr, boolean isSearch) {
        this.LocationArr = LocationArr;
        this.isSearch = isSearch;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; only isSearch decides the layout.
        if (isSearch) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_locate_search, null);
            AbViewUtil.scaleContentView((ViewGroup) view);
            RecyclerView.ViewHolder vh = new LocalSearchHolder(view);
            return vh;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_locate, null);
            AbViewUtil.scaleContentView((ViewGroup) view);
            RecyclerView.ViewHolder vh = new LocalHolder(view);
            return vh;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LocalHolder) {
            final LocalHolder topicHolder = (LocalHolder) holder;
            topicHolder.localName.setText(LocationArr.get(position).getLocalName());
            // A new listener is set on every bind and replaces the previous one, so a recycled row
            // reports the position it was last bound to.
            topicHolder.viewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is looked up at click time using the position captured at bind
                    // time.
                    selectLocal.onTopicTypeItemClick(LocationArr.get(position));
                }
            });
        } else if (holder instanceof LocalSearchHolder) {
            final LocalSearchHolder topicHolder = (LocalSearchHolder) holder;
            topicHolder.localName.setText(LocationArr.get(position).getLocalName());
            // The detailed address is shown only in search mode.
            topicHolder.localAddress.setText(LocationArr.get(position).getDetailedAddress());
            topicHolder.viewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectLocal.onTopicTypeItemClick(LocationArr.get(position));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return LocationArr == null ? 0 : LocationArr.size();
    }

    public void setOnTopicTypeItemClickListener(OnLocationAdapterItemClickListener listener) {
        this.selectLocal = listener;
    }

    private class LocalSearchHolder extends RecyclerView.ViewHolder {
        TextView localName, localAddress;
        /**
         * This is the view with the given id that receives taps, which is separate from the whole
         * item view.
         */
        View viewHolder;

        public LocalSearchHolder(View itemView) {
            super(itemView);
            viewHolder = itemView.findViewById(R.id.tv_locate_search_holder);
            localName = (TextView) itemView.findViewById(R.id.tv_locate_search_name);
            localAddress = (TextView) itemView.findViewById(R.id.tv_locate_address_name);

        }
    }

    private class LocalHolder extends RecyclerView.ViewHolder {
        TextView localName;
        View viewHolder;

        public LocalHolder(View itemView) {
            super(itemView);
            viewHolder = itemView.findViewById(R.id.tv_locate_holder);
            localName = (TextView) itemView.findViewById(R.id.tv_locate_name);

        }
    }


}
