/*
 * Shows a category's goods in a RecyclerView with a title row first: position 0 inflates a header
 * showing mTitleName, and every later position p shows teamList entry p-1 as a content row. A
 * content row loads the thumbnail with Picasso, trims the intro, prints the price and, for act
 * types 2 and 3, adds an activity label and a struck-through first price. Row taps go to the
 * RecyclerViewItemSelectListener and plus/minus taps on the NumberView go to OnNumberClick, both
 * with the list index rather than the adapter position. The quantity control is shown and wired
 * only when the adapter was built with sellerStatus true.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.zalnemex.stu.module.e_mall.dishes.bean.MallGoodsInfo;
import com.zalnemex.stu.module.e_mall.index.ui.inter.RecyclerViewItemSelectListener;
import com.zalnemex.stu.module.order.dishes.view.NumberView;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MallCategoryContentHeaderAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: 1 is the single header row at position 0, 2 is every goods row after it.
     */
    private static final int TYPE_REATINGBAR = 1;
    private static final int TYPE_CMT_LIST = 2;
    /**
     * Goods list, replaced wholesale by setCategoryList; a null list yields zero rows, header
     * included.
     */
    private List<MallGoodsInfo> teamList = new ArrayList<>();
    private RecyclerViewItemSelectListener selectClient;
    private Context mContext;
    private String mTitleName;
    private OnNumberClick listener;
    /**
     * Fixed at construction; decides whether content rows show and wire the quantity NumberView.
     */
    private boolean mSellerStatus;

    public MallCategoryContentHeaderAdapterNew(Context context, OnNumberClick onNumberClick, boolean sellerStatus) {
        this.mContext = context;
        this.listener = onNumberClick;
        mSellerStatus = sellerStatus;
    }

    /**
     * Swaps the list and header title without calling notifyDataSetChanged, so the RecyclerView
     * redraws only when the caller notifies it.
     */
    public void setCategoryList(List<MallGoodsInfo> categoryList, String titleName) {
        this.teamList = categoryList;
        mTitleName = titleName;
    }


    @Override
    public int getItemCount() {
        // One extra row for the header, so three goods give four rows; a null list gives zero and
        // no header is shown.
        return teamList == null ? 0 : teamList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_REATINGBAR : TYPE_CMT_LIST;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns 1 or 2, so one of the two cases assigns holder.
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case TYPE_REATINGBAR:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_categroy_listview_header, parent, false);
                AbViewUtil.scaleContentView((ViewGroup) view);
                holder = new HeaderViewHolder(view);
                break;

            case TYPE_CMT_LIST:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_categroy_listview_content, parent, false);
                AbViewUtil.scaleContentView((ViewGroup) view);
                holder = new ContentViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_REATINGBAR:
                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                viewHolder.tv_headerName.setText(mTitleName);
                break;
            case TYPE_CMT_LIST:
                final ContentViewHolder viewHolder2 = (ContentViewHolder) holder;
                // Shifts past the header: adapter position 1 maps to teamList index 0.
                final MallGoodsInfo item = teamList.get(position - 1);
                if (!TextUtils.isEmpty(item.getThumb())) {
                    // The thumbnail URL is stored as the image view's tag, and the Picasso load
                    // reads it back from that tag.
                    viewHolder2.mIvProduct.setTag(item.getThumb());
                    if (viewHolder2.mIvProduct.getTag() == item.getThumb()) {
                        Picasso
                                .with(mContext)
                                .load((String) viewHolder2.mIvProduct.getTag())
                                .config(Bitmap.Config.RGB_565)
                                .fit()
                                .placeholder(R.mipmap.zhanweifu_xiangce)
                                .error(R.mipmap.jiazaishibai_xiangce)
                                .into(viewHolder2.mIvProduct);
                    }
                } else {
                    // With no thumbnail, any pending Picasso load into this recycled view is
                    // cancelled so it cannot replace the placeholder set next.
                    Picasso.with(mContext).cancelRequest(viewHolder2.mIvProduct);
                    viewHolder2.mIvProduct.setImageResource(R.mipmap.zhanweifu_xiangce);
                }
                viewHolder2.mTvName.setText(item.getName());
                // Intros over fifteen characters become their first fifteen plus "..."; an empty
                // intro hides the view with INVISIBLE, which keeps its space.
                if (item.getIntro().length() > 0) {
                    viewHolder2.mTvDesc.setVisibility(View.VISIBLE);
                    viewHolder2.mTvDesc.setText(item.getIntro().length() > 15 ? item.getIntro().substring(0, 15) + "..." : item.getIntro());
                } else {
                    viewHolder2.mTvDesc.setVisibility(View.INVISIBLE);
                }
                // The price goes through UnitUtil.convertCent2Dollar and is shown with the
                // R.string.price format.
                String price = UnitUtil.convertCent2Dollar(item.getPrice());
                viewHolder2.mTvNewPrice.setText(mContext.getResources().getString(R.string.price, price));
                switch (item.getActType()) {
                    case 2:
                        viewHolder2.mTvAct.setVisibility(View.VISIBLE);
                        // Computes price as a percentage of first_price, since
                        // price*1000/first_price/10 equals price*100/first_price: price 680
                        // against 1000 gives 68.0, price 333 against 1000 gives 33.3.
                        double discount = ((float) item.getPrice() * 1000.f / ((float) item.getFirst_price() * 1.f) / 10.f);
                        // The percentage is rounded up and divided by ten before formatting, so
                        // 33.3 becomes 34 and then 3.4, and 68.0 becomes 6.8, shown with the 折
                        // suffix.
                        viewHolder2.mTvAct.setText(UnitUtil.format((float) (Math.ceil(discount)) / 10) + "折");
                        viewHolder2.mTvFirstPrice.setVisibility(View.VISIBLE);
                        viewHolder2.mTvFirstPrice.setText(mContext.getResources().getString(R.string.price, UnitUtil.convertCent2Dollar(item.getFirst_price())));
                        // ORs in the strike-through flag so the paint's other flags are kept.
                        viewHolder2.mTvFirstPrice.getPaint().setFlags(viewHolder2.mTvFirstPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                        break;
                    case 3:
                        // Act type 3 shows a fixed label instead of a computed discount but still
                        // shows the struck-through first price.
                        viewHolder2.mTvAct.setText("首单专享");
                        viewHolder2.mTvFirstPrice.setVisibility(View.VISIBLE);
                        viewHolder2.mTvAct.setVisibility(View.VISIBLE);
                        viewHolder2.mTvFirstPrice.setText(mContext.getResources().getString(R.string.price, UnitUtil.convertCent2Dollar(item.getFirst_price())));
                        viewHolder2.mTvFirstPrice.getPaint().setFlags(viewHolder2.mTvFirstPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                        break;
                    // Any other act type hides both the label and the first price, clearing what a
                    // recycled row may have shown.
                    default:
                        viewHolder2.mTvAct.setVisibility(View.GONE);
                        viewHolder2.mTvFirstPrice.setVisibility(View.GONE);
                        break;
                }
                viewHolder2.mLlProductHolder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the list index (position - 1) captured at bind time.
                        selectClient.onTopicTypeItemClick(v, position - 1, null);
                    }
                });

                // When sellerStatus is false the holder has already hidden the NumberView, so it
                // is neither filled nor given a listener.
                if (mSellerStatus) {
                    int incartCount = item.getIncart_count();
                    viewHolder2.mRlNum.setNum(incartCount);
                    viewHolder2.mRlNum.setOnChangeNumClickListener(new NumberView.OnAddClickListener() {
                        @Override
                        public void onAddClick(View view, NumberView rlNum) {
                            // Forwards the list index, the same index the row tap reports.
                            listener.onAddClick(view, rlNum, (position - 1));
                        }

                        @Override
                        public void onLessClick(View view, NumberView rlNum) {
                            listener.onLessClick(view, rlNum, (position - 1));
                        }
                    });
                }
                break;
        }
    }

    public void setItemClickListener(RecyclerViewItemSelectListener cmlListClientListener) {
        this.selectClient = cmlListClientListener;
    }

    public void setOnNumberClick(OnNumberClick onNumberClick) {
        this.listener = onNumberClick;
    }


    class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_product_holder)
        LinearLayout mLlProductHolder;
        @BindView(R.id.iv_product)
        ImageView mIvProduct;
        @BindView(R.id.tv_goodsName)
        TextView mTvName;
        @BindView(R.id.tv_newPrice)
        TextView mTvNewPrice;
        @BindView(R.id.rl_num)
        NumberView mRlNum;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.tv_sell_out)
        TextView mTvSellOut;
        @BindView(R.id.tv_act)
        TextView mTvAct;
        @BindView(R.id.tv_first_price)
        TextView mTvFirstPrice;

        ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs once per holder, so with seller status false no content row shows the quantity
            // control.
            if (!mSellerStatus) {
                mRlNum.setVisibility(View.GONE);
            }
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_headerName;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tv_headerName = (TextView) itemView.findViewById(R.id.tv_headerName);

        }
    }

    /**
     * Callbacks for the quantity control; position is the index in the goods list, not the adapter
     * position.
     */
    public interface OnNumberClick {
        void onAddClick(View view, NumberView numberView, int position);

        void onLessClick(View view, NumberView numberView, int position);
    }
}
