/*
 * Feeds a list view with one text row per sub-item, reading the list given to the constructor on
 * each call. Rows are inflated once and then reused through convertView, with ViewHolder.get
 * finding the name view in each row.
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
 * The sub-items of one repair project, one name per row, in the project picker popup.
 */
public class RepairSubItemAdapter extends BaseAdapter {
    private Activity mContext;
    private List<RepairTermBean.ItemListBean.SubListBean> mSubList;

    public RepairSubItemAdapter(Activity context, List<RepairTermBean.ItemListBean.SubListBean> subList) {
        mContext = context;
        mSubList = subList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return mSubList == null ? 0 : mSubList.size();
    }

    @Override
    public Object getItem(int position) {
        return mSubList == null ? null : mSubList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated and scaled; a recycled row keeps its views and only gets new
        // text.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sui_item_repair_sub, parent, false);
            AbViewUtil.scaleContentView((ViewGroup) convertView);
        }
        TextView tvName = ViewHolder.get(convertView, R.id.tv_repair_sub_name);
        RepairTermBean.ItemListBean.SubListBean bean = (RepairTermBean.ItemListBean.SubListBean) getItem(position);
        // A null entry shows blank text instead of the name from the row's previous use.
        tvName.setText(bean == null ? "" : bean.getName());
        return convertView;
    }
}
