/*
 * Supplies rows of the item_goods_spec layout, each scaled by AbViewUtil, to a RecyclerView from a
 * list of strings. setData swaps the list and redraws every row. The row count follows the list
 * size, or is three when no list is held.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.zalnemex.stu.R;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

public class MallGoodsSpecAdapter extends RecyclerView.Adapter<MallGoodsSpecAdapter.ViewHolder> {

    private Context context;
    private List<String> categoryList;
    private OnItemClickListener onItemClickListener;

    public MallGoodsSpecAdapter(Context context, List<String> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged so the row count is read again.
     */
    public void setData(List<String> categoryList) {
        this.categoryList = categoryList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods_spec, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) itemView);
        return new ViewHolder(itemView);
    }

    /**
     * Binds nothing, so each row keeps the content it was inflated with.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(ViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // A null list still reports three rows; otherwise one row per string.
        return categoryList == null ? 3 : categoryList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private RadioButton mRadiobutton;

        public ViewHolder(View itemView) {
            super(itemView);
            mRadiobutton = (RadioButton) itemView.findViewById(R.id.radiobutton);
        }
    }
}
