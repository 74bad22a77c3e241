/*
 * Shows a parcel's tracking history as a vertical timeline in a RecyclerView, with one row per
 * entry of tarce_list. Rows are inflated from one layout, scaled, and bound through ExpVH.
 * onBindViewHolder gives a row one of three looks, depending on whether it is the first (newest)
 * entry, the last entry or one in between. The first row also gets a link to the order's detail
 * screen when an order is present. setData replaces the data and the name and code shown in the
 * header line, but notifies nothing.
 */
package com.zalnemex.express.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.express.entity.ExpressSearchInfo;
import com.zalnemex.express.ui.receive.ReceiveExpressDetailActivity;
import com.zalnemex.stu.R;
import com.zalnemex.stu.utils.AbViewUtil;

public class ExpLogisiticsAdapter extends RecyclerView.Adapter {

    private Activity mContext;
    private ExpressSearchInfo mData;
    /**
     * These are set only by setData and joined into the express-name line at bind time.
     */
    private String expressName, expressCode;

    public ExpLogisiticsAdapter(Activity mActivity, ExpressSearchInfo mBills) {
        mContext = mActivity;
        mData = mBills;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false, so the RecyclerView adds
        // it itself. It is then scaled by AbViewUtil before the holder binds its views.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.act_express_logistics_detail_list_item, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) mView);
        return new ExpVH(mView);
    }

    /**
     * Rows are recycled, so each of the three branches sets every visibility, the indicator size,
     * the colors and the text size explicitly. Otherwise a row reused from position 0 would keep
     * the large indicator and colored text.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ExpVH){
            if (position >= 0){
                // getItemCount limits position to the size of tarce_list, so this lookup needs
                // mData and its list to be non-null whenever a row is bound.
                ExpressSearchInfo.Trarce info = mData.tarce_list.get(position);
                final ExpressSearchInfo.Order order = mData.order;
                ExpVH mViewHolder = (ExpVH) holder;
                // Position 0 is tested first, so a list with one entry always takes this branch
                // and never the last-row branch.
                if (position == 0){// 取最新通知的位置
                    mViewHolder.llViewExpressInfo.setVisibility(View.VISIBLE);
                    mViewHolder.tvExpressName.setVisibility(View.VISIBLE);
                    mViewHolder.viewTopLine.setVisibility(View.GONE);
                    mViewHolder.ivIndicator.setImageResource(R.mipmap.express_order_status_latest);

                    // LayoutParams 调整指示器大小
                    ViewGroup.LayoutParams params = mViewHolder.ivIndicator.getLayoutParams();
                    // dip2px turns 16dp into pixels for this screen. At density 3.0 that is
                    // (int)(48 + 0.5) = 48px, which makes the newest indicator larger than the
                    // 10dp ones below it.
                    params.width = dip2px(mContext,16);
                    params.height = dip2px(mContext,16);
                    mViewHolder.ivIndicator.setLayoutParams(params);

                    mViewHolder.tvOrderStatusTime.setTextColor(mContext.getResources().getColor(R.color.eggplant));
                    mViewHolder.tvOrderStatusDesc.setTextColor(mContext.getResources().getColor(R.color.eggplant));
                    // px2sp divides 26 by scaledDensity, and the one-argument setTextSize reads
                    // the number as sp. At scaledDensity 2.0 this gives (int)(13 + 0.5) = 13sp.
                    mViewHolder.tvOrderStatusDesc.setTextSize(px2sp(mContext,26));
                    // With a single entry there is no row below to connect to, so the line under
                    // the indicator is hidden.
                    if (1 == getItemCount()){
                        mViewHolder.viewMiddleLine.setVisibility(View.GONE);
                    } else {
                        mViewHolder.viewMiddleLine.setVisibility(View.VISIBLE);
                    }
                    // Without an order the detail link is hidden and no click listener is
                    // attached.
                    if (order == null){
                        mViewHolder.llViewExpressInfo.setVisibility(View.GONE);
                    } else {
                        mViewHolder.llViewExpressInfo.setVisibility(View.VISIBLE);
                        // order is final so that the listener can read its id when the row is
                        // clicked.
                        mViewHolder.rlLogisticsInformationHolder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ReceiveExpressDetailActivity.class);
                                // The id is passed as an int extra under "ORDER_ID", as the
                                // detail screen reads it.
                                intent.putExtra("ORDER_ID", order.id);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                } else if ((getItemCount()-1) == position){// 取列表的最底部的位置
                    // On the last row the line above the indicator stays and the line below is
                    // hidden, because the timeline ends here.
                    mViewHolder.llViewExpressInfo.setVisibility(View.GONE);
                    mViewHolder.viewTopLine.setVisibility(View.VISIBLE);
                    mViewHolder.viewMiddleLine.setVisibility(View.GONE);
                    mViewHolder.tvExpressName.setVisibility(View.GONE);
                    mViewHolder.ivIndicator.setImageResource(R.mipmap.express_order_status_normal);

                    // LayoutParams 调整指示器大小
                    ViewGroup.LayoutParams params = mViewHolder.ivIndicator.getLayoutParams();
                    params.width = dip2px(mContext,10);
                    params.height = dip2px(mContext,10);
                    mViewHolder.ivIndicator.setLayoutParams(params);

                    mViewHolder.tvOrderStatusTime.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
                    mViewHolder.tvOrderStatusDesc.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
                    mViewHolder.tvOrderStatusDesc.setTextSize(px2sp(mContext,24));
                } else {
                    // Rows in between show both connecting lines and the small normal indicator.
                    mViewHolder.tvExpressName.setVisibility(View.GONE);
                    mViewHolder.llViewExpressInfo.setVisibility(View.GONE);
                    mViewHolder.viewTopLine.setVisibility(View.VISIBLE);
                    mViewHolder.viewMiddleLine.setVisibility(View.VISIBLE);
                    mViewHolder.ivIndicator.setImageResource(R.mipmap.express_order_status_normal);

                    // LayoutParams 调整指示器大小
                    ViewGroup.LayoutParams params = mViewHolder.ivIndicator.getLayoutParams();
                    params.width = dip2px(mContext,10);
                    params.height = dip2px(mContext,10);
                    mViewHolder.ivIndicator.setLayoutParams(params);

                    mViewHolder.tvOrderStatusTime.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
                    mViewHolder.tvOrderStatusDesc.setTextColor(mContext.getResources().getColor(R.color.gray_333333));
                    mViewHolder.tvOrderStatusDesc.setTextSize(px2sp(mContext,24));
                }
                // Time and station text are set the same way for every position.
                mViewHolder.tvOrderStatusTime.setText(info.accept_time);
                mViewHolder.tvOrderStatusDesc.setText(info.accept_station);
                // This line is filled on every row, though only the first row shows it. Two spaces
                // separate the name from the order-number label.
                mViewHolder.tvExpressName.setText(expressName + "  订单号：" + expressCode);
            }

        }

    }

    /**
     * Holds one row's views. The constructor binds the annotated fields through ButterKnife, so
     * every id must exist in the row layout.
     */
    static class ExpVH extends RecyclerView.ViewHolder{
        @BindView(R.id.view_topLine)
        View viewTopLine;
        @BindView(R.id.iv_indicator)
        ImageView ivIndicator;
        @BindView(R.id.view_middleLine)
        View viewMiddleLine;
        @BindView(R.id.ll_indicatorLine)
        RelativeLayout llIndicatorLine;
        @BindView(R.id.iv_viewExpressInfoArrow)
        ImageView ivViewExpressInfoArrow;
        @BindView(R.id.ll_viewExpressInfo)
        LinearLayout llViewExpressInfo;
        @BindView(R.id.tv_orderStatusDesc)
        TextView tvOrderStatusDesc;
        @BindView(R.id.tv_express_name)
        TextView tvExpressName;
        @BindView(R.id.tv_orderStatusTime)
        TextView tvOrderStatusTime;
        @BindView(R.id.rl_logisticsInformationHolder)
        RelativeLayout rlLogisticsInformationHolder;

        ExpVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    // 输入类容数据
    public void setData(ExpressSearchInfo data ,String expressName ,String expressCode){
        // Only the fields are replaced, so the caller must refresh the list after calling this.
        mData = data;
        this.expressName = expressName;
        this.expressCode = expressCode;
    }

    @Override
    public int getItemCount() {
        // A null data object or a null list counts as empty, so the adapter can be created before
        // data arrives.
        if (mData == null || mData.tarce_list == null){
            return 0;
        }
        return mData.tarce_list.size() ;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp(字体大小)
     */
    public static int px2sp(Context context, float pxValue) {
        // Adding 0.5 before the int cast rounds to the nearest value. For example, 24px at
        // scaledDensity 3.0 gives 8.0 + 0.5 = 8.5, which casts to 8.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * dip转换px
     */
    public static int dip2px(Context context, float dipValue) {
        // density is pixels per dp. For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0,
        // which is 28px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

}
