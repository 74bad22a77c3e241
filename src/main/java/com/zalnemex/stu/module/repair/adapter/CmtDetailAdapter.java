/*
 * Shows a repair comment's detail as one RecyclerView list: one row per score entry with its label
 * and stars, then one row for the main comment, then one row per reply. The data bean is supplied
 * through setData. getItemCount, getItemViewType and onBindViewHolder all derive positions from
 * the score list size, and the main comment sits at the index equal to that size. For example, 2
 * scores and 3 replies give 6 rows: 0 and 1 are ratings, 2 is the comment, and 3 to 5 are replies.
 */
package com.zalnemex.stu.module.repair.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.RepairCmtDetailBean;
import com.zalnemex.stu.customwidgets.RatingBar;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

public class CmtDetailAdapter extends RecyclerView.Adapter{

    private Context mContext;
    /**
     * View type constants. getItemViewType gives TYPE_REATINGBAR below the score list size and
     * TYPE_CMT_LIST from that index on.
     */
    private static final int TYPE_REATINGBAR = 1;
    private static final int TYPE_CMT_LIST = 2;

    private RepairCmtDetailBean mDataBean;

    public CmtDetailAdapter(Context context){
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v = null;
        // Any other viewType leaves holder null.
        switch (viewType){
            case TYPE_REATINGBAR:
                v = LayoutInflater.from (mContext).inflate (R.layout.item_rating_show, parent,false);
                // The scaling call depends on whether the inflated root is a ViewGroup or a single
                // view.
                if (v instanceof ViewGroup)
                    AbViewUtil.scaleContentView ((ViewGroup) v);
                else
                    AbViewUtil.scaleView (v);
                holder = new RatingHolder (v);
                break;
            case TYPE_CMT_LIST:
                v = LayoutInflater.from (mContext).inflate(R.layout.item_home_sound_service_cmt,parent,false);
                if (v instanceof ViewGroup)
                    AbViewUtil.scaleContentView ((ViewGroup) v);
                else
                    AbViewUtil.scaleView (v);
                holder = new CmtHolder (v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // mDataBean is used without a null check here. Binding runs only when getItemCount is
        // non-zero, which needs a bean with both lists present.
        int lableCount = mDataBean.getScore_list () == null?0:mDataBean.getScore_list ().size ();
        // Each branch also checks the holder class, so a position paired with the other holder
        // type is left unbound.
        if (position >= 0 && position < lableCount && holder instanceof RatingHolder){
            RatingHolder ratingHolder = (RatingHolder) holder;
            ratingHolder.tvCmtLable.setText (mDataBean.getScore_list ().get (position).getLabel ());
            ratingHolder.ratingRb.setClickable (false);
            ratingHolder.ratingRb.setStar (mDataBean.getScore_list ().get (position).getVal ());
        } else if (position == lableCount && holder instanceof CmtHolder) {
            CmtHolder cmtHolder = (CmtHolder) holder;
            RepairCmtDetailBean.UserInfoBean userInfo = mDataBean.getUser_info ();
            if (userInfo != null){
                // A missing name or time shows "未知", and missing content shows an empty string. A
                // null userInfo leaves person and time as they were from a recycled row.
                cmtHolder.tvCmtPerson.setText (TextUtils.isEmpty (userInfo.getName ())?"未知":userInfo.getName ());
                cmtHolder.tvCmtCreateTime.setText (TextUtils.isEmpty (userInfo.getCreate_time ())?"未知":userInfo.getCreate_time ());
            }
            cmtHolder.tvCmtInfo.setText (TextUtils.isEmpty (mDataBean.getContent ())?"":mDataBean.getContent ());
        } else if(position > lableCount && holder instanceof CmtHolder){
            CmtHolder cmtHolder = (CmtHolder) holder;
            // The reply index subtracts the score rows and the main comment row. With 2 scores,
            // position 3 reads reply 0 and position 5 reads reply 2.
            RepairCmtDetailBean.ReplyListBean replyListBean = mDataBean.getReply_list ().get (position - lableCount- 1);
            if (replyListBean != null){
                if (replyListBean.getUser_info () != null)
                {
                    cmtHolder.tvCmtPerson.setText(TextUtils.isEmpty (replyListBean.getUser_info ().getName ())?"未知": replyListBean.getUser_info ().getName ());
                }
                else
                {
                    cmtHolder.tvCmtPerson.setText ("未知");
                }
                cmtHolder.tvCmtCreateTime.setText (TextUtils.isEmpty (replyListBean.getCreate_time ())?"未知":replyListBean.getCreate_time ());
                cmtHolder.tvCmtInfo.setText (TextUtils.isEmpty (replyListBean.getContent ())?"":replyListBean.getContent ());
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count is zero if the bean or either list is null. Otherwise it is scores plus
        // replies plus one for the main comment.
        return mDataBean == null || mDataBean.getScore_list () == null || mDataBean.getReply_list () == null?0:mDataBean.getScore_list ().size () + mDataBean.getReply_list ().size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        LogUtils.i ("一共"+(mDataBean.getScore_list ().size () + mDataBean.getReply_list ().size ())+"当前"+position);
        // A missing bean or score list, or a position at or past the score list size, gives
        // TYPE_CMT_LIST.
        return mDataBean == null || mDataBean.getScore_list () == null || position >= mDataBean.getScore_list ().size () ?TYPE_CMT_LIST:TYPE_REATINGBAR;
    }

    public void setData(RepairCmtDetailBean bean){
        // No notify call is made here, so rows change only after the RecyclerView is told the data
        // changed.
        mDataBean = bean;
    }

    /**
     * Row for one score entry, showing its label and star value.
     */
    static class RatingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cmt_lable)
        TextView tvCmtLable;
        @BindView(R.id.rating_rb)
        RatingBar ratingRb;

        RatingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row shared by the main comment and every reply, showing person, time and content.
     */
    static class CmtHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cmt_person)
        TextView tvCmtPerson;
        @BindView(R.id.tv_cmt_create_time)
        TextView tvCmtCreateTime;
        @BindView(R.id.tv_cmt_info)
        TextView tvCmtInfo;

        CmtHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
