/*
 * Lists the goods in a shopping cart, one row per MallSplitGoodsInfo, showing name, spec, quantity
 * and a subtotal worked out from the quantity, the per-item limit and two prices. Every row uses
 * the item_mall_shopping_cart layout and a GoodsListViewHolder. Plus and minus taps on a row's
 * NumberView are forwarded to OnNumberClick with the row position, and setCategoryList replaces
 * the list and redraws.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.dishes.bean.MallSplitGoodsInfo;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

public class MallShoppingCartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GOODS_LIST = 1;
    private static final int TYPE_FOOTER = 2;
    private Context context;
    private List<MallSplitGoodsInfo> mGoods;
    private OnNumberClick onNumberClick;
    private int mSellerId;
    private int mPackageFee;

    public MallShoppingCartListAdapter(Context context, int seller_id, int packageFee) {
        this.context = context;
        this.mSellerId = seller_id;
        this.mPackageFee = packageFee;
    }

    public void setCategoryList(List<MallSplitGoodsInfo> goods) {
        this.mGoods = goods;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_mall_shopping_cart, parent, false);
        // A ViewGroup root has its content scaled with scaleContentView; a single-view root is
        // scaled with scaleView.
        if (itemView instanceof ViewGroup) {
            AbViewUtil.scaleContentView((ViewGroup) itemView);
        } else {
            AbViewUtil.scaleView(itemView);
        }
        RecyclerView.ViewHolder viewHolder = null;
        viewHolder = new GoodsListViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Every holder is a GoodsListViewHolder, since onCreateViewHolder creates no other type.
        final GoodsListViewHolder goodsListHolder = (GoodsListViewHolder) holder;
        final MallSplitGoodsInfo goodsInfo = mGoods.get(position);
        // A null entry skips all binding for this row.
        if (goodsInfo != null) {
            // checked == 1 marks the row view selected; any other value clears the selection.
            if (mGoods.get(position).checked == 1) {
                goodsListHolder.mView.setSelected(true);
            } else {
                goodsListHolder.mView.setSelected(false);
            }
            goodsListHolder.tv_goodsName.setText(goodsInfo.name);
            double subtotal = 0;
            int limit = goodsInfo.limit;
            int selectCount = goodsInfo.incart_count;
            // Act types 1, 2 and 3 share one rule: the first limit units cost price each and any
            // units beyond that cost first_price each. For price 500, first_price 800 and limit 2,
            // three units give 500*2 + 800*1 = 1800, and two units give 500*2 = 1000.
            switch (goodsInfo.act_type) {
                case 1:
                    if (selectCount > limit) {
                        subtotal = goodsInfo.price * (double) limit + (double) goodsInfo.first_price * (selectCount - limit);
                    } else {
                        subtotal = goodsInfo.price * (double) selectCount;
                    }
                    break;
                case 2:
                    if (selectCount > limit) {
                        subtotal = goodsInfo.price * (double) limit + (double) goodsInfo.first_price * (selectCount - limit);
                    } else {
                        subtotal = goodsInfo.price * (double) selectCount;
                    }
                    break;
                case 3:
                    if (selectCount > limit)
                        subtotal = goodsInfo.price * (double) limit + (double) goodsInfo.first_price * (selectCount - limit);
                    else
                        subtotal = goodsInfo.price * (double) selectCount;
                    break;
                // Without an activity every unit costs price, so three units at 500 give 1500.
                default:
                    subtotal = goodsInfo.price * (double) selectCount;
                    break;
            }


            // The subtotal is converted with UnitUtil.convertCent2Dollar and prefixed with ¥.
            goodsListHolder.tv_subtotal.setText("¥"+ UnitUtil.convertCent2Dollar(subtotal));
            final int incartCount = goodsInfo.incart_count;
            // The spec line is shown only when val_info is present; otherwise it is hidden with
            // GONE.
            if (goodsInfo.val_info != null) {
                goodsListHolder.tv_spec.setText(goodsInfo.val_info.getType());
                goodsListHolder.tv_spec.setVisibility(View.VISIBLE);
            } else {
                goodsListHolder.tv_spec.setVisibility(View.GONE);
            }
            // The NumberView starts from the quantity already in the cart.
            goodsListHolder.rl_num.setNum(incartCount);
            goodsListHolder.rl_num.setOnChangeNumClickListener(new NumberView.OnAddClickListener() {
                @Override
                public void onAddClick(View view, NumberView rlNum) {
                    // Uses the position captured when this row was bound; onNumberClick has to be
                    // set before a tap arrives.
                    onNumberClick.onAddClick(view, rlNum, position);
                }

                @Override
                public void onLessClick(View view, NumberView rlNum) {
                    onNumberClick.onLessClick(view, rlNum, position);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until a list is set.
        return mGoods == null ? 0 : mGoods.size();
    }


    public void setOnNumberClick(OnNumberClick onNumberClick) {
        this.onNumberClick = onNumberClick;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public class GoodsListViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_goodsName;
        private TextView tv_subtotal;
        private NumberView rl_num;
        private TextView tv_spec;
        private View mView;

        public GoodsListViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            tv_goodsName = (TextView) itemView.findViewById(R.id.tv_goodsName);
            tv_subtotal = (TextView) itemView.findViewById(R.id.tv_subtotal);
            rl_num = (NumberView) itemView.findViewById(R.id.rl_num);
            tv_spec = (TextView) itemView.findViewById(R.id.tv_spec);

        }
    }

    /**
     * Quantity callbacks; position is the adapter position, which here equals the index in mGoods.
     */
    public interface OnNumberClick {
        void onAddClick(View view, NumberView numberView, int position);

        void onLessClick(View view, NumberView numberView, int position);
    }


}
