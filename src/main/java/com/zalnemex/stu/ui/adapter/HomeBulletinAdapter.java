/*
 * Feeds campus notices into HomeListBaseAdapter, which asks this class for the row count, the row
 * layout and the row holder, and calls onBindViewHolder for each position. When the inherited
 * isShowHeader is set, position 0 is the title row and every later position maps one lower into
 * the notice list. Each row holder keeps the list index it was last bound to and hands that notice
 * to the inherited click listener. setData and setTitle only store values, so a change shows once
 * the adapter is notified.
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
import com.zalnemex.stu.bean.home.PloverInfo;
import com.zalnemex.stu.presenter.PicassoHelper;

import java.util.List;

/**
 * Home section of campus notices, optionally under a title row whose "more" calls
 * onTiMoreClicked.
 */
public class HomeBulletinAdapter extends HomeListBaseAdapter {

    private Context mContext;
    private List<PloverInfo.NoticeListBean> mNoticeList;
    private String mTitle;

    public HomeBulletinAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the list by reference without notifying.
     */
    public void setData(List<PloverInfo.NoticeListBean> noticeList) {
        mNoticeList = noticeList;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    RecyclerView.ViewHolder createItemViewHolder(View itemView) {
        return new ItemView(itemView);
    }

    @Override
    View inflateItemViewHolder(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.sui_item_home_bulletin, parent, false);
    }

    @Override
    int getCount() {
        if (mNoticeList == null) {
            return 0;
        }
        // A null list gives zero rows, header included. With the header and five notices this
        // returns six: one title row plus five notice rows.
        return isShowHeader ? mNoticeList.size() + 1 : mNoticeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The title row shows only the title text; all four tabs and the tab strip are hidden.
        if (getItemViewType(position) == TITLE_VIEW && isShowHeader) {
            TitleView titleView = (TitleView) holder;
            titleView.mTvTitle.setText(mTitle);
            titleView.mTvTab1.setVisibility(View.GONE);
            titleView.mTvTab2.setVisibility(View.GONE);
            titleView.mTvTab3.setVisibility(View.GONE);
            titleView.mTvTab4.setVisibility(View.GONE);
            titleView.mLlSelectTab.setVisibility(View.GONE);
            return;
        }
        // With the header shown, position 3 binds notice 2.
        int index = isShowHeader ? position - 1 : position;
        ItemView itemView = (ItemView) holder;
        itemView.mIndex = index;
        PloverInfo.NoticeListBean bean = mNoticeList.get(index);
        // A null entry returns without touching the row's views.
        if (bean == null) {
            return;
        }
        itemView.mTvTitle.setText(bean.title);
        itemView.mTvIntro.setText(bean.intro);
        // GONE lets an empty intro take no space in the row.
        itemView.mTvIntro.setVisibility(TextUtils.isEmpty(bean.intro) ? View.GONE : View.VISIBLE);
        itemView.mTvTime.setText(bean.publishTime);
        // Without a first image, the image view is hidden. Otherwise it is made visible again,
        // since a recycled row may have hidden it, and then loaded.
        if (TextUtils.isEmpty(bean.firstImg)) {
            itemView.mIvImg.setVisibility(View.GONE);
        } else {
            itemView.mIvImg.setVisibility(View.VISIBLE);
            PicassoHelper.loadUri(mContext, bean.firstImg, itemView.mIvImg);
        }
    }

    class ItemView extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ll_bulletin_item)
        LinearLayout mLlRoot;
        @BindView(R.id.tv_bulletin_title)
        TextView mTvTitle;
        @BindView(R.id.tv_bulletin_intro)
        TextView mTvIntro;
        @BindView(R.id.tv_bulletin_time)
        TextView mTvTime;
        @BindView(R.id.iv_bulletin_img)
        ImageView mIvImg;

        /**
         * Index in the notice list of the row last bound.
         */
        private int mIndex;

        ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mLlRoot.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores a tap when there is no listener or no list, or when the stored index lies
            // past the end of the current list.
            if (mOnAdapterClickListener != null && mNoticeList != null && mIndex < mNoticeList.size()) {
                mOnAdapterClickListener.onItemClicked(this, mNoticeList.get(mIndex), mIndex);
            }
        }
    }
}
