/*
 * Shows the goods of an order being submitted as list rows, one per MallSplitGoodsInfo, with name,
 * line total, count, optional spec type and delivery estimate. onCreateViewHolder ignores
 * viewType, so every row inflates the same layout, scales it through AbViewUtil and wraps it in a
 * GoodsItem. GoodsItem looks up the six TextViews once, and onBindViewHolder then fills them from
 * the item at the given position. Prices are held in cents, multiplied by the in-cart count and
 * formatted by UnitUtil.convertCent2Dollar.
 */
package com.zalnemex.stu.module.e_mall.submitorder.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallSplitGoodsInfo;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

public class MallSubmitOrderAdapter extends RecyclerView.Adapter {

    private List<MallSplitGoodsInfo> goodsInfos;
    private Context context;

    public MallSubmitOrderAdapter(List<MallSplitGoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_order_goods, null);
        AbViewUtil.scaleContentView((ViewGroup) view);
        RecyclerView.ViewHolder vh = new GoodsItem(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodsItem) {
            GoodsItem topicHolder = (GoodsItem) holder;
            MallSplitGoodsInfo info = goodsInfos.get(position);
            // A null entry leaves the recycled row showing whatever an earlier item bound to it.
            if (info != null) {
                topicHolder.goodsName.setText(info.name);
                // Repeat items also show the original price as a struck-through line total:
                // first_price 1500 with incart_count 2 passes 3000 cents to the formatter.
                if (info.isRepetition) {
                    topicHolder.goodsFristPrice.setVisibility(View.VISIBLE);
                    String fristPrice = UnitUtil.convertCent2Dollar(info.first_price * info.incart_count);
                    topicHolder.goodsFristPrice.setText(fristPrice);
                    // The strike-through flag is OR'd into the existing paint flags so other flags
                    // on the view are kept.
                    topicHolder.goodsFristPrice.setPaintFlags(topicHolder.goodsFristPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // INVISIBLE rather than GONE keeps the space of the old-price column, so the
                    // other columns stay in place.
                    topicHolder.goodsFristPrice.setVisibility(View.INVISIBLE);
                }
                // The shown price is also a line total, for example price 250 times incart_count 3
                // gives 750 cents.
                String goodsPrice = UnitUtil.convertCent2Dollar(info.price * info.incart_count);
                topicHolder.goodsPrice.setText(goodsPrice);
                topicHolder.goodsNumber.setText(String.valueOf(info.incart_count));
                // The spec text is hidden when there is no val_info or its type is null.
                topicHolder.goodsStandard.setVisibility(info.val_info==null||info.val_info.getType()==null?View.GONE:View.VISIBLE);
                // A delivery_day of empty or "0" hides the estimate, so "0" never shows as a
                // zero-day delivery.
                topicHolder.goodsDeliveryTime.setVisibility(TextUtils.isEmpty(info.delivery_day)||info.delivery_day.equals("0")?View.GONE:View.VISIBLE);
                if (info.val_info!=null&&info.val_info.getType()!=null)topicHolder.goodsStandard.setText(info.val_info.getType());
                // The text is set whenever delivery_day is non-null, even when the line above has
                // hidden it for "0".
                if (info.delivery_day!=null) topicHolder.goodsDeliveryTime.setText("预计"+info.delivery_day+"天内送达");

            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing in size().
        return goodsInfos == null ? 0 : goodsInfos.size();
    }

    /**
     * Holds the six TextViews found once at creation so binding does no view lookups.
     */
    private class GoodsItem extends RecyclerView.ViewHolder {

        TextView goodsName, goodsFristPrice, goodsPrice, goodsNumber,goodsStandard,goodsDeliveryTime;

        public GoodsItem(View itemView) {
            super(itemView);
            goodsName = (TextView) itemView.findViewById(R.id.order_goods_name);
            goodsFristPrice = (TextView) itemView.findViewById(R.id.order_goods_first_price);
            goodsPrice = (TextView) itemView.findViewById(R.id.order_goods_price);
            goodsNumber = (TextView) itemView.findViewById(R.id.order_goods_number);
            goodsStandard = (TextView) itemView.findViewById(R.id.tv_standard);
            goodsDeliveryTime = (TextView) itemView.findViewById(R.id.tv_delivery_time);
        }
    }
}
