/*
 * Binds tag entries into rows of the shared pop-up layout, showing each tag's name and, for the
 * checked one, red text and a visible check mark. The checked flag is read from the bean at each
 * bind. A caller moving the check therefore changes the beans in the held list and then notifies
 * the adapter, since setData swaps the list without redrawing. Taps go to the listener's
 * two-argument callback with the view and the bound position.
 */
package com.zalnemex.stu.module.order.index.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.index.ui.bean.TagsBean;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemClicklistener;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

/**
 * Rows of a tag pop-up; the checked tag shows a mark. A tap reports the row position.
 */
public class CampusTagsAdapter extends RecyclerView.Adapter<CampusTagsAdapter.TagHolder> {

    private Context mContext;
    private List<TagsBean> mList;
    private RecyclerViewItemClicklistener mListener;

    /**
     * The list is held, not copied.
     */
    public CampusTagsAdapter(Context context, List<TagsBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Holds the given list; the caller notifies.
     */
    public void setData(List<TagsBean> list) {
        mList = list;
    }

    public void setOnItemClickListener(RecyclerViewItemClicklistener listener) {
        mListener = listener;
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mod_item_pop_text, parent, false);
        // The row root must be a ViewGroup for this cast.
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(TagHolder holder, final int position) {
        TagsBean bean = mList.get(position);
        // Only 1 counts as checked. Colour and mark are both set in each branch, so a recycled row
        // drops the state of the tag it showed before.
        boolean checked = bean.getChecked() == 1;
        holder.mTvName.setText(bean.getName());
        holder.mTvName.setTextColor(mContext.getResources().getColor(checked ? R.color.red_ff5d5d : R.color.gray_333333));
        holder.mIvChecked.setVisibility(checked ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Taps are dropped while no listener is set.
                    mListener.onItemClicklistener(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class TagHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        ImageView mIvChecked;

        TagHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mIvChecked = (ImageView) itemView.findViewById(R.id.iv_checked);
        }
    }
}
