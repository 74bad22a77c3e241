/*
 * Shows one row per rating record in a RecyclerView. setData swaps in the list, and each row is
 * inflated from my_rate_item and scaled. Binding fills the name, logo, two star values, text,
 * time, an optional reply block and two optional name lines. Every view whose visibility or image
 * depends on the record is set on both branches, because a recycled holder keeps whatever the
 * previous record left.
 */
package com.zalnemex.stu.module.order.orderlist.myrate.adapter;

import android.content.Context;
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
import com.zalnemex.express.util.XCRoundImageView;
import com.zalnemex.stu.R;
import com.zalnemex.stu.customwidgets.RatingBar;
import com.zalnemex.stu.module.order.orderlist.myrate.bean.MyRateBean;
import com.zalnemex.stu.ui.views.CircleImageTransformation;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MyRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 before data arrives and binding never
     * sees null.
     */
    private List<MyRateBean.BodyBean.ListBean> mlistBean=new ArrayList<>();

    public MyRateAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list itself, not a copy. A null argument is ignored, which keeps the
     * current rows and skips the refresh.
     */
    public void setData(List<MyRateBean.BodyBean.ListBean> listBeen ){
        if(listBeen!=null){
            mlistBean=listBeen;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The parent is passed so the row gets its layout params, but the row is not attached
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_rate_item, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder mHolder = (ItemViewHolder) holder;

        mHolder.mName.setText(mlistBean.get(position).getSellerName() == null ? "": mlistBean.get(position).getSellerName());
        // With no logo, any pending Picasso load for this recycled image view is cancelled first,
        // so an older record's logo cannot arrive after the placeholder is set.
        if(TextUtils.isEmpty(mlistBean.get(position).getLogo())){
            Picasso.with(mContext).cancelRequest(mHolder.mImg);
            mHolder.mImg.setImageResource(R.mipmap.zhanweifu_xiangce);
        } else {
            // The logo URL is stored as the view tag and read back as the load source. The image
            // is cropped by CircleImageTransformation, and the same placeholder shows while
            // loading and on error.
            mHolder.mImg.setTag(mlistBean.get(position).getLogo());
            if (mHolder.mImg.getTag() == mlistBean.get(position).getLogo()) {
                Picasso.with(mContext)
                        .load((String) mHolder.mImg.getTag())
                        .transform(new CircleImageTransformation())
                        .placeholder(R.mipmap.zhanweifu_xiangce)
                        .error(R.mipmap.zhanweifu_xiangce)
                        .into(mHolder.mImg);
            }
        }
        // Both scores are divided by 10 to get stars. The delivery value is then cut to a whole
        // number for the text, so a score of 45 shows as 4 stars.
        mHolder.mRatingRb.setStar(mlistBean.get(position).getQualityScore()/10);//快递质量
        float i = mlistBean.get(position).getDeliveryScore()/10;
        mHolder.mRatingTv.setText(String.format("配送 %s 星",(int)i));//配送（分值）
        mHolder.mAppraise.setText(TextUtils.isEmpty(mlistBean.get(position).getContent()) ? "暂无评价" : mlistBean.get(position).getContent() );
        mHolder.mTime.setText(mlistBean.get(position).getCreateTime() == null ? "" : mlistBean.get(position).getCreateTime());
        // Any non-zero isReply value counts as replied. The else branch must hide the block again,
        // because a recycled row may have shown a reply.
        if(mlistBean.get(position).getIsReply()!=0){
            //是否回复
            mHolder.mReplyLayout.setVisibility(View.VISIBLE);
            //店家回复：xxx
            mHolder.mReplyText.setText(String.format("店家回复：%s",  mlistBean.get(position).getReply() == null ? "" : mlistBean.get(position).getReply()));
            mHolder.mTimeReply.setText(mlistBean.get(position).getUpdateTime() == null ? "" : mlistBean.get(position).getUpdateTime());
        } else {
            mHolder.mReplyLayout.setVisibility(View.GONE);
        }

        // Each name line is hidden when its string is null or empty, and shown with that text
        // otherwise.
        mHolder.msgZan.setVisibility(TextUtils.isEmpty(mlistBean.get(position).getPositiveNames()) ? View.GONE : View.VISIBLE);
        mHolder.msgZan.setText(TextUtils.isEmpty(mlistBean.get(position).getPositiveNames()) ? "" : mlistBean.get(position).getPositiveNames());
        mHolder.msgChaping.setVisibility(TextUtils.isEmpty(mlistBean.get(position).getNegativeNames()) ? View.GONE : View.VISIBLE);
        mHolder.msgChaping.setText(TextUtils.isEmpty(mlistBean.get(position).getNegativeNames()) ? "" : mlistBean.get(position).getNegativeNames());
    }

    @Override
    public int getItemCount() {
        return mlistBean.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        XCRoundImageView mImg;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.rating_rb)
        RatingBar mRatingRb;
        @BindView(R.id.rating_tv)
        TextView mRatingTv;
        @BindView(R.id.appraise_my_rate)
        TextView mAppraise;
        @BindView(R.id.time)
        TextView mTime;
        @BindView(R.id.reply_layout)
        LinearLayout mReplyLayout;
        @BindView(R.id.reply_text)
        TextView mReplyText;
        @BindView(R.id.time_reply)
        TextView mTimeReply;
        @BindView(R.id.msg_zan)
        TextView msgZan;
        @BindView(R.id.msg_chaping)
        TextView msgChaping;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
