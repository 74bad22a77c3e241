/*
 * Shows rating records in a RecyclerView, one inflated row per record. setData swaps in a new list
 * and refreshes the whole view. onCreateViewHolder inflates and scales a row, and onBindViewHolder
 * fills it from the record at that position: seller name, logo, quality and delivery stars,
 * comment text and time, the seller's reply, and positive and negative tags. getItemCount reads
 * the same list, so nothing shows until setData receives a non-null list.
 */
package com.zalnemex.stu.module.e_mall.orderlist.myrate.adapter;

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
     * Starts empty so getItemCount returns 0 before any data arrives.
     */
    private List<MyRateBean.BodyBean.ListBean> mlistBean = new ArrayList<>();

    public MyRateAdapter(Context context) {
        super();
        mContext = context;
    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the caller's list object
     * itself becomes the backing list.
     */
    public void setData(List<MyRateBean.BodyBean.ListBean> myRateBean) {
        if (myRateBean != null) {
            mlistBean = myRateBean;
            notifyDataSetChanged();
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; attachToRoot is false because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_rate_item, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // A null seller name is shown as empty text.
        itemViewHolder.mName.setText(mlistBean.get(position).getSellerName()==null?"":mlistBean.get(position).getSellerName());
        //头像
        if(!TextUtils.isEmpty(mlistBean.get(position).getLogo())) {
            // The logo URL is stored as the image view's tag and loaded from that tag with a
            // circular crop. The placeholder shows while loading and on error.
            itemViewHolder.mImg.setTag(mlistBean.get(position).getLogo());
            if (itemViewHolder.mImg.getTag() == mlistBean.get(position).getLogo()) {
                Picasso.with(mContext).load(((String)itemViewHolder.mImg.getTag())).transform(new CircleImageTransformation()).placeholder(R.mipmap.zhanweifu_xiangce).error(R.mipmap.zhanweifu_xiangce).into(itemViewHolder.mImg);
            }
            }else{
                // With no logo, any pending load on this recycled view is cancelled so an earlier
                // row's image cannot arrive later, and the placeholder is set.
                Picasso.with(mContext).cancelRequest(itemViewHolder.mImg);
                itemViewHolder.mImg.setImageResource(R.mipmap.zhanweifu_xiangce);
        }
        // The quality score is divided by 10 before it becomes the star count.
        itemViewHolder.mRatingRb.setStar(mlistBean.get(position).getQualityScore()/10);//质量
        // Integer division drops the remainder: a delivery score of 45 gives 4, shown as "配送 4 星".
        int mFloatR = mlistBean.get(position).getDeliveryScore()/10;
        itemViewHolder.mRatingTv.setText(String.format("配送 %s 星", mFloatR));
        //点评信息
        itemViewHolder.mAppraise.setText((TextUtils.isEmpty(mlistBean.get(position).getContent()))? "暂无评价" : mlistBean.get(position).getContent());
        // A null time is shown as empty text.
        itemViewHolder.mTime.setText(mlistBean.get(position).getCreateTime()==null?"":mlistBean.get(position).getCreateTime());
        //回复信息
        if (mlistBean.get(position).getIsReply()!=0){
            // The reply block shows only when isReply is non-zero. A null reply or reply time is
            // shown as empty.
            itemViewHolder.mReplyLayout.setVisibility(View.VISIBLE);
            itemViewHolder.mReplyText.setText(String.format("店家回复：%s",mlistBean.get(position).getReply()==null? "" : mlistBean.get(position).getReply()));
            itemViewHolder.mTimeReply.setText(mlistBean.get(position).getUpdateTime()==null?"":mlistBean.get(position).getUpdateTime());
        }else {
            // Hiding it explicitly matters because a recycled row may still have the block visible
            // from an earlier record.
            itemViewHolder.mReplyLayout.setVisibility(View.GONE);
        }
        //好评
        itemViewHolder.msgZan.setVisibility(TextUtils.isEmpty(mlistBean.get(position).getPositiveNames())?View.GONE : View.VISIBLE);
        // The tag view is hidden when the names are empty. Its text is also cleared, so a recycled
        // row keeps no old names.
        itemViewHolder.msgZan.setText(TextUtils.isEmpty(mlistBean.get(position).getPositiveNames())?"":mlistBean.get(position).getPositiveNames());
        //差评
        itemViewHolder.msgChaping.setVisibility(TextUtils.isEmpty(mlistBean.get(position).getNegativeNames())?View.GONE : View.VISIBLE);
        // The negative tags follow the same hide-and-clear rule.
        itemViewHolder.msgChaping.setText(TextUtils.isEmpty(mlistBean.get(position).getNegativeNames())?"":mlistBean.get(position).getNegativeNames());

        }


    @Override
    public int getItemCount() {
        return mlistBean.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, and each id must exist in
     * my_rate_item with the declared view type.
     */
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
