/*
 * Binds the category entries of the goods page into single-line rows, each showing the category
 * name and whether it is the checked one. The list comes with the constructor or through
 * setCategoryList, which redraws. The checked flag is read from each entry at bind time, so a
 * caller that changes which entry is checked must notify the adapter for the highlight to move. A
 * tap on a row goes to the listener set with setOnItemClickListener, if any, with the row's bound
 * position.
 */
package com.zalnemex.stu.module.order.dishes.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.dishes.goods.bean.CategroyGoodsInfo;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

/**
 * Category column of the shop's goods page; the checked category is shown selected and a tap
 * reports its position.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private Context mContext;
    private List<CategroyGoodsInfo> mCategoryList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The list is held, not copied.
     */
    public CategoryAdapter(Context context, List<CategroyGoodsInfo> categoryList) {
        mContext = context;
        mCategoryList = categoryList;
    }

    /**
     * Replaces the list and redraws; null shows no rows.
     */
    public void setCategoryList(List<CategroyGoodsInfo> categoryList) {
        mCategoryList = categoryList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mod_item_category_title, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CategroyGoodsInfo info = mCategoryList.get(position);
        // Names over 6 characters are cut to 6 plus "...".
        String name = info.getName() == null ? "" : info.getName();
        // For example, a 9-character name keeps its first 6 characters and gains "...", while a
        // name of exactly 6 characters stays whole. A null name shows as empty text.
        holder.mTvName.setText(name.length() > 6 ? name.substring(0, 6) + "..." : name);
        // Only a checked value of 1 counts. The selected state and the white background are set
        // together, and the unchecked branch resets both, so a recycled row never keeps an old
        // highlight.
        boolean checked = info.getChecked() == 1;
        holder.itemView.setSelected(checked);
        holder.itemView.setBackgroundColor(mContext.getResources().getColor(checked ? R.color.white : R.color.transparent));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCategoryList == null ? 0 : mCategoryList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_goodsName);
        }
    }
}
