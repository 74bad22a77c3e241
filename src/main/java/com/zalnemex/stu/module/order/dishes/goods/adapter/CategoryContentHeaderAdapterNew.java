/*
 * Shows one product category in a RecyclerView: a title row at position 0, then one row per
 * GoodsInfo. The list and title come from setCategoryList, and the seller-open flag comes from the
 * constructor. Adapter position p maps to list index p - 1, both for binding and for the index
 * passed to the click and quantity listeners. While the seller is open, each row shows stock and a
 * NumberView for the cart quantity; its add and remove taps go to the OnNumberClick listener. Taps
 * on the row body go to the RecyclerViewItemSelectListener, which must be set through
 * setItemClickListener before any tap.
 */
package com.zalnemex.stu.module.order.dishes.goods.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.dishes.goods.bean.GoodsInfo;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemSelectListener;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryContentHeaderAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the title row. The only position that uses it is 0.
     */
    private static final int TYPE_REATINGBAR = 1;
    /**
     * View type of every product row, at positions 1 and up.
     */
    private static final int TYPE_CMT_LIST = 2;
    private List<GoodsInfo> teamList = new ArrayList<>();

    private RecyclerViewItemSelectListener selectClient;

    private Context mContext;
    private String mTitleName;
    private OnNumberClick listener;
    /**
     * Set once in the constructor and read in two places: ContentViewHolder hides the quantity
     * control when it is false, and onBindViewHolder skips the stock and quantity block.
     */
    private boolean mSellerStatus;


    public CategoryContentHeaderAdapterNew(Context context, OnNumberClick listener, boolean sellerStatus) {
        this.mContext = context;
        this.listener = listener;
        this.mSellerStatus = sellerStatus;
    }

    /**
     * Replaces the list by reference and does not notify the adapter, so the caller must trigger a
     * refresh afterwards.
     */
    public void setCategoryList(List<GoodsInfo> categoryList, String titleName) {
        this.teamList = categoryList;
        this.mTitleName = titleName;
    }

    @Override
    public int getItemCount() {
        // One extra row for the title: a list of 3 goods gives 4 rows. A null list gives 0 rows,
        // so not even the title is shown. An empty list gives 1 row, the title alone.
        return teamList == null ? 0 : teamList.size() + 1;


    }


    @Override
    public int getItemViewType(int position) {

        // Only position 0 is the title; every other position is a product.
        return position == 0 ? TYPE_REATINGBAR : TYPE_CMT_LIST;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {

            case TYPE_REATINGBAR:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_categroy_listview_header, parent, false);
                // The row is scaled by AbViewUtil before the holder looks up its views.
                AbViewUtil.scaleContentView((ViewGroup) view);
                holder = new HeaderViewHolder(view);
                break;


            case TYPE_CMT_LIST:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categroy_listview_content, parent, false);
                AbViewUtil.scaleContentView((ViewGroup) view);
                holder = new ContentViewHolder(view);
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderview, final int position) {
        // Position 0 is the title row, filled from mTitleName.
        if (position == 0) {

            HeaderViewHolder holder = (HeaderViewHolder) holderview;
            holder.tv_headerName.setText(mTitleName);
        } else {

            // 内容
            ContentViewHolder holder = (ContentViewHolder) holderview;
            // Shifts past the title row: position 1 shows the first item in the list.
            final GoodsInfo goods = teamList.get(position - 1);
            // An empty thumb cancels any load still pending on this reused ImageView and shows the
            // placeholder, so an image from an earlier item cannot land in this row.
            if (!TextUtils.isEmpty(goods.getThumb())) {
                holder.mIvProduct.setTag(goods.getThumb());
                if (holder.mIvProduct.getTag() == goods.getThumb()) {
                    LogUtils.d("load ======= " + holder.mIvProduct.getTag());
                }
                // The URL stored in the tag is loaded with RGB_565, resized to fit the view, and a
                // placeholder is shown while loading and an error image on failure.
                Picasso.with(mContext).load((String) holder.mIvProduct.getTag()).config(Bitmap.Config.RGB_565).fit().placeholder(R.mipmap.zhanweifu_xiangce).error(R.mipmap.jiazaishibai_xiangce).into(holder.mIvProduct);
            } else {
                Picasso.with(mContext).cancelRequest(holder.mIvProduct);
                holder.mIvProduct.setImageResource(R.mipmap.zhanweifu_xiangce);
            }
            holder.mTvName.setText(goods.getName());
            // The description is cut to its first 15 characters plus "...". An empty description
            // is set INVISIBLE rather than GONE, so it keeps its space in the layout.
            if (goods.getDesc().length() > 0) {
                holder.mTvDesc.setVisibility(View.VISIBLE);
                holder.mTvDesc.setText(goods.getDesc().length() > 15 ? goods.getDesc().substring(0, 15) + "..." : goods.getDesc());
            } else {
                holder.mTvDesc.setVisibility(View.INVISIBLE);
            }
            //处理价格显示
            String price = UnitUtil.convertCent2Dollar(goods.getPrice());
            holder.mTvNewPrice.setText(mContext.getResources().getString(R.string.price, price));
            // The act type selects the badge. Type 2 shows a computed discount, type 3 a fixed
            // label; both also show the first price struck through. Other types hide the badge and
            // the first price.
            switch (goods.getActType()) {
                case 2:
                    holder.mTvAct.setVisibility(View.VISIBLE);
                    // The ratio of price to first price on a 0–100 scale; the next line rounds it
                    // up and divides by 10. Example: price 750, first price 1000 gives 75.0, which
                    // becomes 7.5. Price 333, first price 1000 gives 33.3, which rounds up to 34
                    // and becomes 3.4.
                    double discount = goods.getPrice() * 1000F / ((float) goods.getFirst_price() * 1.0f) / 10.0f;
                    holder.mTvAct.setText(UnitUtil.format(((float) Math.ceil(discount)) / 10.0f) + "折");
                    holder.mTvFirstPrice.setVisibility(View.VISIBLE);
                    holder.mTvFirstPrice.setText(mContext.getResources().getString(R.string.price, UnitUtil.convertCent2Dollar(goods.getFirst_price())));
                    // The strike-through flag is ORed into the paint's existing flags, so the
                    // other paint settings are kept.
                    holder.mTvFirstPrice.getPaint().setFlags(holder.mTvFirstPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    break;
                case 3:
                    holder.mTvAct.setText("首单专享");
                    holder.mTvFirstPrice.setVisibility(View.VISIBLE);
                    holder.mTvAct.setVisibility(View.VISIBLE);
                    holder.mTvFirstPrice.setText(mContext.getResources().getString(R.string.price, UnitUtil.convertCent2Dollar(goods.getFirst_price())));
                    holder.mTvFirstPrice.getPaint().setFlags(holder.mTvFirstPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    break;
                default:
                    holder.mTvAct.setVisibility(View.GONE);
                    holder.mTvFirstPrice.setVisibility(View.GONE);
                    break;
            }


            //点击进入详情
            holder.mLlProductHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is final and captured at bind time, so the index passed is the
                    // one this row was bound at, minus 1 for the title row.
                    selectClient.onTopicTypeItemClick(v, position - 1, null);
                }
            });
            //处理数量
            if (mSellerStatus) {
                // Reached only when the seller is open. The NumberView keeps the GONE set by the
                // holder constructor otherwise, and gets no listener.
                int incart_count = goods.getIncart_count();
                //处理库存
                int stock = goods.getStock();
                // Stock 0 means sold out: the quantity control is hidden, the sold-out label is
                // shown, and the struck-through first price is hidden even if a promotion above
                // showed it.
                if (stock == 0) {//售罄
                    holder.mRlNum.setVisibility(View.GONE);
                    holder.mTvSellOut.setVisibility(View.VISIBLE);
                    holder.mTvFirstPrice.setVisibility(View.GONE);

                } else {//非售罄
                    holder.mTvSellOut.setVisibility(View.GONE);
                    holder.mRlNum.setVisibility(View.VISIBLE);
                    // The normal add icon is shown only while the cart count is below stock. With
                    // stock 5 and 5 in the cart, the other add icon is used.
                    if (stock > incart_count) {
                        holder.mRlNum.setAddImageResource(R.mipmap.iv_num_add);
                    } else {
                        holder.mRlNum.setAddImageResource(R.mipmap.iv_num_add_n);
                    }
                }
                // The cart count is set even when the control is hidden, so a reused holder never
                // shows the count of another item.
                holder.mRlNum.setNum(incart_count);
                // Stock text appears only for positive stock. Zero hides it, and so does any
                // negative value.
                if (stock > 0) {
                    holder.mTvStock.setVisibility(View.VISIBLE);
                    holder.mTvStock.setText(mContext.getResources().getString(R.string.stock,stock));
                } else {
                    holder.mTvStock.setVisibility(View.GONE);
                }

                holder.mRlNum.setOnChangeNumClickListener(new NumberView.OnAddClickListener() {
                    @Override
                    public void onAddClick(View view, NumberView numView) {
                        // Both taps pass the list index, not the adapter position. The listener is
                        // the one given to the constructor or to setOnNumberClick.
                        listener.onAddClick(view, numView, position - 1);

                    }

                    @Override
                    public void onLessClick(View view, NumberView numView) {
                        listener.onLessClick(view, numView, position - 1);

                    }
                });
            }


        }
    }

    /**
     * An inner class, so it can read mSellerStatus. Its fields are filled by ButterKnife.bind from
     * the ids in the annotations.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product)
        ImageView mIvProduct;
        @BindView(R.id.tv_goodsName)
        TextView mTvName;
        @BindView(R.id.tv_newPrice)
        TextView mTvNewPrice;
        @BindView(R.id.rl_num)
        NumberView mRlNum;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.ll_product_holder)
        LinearLayout mLlProductHolder;
        @BindView(R.id.tv_sell_out)
        TextView mTvSellOut;
        @BindView(R.id.tv_act)
        TextView mTvAct;
        @BindView(R.id.tv_first_price)
        TextView mTvFirstPrice;
        @BindView(R.id.tv_stock)
        TextView mTvStock;

        ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            //已关闭营业状态
            if (!mSellerStatus) {
                mRlNum.setVisibility(View.GONE);
            }


        }

    }

    /**
     * Holds the single title view; filled with findViewById rather than ButterKnife.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_headerName;

        public HeaderViewHolder(View view) {
            super(view);
            tv_headerName = (TextView) view.findViewById(R.id.tv_headerName);
        }
    }

    /**
     * Must be called before any product row is tapped, because the row click handler calls this
     * listener directly.
     */
    public void setItemClickListener(RecyclerViewItemSelectListener selectClient) {
        this.selectClient = selectClient;
    }

    public interface OnNumberClick {
        void onAddClick(View view, NumberView numberView, int position);

        void onLessClick(View view, NumberView numberView, int position);
    }

    /**
     * Replaces the listener given to the constructor. Rows already bound still call the field, so
     * they use the new listener.
     */
    public void setOnNumberClick(OnNumberClick onNumberClick) {
        this.listener = onNumberClick;
    }
}
