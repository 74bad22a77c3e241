/*
 * Shows shop orders in a RecyclerView, one row per order, with the seller logo and name, the
 * creation time, the first goods name with the item count, the total price, a status label and up
 * to two action buttons. setData swaps in a list and refreshes the view. Each bind reads the order
 * at that position and picks the button text, colours and visibility from its numeric status.
 * Clicks on the whole row and on both buttons reach the caller's callback through a listener built
 * with the row position.
 */
package com.zalnemex.stu.module.e_mall.orderlist.main.adapter;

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
import com.zalnemex.stu.module.e_mall.orderlist.main.bean.MallOrderListBean;
import com.zalnemex.stu.utils.AbViewUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MallOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives. setData stores the caller's
     * list reference instead of copying it, so later edits to that list appear only after another
     * notify call.
     */
    private List<MallOrderListBean.BodyBean.ListBean> mListBeen = new ArrayList<>();
    private MyListener.Callback mCallBack;//点击回调

    public MallOrderListAdapter(Context context, MyListener.Callback mCallBack) {
        this.mContext = context;
        this.mCallBack = mCallBack;
    }

    /**
     * A null list is ignored, which keeps the previous rows and skips the refresh. An empty list
     * clears the view.
     */
    public void setData(List<MallOrderListBean.BodyBean.ListBean> mListBeen) {
        if (mListBeen != null) {
            this.mListBeen = mListBeen;
            notifyDataSetChanged();
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_order_list, parent, false);
        // Applied to the freshly inflated row before the holder is built, so ButterKnife binds the
        // holder's fields after this call.
        AbViewUtil.scaleContentView((ViewGroup) view);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int pos) {
        ItemViewHolder holder = (ItemViewHolder) h;
        // A new listener is made on every bind, so a recycled holder reports the position it now
        // shows and not the one it was created for.
        MyListener myListener = new MyListener(pos, mCallBack);
        holder.mActivityOrderList.setOnClickListener(myListener);
        holder.mCancle.setOnClickListener(myListener);
        holder.mSure.setOnClickListener(myListener);

        //总价
        int totalPrice = mListBeen.get(pos).getGoodsFee() + mListBeen.get(pos).getDeliveryFee() - mListBeen.get(pos).getFullCut();
        // The total is the goods fee plus the delivery fee minus the full-reduction discount. For
        // example, 2500 + 300 - 500 = 2300, which is passed to UnitUtil.convertCent2Dollar as the
        // string "2300" and shown after a ￥ sign.
        holder.mPrice.setText(String.format("￥%s", UnitUtil.convertCent2Dollar(String.valueOf(totalPrice))));

        String time = mListBeen.get(pos).getCreateTime();
        // A missing creation time shows as blank instead of being passed to DataUtils.getMinData.
        String MyTime = time == null ? "" : DataUtils.getMinData(time);    //处理过的时间
        holder.mTime.setText(MyTime);

        MallOrderListBean.BodyBean.ListBean.SellerInfoBean mSellerInfoBean;
        mSellerInfoBean = mListBeen.get(pos).getSellerInfo();
        if (mSellerInfoBean != null) {
            String name = mSellerInfoBean.getName() == null ? "" : mSellerInfoBean.getName();
            holder.mName.setText(name);// 适配器界面图标和名字
            if (!TextUtils.isEmpty(mSellerInfoBean.getLogo())) {
                // The logo URL is stored as the image view's tag and then loaded with Picasso,
                // which uses the same placeholder image while loading and on error.
                holder.mIcon.setTag(mSellerInfoBean.getLogo());
                if (holder.mIcon.getTag() == mSellerInfoBean.getLogo()) {
                    Picasso.with(mContext).load((String) holder.mIcon.getTag()).placeholder(R.mipmap.zhanweifu_xiangce)
                            .error(R.mipmap.zhanweifu_xiangce).into(holder.mIcon);
                }
            } else {
                // An empty or null logo, and in the branch below missing seller info, falls back
                // to the placeholder, so a recycled row does not keep another seller's logo.
                holder.mIcon.setImageResource(R.mipmap.zhanweifu_xiangce);
            }
        } else {
            holder.mName.setText("");
            holder.mIcon.setImageResource(R.mipmap.zhanweifu_xiangce);
        }

        List<MallOrderListBean.BodyBean.ListBean.GoodsListBean> goodsListBeanList = mListBeen.get(pos).getGoodsList();
        // Cleared first so that a row with no goods, or whose first goods entry is null, does not
        // keep the text from the order previously bound there.
        holder.mDesc.setText("");
        if (goodsListBeanList != null && !goodsListBeanList.isEmpty()) {
            MallOrderListBean.BodyBean.ListBean.GoodsListBean goodsListBean = goodsListBeanList.get(0);
            if (goodsListBean != null) {
                // Shows only the first item's name plus the total count. For example, three goods
                // show the first name followed by " 等3件商品".
                holder.mDesc.setText(goodsListBean.getGoodsName() + " 等" + goodsListBeanList.size() + "件商品");
            }
        }

        String state = mListBeen.get(pos).getStateDesc() == null ? "" : mListBeen.get(pos).getStateDesc();
        holder.mState.setText(state);

        // Each case sets the bottom bar, which of the two button cards show, their text and
        // colours, the status label colour and the refund label. Status 8 shares the handling of
        // status 3. Statuses outside 1 to 8 change none of these views, so they keep whatever the
        // holder last had.
        switch (mListBeen.get(pos).getStatus()) {

            case 1://未支付
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mSureCardView.setVisibility(View.VISIBLE);
                holder.mCancelCardView.setVisibility(View.VISIBLE);
                holder.mCancle.setText("取消订单");
                holder.mCancle.setBackgroundColor(mContext.getResources().getColor(R.color.orange_ff7854));
                holder.mCancle.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mSure.setBackgroundColor(mContext.getResources().getColor(R.color.translucent));
                holder.mSure.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mSure.setText("立即支付");
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.orange_ff7854));
                holder.mRefundState.setVisibility(View.GONE);
                break;
            // Status 2 differs from status 1 only in the sure button, which turns white with
            // yellow text and reads as contact merchant.
            case 2:
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mCancelCardView.setVisibility(View.VISIBLE);
                holder.mSureCardView.setVisibility(View.VISIBLE);
                holder.mCancle.setText("取消订单");
                holder.mCancle.setBackgroundColor(mContext.getResources().getColor(R.color.orange_ff7854));
                holder.mCancle.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mSure.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.mSure.setTextColor(mContext.getResources().getColor(R.color.yellow_ffb932));
                holder.mSure.setText("联系商户");
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.orange_ff7854));
                holder.mRefundState.setVisibility(View.GONE);
                break;
            case 8:
            case 3://待确认
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mCancelCardView.setVisibility(View.VISIBLE);
                holder.mCancle.setText("取消订单");
                holder.mCancle.setBackgroundColor(mContext.getResources().getColor(R.color.orange_ff7854));
                holder.mCancle.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mSure.setBackgroundColor(mContext.getResources().getColor(R.color.translucent));
                holder.mSure.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.mSureCardView.setVisibility(View.VISIBLE);
                holder.mSure.setText("确认收货");
                holder.mRefundState.setVisibility(View.GONE);
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.blue_0f9cfe));
                break;
            // Status 4 hides the sure card, so only the cancel text shows, relabelled as delete
            // order in white with orange-yellow text.
            case 4://取消
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mRefundState.setVisibility(View.GONE);
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                holder.mSureCardView.setVisibility(View.GONE);
                holder.mCancelCardView.setVisibility(View.VISIBLE);
                holder.mCancle.setText("删除订单");
                holder.mCancle.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.mCancle.setTextColor(mContext.getResources().getColor(R.color.yellow_ff7854));
                break;
            case 5://已完成及评价
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mSureCardView.setVisibility(View.VISIBLE);
                holder.mCancelCardView.setVisibility(View.VISIBLE);
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                // getIsCmnt is tested against 0 three times. A value of 0 gives the translucent
                // style with a review-now label, and any other value gives the white style with a
                // view-review label.
                holder.mSure.setBackgroundColor(mListBeen.get(pos).getIsCmnt() == 0 ? mContext.getResources().getColor(R.color.translucent) : mContext.getResources().getColor(R.color.white));
                holder.mSure.setTextColor(mListBeen.get(pos).getIsCmnt() == 0 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.yellow_ffb932));
                holder.mSure.setText(mListBeen.get(pos).getIsCmnt() == 0 ? "立即评价" : "查看评价");
                holder.mRefundState.setVisibility(View.GONE);
                holder.mCancle.setText("删除订单");
                holder.mCancle.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.mCancle.setTextColor(mContext.getResources().getColor(R.color.yellow_ff7854));
                break;
            case 6://退款中
                // Status 6 hides the whole bottom bar, buttons included, and shows the status
                // description in the refund label, or a blank label when it is null.
                holder.mBottomLayout.setVisibility(View.GONE);
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                holder.mRefundState.setVisibility(View.VISIBLE);
                holder.mRefundState.setText(mListBeen.get(pos).getStatusDesc() == null ? "" : mListBeen.get(pos).getStatusDesc());
                break;
            case 7://已退款
                // Status 7 keeps the bar with only the delete button showing and also shows the
                // refund label.
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mState.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
                holder.mRefundState.setVisibility(View.VISIBLE);
                holder.mRefundState.setText(mListBeen.get(pos).getStatusDesc() == null ? "" : mListBeen.get(pos).getStatusDesc());
                holder.mSureCardView.setVisibility(View.GONE);
                holder.mCancelCardView.setVisibility(View.VISIBLE);
                holder.mCancle.setText("删除订单");
                holder.mCancle.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.mCancle.setTextColor(mContext.getResources().getColor(R.color.yellow_ff7854));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mListBeen.size();
    }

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
            ButterKnife.bind(this, view);
            // The action bar and both cards start hidden. Every status handled in onBindViewHolder
            // sets their visibility again.
            mBottomLayout.setVisibility(View.GONE);
            mSureCardView.setVisibility(View.GONE);
            mCancelCardView.setVisibility(View.GONE);
        }
    }
}
