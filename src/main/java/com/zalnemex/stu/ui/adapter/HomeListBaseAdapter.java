/*
 * Base adapter for RecyclerView lists that can begin with a shared title row. When isShowHeader is
 * true, position 0 gets type TITLE_VIEW and is inflated here into a TitleView holder. Every other
 * row is inflated and wrapped by the subclass through inflateItemViewHolder and
 * createItemViewHolder. getItemCount passes straight through to the subclass's getCount, so that
 * count covers the title row too when it is shown. Taps on the title row's "more" area go to the
 * mOnAdapterClickListener set through setOnAdapterClickListener.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.interfaces.OnAdapterClickListener;
import com.zalnemex.stu.utils.AbViewUtil;

/**
 * 基类
 */

public abstract class HomeListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TITLE_VIEW = 0;
    public static final int CONTENT_VIEW = 1;

    /**
     * showHeader only changes this flag; nothing here notifies the list, so rows already laid out
     * keep their types until they are rebound.
     */
    public boolean isShowHeader = true;

    public OnAdapterClickListener mOnAdapterClickListener;

    abstract RecyclerView.ViewHolder createItemViewHolder(View itemView);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewHolder;
        // Both the flag and the type are checked, so with the header hidden every row goes to the
        // subclass.
        if (isShowHeader && viewType == TITLE_VIEW) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supervise_title, parent, false);
            AbViewUtil.scaleContentView((ViewGroup) itemView);
            viewHolder = new TitleView(itemView);
        } else {
            // With this class's getItemViewType, the type passed on here is always CONTENT_VIEW.
            itemView = inflateItemViewHolder(parent, viewType);
            AbViewUtil.scaleContentView((ViewGroup) itemView);
            viewHolder = createItemViewHolder(itemView);
        }
        return viewHolder;
    }

    abstract View inflateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return getCount();
    }

    abstract int getCount();

    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.mOnAdapterClickListener = onAdapterClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with the header shown, positions 0, 1 and 2 give types 0, 1 and 1; with it
        // hidden, they all give 1.
        return isShowHeader && position == 0 ? TITLE_VIEW : CONTENT_VIEW;
    }

    public void showHeader(boolean showHeader) {
        isShowHeader = showHeader;
    }

    class TitleView extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_tab1)
        TextView mTvTab1;
        @BindView(R.id.tv_tab2)
        TextView mTvTab2;
        @BindView(R.id.tv_tab3)
        TextView mTvTab3;
        @BindView(R.id.tv_tab4)
        TextView mTvTab4;
        @BindView(R.id.ll_select_tab)
        LinearLayout mLlSelectTab;
        @BindView(R.id.rl_more)
        RelativeLayout mRlMore;

        public TitleView(View view) {
            super(view);
            // bind fills the @BindView fields, so it must run before mRlMore is used on the next
            // line.
            ButterKnife.bind(this, view);

            mRlMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until a listener has been set.
            if (null != mOnAdapterClickListener) {
                mOnAdapterClickListener.onTiMoreClicked();
            }
        }
    }
}
