/*
 * Lists public supervision posts from a VoiceListBean list owned by the caller, using the same row
 * layout as the home section. A bind fills the title, time, tag, read and reply counts, and the
 * poster's name and round avatar. The list is read again at each bind and each count. Tag colours
 * come from HomeSuperviseAdapter.tagBackground, and one listener on the adapter receives every
 * tap.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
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

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.home.SparrowInfo;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

/**
 * The public supervision posts page by page. A tap reports the row's position in the list.
 */
public class PublicSuperviseAdapter extends RecyclerView.Adapter<PublicSuperviseAdapter.VH> {

    public interface OnItemClickListener {
        /**
         * position is the one passed to the bind that set the row's click listener.
         */
        void onItemClicked(VH vh, int position);
    }

    /**
     * getItemCount treats null as an empty list.
     */
    private List<SparrowInfo.VoiceListBean> mList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Keeps the caller's list; later changes show after a notify.
     */
    public PublicSuperviseAdapter(List<SparrowInfo.VoiceListBean> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sui_item_supervise, parent, false);
        // Each new row is rescaled by AbViewUtil before ButterKnife binds the holder's fields.
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        SparrowInfo.VoiceListBean bean = mList.get(position);
        if (bean == null) {
            return;
        }
        Context context = holder.itemView.getContext();
        holder.mTvTitle.setText(bean.title);
        holder.mTvTime.setText(bean.createTime);
        // An empty or null tag name hides the label; otherwise tagBackground picks the label's
        // background by tag id.
        if (TextUtils.isEmpty(bean.tagName)) {
            holder.mTvTag.setVisibility(View.GONE);
        } else {
            holder.mTvTag.setVisibility(View.VISIBLE);
            holder.mTvTag.setText(bean.tagName);
            holder.mTvTag.setBackgroundResource(HomeSuperviseAdapter.tagBackground(bean.tagId));
        }
        holder.mTvRead.setText(context.getString(R.string.sui_read_count, bean.readCount));
        holder.mTvReply.setText(context.getString(R.string.sui_reply_count, bean.replyCount));
        SparrowInfo.VoiceListBean.UinfoBean uinfo = bean.uinfo;
        // With no user info the name is empty and the image loader gets a null URL.
        holder.mTvName.setText(uinfo == null ? "" : uinfo.nickName);
        PicassoHelper.loadIconToCricle(context, uinfo == null ? null : uinfo.avatar, holder.mIvAvatar);
        // The listener is replaced on every bind, so a recycled row reports the position from its
        // latest bind.
        holder.mLlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(holder, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * ButterKnife fills these fields from the row; PublicSuperviseAdapter$VH_ViewBinding does the
     * lookups and the release.
     */
    public static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_supervise_item)
        LinearLayout mLlRoot;
        @BindView(R.id.iv_supervise_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.tv_supervise_name)
        TextView mTvName;
        @BindView(R.id.tv_supervise_time)
        TextView mTvTime;
        @BindView(R.id.tv_supervise_tag)
        TextView mTvTag;
        @BindView(R.id.tv_supervise_title)
        TextView mTvTitle;
        @BindView(R.id.tv_supervise_read)
        TextView mTvRead;
        @BindView(R.id.tv_supervise_reply)
        TextView mTvReply;

        public VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
