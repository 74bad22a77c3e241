/*
 * Shows a list of express records in a RecyclerView: each row gets the company logo and name, the
 * express code and the out time followed by a fixed suffix. The adapter keeps the list it is given
 * by reference, and a tap on a row reports that row's position to the listener set through
 * setOnItemClickListener.
 */
package com.zalnemex.express.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.zalnemex.express.entity.ExpressDetailedInfo;
import com.zalnemex.express.util.StringUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.utils.AbViewUtil;

import java.util.List;

public class ExpHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<ExpressDetailedInfo> mData;
    private Activity mActivity;
    private OnHistoryItemListemer mListener;

    public ExpHistoryAdapter(Activity activity, List<ExpressDetailedInfo> data) {
        mActivity = activity;
        mData = data;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.listview_yiub_item,
                null);
        // The cast requires the layout's root to be a ViewGroup; any other root type throws
        // ClassCastException here.
        AbViewUtil.scaleContentView((ViewGroup) itemView);
        HistoryVH vh = new HistoryVH(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (position < 0){ return;};
        if (holder instanceof HistoryVH){
            HistoryVH VH = (HistoryVH) holder;
            ExpressDetailedInfo bill = mData.get(position);
            // The two conditions are exact opposites, so every bind sets the logo one way or the
            // other: a remote load when there is an image URL, otherwise the launcher icon.
            if (bill.express_info != null && !StringUtil.isEmpty(bill.express_info.img)){
                Picasso.with(mActivity).load(bill.express_info.img).into(VH.ivCompanyLogo);
            } else if (bill.express_info == null || StringUtil.isEmpty(bill.express_info.img)){
                VH.ivCompanyLogo.setImageResource(R.mipmap.ic_launcher);
            }
            // Without express_info the name is left blank rather than showing "null".
            VH.tvCompanyName.setText(bill.express_info == null ? "" : bill.express_info.name);
            VH.tvExpCode.setText(bill.exp_code);
            // String concatenation turns a null out_time into the text "null".
            VH.tvAddr.setText(bill.out_time + "已取件");

            // mListener is read at click time, so a listener registered after binding still gets
            // the call; the position passed is the one captured when this row was bound.
            VH.reDuein.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null){
                        mListener.onItemClick(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnHistoryItemListemer listener){
        mListener = listener;
    }

    static class HistoryVH extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_company_logo)
        ImageView ivCompanyLogo;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_exp_code)
        TextView tvExpCode;
        @BindView(R.id.tv_addr)
        TextView tvAddr;
        @BindView(R.id.ll_listview_duein_info)
        LinearLayout llListviewDueinInfo;
        @BindView(R.id.re_duein)
        LinearLayout reDuein;

        HistoryVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the rows to redraw.
     */
    public void setData(List<ExpressDetailedInfo> data){
        mData = data;

    }

    public interface OnHistoryItemListemer{
        void onItemClick(int pos);
    }
}
