/*
 * Shows the goods of one order as list rows. setData swaps in a new list and redraws. Each row
 * shows the name, count, line total, an optional struck-through original total, the spec and a
 * delivery estimate. Totals are unit price times count, turned into display text by
 * UnitUtil.convertCent2Dollar and prefixed with the yuan sign. ItemViewHolder binds its views
 * through ButterKnife when it is created.
 */
package com.zalnemex.stu.module.e_mall.orderdetail.adapter;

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
import com.zalnemex.stu.module.e_mall.orderdetail.bean.MallOrderDetailBean;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：订单详情的适配器
 */

public class MallOrderDetailAdapter extends RecyclerView.Adapter<MallOrderDetailAdapter.ItemViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives.
     */
    private List<MallOrderDetailBean.BodyBean.GoodsListBean> mGoodsListBeen = new ArrayList<>();
    private Context mContext;

    public MallOrderDetailAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_mall_order_detail_item, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new ItemViewHolder(view);
    }

    /**
     * A null list is ignored and the previous rows stay. Otherwise the caller's list itself is
     * stored and used directly.
     */
    public void setData(List<MallOrderDetailBean.BodyBean.GoodsListBean> goodsListBeen) {
        if (goodsListBeen != null) {
            mGoodsListBeen = goodsListBeen;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // An empty name shows a fallback label instead.
        holder.mDishName.setText(TextUtils.isEmpty(mGoodsListBeen.get(position).getName())?"菜品":mGoodsListBeen.get(position).getName());
        holder.mDishNum.setText(String.valueOf(mGoodsListBeen.get(position).getCount()));
        // The line total comes from integer amounts. For example, a unit price of 1500 and a count
        // of 2 give 3000, which is then formatted for display.
        int price = mGoodsListBeen.get(position).getUnitPrice() * mGoodsListBeen.get(position).getCount();
        // The original total is hidden when it equals the unit price or is 0. INVISIBLE keeps its
        // space in the row. With a first price of 2000 and a count of 2, the struck-through value
        // shown is 4000.
        if (mGoodsListBeen.get(position).getUnitPrice() == mGoodsListBeen.get(position).getFirstPrice()
                || mGoodsListBeen.get(position).getFirstPrice() == 0) {
            holder.mFirstPrice.setVisibility(View.INVISIBLE);
        } else {
            int oldPrice = mGoodsListBeen.get(position).getFirstPrice() * mGoodsListBeen.get(position).getCount();
            holder.mFirstPrice.setVisibility(View.VISIBLE);
            // The strike-through flag is ORed onto the view's paint, so the paint's other flags
            // are kept.
            holder.mFirstPrice.getPaint().setFlags(holder.mFirstPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mFirstPrice.setText(String.format("￥%s", UnitUtil.convertCent2Dollar(String.valueOf(oldPrice))));
        }
        holder.mDishPrice.setText(String.format("￥%s", UnitUtil.convertCent2Dollar(String.valueOf(price))));
        holder.mStandard.setVisibility(TextUtils.isEmpty(mGoodsListBeen.get(position).getSpecDesc()) ? View.GONE : View.VISIBLE);
        // The delivery text is hidden for 0 days. The spec and delivery texts are still set below,
        // whether or not they are shown.
        holder.mDelivery.setVisibility(mGoodsListBeen.get(position).getDeliveryDay() == 0 ? View.GONE : View.VISIBLE);
        holder.mStandard.setText(mGoodsListBeen.get(position).getSpecDesc());
        holder.mDelivery.setText("预计" + mGoodsListBeen.get(position).getDeliveryDay() + "天内送达");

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
        @BindView(R.id.tv_standard)
        TextView mStandard;
        @BindView(R.id.tv_delivery_time)
        TextView mDelivery;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
