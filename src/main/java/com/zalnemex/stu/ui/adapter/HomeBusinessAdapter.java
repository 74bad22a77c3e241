/*
 * Lists shops under one title row, building on HomeListBaseAdapter, which calls the inflate and
 * create hooks here for item rows. Position 0 shows mTitle, and position n shows the bean at index
 * n-1. Binding fills the name, star rating, prices converted from cents, up to three promotion
 * rows, a divider and the logo. A tap on a row's root reports its bean and index through the
 * inherited mOnAdapterClickListener.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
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

import com.squareup.picasso.Picasso;
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.order.index.ShopItemBean;
import com.zalnemex.stu.customwidgets.RatingBar;

import java.text.DecimalFormat;
import java.util.List;

public class HomeBusinessAdapter extends HomeListBaseAdapter {

    private List<ShopItemBean> mItemBeans;
    /**
     * Text shown in row 0.
     */
    private String mTitle;
    private Context context;


    public HomeBusinessAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list without notifying the adapter.
     */
    public void setData(List<ShopItemBean> data) {
        this.mItemBeans = data;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    RecyclerView.ViewHolder createItemViewHolder(View view) {
        return new ItemView(view);
    }

    @Override
    View inflateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_home, parent, false);
        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // view type 0 is the title row
        if (getItemViewType(position) == 0) {
            // Assumes the holder for type 0 is a TitleView. The tab row is hidden in this list.
            TitleView titleView = (TitleView) holder;
            titleView.mTvTitle.setText(mTitle);
            titleView.mLlSelectTab.setVisibility(View.GONE);
        } else {
            ItemView itemView = (ItemView) holder;
            // Row 0 is the title, so adapter position 3 maps to bean index 2. The same index is
            // stored for click handling.
            itemView.setPosition(position - 1);
            ShopItemBean itemBean = mItemBeans.get(position - 1);
            if (itemBean != null) {
                itemView.mTvName.setText(itemBean.name);
                itemView.mRatingRb.setClickable(false);
                if (itemBean.cmntInfo.integrateScore != 0) {
                    // The score is divided by ten, so 45 gives 4.5 stars.
                    itemView.mRatingRb.setStar((float) (itemBean.cmntInfo.integrateScore / 10.0));
                } else {
                    itemView.mRatingRb.setStar(0);
                }

                String deliveryFee = UnitUtil.convertCent2Dollar(itemBean.deliveryFee);
                String minFee = UnitUtil.convertCent2Dollar(itemBean.minFee);

                // The label strings contain "?", which is replaced with the amount converted from
                // cents.
                itemView.mTvDeliverPrice.setText(context.getString(R.string.start_delivery_price).replace("?", minFee));
                itemView.mTvDistributionPrice.setText(context.getString(R.string.delivery_price).replace("?", deliveryFee));
                ShopItemBean.ActivityInfoBean activityInfoBean = itemBean.activityInfo;
                if (activityInfoBean != null) {
                    List<ShopItemBean.ActivityInfoBean.FullCutBean> fullCut = activityInfoBean.fullCut;
                    if (fullCut != null && fullCut.size() > 0) {
                        itemView.ll_full_cut.setVisibility(View.VISIBLE);
                        itemView.tv_full_cut.setText(stringWithFormat(fullCut));
                    } else {
                        itemView.ll_full_cut.setVisibility(View.GONE);
                    }

                    if (itemBean.activityInfo.discount > 0) {
                        itemView.ll_discount.setVisibility(View.VISIBLE);
                        Float discount = itemBean.activityInfo.discount * 10;
                        // The discount is scaled by ten and formatted. The locale's decimal
                        // separator is swapped for '.' because Double.parseDouble accepts only
                        // '.'. The parsed double is printed through Double's string form, so a
                        // whole value shows as "8.0".
                        itemView.tv_discount.setText("折扣商品" + Double.parseDouble(UnitUtil.formatDiscount(discount).replace(new DecimalFormat().getDecimalFormatSymbols().getDecimalSeparator(), '.')) + "折起");
                    } else {
                        itemView.ll_discount.setVisibility(View.GONE);
                    }

                    // The first-order row shows only when the flag is exactly 1.
                    if (itemBean.activityInfo.firstOrder == 1) {
                        itemView.ll_first_order.setVisibility(View.VISIBLE);
                    } else {
                        itemView.ll_first_order.setVisibility(View.GONE);
                    }
                } else {
                    // Without activity info, all three promotion rows are hidden.
                    itemView.ll_full_cut.setVisibility(View.GONE);
                    itemView.ll_discount.setVisibility(View.GONE);
                    itemView.ll_first_order.setVisibility(View.GONE);
                }
                // The divider shows only if at least one promotion row was made visible above
                // during this bind.
                if (itemView.ll_full_cut.getVisibility() != View.VISIBLE && itemView.ll_discount.getVisibility() != View.VISIBLE && itemView.ll_first_order.getVisibility() != View.VISIBLE) {
                    itemView.line.setVisibility(View.GONE);
                } else {
                    itemView.line.setVisibility(View.VISIBLE);
                }

                // An empty logo skips Picasso. The same placeholder image is used while loading
                // and on error.
                if (!"".equals(itemBean.logo)) {
                    Picasso.with(context).load(itemBean.logo)
                            .placeholder(R.mipmap.zhanweifu_xiangce)
                            .error(R.mipmap.zhanweifu_xiangce)
                            .into(itemView.mIvIcon);
                } else {
                    itemView.mIvIcon.setImageResource(R.mipmap.zhanweifu_xiangce);
                }
            }
        }
    }

    /**
     * Amounts are divided by 100 with integer division, so 2000/500 and 5000/1500 give
     * "满20减5；满50减15". The separator appears only between entries.
     */
    private String stringWithFormat(List<ShopItemBean.ActivityInfoBean.FullCutBean> array) {
        String result = "";
        for (int i = 0; i < array.size(); i++) {
            ShopItemBean.ActivityInfoBean.FullCutBean item = array.get(i);
            int full = item.full / 100;
            int cut = item.cut / 100;
            if (i == array.size() - 1) {
                result += "满" + full + "减" + cut;
            } else {
                result += "满" + full + "减" + cut + "；";
            }
        }
        return result;
    }

    @Override
    int getCount() {
        // Adds one for the title row. A null list gives 0, so no title is shown either.
        return mItemBeans == null ? 0 : mItemBeans.size() + 1;
    }

    class ItemView extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rl_item)
        RelativeLayout mRlRoot;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.rating_rb)
        RatingBar mRatingRb;
        @BindView(R.id.deliver_price)
        TextView mTvDeliverPrice;
        @BindView(R.id.distribution_price)
        TextView mTvDistributionPrice;
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.ll_full_cut)
        LinearLayout ll_full_cut;
        @BindView(R.id.tv_full_cut_info)
        TextView tv_full_cut;
        @BindView(R.id.ll_discount)
        LinearLayout ll_discount;//折扣
        @BindView(R.id.tv_discount_info)
        TextView tv_discount;
        @BindView(R.id.ll_first_order)
        LinearLayout ll_first_order;//一单必胜
        @BindView(R.id.tv_first_order_info)
        TextView tv_first_order_info;

        /**
         * Bean index set at each bind, and used by onClick.
         */
        private int position;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row root forwards taps to this holder.
            mRlRoot.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored while no listener is set.
            if (mOnAdapterClickListener != null) {
                mOnAdapterClickListener.onItemClicked(this, mItemBeans.get(position), position);
            }
        }
    }
}
