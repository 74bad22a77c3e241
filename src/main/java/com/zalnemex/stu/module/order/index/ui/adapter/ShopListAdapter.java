/*
 * Renders ShopItemBean entries as merchant rows in a RecyclerView and reports taps to a
 * RecyclerViewItemListener, together with whether the shop can take orders. Each row shows name,
 * logo, minimum and delivery fee, rating, open or resting state, and up to three promotion rows.
 * The adapter keeps its own ArrayList: setData replaces its contents and addData appends, and
 * neither notifies the RecyclerView. onBindViewHolder sets or hides every optional view on each
 * call, because rows are recycled and would otherwise keep the previous shop's state.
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
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.customwidgets.RatingBar;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemListener;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.TimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts as an empty ArrayList owned by the adapter; entries arrive only through setData or
     * addData.
     */
    private List<ShopItemBean> mShopInfoBean;
    private RecyclerViewItemListener selectClient;

    public ShopListAdapter(Context context, List<ShopItemBean> shopInfoBean) {
        mContext = context;
        this.mShopInfoBean = new ArrayList<>();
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
            // position must be below the list size, which holds as long as the RecyclerView is
            // notified after setData or addData.
            final ShopItemBean shopItemBean = mShopInfoBean.get(position);

            //判断商铺是否在营业时间
            boolean isMyServiceTime = shopItemBean != null && TimeUtils.checkTimePeriods(shopItemBean.sellerHours);
            // The rest icon shows when the time check fails or sellerStatus is 2.
            VH holder1 = (VH) holder;
            if (shopItemBean != null) {
                holder1.tvMerchantName.setText(shopItemBean.name);
                if (isMyServiceTime) {
                    holder1.merchantOperatingStatus.setVisibility(View.GONE);
                } else {
                    holder1.merchantOperatingStatus.setVisibility(View.VISIBLE);
                    holder1.merchantOperatingStatus.setImageResource(R.mipmap.title_shops_rest);
                }
                // Status 2 overrides the time check: it forces the rest icon and sets
                // isMyServiceTime to false even inside opening hours. Any other status keeps the
                // time-based result; for example, being within hours with status 1 hides the icon.
                if (shopItemBean.sellerStatus == 2) {
                    isMyServiceTime = false;
                    holder1.merchantOperatingStatus.setVisibility(View.VISIBLE);
                    holder1.merchantOperatingStatus.setImageResource(R.mipmap.title_shops_rest);
                } else if (isMyServiceTime) {
                    holder1.merchantOperatingStatus.setVisibility(View.GONE);
                }

                // The click listener below captures this value, so a tap reports the open state
                // computed for this bind.
                final boolean canSeller = isMyServiceTime;//在营业时间且店铺可接单
                // An empty logo sets the placeholder directly, so a recycled row does not keep the
                // previous shop's image. A non-empty URL shows the same placeholder while loading
                // and on failure.
                if (!"".equals(shopItemBean.logo)) {
                    Picasso.with(mContext)
                            .load(shopItemBean.logo)
                            .placeholder(R.mipmap.zhanweifu_xiangce)
                            .error(R.mipmap.zhanweifu_xiangce)
                            .into(holder1.ivMerchant);
                } else {
                    holder1.ivMerchant.setImageResource(R.mipmap.zhanweifu_xiangce);
                }

                // Sales volume is hidden for every row of this list.
                holder1.salesVolume.setVisibility(View.GONE);

                String deliveryFee = UnitUtil.convertCent2Dollar(shopItemBean.deliveryFee);
                String minFee = UnitUtil.convertCent2Dollar(shopItemBean.minFee);
                // Every "?" in each string resource is replaced with the amount UnitUtil produced
                // from the bean's fee field.
                holder1.deliverPrice.setText(mContext.getString(R.string.start_delivery_price).replace("?", minFee));
                holder1.distributionPrice.setText(mContext.getString(R.string.delivery_price).replace("?", deliveryFee));

                // Replaced on each bind and captures this position and bean. It calls selectClient
                // without a null check, so setItemClickListener must be called before any row can
                // be tapped.
                holder1.llViewHolder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectClient.onTopicTypeItemClick(v, position, shopItemBean, canSeller);
                    }
                });

                ShopItemBean.ActivityInfoBean activityInfoBean = shopItemBean.activityInfo;
                if (activityInfoBean != null) {
                    List<ShopItemBean.ActivityInfoBean.FullCutBean> fullCut = activityInfoBean.fullCut;
                    // Shown only for a non-empty tier list. For example, tiers {full 10000, cut
                    // 2000} and {full 20000, cut 5000} give "满100减20；满200减50".
                    if (fullCut != null && fullCut.size() > 0) {
                        holder1.ll_full_cut.setVisibility(View.VISIBLE);
                        holder1.tv_full_cut.setText(stringWithFormat(shopItemBean.activityInfo.fullCut));
                    } else
                        holder1.ll_full_cut.setVisibility(View.GONE);
                    // A discount of 0 or below hides the row. Otherwise the value is multiplied by
                    // 10 before formatting, so 0.85 becomes 8.5.
                    if (shopItemBean.activityInfo.discount > 0) {
                        holder1.ll_discount.setVisibility(View.VISIBLE);
                        Float discount = shopItemBean.activityInfo.discount * 10;
                        // The default locale's decimal separator in the formatted text is swapped
                        // for '.' so Double.parseDouble can read it; with a comma separator, "8,5"
                        // parses to 8.5. The double is then printed in Java form, so 8.0 appears
                        // as "8.0".
                        String dis = "折扣商品" + Double.parseDouble(UnitUtil.formatDiscount(discount).replace(new DecimalFormat().getDecimalFormatSymbols().getDecimalSeparator(), '.')) + "折起";
                        holder1.tv_discount.setText(dis);
                    } else
                        holder1.ll_discount.setVisibility(View.GONE);
                    // Only the value 1 shows the first-order row. Its text view is not set here,
                    // so it keeps the layout's text.
                    if (shopItemBean.activityInfo.firstOrder == 1)
                        holder1.ll_first_order.setVisibility(View.VISIBLE);
                    else
                        holder1.ll_first_order.setVisibility(View.GONE);
                } else {
                    // Without activity info, all three promotion rows are hidden.
                    holder1.ll_full_cut.setVisibility(View.GONE);
                    holder1.ll_discount.setVisibility(View.GONE);
                    holder1.ll_first_order.setVisibility(View.GONE);
                }
                // The divider shows only when at least one promotion row is visible, judged from
                // the visibilities just set above.
                if (holder1.ll_full_cut.getVisibility() != View.VISIBLE && holder1.ll_discount.getVisibility() != View.VISIBLE && holder1.ll_first_order.getVisibility() != View.VISIBLE)
                    holder1.line.setVisibility(View.GONE);
                else
                    holder1.line.setVisibility(View.VISIBLE);
                // The bar is made unclickable on every bind, so the rating is display-only.
                holder1.ratingRb.setClickable(false);
                // A missing cmntInfo shows zero stars.
                if (shopItemBean.cmntInfo != null) {
                    // The score is divided by 10 and passed to setStar as a Float through its
                    // string form; for example, 45 gives 4.5.
                    double result = shopItemBean.cmntInfo.integrateScore / 10.0;
                    if (!(String.valueOf(result).equals("0"))) {
                        holder1.ratingRb.setStar(Float.valueOf(String.valueOf(result)));
                    } else {
                        holder1.ratingRb.setStar(0);
                    }
                } else {
                    holder1.ratingRb.setStar(0);
                }
            }
        }
    }

    /**
     * Joins the full-cut tiers into one line, with "；" between entries and none after the last; an
     * empty list gives "". Each amount is divided by 100 using integer division, so a full of 1550
     * becomes 15.
     */
    private String stringWithFormat(List<ShopItemBean.ActivityInfoBean.FullCutBean> array) {
        String fullCut = "";
        for (int i = 0; i < array.size(); i++) {
            ShopItemBean.ActivityInfoBean.FullCutBean bean = array.get(i);
            int full = (bean.full / 100);
            int cut = (bean.cut / 100);
            if (i == array.size() - 1) {
                fullCut = fullCut + "满" + full + "减" + cut;
            } else
                fullCut = fullCut + "满" + full + "减" + cut + "；";
        }
        return fullCut;
    }

    @Override
    public int getItemCount() {
        return mShopInfoBean == null ? 0 : mShopInfoBean.size();
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter. The argument must not be null, because ArrayList.addAll throws on
     * null.
     */
    public void setData(List<ShopItemBean> mShopInfoBean) {
        if (this.mShopInfoBean == null) {
            this.mShopInfoBean = new ArrayList<>();
        } else {
            this.mShopInfoBean.clear();
        }
        this.mShopInfoBean.addAll(mShopInfoBean);
    }

    /**
     * Appends after the existing entries, keeping their positions; the same null rule as setData
     * applies.
     */
    public void addData(List<ShopItemBean> mShopInfoBean) {
        if (this.mShopInfoBean == null) {
            this.mShopInfoBean = new ArrayList<>();
        }
        this.mShopInfoBean.addAll(mShopInfoBean);
    }

    /**
     * ButterKnife.bind in the constructor fills all fifteen annotated fields from itemView, so
     * they are set from creation onward.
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
        @BindView(R.id.line)
        View line;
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

        VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The listener is read when a row is tapped, not at bind time, so it can be set or replaced
     * after rows are bound.
     */
    public void setItemClickListener(RecyclerViewItemListener selectClient) {
        this.selectClient = selectClient;
    }

}
