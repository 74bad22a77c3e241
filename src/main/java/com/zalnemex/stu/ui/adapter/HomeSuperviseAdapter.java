/*
 * Binds the home page's supervision section: an optional title row followed by one row per post,
 * from a list held by reference. The setters only store values, so a change shows after the
 * adapter is notified. getCount and onBindViewHolder shift positions by one while the header
 * shows. Each post row stores its list index, so the click listener attached once when the holder
 * is created reports the post bound last. tagBackground is static, and the other supervision
 * adapters use it too, so all of them colour tags alike.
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

import java.util.List;

/**
 * Home section of public supervision posts under a title row with the type tabs. The title row's
 * "more" calls onTiMoreClicked, a post calls onItemClicked.
 */
public class HomeSuperviseAdapter extends HomeListBaseAdapter {

    private Context mContext;
    /**
     * Posts in display order; null makes the section empty even when the header is on.
     */
    private List<SparrowInfo.VoiceListBean> mVoiceList;
    /**
     * Tab names for the title row; only the first four are shown, and any entries after those are
     * ignored.
     */
    private List<String> mTypeList;
    private String mTitle;

    public HomeSuperviseAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the list by reference without notifying.
     */
    public void setData(List<SparrowInfo.VoiceListBean> voiceList) {
        mVoiceList = voiceList;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTypeList(List<String> typeList) {
        mTypeList = typeList;
    }

    @Override
    RecyclerView.ViewHolder createItemViewHolder(View itemView) {
        return new ItemView(itemView);
    }

    @Override
    View inflateItemViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as PublicSuperviseAdapter, so ItemView binds the same view ids.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.sui_item_supervise, parent, false);
    }

    @Override
    int getCount() {
        // Example: three posts with the header on give four rows, while a null list gives no rows
        // at all, not even the title.
        if (mVoiceList == null) {
            return 0;
        }
        return isShowHeader ? mVoiceList.size() + 1 : mVoiceList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A title row is bound only while the header is on; with the header off every position is
        // a post.
        if (getItemViewType(position) == TITLE_VIEW && isShowHeader) {
            bindTitle((TitleView) holder);
            return;
        }
        // With the header on, position 1 maps to post 0 and position 3 to post 2.
        int index = isShowHeader ? position - 1 : position;
        ItemView itemView = (ItemView) holder;
        // Stored before the null check, so a tap on this holder looks up whatever post is now at
        // this index.
        itemView.mIndex = index;
        SparrowInfo.VoiceListBean bean = mVoiceList.get(index);
        if (bean == null) {
            return;
        }
        itemView.mTvTitle.setText(bean.title);
        itemView.mTvTime.setText(bean.createTime);
        if (TextUtils.isEmpty(bean.tagName)) {
            itemView.mTvTag.setVisibility(View.GONE);
        } else {
            itemView.mTvTag.setVisibility(View.VISIBLE);
            itemView.mTvTag.setText(bean.tagName);
            // The tag id picks the background, e.g. id 2 gives the propose drawable.
            itemView.mTvTag.setBackgroundResource(tagBackground(bean.tagId));
        }
        itemView.mTvRead.setText(mContext.getString(R.string.sui_read_count, bean.readCount));
        itemView.mTvReply.setText(mContext.getString(R.string.sui_reply_count, bean.replyCount));
        SparrowInfo.VoiceListBean.UinfoBean uinfo = bean.uinfo;
        // With no user info the name is empty and the image loader gets a null avatar URL.
        itemView.mTvName.setText(uinfo == null ? "" : uinfo.nickName);
        PicassoHelper.loadIconToCricle(mContext, uinfo == null ? null : uinfo.avatar, itemView.mIvAvatar);
    }

    /**
     * Label background per tag: 1 consult, 2 propose, 3 praise, 4 complaint.
     */
    static int tagBackground(int tagId) {
        switch (tagId) {
            case 1:
                return R.drawable.lylst_supervise_title_type_consult;
            case 2:
                return R.drawable.lylst_supervise_title_type_propose;
            case 3:
                return R.drawable.lylst_supervise_title_type_dianzan;
            case 4:
                return R.drawable.lylst_supervise_title_type_shits;
            default:
                // Any other id, including 0, gets a colour resource, which setBackgroundResource
                // also accepts.
                return R.color.blue_0f9cfe;
        }
    }

    /**
     * Fills the title and the first min(4, n) tabs and hides the rest; with no type list the whole
     * tab row is gone. Example: two names show tabs 1 and 2 and hide tabs 3 and 4.
     */
    private void bindTitle(TitleView titleView) {
        titleView.mTvTitle.setText(mTitle);
        TextView[] tabs = {titleView.mTvTab1, titleView.mTvTab2, titleView.mTvTab3, titleView.mTvTab4};
        int count = mTypeList == null ? 0 : mTypeList.size();
        for (int i = 0; i < tabs.length; i++) {
            if (i < count) {
                tabs[i].setText(mTypeList.get(i));
                tabs[i].setVisibility(View.VISIBLE);
            } else {
                tabs[i].setVisibility(View.GONE);
            }
        }
        titleView.mLlSelectTab.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Holder for a post row; its click listener is attached once in the constructor and finds the
     * post through mIndex when the row is tapped.
     */
    class ItemView extends RecyclerView.ViewHolder implements View.OnClickListener {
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

        /**
         * Index in the post list of the row last bound.
         */
        private int mIndex;

        ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mLlRoot.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps whose stored index lies past the end of the current list are skipped, e.g.
            // index 5 after the list shrank to 3.
            if (mOnAdapterClickListener != null && mVoiceList != null && mIndex < mVoiceList.size()) {
                mOnAdapterClickListener.onItemClicked(this, mVoiceList.get(mIndex), mIndex);
            }
        }
    }
}
