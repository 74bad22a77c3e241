/*
 * Shows a fixed list of two rating rows in a RecyclerView, each with a text label and a RatingBar.
 * Each row's layout is inflated and scaled in onCreateViewHolder, its views are bound by
 * ButterKnife in the holder's constructor, and onBindViewHolder sets the label by position. The
 * rating callback is stored when the adapter is built.
 */
package com.zalnemex.stu.module.order.orderlist.addrate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.base.MyRatingBarChangeListener;
import com.zalnemex.stu.customwidgets.RatingBar;
import com.zalnemex.stu.utils.AbViewUtil;

public class RateAdapter extends RecyclerView.Adapter<RateAdapter.ItemViewHolder> {

    private Context mContext;
    private MyRatingBarChangeListener.Callback mCallback;


    public RateAdapter(Context context, MyRatingBarChangeListener.Callback callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rating_show, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new RateAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RateAdapter.ItemViewHolder holder, int position) {
        // Only positions 0 and 1 get a label, and since getItemCount returns 2, no other position
        // is ever bound.
        switch (position) {
            case 0:
                holder.mTvCmtLable.setText("配送服务");
                break;
            case 1:
                holder.mTvCmtLable.setText("商品质量");
                break;
        }

    }


    @Override
    public int getItemCount() {
        return 2;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_cmt_lable)
        TextView mTvCmtLable;
        @InjectView(R.id.rating_rb)
        RatingBar mRatingRb;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The fields are filled here, so they are set before onBindViewHolder reads
            // mTvCmtLable.
            ButterKnife.inject(this, itemView);
        }
    }
}
