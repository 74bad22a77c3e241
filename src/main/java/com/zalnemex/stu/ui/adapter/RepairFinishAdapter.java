/*
 * Shows a list of repair orders as card rows, filled from RepairListBean.ListBean items passed to
 * the constructor or later through setData and addData. onCreateViewHolder inflates the row layout
 * and RequireStateHolder binds its views; onBindViewHolder writes the texts, shows or hides
 * sections from the item's fields, and attaches click handlers that forward to the one listener
 * set through setOnRepairListItemClickListener. The list is kept by reference, not copied, and
 * none of the data methods call notifyDataSetChanged, so the caller must notify the RecyclerView
 * after changing data.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.rapair.RepairListBean;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.interfaces.OnRepairSateListItemClickListener;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.util.List;

public class RepairFinishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null is allowed and means an empty list: getItemCount returns 0 and onBindViewHolder returns
     * early.
     */
    private List<RepairListBean.ListBean> messageList;
    /**
     * May be null; every click handler checks it before calling, so clicks are ignored until a
     * listener is set.
     */
    private OnRepairSateListItemClickListener onRepairSateListItemClickListener;

    public RepairFinishAdapter(List<RepairListBean.ListBean> list) {
        messageList = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_repair_finish_list, parent, false);
        // The row is passed to AbViewUtil.scaleContentView before the holder binds its views.
        AbViewUtil.scaleContentView((ViewGroup) view);
        RequireStateHolder requireStateHolderHolder = new RequireStateHolder(view);
        return requireStateHolderHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RequireStateHolder && position >= 0) {
            // Guards a list cleared with clearData while the RecyclerView still asks to bind rows.
            if (messageList == null) {
                return;
            }
            RequireStateHolder requireStateHolder = (RequireStateHolder) holder;
            final RepairListBean.ListBean requirBean = messageList.get(position);

            // Joins both item names with a dash when the second one is present, e.g. "Water" and
            // "Tap" give "Water-Tap"; an empty or null second name gives "Water" alone.
            if (!TextUtils.isEmpty(requirBean.getItem_two_name())) {
                requireStateHolder.tvRepairName.setText(String.format("%s-%s",requirBean.getItem_one_name(),requirBean.getItem_two_name()));
            } else {
                requireStateHolder.tvRepairName.setText(String.format("%s",requirBean.getItem_one_name()));
            }
            requireStateHolder.tvRepairState.setText(requirBean.getStatus_desc());
            requireStateHolder.tvRepairOddNum.setText(requirBean.getOrder_no());
            requireStateHolder.tvRepairCommitTime.setText(requirBean.getCreate_time());

            // The appointment time is always hidden in this list.
            requireStateHolder.tvRepairAppointmentTime.setVisibility(View.GONE);

            // Both branches set visibility because holders are reused: a row whose earlier item
            // had a finish time would otherwise keep showing it.
            if (TextUtils.isEmpty(requirBean.getComplete_time())) {
                requireStateHolder.tvRepairFinishTime.setVisibility(View.GONE);
            } else {
                requireStateHolder.tvRepairFinishTime.setVisibility(View.VISIBLE);
                requireStateHolder.tvRepairFinishTime.setText(requirBean.getComplete_time());
            }

            // Without a repair user the person line and the call button are both hidden; with one,
            // both are shown.
            if (requirBean.getRepair_user() != null) {
                requireStateHolder.llRepairPerson.setVisibility(View.VISIBLE);
                requireStateHolder.tvRepairPerson.setText(requirBean.getRepair_user().getName());
                requireStateHolder.tvReapirCall.setVisibility(View.VISIBLE);
                requireStateHolder.tvReapirCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRepairSateListItemClickListener != null) {
                            // Reads the phone from the bound item when the call text is tapped.
                            onRepairSateListItemClickListener.OnReapirCallPhoneClick(requirBean.getRepair_user().getPhone());
                        }
                    }
                });
            } else {
                requireStateHolder.llRepairPerson.setVisibility(View.GONE);
                requireStateHolder.tvReapirCall.setVisibility(View.GONE);
            }

            //是否显示底部评价栏
            if(requirBean.getStatus()!= 6&&(requirBean.getExtraInfoBean() == null
                        || requirBean.getExtraInfoBean().getIs_accept_comment() != 2
                        || requirBean.getIs_cmnted() != 0)) {
                // The comment bar shows when status is not 6 and there is no extra info,
                // is_accept_comment is not 2, or the order is already commented; e.g. status 3,
                // is_accept_comment 2 and is_cmnted 0 hide it, while is_cmnted 1 shows it. Status
                // 6 always hides it.
                requireStateHolder.rlRepairCmt.setVisibility(View.VISIBLE);
            // Copied into a final local so the click handler below can use it; 0 means not yet
            // commented.
            final int is_cmt = requirBean.getIs_cmnted();
            // Both states use the same background; only the button text changes.
            if (is_cmt == 0) {// 未评价
                requireStateHolder.btRepairCmt.setText("去评价");
                requireStateHolder.btRepairCmt.setBackgroundResource(R.drawable.blue_default_btn);
                LogUtils.e("维修去评价");
            } else {// 已评价
                requireStateHolder.btRepairCmt.setText("已评价");
                requireStateHolder.btRepairCmt.setBackgroundResource(R.drawable.blue_default_btn);
            }
            requireStateHolder.btRepairCmt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRepairSateListItemClickListener != null) {
                        // The third argument is true only for an uncommented order, telling the
                        // listener whether a new comment is wanted.
                        onRepairSateListItemClickListener.OnRepairItemQuickClick(requirBean.getId(),position, is_cmt == 0);
                    }
                }
            });
          }else{
            requireStateHolder.rlRepairCmt.setVisibility(View.GONE);
        }
            // Set on every bind, so the reused card always reports the current item's id and the
            // position it was bound at.
            requireStateHolder.cvRepair.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRepairSateListItemClickListener != null) {
                        onRepairSateListItemClickListener.OnRepairItemClick(requirBean.getId(),position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null counts as empty.
        return messageList == null ? 0 : messageList.size();
    }

    public void setOnRepairListItemClickListener(OnRepairSateListItemClickListener onRepairSateListItemClickListener) {
        this.onRepairSateListItemClickListener = onRepairSateListItemClickListener;
    }

    /**
     * Row holder whose annotated fields are filled by ButterKnife when the holder is built; all of
     * them are non-null after construction.
     */
    class RequireStateHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_repair_icon)
        ImageView ivRepairIcon;
        @BindView(R.id.tv_repair_name)
        TextView tvRepairName;
        @BindView(R.id.tv_repair_state)
        TextView tvRepairState;
        @BindView(R.id.tv_repair_odd_num)
        TextView tvRepairOddNum;
        @BindView(R.id.tv_repair_commit_time)
        TextView tvRepairCommitTime;
        @BindView(R.id.tv_repair_appointment_time)
        TextView tvRepairAppointmentTime;
        @BindView(R.id.tv_repair_finish_time)
        TextView tvRepairFinishTime;
        @BindView(R.id.tv_repair_person)
        TextView tvRepairPerson;
        @BindView(R.id.bt_repair_cmt)
        Button btRepairCmt;
        @BindView(R.id.cv_repair)
        CardView cvRepair;
        @BindView(R.id.ll_repair_person)
        LinearLayout llRepairPerson;
        @BindView(R.id.rl_repair_cmt)
        RelativeLayout rlRepairCmt;
        @BindView(R.id.tv_repair_stop_reason)
        TextView tvRepairStopReason;
        @BindView(R.id.ll_repair_stop_reason)
        LinearLayout llRepairStopReason;
        @BindView(R.id.tv_repair_call)
        TextView tvReapirCall;

        public RequireStateHolder(View itemView) {
            super(itemView);
            // Creates the generated binding for this holder, so every @BindView field must exist
            // in the row layout.
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Drops the reference instead of emptying the list, so the caller's list keeps its items;
     * afterwards the count is 0 and the next addData adopts the list it is given.
     */
    public void clearData() {
        if (messageList != null) {
            messageList = null;
        }
    }

    /**
     * The first call keeps the given list itself; later calls append to it, which also changes the
     * list object the caller first passed in.
     */
    public void addData(List<RepairListBean.ListBean> dataList) {
        if (messageList == null)
            messageList = dataList;
        else {
            messageList.addAll(dataList);
        }
    }

    /**
     * Replaces the reference; the caller must notify the RecyclerView afterwards.
     */
    public void setData(List<RepairListBean.ListBean> list) {
        messageList = list;
    }
}
