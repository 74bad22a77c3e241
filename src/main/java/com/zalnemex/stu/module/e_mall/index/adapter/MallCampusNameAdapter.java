package com.zalnemex.stu.module.e_mall.index.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemClicklistener;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

/**
 * Rows of campus names; a tap reports the row position.
 */
public class MallCampusNameAdapter extends RecyclerView.Adapter<MallCampusNameAdapter.NameHolder> {

    private Context mContext;
    private List<String> mList;
    private RecyclerViewItemClicklistener mListener;

    /**
     * The list is held, not copied.
     */
    public MallCampusNameAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Holds the given list; the caller notifies.
     */
    public void setData(List<String> list) {
        mList = list;
    }

    public void setOnItemClickListener(RecyclerViewItemClicklistener listener) {
        mListener = listener;
    }

    @Override
    public NameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mod_item_pop_text, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new NameHolder(view);
    }

    @Override
    public void onBindViewHolder(NameHolder holder, final int position) {
        holder.mTvName.setText(mList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClicklistener(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class NameHolder extends RecyclerView.ViewHolder {
        TextView mTvName;

        NameHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
