/*
 * Shows a list of repair orders in a RecyclerView, one card per order, and turns taps on a card or
 * its buttons into calls on a listener supplied from outside. onCreateViewHolder inflates and
 * scales the item layout and binds its views into a RequireStateHolder. onBindViewHolder then
 * fills that holder from the order at the given position, choosing which buttons and contact row
 * are visible from the order's numeric status. The backing list is held by reference and is
 * replaced, emptied or extended through setDate, clearData and addData, none of which notify the
 * RecyclerView themselves.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class RepairUnFinishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * May be null; getItemCount then reports 0 and onBindViewHolder returns without touching the
     * holder.
     */
    private List<RepairListBean.ListBean> requireMessageList;  //内容列表
    /**
     * Null until setOnRepairListItemClickListener is called; every click handler checks it, so
     * taps before then only log.
     */
    private OnRepairSateListItemClickListener onRepairSateListItemClickListener;

    public RepairUnFinishAdapter(List<RepairListBean.ListBean> requireMessageList) {
        this.requireMessageList = requireMessageList;

        // Uses the application instance as context, so callers do not pass an Activity in.
        mContext = MyApplication.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_repair_unfinish_list, parent, false);
        AbViewUtil.scaleContentView((ViewGroup) view);
        RequireStateHolder requireStateHolderHolder = new RequireStateHolder(view);

        return requireStateHolderHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RequireStateHolder) {
            // Only a negative position and a null list are guarded; the index must still be below
            // the list size that getItemCount last reported.
            if (position < 0 || requireMessageList == null) return;

            final RequireStateHolder requireStateHolder = (RequireStateHolder) holder;
            final RepairListBean.ListBean requirBean = requireMessageList.get(position);

            // A second-level name gives "one-two", e.g. "Water" and "Tap" give "Water-Tap"; an
            // empty or null second name shows the first name alone.
            if (!TextUtils.isEmpty(requirBean.getItem_two_name())) {
                requireStateHolder.tvRepairName.setText(String.format("%s-%s", requirBean.getItem_one_name(), requirBean.getItem_two_name()));
            } else {
                requireStateHolder.tvRepairName.setText(requirBean.getItem_one_name());
            }
            requireStateHolder.tvRepairOddNum.setText(requirBean.getOrder_no());
            requireStateHolder.tvRepairCommitTime.setText(requirBean.getCreate_time());
            // The appointment time is hidden for every item in this list.
            requireStateHolder.tvRepairAppointmentTime.setVisibility(View.GONE);
            requireStateHolder.tvRepairState.setText(requirBean.getStatus_desc());

            // Status picks the controls: 0 or below shows the button row without the back button,
            // 1 shows the row with the back button, and 2 or above hides the row and may show the
            // repair person.
            int state = requirBean.getStatus();
            requireStateHolder.rlBt.setVisibility(state > 1 ? View.GONE : View.VISIBLE);
            requireStateHolder.btRepairBack.setVisibility(state == 1 ? View.VISIBLE : View.GONE);

            // Reset to hidden on each bind because holders are reused, so a row shown for an
            // earlier item would otherwise stay visible.
            requireStateHolder.llRepairPersonPhone.setVisibility(View.GONE);
            if (state > 1) {
                if (requirBean.getRepair_user() != null) {
                    requireStateHolder.llRepairPersonPhone.setVisibility(View.VISIBLE);
                    requireStateHolder.tvRepairPerson.setText(requirBean.getRepair_user().getName());
                    // The phone number is read from the order when tapped and handed to the
                    // listener.
                    requireStateHolder.tvRepairPersonPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onRepairSateListItemClickListener != null) {
                                onRepairSateListItemClickListener.OnReapirCallPhoneClick(requirBean.getRepair_user().getPhone());
                            }
                        }
                    });
                }
            }

            // Sets the same row and back-button visibility as above, so a change to the status
            // rules has to be made in both places.
            if (state > 1) {
                requireStateHolder.rlBt.setVisibility(View.GONE);
            } else {
                requireStateHolder.rlBt.setVisibility(View.VISIBLE);
                requireStateHolder.btRepairBack.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
            }

            // Listeners are attached on every bind, replacing those from the holder's previous
            // item; each captures this order's id and the position at bind time.
            requireStateHolder.btRepairBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e("点击了撤销");
                    if (onRepairSateListItemClickListener != null) {
                        onRepairSateListItemClickListener.OnRepairItemBackButtonClick(requirBean.getId(), position);
                    }
                }
            });
            requireStateHolder.btRepairQuick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e("点击了cardView");
                    if (onRepairSateListItemClickListener != null) {
                        // The quick button reports with the third argument false.
                        onRepairSateListItemClickListener.OnRepairItemQuickClick(requirBean.getId(), position, false);
                    }
                }
            });
            requireStateHolder.cvRepair.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e("点击了催单");
                    if (onRepairSateListItemClickListener != null) {
                        onRepairSateListItemClickListener.OnRepairItemClick(requirBean.getId(), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, matching the null guard in onBindViewHolder.
        return requireMessageList == null ? 0 : requireMessageList.size();
    }

    public void setOnRepairListItemClickListener(OnRepairSateListItemClickListener onRepairSateListItemClickListener) {
        this.onRepairSateListItemClickListener = onRepairSateListItemClickListener;
    }

    public void setDate(List<RepairListBean.ListBean> repairSateBean) {
        // Stores the given list itself, so later clearData or addData change the caller's list
        // too.
        this.requireMessageList = repairSateBean;
    }

    public void clearData() {
        // Empties the list in place, so anyone else holding the same list sees it empty; a null
        // list stays null.
        if (this.requireMessageList != null) this.requireMessageList.clear();
    }

    public void addData(List<RepairListBean.ListBean> list) {
        // With no list yet, the given list becomes the backing list; otherwise its items are
        // appended, e.g. 10 rows plus 5 gives 15.
        if (requireMessageList == null) {
            requireMessageList = list;
        } else {
            requireMessageList.addAll(list);
        }
    }

    /**
     * Its annotated fields are filled when the constructor calls ButterKnife.bind, so each id must
     * exist in the item layout and the fields are null before that call.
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

        @BindView(R.id.tv_repair_person)
        TextView tvRepairPerson;

        @BindView(R.id.tv_repair_person_phone)
        TextView tvRepairPersonPhone;

        @BindView(R.id.ll_repair_person_phone)
        LinearLayout llRepairPersonPhone;

        @BindView(R.id.bt_repair_back)
        Button btRepairBack;

        @BindView(R.id.bt_repair_quick)
        Button btRepairQuick;

        @BindView(R.id.rl_bt)
        LinearLayout rlBt;

        @BindView(R.id.cv_repair)
        CardView cvRepair;

        public RequireStateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
