/*
 * Renders the comments under a supervision topic, one row per ReplyBean: avatar, name, role label,
 * content, floor number and time. A delete action appears only on the signed-in user's own
 * comments. Rows are inflated, scaled, and bound through VH, which ButterKnife fills. Taps on
 * delete go to an OnCommentItemClickListener, which must be set before the rows are bound. The
 * list is held by reference, so its owner changes it and then notifies the adapter.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.supervise.ReplyBean;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.SP;

import java.util.List;

/**
 * 校务督察详情的评论列表适配器
 */

public class SuperviseDetailCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is kept as given, not copied; a null list gives an empty adapter.
     */
    private List<ReplyBean> mList;

    //评论的监听回调接口
    private OnCommentItemClickListener mOnCommentItemClickListener;

    //定义一个监听回调接口
    public interface OnCommentItemClickListener {
        /**
         * Receives the holder and the position that row had when it was bound.
         */
        void onDeleteBtnClicked(VH viewHolder, int position);
    }


    public SuperviseDetailCommentAdapter(List<ReplyBean> list) {
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supervise_detail_comment, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) itemView);
        VH viewHolder = new VH(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null || !(holder instanceof VH)) return;

        final VH viewHolder = (VH) holder;
        // The context comes from the bound view, for the avatar loader and the stored-login
        // lookup, so the adapter keeps no context of its own.
        Context context = viewHolder.mIvCommentUserPhoto.getContext();
        final ReplyBean commentBean = mList.get(position);
        // A null entry leaves the row showing whatever a recycled holder last displayed.
        if (commentBean == null) return;
        //用户头像
        if (commentBean.getUinfo() != null && !TextUtils.isEmpty(commentBean.getUinfo().getAvatar())) {
            PicassoHelper.loadIconToCricle(context, commentBean.getUinfo().getAvatar(), viewHolder.mIvCommentUserPhoto);
        } else {
            // Clearing the image stops a recycled row from showing the previous commenter's
            // avatar.
            viewHolder.mIvCommentUserPhoto.setImageDrawable(null);
        }
        //用户身份
        if (1 == (commentBean.getUserType())) {
            viewHolder.mTvCommentRole.setText("楼主");
            viewHolder.mTvCommentRole.setVisibility(View.VISIBLE);
        } else if (2 == (commentBean.getUserType())) {
            viewHolder.mTvCommentRole.setText("官方");
            viewHolder.mTvCommentRole.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvCommentRole.setVisibility(View.GONE);
        }
        //用户名
        if (commentBean.getUinfo() != null && !TextUtils.isEmpty(commentBean.getUinfo().getName())) {
            viewHolder.mTvCommentUsername.setText(commentBean.getUinfo().getName());
        } else {
            // Set to empty text for the same reason as the avatar: a recycled row must not keep
            // the old name.
            viewHolder.mTvCommentUsername.setText("");
        }

        //用户院系
        viewHolder.mTvCommentDepartment.setVisibility(View.GONE);

        //评论内容
        viewHolder.mTvCommentContent.setText(commentBean.getContent());
        //判断是否是自己的评论，自己的可以删除
        if (3 == commentBean.getUspace()
                && commentBean.getUinfo() != null
                && commentBean.getUinfo().getUid() == SP.getInt(context, "Passport", SP.UserXml.KEY_LAST_LOGIN_UID.key, -1)) {
            // Delete is offered only when uspace is 3 and the commenter's uid equals the
            // last-login uid stored under Passport. If no uid is stored, the default -1 is
            // compared instead.
            viewHolder.mTvCommentDelete.setVisibility(View.VISIBLE);
            viewHolder.mTvCommentDelete.setText("删除");
        } else {
            viewHolder.mTvCommentDelete.setVisibility(View.GONE);
        }
        //设置删除评论监听器
        if (mOnCommentItemClickListener != null) {
            // The click handler is attached only if a listener exists at bind time. A listener set
            // later reaches a row only after that row is bound again.
            viewHolder.mTvCommentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bind-time position is passed on unchanged, so after a comment is removed
                    // the owner must rebind the rows before positions match again.
                    mOnCommentItemClickListener.onDeleteBtnClicked(viewHolder, position);
                }
            });
        }
        //楼层
        viewHolder.mTvCommentFloor.setText(commentBean.getLayerNo() + "楼");
        //发布时间
        viewHolder.mTvCommentDate.setText(commentBean.getCreateTime());
    }


    @Override
    public int getItemCount() {
        // Guarding against null here means onBindViewHolder is never called while mList is null.
        return mList == null ? 0 : mList.size();
    }

    public void setOnCommentItemClickListener(OnCommentItemClickListener listener) {
        this.mOnCommentItemClickListener = listener;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them, and
     * ButterKnife.bind in the constructor finds that class for VH.
     */
    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_comment_user_photo)
        ImageView mIvCommentUserPhoto;
        @BindView(R.id.tv_comment_username)
        TextView mTvCommentUsername;
        @BindView(R.id.tv_comment_role)
        TextView mTvCommentRole;
        @BindView(R.id.tv_comment_department)
        TextView mTvCommentDepartment;
        @BindView(R.id.tv_comment_content)
        TextView mTvCommentContent;
        @BindView(R.id.tv_comment_date)
        TextView mTvCommentDate;
        @BindView(R.id.tv_comment_delete)
        TextView mTvCommentDelete;
        @BindView(R.id.tv_comment_floor)
        TextView mTvCommentFloor;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
