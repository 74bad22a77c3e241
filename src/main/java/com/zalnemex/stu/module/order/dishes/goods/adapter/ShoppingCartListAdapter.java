/*
 * Lists the cart goods in a RecyclerView, followed by one footer row that shows the packaging fee
 * total. Goods rows map one to one to mGoods indices, and the footer takes the extra last
 * position. Each goods row shows a line subtotal from the price, first price, limit and cart
 * count. It also shows a NumberView whose taps go to the OnNumberClick set through
 * setOnNumberClick. The footer asks GoodsDaoNew for the total on every bind, using a Realm
 * instance it opens and closes itself.
 */
package com.zalnemex.stu.module.order.dishes.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.dishes.dao.GoodsDaoNew;
import com.zalnemex.stu.module.order.dishes.goods.bean.GoodsInfo;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.utils.AbViewUtil;

import io.realm.Realm;

import java.util.List;

public class ShoppingCartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GOODS_LIST = 1;
    private static final int TYPE_FOOTER = 2;

    private Context context;
    private List<GoodsInfo> mGoods;
    private OnNumberClick onNumberClick;
    private int mSellerId;
    /**
     * Passed unchanged to GoodsDaoNew.getPackageTotalAmount when the footer is bound, together
     * with mSellerId.
     */
    private int mPackageFee;

    public ShoppingCartListAdapter(Context context, List<GoodsInfo> goods, int seller_id,int packageFee) {
        this.context = context;
        this.mGoods = goods;
        this.mSellerId = seller_id;
        this.mPackageFee = packageFee;

    }

    /**
     * Replaces the list and refreshes every row, including the footer, so the fee total is read
     * again.
     */
    public void setCategoryList(List<GoodsInfo> goods) {
        this.mGoods = goods;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_GOODS_LIST:
                view = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart, parent, false);
                // A plain View root is scaled with scaleView, and a ViewGroup root with
                // scaleContentView.
                if (view instanceof ViewGroup) {
                    AbViewUtil.scaleContentView((ViewGroup) view);
                } else {
                    AbViewUtil.scaleView(view);
                }
                holder = new GoodsListViewHolder(view);
                break;
            case TYPE_FOOTER:
                view = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart_footer, parent, false);
                if (view instanceof ViewGroup) {
                    AbViewUtil.scaleContentView((ViewGroup) view);
                } else {
                    AbViewUtil.scaleView(view);
                }
                holder = new FooderHolder(view);
                break;
        }
        return holder;
    }

    @Override

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The view type decides the branch. Only the last position is the footer, so goods
        // positions index mGoods directly.
        if (getItemViewType(position) == TYPE_GOODS_LIST) {
            GoodsListViewHolder goodsListViewHolder = (GoodsListViewHolder) holder;
            final GoodsInfo goodsInfo = mGoods.get(position);
            if (goodsInfo != null) {

                // A checked value of 1 marks the row view as selected; any other value clears it,
                // so a reused row does not keep an old selection.
                if (goodsInfo.getChecked() == 1)
                    goodsListViewHolder.mView.setSelected(true);
                else
                    goodsListViewHolder.mView.setSelected(false);

                goodsListViewHolder.tv_goodsName.setText(goodsInfo.getName());
                double subTotal;
                int limit = goodsInfo.getLimit();
                int selectCount = goodsInfo.getIncart_count();
                // Types 1, 2 and 3 charge price up to limit units and first price for each unit
                // beyond it; other types charge price for every unit. Example: price 500, first
                // price 800, limit 2, count 3 gives 500*2 + 800*1 = 1800, shown through
                // convertCent2Dollar.
                switch (goodsInfo.getActType()) {
                    case 1:
                        if (selectCount > limit) {
                            subTotal = (goodsInfo.getPrice() * limit + goodsInfo.getFirst_price() * (selectCount - limit));
                        } else {
                            subTotal = (goodsInfo.getPrice() * selectCount);

                        }
                        break;
                    case 2:
                        if (selectCount > limit) {
                            subTotal = (goodsInfo.getPrice() * limit + goodsInfo.getFirst_price() * (selectCount - limit));
                        } else {
                            subTotal = (goodsInfo.getPrice() * selectCount);

                        }
                        break;
                    case 3:
                        if (selectCount > limit) {
                            subTotal = (goodsInfo.getPrice() * limit + goodsInfo.getFirst_price() * (selectCount - limit));
                        } else {
                            subTotal = (goodsInfo.getPrice() * selectCount);

                        }
                        break;
                    // Items without an act type ignore limit entirely.
                    default:
                        subTotal = (goodsInfo.getPrice() * selectCount);
                        break;


                }
                goodsListViewHolder.tv_subtotal.setText("¥" + UnitUtil.convertCent2Dollar(subTotal));
                int incart_count = goodsInfo.getIncart_count();
                //处理库存

                int stock = goodsInfo.getStock();
                // Out-of-stock items hide the quantity control. For the rest, the normal add icon
                // appears only while the cart count is below stock.
                if (stock == 0) {
                    goodsListViewHolder.rl_num.setVisibility(View.GONE);
                } else {
                    goodsListViewHolder.rl_num.setVisibility(View.VISIBLE);
                    if (stock > incart_count) {
                        goodsListViewHolder.rl_num.setAddImageResource(R.mipmap.iv_num_add);
                    } else {
                        goodsListViewHolder.rl_num.setAddImageResource(R.mipmap.iv_num_add_n);
                    }
                }

                // Set even when the control is hidden, so a reused row shows this item's count.
                goodsListViewHolder.rl_num.setNum(incart_count);


                goodsListViewHolder.rl_num.setOnChangeNumClickListener(new NumberView.OnAddClickListener() {
                    @Override
                    public void onAddClick(View view, NumberView numberView) {
                        // The captured position equals the mGoods index, since the footer comes
                        // after all goods. setOnNumberClick must be called before a tap.
                        onNumberClick.onAddClick(view, numberView, position);
                    }

                    @Override
                    public void onLessClick(View view, NumberView numberView) {
                        onNumberClick.onLessClick(view, numberView, position);
                    }
                });
            }
        } else {
            FooderHolder fooderHolder = (FooderHolder) holder;

            // Each footer bind opens its own default Realm and closes it in finally, including
            // when the lookup throws.
            Realm realm = Realm.getDefaultInstance();
            try {
                fooderHolder.tv_lunch_box_fee.setText("￥" + UnitUtil.convertCent2Dollar(GoodsDaoNew.getPackageTotalAmount(realm, mSellerId, mPackageFee)));
            } finally {
                realm.close();
            }


        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer. A null list gives 0 rows, so the footer is not shown; an
        // empty list gives only the footer.
        return mGoods == null ? 0 : mGoods.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 3 goods, getItemCount is 4 and position 3 is the
        // footer.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_GOODS_LIST;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnNumberClick(OnNumberClick onNumberClick) {
        this.onNumberClick = onNumberClick;
    }

    public interface OnNumberClick {
        void onAddClick(View view, NumberView numberView, int position);

        void onLessClick(View view, NumberView numberView, int position);
    }

    public class GoodsListViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_goodsName, tv_subtotal;
        private NumberView rl_num;
        private View mView;

        /**
         * The root view is kept so the checked state can be shown by selecting the whole row.
         */
        public GoodsListViewHolder(View view) {
            super(view);
            mView = view;

            tv_goodsName = (TextView) view.findViewById(R.id.tv_goodsName);
            tv_subtotal = (TextView) view.findViewById(R.id.tv_subtotal);
            rl_num = (NumberView) view.findViewById(R.id.rl_num);
        }

    }

    /**
     * Its single field is filled by ButterKnife.bind from the annotated id.
     */
    public class FooderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lunch_box_fee)
        TextView tv_lunch_box_fee;

        FooderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
