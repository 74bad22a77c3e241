/*
 * Turns a list of app beans, held by reference, into grid cells for a RecyclerView. hasMoreCell
 * and isMoreCell make the same decision for the cell count, for binding and for clicks, so the
 * three always agree on which position is the "more" cell. Binding sets each cell's name and icon,
 * and shows or hides its dot from counters read out of the "Push" store for the bean's app_uri.
 * Each holder keeps the position it was last bound to, and its click handler reads the adapter's
 * list and listener through the inner-class reference.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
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
import com.zalnemex.stu.bean.home.AppListBean;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.ui.interfaces.OnAdapterClickListener;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.SP;

import java.util.List;

/**
 * Grid of app entries, each with a red dot while it has unread pushes. On the home page at most
 * HOME_MAX_COUNT cells show; a longer list ends with a "more" cell that calls onTiMoreClicked.
 */
public class HomeAppListAdapter extends RecyclerView.Adapter<HomeAppListAdapter.AppViewHolder> {

    /**
     * With ten apps on the home page, eight cells show. Positions 0 to 6 bind apps 0 to 6 and
     * position 7 is the "more" cell, so apps 7 to 9 are reached only through it. With exactly
     * eight apps there is no "more" cell and all eight show.
     */
    private static final int HOME_MAX_COUNT = 8;

    private Context mContext;
    /**
     * When false, the whole list shows and no "more" cell appears, however long the list is.
     */
    private boolean mIsHome;
    private List<AppListBean> mAppList;
    private OnAdapterClickListener<AppListBean> mOnAdapterClickListener;

    public HomeAppListAdapter(Context context, boolean isHome) {
        mContext = context;
        mIsHome = isHome;
    }

    /**
     * Replaces the list by reference and redraws.
     */
    public void setData(List<AppListBean> appList) {
        mAppList = appList;
        notifyDataSetChanged();
    }

    public void setOnAdapterClickListener(OnAdapterClickListener<AppListBean> listener) {
        mOnAdapterClickListener = listener;
    }

    /**
     * Redraws the red dots after push counts were cleared or added.
     */
    public void refreshDot() {
        notifyDataSetChanged();
    }

    /**
     * True only in home mode with a non-null list longer than the cap. A list of eight is not
     * enough.
     */
    private boolean hasMoreCell() {
        return mIsHome && mAppList != null && mAppList.size() > HOME_MAX_COUNT;
    }

    private boolean isMoreCell(int position) {
        return hasMoreCell() && position == HOME_MAX_COUNT - 1;
    }

    @Override
    public int getItemCount() {
        if (mAppList == null) {
            return 0;
        }
        return hasMoreCell() ? HOME_MAX_COUNT : mAppList.size();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the cell itself. The inflated
        // cell goes through AbViewUtil.scaleContentView before the holder binds its fields.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sui_item_home_app, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        // Stored so the click handler can tell the "more" cell from an app and pick the bean
        // without a lookup.
        holder.mPosition = position;
        if (isMoreCell(position)) {
            holder.mTvAppName.setText(R.string.sui_more_app);
            // The "more" cell always uses the default icon and never shows the dot.
            holder.mIvAppIcon.setImageResource(R.mipmap.iv_app_default);
            holder.mVAppDot.setVisibility(View.GONE);
            return;
        }
        AppListBean bean = mAppList.get(position);
        holder.mTvAppName.setText(bean.name);
        // The default icon is set first so a recycled cell does not keep the previous app's icon
        // while the new one loads.
        holder.mIvAppIcon.setImageResource(R.mipmap.iv_app_default);
        PicassoHelper.loadUriForAppIcon(mContext, bean.logoUrl, holder.mIvAppIcon);
        holder.mVAppDot.setVisibility(getPushCount(bean) > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Unread pushes stored for the app's module (app_uri), 0 for modules without pushes.
     */
    private int getPushCount(AppListBean bean) {
        // A switch on a null String throws NullPointerException, so a missing app_uri is counted
        // as zero pushes before the switch.
        if (bean.appUri == null) {
            return 0;
        }
        switch (bean.appUri) {
            case "2000":
                // Three separate counters are summed, so the dot shows when any one of them is
                // above zero.
                return pushCount(SP.PushXml.KEY_PUSH_REPAIR_UNFINISH_MSG_COUNT)
                        + pushCount(SP.PushXml.KEY_PUSH_REPAIR_FINISH_MSG_COUNT)
                        + pushCount(SP.PushXml.KEY_PUSH_REPAIR_REPLY_MSG_COUNT);
            case "4000":
                return pushCount(SP.PushXml.KEY_PUSH_SSP_MSG_COUNT);
            case "5000":
                return pushCount(SP.PushXml.KEY_PUSH_ANNOUNCE_MSG_COUNT);
            case "6000":
                return pushCount(SP.PushXml.KEY_PUSH_EXP_MSG_COUNT);
            case "7000":
                return pushCount(SP.PushXml.KEY_PUSH_NEW_ORDER);
            case "8000":
                // The key is built per app. An id of 12 gives "push_entrepreneurship12", which
                // reads as 0 until it has been stored.
                return pushCount(new SP.KEY<Integer>("push_entrepreneurship" + bean.id, 0));
            case "10000":
                return pushCount(SP.PushXml.KEY_PUSH_MALL_BANNER_MSG_COUNT);
            default:
                return 0;
        }
    }

    private int pushCount(SP.KEY<Integer> key) {
        // Reads the "Push" store by the key's name, falling back to the key's own default.
        return SP.getInt(mContext, "Push", key.key, key.defaultValue);
    }

    class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.ll_app_item)
        LinearLayout mLlAppItem;
        @BindView(R.id.iv_app_icon)
        ImageView mIvAppIcon;
        @BindView(R.id.v_app_dot)
        View mVAppDot;
        @BindView(R.id.tv_app_name)
        TextView mTvAppName;

        private int mPosition;

        AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the row layout takes taps, and they arrive at onClick below.
            mLlAppItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until a listener is set.
            if (mOnAdapterClickListener == null) {
                return;
            }
            if (isMoreCell(mPosition)) {
                mOnAdapterClickListener.onTiMoreClicked();
            } else if (mAppList != null && mPosition < mAppList.size()) {
                mOnAdapterClickListener.onItemClicked(this, mAppList.get(mPosition), mPosition);
            }
        }
    }
}
