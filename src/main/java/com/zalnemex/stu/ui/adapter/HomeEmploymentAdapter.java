/*
 * Supplies project rows to HomeListBaseAdapter: the count, layout and holder it asks for, plus
 * binding for each position. With the inherited isShowHeader set, position 0 is a title row with
 * every tab hidden, and the project index is the position minus one. Each holder keeps its last
 * bound index, so a tap hands the matching project and index to the inherited listener. This
 * adapter keeps no Context; binding takes one from the row view.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.home.PeckerInfo;
import com.zalnemex.stu.presenter.PicassoHelper;

import java.util.List;

/**
 * Home section of entrepreneurship/employment projects under a title row whose "more" calls
 * onTiMoreClicked.
 */
public class HomeEmploymentAdapter extends HomeListBaseAdapter {

    private List<PeckerInfo.ProjectListBean> mProjectList;
    private String mTitle;

    /**
     * Keeps the list by reference without notifying.
     */
    public void setData(List<PeckerInfo.ProjectListBean> projectList) {
        mProjectList = projectList;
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
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.sui_item_home_employment, parent, false);
    }

    @Override
    int getCount() {
        if (mProjectList == null) {
            return 0;
        }
        // A null list gives zero rows even with the header on. Otherwise four projects with the
        // header give five rows.
        return isShowHeader ? mProjectList.size() + 1 : mProjectList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
        // With the header shown, position 1 binds project 0.
        int index = isShowHeader ? position - 1 : position;
        ItemView itemView = (ItemView) holder;
        itemView.mIndex = index;
        PeckerInfo.ProjectListBean bean = mProjectList.get(index);
        if (bean == null) {
            return;
        }
        itemView.mTvTitle.setText(bean.title);
        itemView.mTvIntro.setText(bean.intro);
        // The placeholder is set before loading so a recycled row does not show the previous
        // project's logo while the new one loads.
        itemView.mIvLogo.setImageResource(R.mipmap.zhanweifu_xiangce);
        // The Context comes from the row itself because the adapter stores none.
        PicassoHelper.loadUri(itemView.itemView.getContext(), bean.logoUrl, itemView.mIvLogo);
    }

    class ItemView extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ll_employment_item)
        LinearLayout mLlRoot;
        @BindView(R.id.iv_employment_logo)
        ImageView mIvLogo;
        @BindView(R.id.tv_employment_title)
        TextView mTvTitle;
        @BindView(R.id.tv_employment_intro)
        TextView mTvIntro;

        /**
         * Index in the project list of the row last bound.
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
            if (mOnAdapterClickListener != null && mProjectList != null && mIndex < mProjectList.size()) {
                mOnAdapterClickListener.onItemClicked(this, mProjectList.get(mIndex), mIndex);
            }
        }
    }
}
