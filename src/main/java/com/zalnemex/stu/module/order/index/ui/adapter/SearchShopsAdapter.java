/*
 * Shows a list of ShopItemBean entries as merchant rows in a RecyclerView and reports row taps to
 * a RecyclerViewItemSelectListener. onCreateViewHolder inflates item_merchant_info, scales it
 * through AbViewUtil and binds its views into a VH. onBindViewHolder fills only the name and logo
 * and attaches a per-row click listener. The list lives in mShopInfoBean; setData and addData
 * change it without notifying the RecyclerView, so callers must trigger a refresh themselves.
 * Click handling reads the same list when a tap happens.
 */
package com.zalnemex.stu.module.order.index.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zalnemex.stu.R;
import com.zalnemex.stu.customwidgets.RatingBar;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemSelectListener;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchShopsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * May be null, in which case getItemCount reports 0 and onBindViewHolder does nothing. After
     * setData it is the caller's own list object, shared by reference.
     */
    private List<ShopItemBean> mShopInfoBean;
    private RecyclerViewItemSelectListener selectClient;

    public SearchShopsAdapter(Context context, List<ShopItemBean> shopInfoBean) {
        mContext = context;
        this.mShopInfoBean = shopInfoBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_info, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (position < 0) {
            return;
        }
        if (holder instanceof VH) {
            if (null == mShopInfoBean) {
                return;
            }
            // Only negative positions are rejected above, so position must be below
            // mShopInfoBean.size(). That holds as long as the RecyclerView was told about every
            // list change.
            final ShopItemBean shopItemBean = mShopInfoBean.get(position);
            VH tempHolder = (VH) holder;
            LogUtils.d("mShopInfoBean", "mShopInfoBean : " + mShopInfoBean.size());
            // Null entries are skipped. Only the name, logo and click target are set here; the
            // other VH views keep what the layout gives them.
            if (shopItemBean != null) {
                tempHolder.tvMerchantName.setText(shopItemBean.name);
                // The logo is requested only for a non-empty URL, and Picasso shows
                // jiazaishibai_xiangce if that load fails.
                if (!"".equals(shopItemBean.logo))
                    Picasso.with(mContext).load(shopItemBean.logo).error(R.mipmap.jiazaishibai_xiangce).into(tempHolder.ivMerchant);
                // each bound item gets its own listener holding its position
                OnclickListener listener = new OnclickListener();
                tempHolder.llViewHolder.setOnClickListener(listener);
                // Setting the position after attaching the listener is fine, because the position
                // is only read when a click fires.
                listener.setData(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mShopInfoBean == null ? 0 : mShopInfoBean.size();
    }

    /**
     * A null argument empties the current list in place and keeps the same object. A non-null
     * argument replaces the reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setData(List<ShopItemBean> mShopInfoBean) {
        if (mShopInfoBean == null && this.mShopInfoBean != null) {
            this.mShopInfoBean.clear();
        } else
            this.mShopInfoBean = mShopInfoBean;
    }

    /**
     * Appends to the current list, creating an ArrayList first if none is held. If setData stored
     * the caller's list, that caller's list grows too.
     */
    public void addData(List<ShopItemBean> mShopInfoBean) {
        if (this.mShopInfoBean == null)
            this.mShopInfoBean = new ArrayList<>();
        this.mShopInfoBean.addAll(mShopInfoBean);
    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field from itemView, so they are
     * set from creation onward.
     */
    static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_merchant_view_holder)
        LinearLayout llViewHolder;
        @BindView(R.id.iv_merchant)
        ImageView ivMerchant;
        @BindView(R.id.tv_merchant_name)
        TextView tvMerchantName;
        @BindView(R.id.rating_rb)
        RatingBar ratingRb;
        @BindView(R.id.sales_volume)
        TextView salesVolume;
        @BindView(R.id.deliver_price)
        TextView deliverPrice;
        @BindView(R.id.distribution_price)
        TextView distributionPrice;
        @BindView(R.id.item_merchant_operating_status)
        ImageView merchantOperatingStatus;

        VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Can be set or replaced at any time; clicks read it when they fire and do nothing while it is
     * null.
     */
    public void setItemClickListener(RecyclerViewItemSelectListener selectClient) {
        this.selectClient = selectClient;
    }

    private class OnclickListener implements View.OnClickListener {
        /**
         * Adapter position captured at bind time. A recycled row gets a fresh listener at its next
         * bind.
         */
        private int position;

        @Override
        public void onClick(View v) {
            if (selectClient != null) {
                // The item is looked up by the stored index at click time rather than kept from
                // bind time.
                selectClient.onTopicTypeItemClick(v, position, mShopInfoBean.get(position));
            }
        }

        public void setData(int position) {
            this.position = position;
        }
    }
}
