/*
 * Shows each goods entry of an order as a list row with its name, quantity and line total,
 * converting prices from cents with UnitUtil.convertCent2Dollar. The adapter keeps the list passed
 * to its constructor and reads it again on every count and bind, so changes to that list appear
 * once the RecyclerView refreshes. Every row uses the single GoodsItem holder: onCreateViewHolder
 * inflates and scales the row, and onBindViewHolder fills it. An entry flagged isRepetition also
 * shows a struck-through total computed from first_price beside the current total.
 */
package com.zalnemex.stu.module.order.submitorder.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.dishes.goods.bean.GoodsInfo2;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

public class SubmitOrderAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<GoodsInfo2> goodsInfos;

    public SubmitOrderAdapter(List<GoodsInfo2> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_goods, null);
        // Scales the inflated row's contents through AbViewUtil before GoodsItem looks up its
        // child views.
        AbViewUtil.scaleContentView((ViewGroup) view);
        GoodsItem vh = new GoodsItem(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodsItem) {
            GoodsItem topicHolder = (GoodsItem) holder;
            // The position indexes straight into goodsInfos. A null entry skips all setText calls,
            // so a recycled row keeps the text from its previous bind.
            GoodsInfo2 info = goodsInfos.get(position);
            if (info != null) {
                topicHolder.goodsName.setText(info.name);
                if (info.isRepetition) {
                    topicHolder.goodsFristPrice.setVisibility(View.VISIBLE);
                    // Both totals multiply a per-unit price in cents by incart_count before
                    // conversion. For example, first_price 1200 with incart_count 3 passes 3600.
                    String fristPrice = UnitUtil.convertCent2Dollar(info.first_price*info.incart_count);
    		    topicHolder.goodsFristPrice.setText(fristPrice);
                    // The strike-through flag is OR-ed onto the TextView's existing paint flags,
                    // so other paint flags are kept.
                    topicHolder.goodsFristPrice.setPaintFlags(topicHolder.goodsFristPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // INVISIBLE rather than GONE keeps the space of the struck price slot, so the
                    // row layout does not shift between entries.
                    topicHolder.goodsFristPrice.setVisibility(View.INVISIBLE);
                }
                String goodsPrice = UnitUtil.convertCent2Dollar(info.price*info.incart_count);
                topicHolder.goodsPrice.setText(goodsPrice);
                topicHolder.goodsNumber.setText(String.valueOf(info.incart_count));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return goodsInfos == null ? 0 : goodsInfos.size();
    }

    private class GoodsItem extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder, so binds do not repeat findViewById.
         */
        TextView goodsName, goodsFristPrice, goodsPrice, goodsNumber;

        public GoodsItem(View itemView) {
            super(itemView);
            goodsName = (TextView) itemView.findViewById(R.id.order_goods_name);
            goodsFristPrice = (TextView) itemView.findViewById(R.id.order_goods_first_price);
            goodsPrice = (TextView) itemView.findViewById(R.id.order_goods_price);
            goodsNumber = (TextView) itemView.findViewById(R.id.order_goods_number);
        }
    }


}
