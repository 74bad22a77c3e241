/*
 * Shows repair comments in a RecyclerView. Each card shows the area names with a masked phone
 * number, the two item names, the day it was created, the comment text, and, if there are replies,
 * a nested grid of them. There is one view type, and each bind reads all fields from the ListBean
 * at that position.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.RepairCmtListBean;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.views.MyGridView;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.DateTimeUtils;

import java.util.List;

public class RepairCmtListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Shared with the caller, not copied; setData swaps it without notifying the RecyclerView.
     */
    private List<RepairCmtListBean.ListBean> messageList;

    public RepairCmtListAdapter(List<RepairCmtListBean.ListBean> messageList) {
        this.messageList = messageList;
        mContext = MyApplication.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through the application context, with the parent passed only for layout
        // parameters.
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_message_list_comment, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);

        RecyclerView.ViewHolder holder = new RepairCmtHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RepairCmtHolder && position >= 0 && messageList != null) {
            RepairCmtHolder repairHolder = (RepairCmtHolder) holder;
            RepairCmtListBean.ListBean listBean = messageList.get(position);
            // Masks characters 3 to 6, so "13800001111" becomes "138****1111". The phone needs at
            // least three characters, or replace throws.
            StringBuffer phone = new StringBuffer(listBean.getUser_info().getPhone());
            phone.replace(3, 7, "****");
            String text = listBean.getOrder_info().getArea_one_name() + " " + listBean.getOrder_info().getArea_two_name() + " " + phone.toString();
            if (!TextUtils.isEmpty(text)) {
                repairHolder.tvCmtPerson.setText(text);
            }
            repairHolder.tvCmtDesc.setText(listBean.getOrder_info().getItem_one_name() + " " + listBean.getOrder_info().getItem_two_name());
            repairHolder.tvCmtCreateTime.setText(DateTimeUtils.getCreateTimeDay(listBean.getCreate_time()));
            repairHolder.tvCmtInfo.setText(listBean.getContent());
            if (listBean.getReply_list()!=null&&listBean.getReply_list().size()>0){
                repairHolder.lvServiceCmt.setVisibility(View.VISIBLE);
                // The transparent selector keeps taps on reply rows from showing a highlight.
                repairHolder.lvServiceCmt.setSelector(new ColorDrawable(Color.TRANSPARENT));
                // A new ServiceListCmtAdapter is created on every bind for that comment's replies.
                repairHolder.lvServiceCmt.setAdapter(new ServiceListCmtAdapter(mContext,listBean.getReply_list()));
            }else {
                // Recycled holders need the grid hidden again when the new comment has no replies.
                repairHolder.lvServiceCmt.setVisibility(View.GONE);
            }
         }
    }

    @Override
    public int getItemCount() {
        return messageList == null ? 0 : messageList.size();
    }

    public void setData(List<RepairCmtListBean.ListBean> list) {
        messageList = list;
    }

    class RepairCmtHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cmt_person)
        TextView tvCmtPerson;
        @BindView(R.id.tv_cmt_create_time)
        TextView tvCmtCreateTime;
        @BindView(R.id.tv_cmt_info)
        TextView tvCmtInfo;
        @BindView(R.id.lv_service_cmt)
        MyGridView lvServiceCmt;
        @BindView(R.id.cv_cmt)
        CardView cvCmt;
        @BindView(R.id.tv_cmt_desc)
        TextView tvCmtDesc;

        public RepairCmtHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
