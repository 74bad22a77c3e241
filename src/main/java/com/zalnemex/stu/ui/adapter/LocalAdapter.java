/*
 * Lists location names one row per entry and passes the tapped entry to selectLocal. Each holder
 * owns one click listener, which is attached to its name view when the holder is created.
 * onBindViewHolder writes the bound position into that listener, so a recycled row reports the
 * entry it currently shows. A null list gives zero rows.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.LocalBean;
import com.zalnemex.stu.ui.interfaces.OnAdapterItemClickListener;
import com.zalnemex.stu.ui.interfaces.OnLocationAdapterItemClickListener;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.util.List;

public class LocalAdapter extends RecyclerView.Adapter{
    private List<LocalBean> LocationArr;
    private OnLocationAdapterItemClickListener  selectLocal;//选中位置的监听
    private OnAdapterItemClickListener onAdapterItemClickListener;
  private int position;
    public LocalAdapter(List<LocalBean> LocationArr) {
        this.LocationArr = LocationArr;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location_detail, null);
                AbViewUtil.scaleContentView((ViewGroup) view);
                RecyclerView.ViewHolder vh = new LocalHoler(view);

                listener = new LocalOnclickListener();
                return vh;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof LocalHoler) {
                final LocalHoler topicHolder = (LocalHoler) holder;
                topicHolder.localName.setText(LocationArr.get(position).getLocalName());
                // Stores the index that this holder's listener looks up when the row is tapped.
                topicHolder.itemListener.setData(position);
            }

    }

    @Override
    public int getItemCount() {
        // A null list yields an empty list instead of an exception.
        return LocationArr == null ? 0 : LocationArr.size();
    }
    public void setOnTopicTypeItemClickListener(OnLocationAdapterItemClickListener listener) {
        this.selectLocal = listener;
    }

    private class LocalHoler extends RecyclerView.ViewHolder{
        TextView localName;
        /**
         * Field initializers run before the constructor body, so this listener exists by the time
         * it is attached below.
         */
        final LocalOnclickListener itemListener = new LocalOnclickListener();
        public LocalHoler(View itemView) {
            super(itemView);
            localName = (TextView) itemView.findViewById(R.id.tv_location_name);
            localName.setOnClickListener(itemListener);
        }
    }
    /**
     * Holders do not use this instance; each holder has its own listener.
     */
    private LocalOnclickListener listener;

    private class LocalOnclickListener implements View.OnClickListener {
        private  int position;
        @Override
        public void onClick(View v) {
            // Taps do nothing until setOnTopicTypeItemClickListener has been called.
            if (selectLocal != null) {
                LogUtils.e("---------------点击条目"+position);
                // The entry is read at click time, so it is whatever the list holds at the stored
                // index at that moment.
                selectLocal.onTopicTypeItemClick( LocationArr.get(position));
            }
        }
/**
 * Called on every bind, which overwrites the index left by the holder's previous row.
 */
public void setData(int position){
    this.position=position;
}

    }

}
