/*
 * Lists express companies with their name and phone number, backed by a list the caller supplies.
 * getView reuses recycled rows through a ViewHolder kept in the row's tag, then fills both text
 * fields from the entry at that position.
 */
package com.zalnemex.express.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnemex.express.entity.Bill;
import com.zalnemex.stu.R;

import java.util.List;

public class ExpressCompanyAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<Bill.ExpressInfo> expressInfos;

    public ExpressCompanyAdapter(Context mContext, List<Bill.ExpressInfo> expressInfos) {
        this.mContext = mContext;
        this.expressInfos = expressInfos;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
       // A null list reports zero rows, so getView is not asked for any position.
       return expressInfos == null ? 0 : expressInfos.size();
    }

    @Override
    public Object getItem(int position) {
        // This returns the position boxed as an Integer, not the company entry. Read expressInfos
        // directly to get the entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views are looked up once. Recycled rows take their holder
        // back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.express_company_list_item,null);
            holder.tvExpressCompanyName = (TextView) convertView.findViewById(R.id.tv_express_company_name);
            holder.tvExpressCompanyPhoneNum = (TextView) convertView.findViewById(R.id.tv_express_company_phone_num);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A position must be a valid index into expressInfos, since the entry is read without a
        // bounds check.
        Bill.ExpressInfo expressInfo = expressInfos.get(position);
        holder.tvExpressCompanyName.setText(expressInfo.name);
        holder.tvExpressCompanyPhoneNum.setText(expressInfo.telephone);

        return convertView;
    }
    class ViewHolder{
        TextView tvExpressCompanyName;
        TextView tvExpressCompanyPhoneNum;
        ImageView ivCourierHead;
    }
}
