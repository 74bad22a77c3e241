/*
 * Binds a list of complaint beans into rows of mod_item_complaint, one row per list entry. The
 * owner passes the click listener at construction and hands over the list later through setData,
 * which redraws every row. While no list is set, getItemCount is zero, so onBindViewHolder never
 * reads a null list. Each bind sets or hides every part of the row, including the reply block, the
 * reply state colour and the image, so a recycled row keeps nothing from the complaint it showed
 * before. A tap on the image reports the position the row was bound at.
 */
package com.zalnemex.stu.module.order.complaints.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.complaints.bean.ComplainBean;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

/**
 * The user's complaints: type, time, text, image and the reply if there is one. Tapping the
 * image reports the row position.
 */
public class ELifeComplaintListAdapter extends RecyclerView.Adapter<ELifeComplaintListAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to look up the two reply state colours.
     */
    private Context mContext;
    /**
     * May be null; image taps are then ignored.
     */
    private OnItemClickListener mListener;
    private List<ComplainBean> mList;

    public ELifeComplaintListAdapter(Context context, OnItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Holds the given list and redraws; null shows no rows.
     */
    public void setData(List<ComplainBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself. The root must be a ViewGroup for the cast on the next
        // line.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mod_item_complaint, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ComplainBean bean = mList.get(position);
        holder.mTvQuestionType.setText(bean.typeDes);
        holder.mTvTime.setText(bean.createTime);
        holder.mTvContent.setText(bean.description);
        // reply_des is the reply state text; is_reply 1 shows the reply block.
        holder.mTvType.setText(bean.replyDes);
        // Only 1 counts as replied. Any other value, 0 included, takes the unreplied colour and
        // hides the reply block.
        if (bean.isReply == 1) {
            holder.mTvType.setTextColor(mContext.getResources().getColor(R.color.eggplant));
            holder.mLlReply.setVisibility(View.VISIBLE);
            holder.mTvReplyContent.setText(bean.reply);
            holder.mTvReplyTime.setText(bean.replyTime);
        } else {
            holder.mTvType.setTextColor(mContext.getResources().getColor(R.color.red_ffb554));
            holder.mLlReply.setVisibility(View.GONE);
        }
        // Both branches set the image's visibility and click listener, because a recycled holder
        // may still carry the listener of an earlier row that had an image. A null path and an
        // empty path both count as no image.
        if (TextUtils.isEmpty(bean.img)) {
            holder.mIvIcon.setVisibility(View.GONE);
            holder.mIvIcon.setOnClickListener(null);
        } else {
            holder.mIvIcon.setVisibility(View.VISIBLE);
            PicassoHelper.loadUri(mContext, bean.img, holder.mIvIcon);
            // The listener captures the position at bind time and reports that value when tapped.
            holder.mIvIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData has been called with a list.
        return mList == null ? 0 : mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvQuestionType;
        TextView mTvType;
        TextView mTvTime;
        TextView mTvContent;
        ImageView mIvIcon;
        LinearLayout mLlReply;
        TextView mTvReplyContent;
        TextView mTvReplyTime;

        ViewHolder(View itemView) {
            super(itemView);
            mTvQuestionType = (TextView) itemView.findViewById(R.id.tv_question_type);
            mTvType = (TextView) itemView.findViewById(R.id.tv_type);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            mIvIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            mLlReply = (LinearLayout) itemView.findViewById(R.id.ll_reply);
            mTvReplyContent = (TextView) itemView.findViewById(R.id.tv_reply_content);
            mTvReplyTime = (TextView) itemView.findViewById(R.id.tv_reply_time);
        }
    }
}
