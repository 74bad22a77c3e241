/*
 * Feeds a list view with one row per appointment slot, reusing the sub-item row layout and its
 * name text view. Each row joins the slot's start and end times, read from the list given to the
 * constructor.
 */
package com.zalnemex.stu.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.RepairTermBean;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.ViewHolder;

import java.util.List;

/**
 * Appointment slots of a day as "start-end" rows in the repair time popup.
 */
public class RepairSubTimeAdapter extends BaseAdapter {
    private Activity mContext;
    private List<RepairTermBean.AppointmentListBean> mAppointmentList;

    public RepairSubTimeAdapter(Activity context, List<RepairTermBean.AppointmentListBean> appointmentList) {
        mContext = context;
        mAppointmentList = appointmentList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return mAppointmentList == null ? 0 : mAppointmentList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAppointmentList == null ? null : mAppointmentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Same layout as RepairSubItemAdapter; new rows are inflated and scaled once, and
            // recycled rows only get new text.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sui_item_repair_sub, parent, false);
            AbViewUtil.scaleContentView((ViewGroup) convertView);
        }
        TextView tvName = ViewHolder.get(convertView, R.id.tv_repair_sub_name);
        RepairTermBean.AppointmentListBean bean = (RepairTermBean.AppointmentListBean) getItem(position);
        // Times are joined with a hyphen: start "09:00" and end "10:30" give "09:00-10:30".
        // String.format prints a null time as "null", and a null slot gives blank text.
        tvName.setText(bean == null ? "" : String.format("%s-%s", bean.getAppoint_start_time(), bean.getAppoint_end_time()));
        return convertView;
    }
}
