/*
 * Feeds a RecyclerView with one row per category from a list, using the item_mall_categroy_title
 * layout scaled through AbViewUtil. Each bind shows an icon only for the category with id 0, a
 * name cut to six characters, and a selected state driven by the item's checked flag. Taps are
 * forwarded by position to an optional OnItemClickListener, and setCategoryList replaces the list
 * and redraws.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallCategroyGoodsInfo;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

/**
 * 商城分类列表的Adapter
 */
public class MallCategoryAdapter extends RecyclerView.Adapter<MallCategoryAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list; it may be null, in which case getItemCount reports zero rows.
     */
    private List<MallCategroyGoodsInfo> categoryList;
    private OnItemClickListener onItemClickListener;

    public MallCategoryAdapter(Context context, List<MallCategroyGoodsInfo> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged so every visible row is rebound
     * from the new list.
     */
    public void setCategoryList(List<MallCategroyGoodsInfo> categoryList) {
        this.categoryList = categoryList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_mall_categroy_title, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) itemView);
        return new ViewHolder(itemView);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MallCategroyGoodsInfo menuI = categoryList.get(position);
        // Only the entry whose id is 0 shows the icon; every other id hides it with GONE so it
        // takes no space.
        if (menuI.getId() == 0) {
            holder.mIvIcon.setVisibility(View.VISIBLE);
        } else {
            holder.mIvIcon.setVisibility(View.GONE);
        }
        // Names longer than six characters are cut, so a seven-character name becomes its first
        // six characters followed by "...". A null or empty name clears the text so a recycled row
        // does not keep the previous name.
        if (menuI.getName() != null && menuI.getName().length() != 0) {
            holder.tv_name.setText(menuI.getName().length() > 6 ? menuI.getName().substring(0, 6) + "..." : menuI.getName());
        } else {
            holder.tv_name.setText("");
        }
        // checked == 1 marks the row view selected; any other value clears the selection.
        if (categoryList.get(position).getChecked() == 1) {
            holder.mView.setSelected(true);

        } else {
            holder.mView.setSelected(false);
        }

        // The listener captures the position passed to this bind and calls back only when a
        // listener has been set.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList == null ? 0 : categoryList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private View mView;
        private ImageView mIvIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            tv_name = (TextView) itemView.findViewById(R.id.tv_goodsName);
            mIvIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
        }
    }

}
