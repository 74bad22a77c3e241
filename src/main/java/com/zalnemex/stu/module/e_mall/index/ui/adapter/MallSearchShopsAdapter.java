/*
 * Shows shop items as RecyclerView rows, binding only the shop name and logo, and reports row taps
 * to a RecyclerViewItemSelectListener with the index and item. The list is held by reference and
 * changed through setData and addData. Binding reads it by position, and each row's
 * OnclickListener reads it again at click time, so both see whatever the list holds at that
 * moment. The other views of the row layout are not set by this adapter.
 */
package com.zalnemex.stu.module.e_mall.index.ui.adapter;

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
import com.zalnemex.stu.module.e_mall.index.ui.inter.RecyclerViewItemSelectListener;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MallSearchShopsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Holds only the most recently created listener. Each row keeps its own instance through
     * setOnClickListener, so a click never reads this field.
     */
    private OnclickListener listener;//监听
    private RecyclerViewItemSelectListener selectClient;//选择监听客户端
    private Context mContext;
    /**
     * The same list object the caller passed in or set later, with no copy made, so changes the
     * caller makes show up on the next bind or click.
     */
    private List<ShopItemBean> mShopInfoBean;


    /**
     * <p>适配器构造方法 </p>
     *
     * @param context
     * @param shopInfoBean
     */
    public MallSearchShopsAdapter(Context context, List<ShopItemBean> shopInfoBean) {
        mContext = context;
        mShopInfoBean = shopInfoBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_info, viewGroup, false);

        AbViewUtil.scaleContentView((ViewGroup) view);
        // This instance is replaced in onBindViewHolder before it is attached to any view.
        listener = new OnclickListener();

        return new VH(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // A negative position, a holder of another type or a null list leaves the row as it was.
        if (position < 0 || !(holder instanceof VH) || mShopInfoBean == null) return;

        final ShopItemBean newModuleBean = mShopInfoBean.get(position);
        VH vh = (VH) holder;
        LogUtils.d("mShopInfoBean", "mShopInfoBean : " + mShopInfoBean.size());
        if (newModuleBean != null) {

            vh.tvMerchantName.setText(newModuleBean.name);

            // No load is started when the logo equals "".
            if (!"".equals(newModuleBean.logo)) {
                Picasso.with(mContext)
                        .load(newModuleBean.logo)
                        .error(R.mipmap.jiazaishibai_xiangce)
                        .into(vh.ivMerchant);
            } else {
                // Cancelling stops an earlier load started for this reused holder from landing in
                // the image, and clearing the drawable removes the previous row's logo.
                Picasso.with(mContext).cancelRequest(vh.ivMerchant);
                vh.ivMerchant.setImageDrawable(null);
            }

            // each item needs its own listener so it keeps its own position
            listener = new OnclickListener();
            vh.llViewHolder.setOnClickListener(listener);
            // The position is read only when the row is tapped, so setting it after attaching the
            // listener is enough.
            listener.setData(position);
        }

    }

    @Override
    public int getItemCount() {
        return mShopInfoBean == null ? 0 : mShopInfoBean.size();

    }

    //*******************************************        item 实体类         ***********************************************************************

    static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_merchant_view_holder)
        LinearLayout llViewHolder; // 整个条目的布局


        @BindView(R.id.iv_merchant)
        ImageView ivMerchant; // 商家图片


        @BindView(R.id.tv_merchant_name)
        TextView tvMerchantName; // 商家名称


        @BindView(R.id.rating_rb)
        RatingBar ratingRb;


        @BindView(R.id.sales_volume)
        TextView salesVolume;    //销量


        @BindView(R.id.deliver_price)
        TextView deliverPrice;//起送价


        @BindView(R.id.distribution_price)
        TextView distributionPrice; //配送费


        @BindView(R.id.item_merchant_operating_status)
        ImageView merchantOperatingStatus; //商家营业状态


        VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); //绑定
        }
    }


    //*******************************************        刷新数据         ***********************************************************************

    public void setData(List<ShopItemBean> bean) {
        // A null argument empties the current list in place, which also empties the caller's list
        // when it is the same object; a non-null argument is adopted by reference. Nothing
        // notifies the RecyclerView here, so the caller must refresh it.
        if (bean == null && mShopInfoBean != null) {
            mShopInfoBean.clear();
            return;
        }
        mShopInfoBean = bean;
    }

    /**
     * Appends to the current list, creating an empty ArrayList first if none is set. A null
     * argument makes addAll throw a NullPointerException.
     */
    public void addData(List<ShopItemBean> bean) {
        if (mShopInfoBean == null) {
            mShopInfoBean = new ArrayList<>();
        }
        mShopInfoBean.addAll(bean);
    }

    //*******************************************        监听         ***********************************************************************

    /**
     * <p>设置item 触发监听 </p>
     *
     * @param selectClient
     */
    public void setItemClickListener(RecyclerViewItemSelectListener selectClient) {
        this.selectClient = selectClient;
    }

    private class OnclickListener implements View.OnClickListener {
        private int position;

        public void setData(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until setItemClickListener is given a non-null listener. The item
            // is fetched from the current list at click time, not at bind time.
            if (selectClient != null) {
                selectClient.onTopicTypeItemClick(v, position, mShopInfoBean.get(position));
            }
        }
    }

}
