/*
 * Feeds a RecyclerView with order rows built from a list of OrderListBean.BodyBean.ListBean
 * supplied through setData. onCreateViewHolder inflates item_order_list, scales it with AbViewUtil
 * and binds its views into an ItemViewHolder. onBindViewHolder then fills in the price, time,
 * seller name and logo, goods summary and state text, and picks the bottom buttons and colours
 * from the order's status code. Clicks on the row and on both buttons go to one MyListener per
 * bind, which carries the position and the callback given at construction. The list starts empty,
 * so getItemCount returns 0 until setData supplies a non-null list.
 */
package com.zalnemex.stu.module.order.orderlist.main.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zalnemex.express.util.DataUtils;
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.base.MyListener;
import com.zalnemex.stu.module.order.orderlist.main.bean.OrderListBean;
import com.zalnemex.stu.utils.AbViewUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing rows. setData assigns the caller's list here without copying it, so binding reads
     * that same list object.
     */
    private List<OrderListBean.BodyBean.ListBean> mListBeen = new ArrayList<>();
    private Context mContext;
    /**
     * Callback handed to every MyListener created during binding; all rows share it.
     */
    private MyListener.Callback mCallBack;


    public OrderListAdapter(Context context, MyListener.Callback callback) {
        this.mContext = context;
        this.mCallBack = callback;
    }

    /**
     * A null list is ignored and the old rows stay on screen. Any other list, even an empty one,
     * replaces them and refreshes every row.
     */
    public void setData(List<OrderListBean.BodyBean.ListBean> data) {
        if (data != null) {

            this.mListBeen = data;
            notifyDataSetChanged();
        }
    }


    /**
     * Holds the views of one row. OrderListAdapter$ItemViewHolder_ViewBinding fills and clears
     * these fields.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cancel_cardView)
        CardView mCancelCardView;
        @BindView(R.id.sure_cardView)
        CardView mSureCardView;
        @BindView(R.id.icon)
        CircleImageView mIcon;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.state)
        TextView mState;
        @BindView(R.id.desc)
        TextView mDesc;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.price)
        TextView mPrice;
        @BindView(R.id.cancle)
        TextView mCancle;
        @BindView(R.id.sure)
        TextView mSure;
        @BindView(R.id.refund_state)
        TextView mRefundState;
        @BindView(R.id.bottom_layout)
        LinearLayout mBottomLayout;
        @BindView(R.id.activity_order_list)
        LinearLayout mActivityOrderList;

        public ItemViewHolder(View view) {
            super(view);
            // Binding must come before the visibility calls below, because these fields stay null
            // until bind fills them.
            ButterKnife.bind(this, view);
            // New rows start with the bottom bar and both button cards hidden. onBindViewHolder
            // shows the ones each status needs.
            mBottomLayout.setVisibility(View.GONE);
            mSureCardView.setVisibility(View.GONE);
            mCancelCardView.setVisibility(View.GONE);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //装载View
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_order_list, parent, false);
        // Scaling runs once per inflated row, before the holder is built. onBindViewHolder does
        // not scale again when a row is reused.
        AbViewUtil.scaleContentView((ViewGroup) view);
        //创建一个ViewHolder
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        //绑定数据
        ItemViewHolder holder = (ItemViewHolder) holder1;
        // The same listener instance, with the same bind-time position, is attached to the whole
        // row and to both buttons.
        MyListener myListener = new MyListener(position, mCallBack);
        holder.mActivityOrderList.setOnClickListener(myListener);
        holder.mCancle.setOnClickListener(myListener);
        holder.mSure.setOnClickListener(myListener);
        // Goods, package and delivery fees are added and the full-cut amount is subtracted. For
        // example, 2000 + 100 + 300 - 500 = 1900, which is passed as the string "1900" to
        // UnitUtil.convertCent2Dollar and shown after the ￥ sign.
        int price = mListBeen.get(position).getGoodsFee() + mListBeen.get(position).getPackageFee() + mListBeen.get(position).getDeliveryFee() -
                mListBeen.get(position).getFullCut();
        holder.mPrice.setText(String.format("￥%s", UnitUtil.convertCent2Dollar(String.valueOf(price))));
        // A null create time shows as empty text instead of being passed to DataUtils.getMinData.
        holder.mTime.setText(mListBeen.get(position).getCreateTime() == null ? "" : DataUtils.getMinData(mListBeen.get(position).getCreateTime()));
        OrderListBean.BodyBean.ListBean.SellerInfoBean mSellerInfoBean = mListBeen.get(position).getSellerInfo();
        if (mSellerInfoBean != null) {
            holder.mName.setText(mSellerInfoBean.getName() == null ? "" : mSellerInfoBean.getName());
            // A non-empty logo is stored as the icon's tag and loaded with Picasso, which uses the
            // same mipmap as both placeholder and error image. A null or empty logo sets that
            // mipmap directly.
            if (!TextUtils.isEmpty(mSellerInfoBean.getLogo())) {
                holder.mIcon.setTag(mSellerInfoBean.getLogo());
                if (holder.mIcon.getTag() == mSellerInfoBean.getLogo()) {
                    Picasso.with(mContext).load((String) holder.mIcon.getTag())
                            .placeholder(R.mipmap.zhanweifu_xiangce)
                            .error(R.mipmap.zhanweifu_xiangce)
                            .into(holder.mIcon);
                }
            } else {
                holder.mIcon.setImageResource(R.mipmap.zhanweifu_xiangce);
            }

        } else {
            // Without seller info, both the name and the icon are reset, so a reused row does not
            // keep the previous seller's details.
            holder.mName.setText("");
            holder.mIcon.setImageResource(R.mipmap.zhanweifu_xiangce);
        }
        List<OrderListBean.BodyBean.ListBean.GoodsListBean> goodsListBeanList = mListBeen.get(position).getGoodsList();
        // The description uses only the first item's name plus the total count. For three goods it
        // reads as the first name followed by 等3件商品.
        if (goodsListBeanList != null && !goodsListBeanList.isEmpty()) {
            OrderListBean.BodyBean.ListBean.GoodsListBean goodsListBean = goodsListBeanList.get(0);
            if (goodsListBean != null) {
                holder.mDesc.setText(goodsListBean.getGoodsName() + " 等" + goodsListBeanList.size() + "件商品");
            }
        } else {
            // A null or empty goods list clears the description text.
            holder.mDesc.setText("");
        }
        holder.mState.setText(mListBeen.get(position).getStateDesc() == null ? "" : mListBeen.get(position).getStateDesc());
        // The status code chooses which bottom cards show, their labels and colours, and the
        // colour of the state text. Every listed case also sets the visibility of mRefundState.
        switch (mListBeen.get(position).getStatus()) {
            // Status 1 shows both cards, labelled 取消订单 and 立即支付. The right button has a red
            // background and white text, and the state text is orange.
            case 1:
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mSureCardView.setVisibility(View.VISIBLE);
                holder.mCancelCardView.setVisibility(View.VISIBLE);
                holder.mCancle.setText("取消订单");
                holder.mCancle.setBackgroundColor(mContext.getResources().getColor(R.color.orange_ff7854));
                holder.mCancle.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mSure.setBackgroundColor(mContext.getResources().getColor(R.color.red_ff5d5d));
                holder.mSure.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mSure.setText("立即支付");
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.orange_ff7854));
                holder.mRefundState.setVisibility(View.GONE);
                break;
            // Status 2 matches status 1, except the right button has a white background, red text
            // and the label 联系商户.
            case 2:
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mCancelCardView.setVisibility(View.VISIBLE);
                holder.mSureCardView.setVisibility(View.VISIBLE);
                holder.mCancle.setText("取消订单");
                holder.mCancle.setBackgroundColor(mContext.getResources().getColor(R.color.orange_ff7854));
                holder.mCancle.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mSure.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.mSure.setTextColor(mContext.getResources().getColor(R.color.red_ff5d5d));
                holder.mSure.setText("联系商户");
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.orange_ff7854));
                holder.mRefundState.setVisibility(View.GONE);
                break;
            // Statuses 3 and 8 share this branch. Both cards show, the right one labelled 确认收货 in
            // red with white text, and the state text turns blue.
            case 3:
            case 8:
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mCancelCardView.setVisibility(View.VISIBLE);
                holder.mCancle.setText("取消订单");
                holder.mCancle.setBackgroundColor(mContext.getResources().getColor(R.color.orange_ff7854));
                holder.mCancle.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mSure.setBackgroundColor(mContext.getResources().getColor(R.color.red_ff5d5d));
                holder.mSure.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mSureCardView.setVisibility(View.VISIBLE);
                holder.mSure.setText("确认收货");
                holder.mRefundState.setVisibility(View.GONE);
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.blue_0f9cfe));
                break;
            // Status 4 keeps only the left card, relabelled 删除订单 with a white background and
            // yellow text, and greys the state text.
            case 4:
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mRefundState.setVisibility(View.GONE);
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                holder.mSureCardView.setVisibility(View.GONE);
                holder.mCancelCardView.setVisibility(View.VISIBLE);
                holder.mCancle.setText("删除订单");
                holder.mCancle.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.mCancle.setTextColor(mContext.getResources().getColor(R.color.yellow_ff7854));
                break;
            case 5:
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mSureCardView.setVisibility(View.VISIBLE);
                holder.mCancelCardView.setVisibility(View.VISIBLE);
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                // getIsCmnt decides the right button. A value of 0 gives a red background, white
                // text and 立即评价; any other value gives a white background, red text and 查看评价.
                holder.mSure.setBackgroundColor(mListBeen.get(position).getIsCmnt() == 0 ? mContext.getResources().getColor(R.color.red_ff5d5d) : mContext.getResources().getColor(R.color.white));
                holder.mSure.setTextColor(mListBeen.get(position).getIsCmnt() == 0 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.red_ff5d5d));
                holder.mSure.setText(mListBeen.get(position).getIsCmnt() == 0 ? "立即评价" : "查看评价");
                holder.mRefundState.setVisibility(View.GONE);
                holder.mCancle.setText("删除订单");
                holder.mCancle.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.mCancle.setTextColor(mContext.getResources().getColor(R.color.yellow_ff7854));
                break;
            case 6:
                // Status 6 hides the whole bottom bar and shows getStatusDesc in mRefundState
                // instead, using empty text when that value is null.
                holder.mBottomLayout.setVisibility(View.GONE);
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                holder.mRefundState.setVisibility(View.VISIBLE);
                holder.mRefundState.setText(mListBeen.get(position).getStatusDesc() == null ? "" : mListBeen.get(position).getStatusDesc());
                break;
            // Status 7 combines the refund text of status 6 with the single 删除订单 card of status 4,
            // while keeping the bottom bar visible.
            case 7:
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                holder.mRefundState.setVisibility(View.VISIBLE);
                holder.mRefundState.setText(mListBeen.get(position).getStatusDesc() == null ? "" : mListBeen.get(position).getStatusDesc());
                holder.mSureCardView.setVisibility(View.GONE);
                holder.mCancelCardView.setVisibility(View.VISIBLE);
                holder.mCancle.setText("删除订单");
                holder.mCancle.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.mCancle.setTextColor(mContext.getResources().getColor(R.color.yellow_ff7854));
                break;
        }
    }

    /**
     * The row count comes straight from the current list. The list is never null here, because it
     * starts as an empty ArrayList and setData rejects null.
     */
    @Override
    public int getItemCount() {
        return mListBeen.size();

    }


}
