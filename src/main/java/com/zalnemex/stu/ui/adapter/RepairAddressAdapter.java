/*
 * Lists addresses in a ListView. Each row shows name and phone, a joined place description, and a
 * selection icon. The row at selectPosition gets the selected icon and every other row gets the
 * plain one. Taps on a row's edit icon or edit area go to OnClickEditListener with that row's
 * position.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.AddressBean;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.ViewHolder;

import java.util.List;

/**
 * 可见地址列表
 */
public class RepairAddressAdapter extends BaseAdapter {
    private Context mContext;

    private List<AddressBean> mList;
    /**
     * -1 means no row is selected, because no position equals it.
     */
    private int selectPosition = -1;
    private OnClickEditListener listener;


    public RepairAddressAdapter(Context  context){
        mContext = context;
    }
    public  void setDataSource(List<AddressBean> list){
        mList = list;
    }
    @Override
    public int getCount() {
        return mList == null?0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list yields a null item, and getView then leaves the texts unchanged.
        return mList == null?null:mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated without a parent and then scaled; a recycled convertView is reused
            // without inflating again.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.repair_address_item, null);
            AbViewUtil.scaleContentView((ViewGroup) convertView);
        }
        ImageView iv_select = ViewHolder.get(convertView, R.id.iv_select);
        TextView tv_name_phone = ViewHolder.get(convertView,R.id.tv_name_phone);
        TextView tv_content = ViewHolder.get(convertView,R.id.tv_content);
        final ImageView iv_edit = ViewHolder.get(convertView,R.id.iv_edit);
        LinearLayout edit_layout = ViewHolder.get(convertView,R.id.edit_layout);
        // Listeners are reset on every call so that a recycled row reports its current position
        // rather than an earlier one.
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onClickEdit(v,position);
                }
            }
        });
        edit_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickEdit(v, position);
                }
            }
        });
        // Both branches set an icon, so a recycled row never keeps the icon from its previous
        // position.
        if(selectPosition == position){
            iv_select.setImageResource(R.mipmap.icon_kejian_sel);
        }else {
            iv_select.setImageResource(R.mipmap.icon_kejian_cer);
        }

        AddressBean bean = (AddressBean) getItem(position);
        if(bean!=null){
            tv_name_phone.setText(String.format("%s  %s",bean.getName(),bean.getPhone()));
            // The campus, the two area names and the description are joined with no separator
            // between them.
            String content = String.format("%s%s%s%s",bean.getCampus_name(),bean.getArea_one_name(),bean.getArea_two_name(), bean.getDesc());
            tv_content.setText(content);
        }

        return convertView;
    }


    /**
     * Changes only the stored index; rows show the new selection after the list is redrawn.
     */
    public void setSelectPosition(int position){
        this.selectPosition = position;
    }

    public void setOnClickEditListener(OnClickEditListener onClickEditListener){
        this.listener = onClickEditListener;
    }

    public interface OnClickEditListener{
        void onClickEdit(View view,int position);
    }

}
