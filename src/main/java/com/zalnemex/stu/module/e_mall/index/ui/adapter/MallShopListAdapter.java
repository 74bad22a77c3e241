/*
 * Binds shop items into rows showing the name, the logo, a rest badge, minimum-order and
 * delivery-fee text, the full-cut, discount and first-order promotion rows, a divider and a star
 * rating. The adapter owns its list, which only setData and addData fill. Each bind works out
 * canSeller from the business-hours check and sellerStatus, and hands it to the
 * RecyclerViewItemListener when the row is tapped. Optional views get their visibility set in
 * every branch, so reused rows carry no state over from an earlier shop.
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
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.customwidgets.RatingBar;
import com.zalnemex.stu.module.e_mall.index.ui.inter.RecyclerViewItemListener;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MallShopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private RecyclerViewItemListener selectClient;//选择监听客户端
    private Context mContext;
    private List<ShopItemBean> mShopInfoBean;

    /**
     * <p>适配器构造方法 </p>
     *
     * @param context
     * @param shopInfoBean
     */
    public MallShopListAdapter(Context context, List<ShopItemBean> shopInfoBean) {
        mContext = context;
        // The list always starts empty and belongs to the adapter; rows arrive only through
        // setData or addData, which copy elements into it.
        mShopInfoBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_info, viewGroup, false);

        AbViewUtil.scaleContentView((ViewGroup) view);

        return new VH(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Skips binding for a negative position, a holder of another type or a null list.
        if (position < 0 || !(holder instanceof VH) || mShopInfoBean == null) return;

        final ShopItemBean newModuleBean = mShopInfoBean.get(position);
        List<ShopItemBean.SellerHoursBean> time = newModuleBean == null ? null : newModuleBean.sellerHours;//营业时间
        // The flag is true only when the item exists and TimeUtils.checkTimePeriods accepts its
        // business hours. It decides the rest badge and whether the shop can take orders.
        boolean flag = newModuleBean != null && TimeUtils.checkTimePeriods(time);//营业时间;
        VH vh = (VH) holder;
        if (newModuleBean != null) {

            vh.tvMerchantName.setText(newModuleBean.name);
            if (flag) {
                vh.merchantOperatingStatus.setVisibility(View.GONE);
            } else {
                vh.merchantOperatingStatus.setVisibility(View.VISIBLE);
                vh.merchantOperatingStatus.setImageResource(R.mipmap.title_shops_rest);
            }
            // sellerStatus 2 also shows the rest image; any other value keeps what the hours check
            // above decided.
            if (newModuleBean.sellerStatus == 2) {
                vh.merchantOperatingStatus.setVisibility(View.VISIBLE);
                vh.merchantOperatingStatus.setImageResource(R.mipmap.title_shops_rest);
                // Forcing the flag false turns canSeller off for status 2 even within business
                // hours. For example, open hours plus status 2 give a visible badge and canSeller
                // false.
                flag = false;
            } else if (flag) {
                vh.merchantOperatingStatus.setVisibility(View.GONE);
            }
            // Copied to a final local so the click listener below keeps the value worked out for
            // this bind.
            final boolean canSeller = flag;

            if (!"".equals(newModuleBean.logo)) {
                Picasso.with(mContext)
                        .load(newModuleBean.logo)
                        .placeholder(R.mipmap.zhanweifu_xiangce)
                        .error(R.mipmap.zhanweifu_xiangce)
                        .into(vh.ivMerchant);
            } else {
                // Without a logo the placeholder is set directly, replacing any image left over
                // from the previous row.
                vh.ivMerchant.setImageResource(R.mipmap.zhanweifu_xiangce);
            }

            vh.salesVolume.setVisibility(View.GONE);
            String deliverFee = UnitUtil.convertCent2Dollar(newModuleBean.deliveryFee);
            String minFee = UnitUtil.convertCent2Dollar(newModuleBean.minFee);
            // String.replace swaps every "?" in the resource text for the converted amount, so
            // both resources must mark their slot with "?".
            vh.deliverPrice.setText(mContext.getString(R.string.start_delivery_price).replace("?", minFee));
            vh.distributionPrice.setText(mContext.getString(R.string.delivery_price).replace("?", deliverFee));

            vh.llViewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position and item are captured at bind time, so a tap reports what this
                    // row showed when it was bound. setItemClickListener must have been given a
                    // listener before any tap.
                    selectClient.onTopicTypeItemClick(v, position, newModuleBean, canSeller);
                }
            });

            ShopItemBean.ActivityInfoBean activityInfo = newModuleBean.activityInfo;
            if (activityInfo != null) {
                //处理满减信息
                List<ShopItemBean.ActivityInfoBean.FullCutBean> fullCutList = activityInfo.fullCut;
                // Each promotion check sets visibility in both branches, so a reused row never
                // keeps a promotion row from an earlier shop.
                if (fullCutList.size() > 0) {
                    vh.ll_full_cut.setVisibility(View.VISIBLE);
                    vh.tv_full_cut.setText(stringWithFormat(fullCutList));
                } else {
                    vh.ll_full_cut.setVisibility(View.GONE);
                }
                // The discount is multiplied by 10 before formatting; for example, 0.5 becomes
                // 5.0. The formatted string is parsed back with Double.parseDouble, so it must be
                // numeric, and the double's string form is what the text shows.
                if (newModuleBean.activityInfo.discount > 0) {
                    vh.ll_discount.setVisibility(View.VISIBLE);
                    Float discount = newModuleBean.activityInfo.discount * 10;
                    vh.tv_discount.setText("折扣商品" + Double.parseDouble
                            (UnitUtil.formatDiscount(discount)) + "折起");
                } else {
                    vh.ll_discount.setVisibility(View.GONE);
                }
                // Only firstOrder 1 shows the first-order row. The text of tv_first_order_info is
                // not set here.
                if (newModuleBean.activityInfo.firstOrder == 1) {
                    vh.ll_first_order.setVisibility(View.VISIBLE);
                } else {
                    vh.ll_first_order.setVisibility(View.GONE);
                }
            } else {
                vh.ll_full_cut.setVisibility(View.GONE);
                vh.ll_discount.setVisibility(View.GONE);
                vh.ll_first_order.setVisibility(View.GONE);
            }


            // The divider shows only when at least one of the three promotion rows is visible; for
            // example, with only the discount row shown, the line is visible.
            if (vh.ll_full_cut.getVisibility() != View.VISIBLE && vh.ll_discount.getVisibility() != View
                    .VISIBLE && vh.ll_first_order.getVisibility() != View.VISIBLE) {
                vh.line.setVisibility(View.GONE);
            } else {
                vh.line.setVisibility(View.VISIBLE);
            }

            // The rating bar only displays a score; taps on it are switched off.
            vh.ratingRb.setClickable(false);
            if (newModuleBean.cmntInfo != null) {
                // The score is a double, so 45 gives 4.5 rather than 4.
                double score = newModuleBean.cmntInfo.integrateScore / 10;
                if (!String.valueOf(score).equals("0")) {
                    vh.ratingRb.setStar(Float.valueOf(String.valueOf(score)));
                } else {
                    vh.ratingRb.setStar(0.0f);
                }

            } else {
                vh.ratingRb.setStar(0.0f);
            }

        }

    }

    /**
     * Builds the full-cut text by dividing each full and cut amount by 100 with integer division
     * and joining the entries with "；", with no separator after the last one. For example, entries
     * (2000, 500) and (5050, 1200) give "满20减5；满50减12".
     */
    private String stringWithFormat(List<ShopItemBean.ActivityInfoBean.FullCutBean> array) {
        String result = "";
        for (int i = 0; i < array.size(); i++) {
            ShopItemBean.ActivityInfoBean.FullCutBean fullCutBean = array.get(i);
            int full = fullCutBean.full / 100;
            int cut = fullCutBean.cut / 100;
            if (i == array.size() - 1) {
                result = result + "满" + full + "减" + cut;
            } else {
                result = result + "满" + full + "减" + cut + "；";
            }
        }
        return result;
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

        //********************** 优惠信息***************************************************

        @BindView(R.id.ll_full_cut)
        LinearLayout ll_full_cut;

        @BindView(R.id.tv_full_cut_info)
        TextView tv_full_cut;

        @BindView(R.id.ll_discount)
        LinearLayout ll_discount;

        @BindView(R.id.tv_discount_info)
        TextView tv_discount;


        @BindView(R.id.ll_first_order)
        LinearLayout ll_first_order;

        @BindView(R.id.tv_first_order_info)
        TextView tv_first_order_info;

        @BindView(R.id.line)
        View line;


        VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView); //绑定
        }
    }


    //*******************************************        刷新数据         ***********************************************************************

    public void setData(List<ShopItemBean> bean) {
        // Replaces the contents rather than the list object, so later changes to the caller's list
        // are not seen. A null argument throws from addAll after the list has already been
        // cleared, and no RecyclerView notification is sent.
        if (mShopInfoBean == null) {
            mShopInfoBean = new ArrayList<>();
        } else {
            mShopInfoBean.clear();
        }
        mShopInfoBean.addAll(bean);
    }

    public void addData(List<ShopItemBean> bean) {
        // Appends copies of the references to the end; the caller must refresh the RecyclerView
        // afterwards, and a null argument throws a NullPointerException.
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
    public void setItemClickListener(RecyclerViewItemListener selectClient) {
        // Stores the receiver for row taps. The click listener reads this field when a row is
        // tapped, not when it is bound.
        this.selectClient = selectClient;
    }

}
