/*
 * Lists an order's goods in a RecyclerView, one row per item showing name, count, line total and,
 * when it applies, a struck-through first price. setData swaps the list in and redraws it,
 * onCreateViewHolder inflates and scales each row, and onBindViewHolder fills the holder's four
 * views from the item at that position.
 */
package com.zalnemex.stu.module.order.orderdetail.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.orderdetail.bean.OrderDetailBean;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount is zero until setData supplies items.
     */
    private List<OrderDetailBean.BodyBean.GoodsListBean> mGoodsListBeen = new ArrayList<>();

    public OrderDetailAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_order_detail_item, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new ItemViewHolder(view);
    }

    public void setData(List<OrderDetailBean.BodyBean.GoodsListBean> goodsListBeen) {
        // A null argument is ignored and the current rows stay; otherwise the given list itself is
        // kept, not copied.
        if (goodsListBeen != null) {
            mGoodsListBeen = goodsListBeen;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // An empty or null name falls back to a fixed placeholder label.
        holder.mDishName.setText(TextUtils.isEmpty(mGoodsListBeen.get(position).getName()) ?
                "菜品" : mGoodsListBeen.get(position).getName());
        holder.mDishNum.setText(String.valueOf(mGoodsListBeen.get(position).getCount()));
        // Line total is unit price times count, e.g. 250 and 3 give 750, which is passed as text
        // to convertCent2Dollar.
        int price = mGoodsListBeen.get(position).getUnitPrice() * mGoodsListBeen.get(position).getCount();
        // The first price shows only when it is non-zero and differs from the unit price; first
        // price 300 with count 3 shows 900, struck through.
        if (mGoodsListBeen.get(position).getUnitPrice() != mGoodsListBeen.get(position).getFirstPrice() &&
                mGoodsListBeen.get(position).getFirstPrice() != 0) {
            int firstPrice = mGoodsListBeen.get(position).getFirstPrice() * mGoodsListBeen.get(position).getCount();
            holder.mFirstPrice.setVisibility(View.VISIBLE);
            // OR-ing in the strike flag keeps the paint's other flags.
            holder.mFirstPrice.getPaint().setFlags(holder.mFirstPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            holder.mFirstPrice.setText(String.format("\uFFE5%s", UnitUtil.convertCent2Dollar(String.valueOf(firstPrice))));
        } else {
            // INVISIBLE rather than GONE keeps the row's layout the same with or without a first
            // price.
            holder.mFirstPrice.setVisibility(View.INVISIBLE);
        }
        holder.mDishPrice.setText(String.format("\uFFE5%s", UnitUtil.convertCent2Dollar(String.valueOf(price))));
    }

    @Override
    public int getItemCount() {
        return mGoodsListBeen.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dish_name)
        TextView mDishName;
        @BindView(R.id.dish_num)
        TextView mDishNum;
        @BindView(R.id.dish_price)
        TextView mDishPrice;
        @BindView(R.id.tv_first_price)
        TextView mFirstPrice;

        public ItemViewHolder(View view) {
            super(view);
            // The four annotated fields stay null until this bind runs.
            ButterKnife.bind(this, view);
        }
    }
}
