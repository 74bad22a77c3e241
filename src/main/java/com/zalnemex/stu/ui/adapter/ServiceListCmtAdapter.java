/*
 * Adapts the reply list of a repair comment for an AdapterView, showing each reply's author name,
 * formatted creation time and content. Rows use the same reply layout as ServiceCmtAdapter. A row
 * is inflated, scaled and bound to a ViewHolder only when no recycled view is supplied. The holder
 * is kept in the row's tag so a reused row binds new data directly. A null list counts as zero
 * rows.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.RepairCmtListBean;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.DateTimeUtils;

import java.util.List;

/**
 * Description :repair list的评论适配器
 */
public class ServiceListCmtAdapter extends BaseAdapter {
    /**
     * The reference is final, but the list itself is held as passed in, so changes the caller
     * makes show up on the next refresh.
     */
    private final List<RepairCmtListBean.ListBean.ReplyListBean> reply_list;
    private Context mContext;

    public ServiceListCmtAdapter(Context context, List<RepairCmtListBean.ListBean.ReplyListBean> reply_list) {
        mContext = context;
        this.reply_list = reply_list;
    }

    /**
     * A null list reports 0 rows, so the AdapterView never asks getView for a row.
     */
    @Override
    public int getCount() {
        return reply_list == null ? 0 : reply_list.size();
    }

    @Override
    public Object getItem(int i) {
        return reply_list.get(i);
    }

    /**
     * Ids are positions, so they do not stay with an item when the list changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // Only a fresh row needs inflating and scaling. A recycled row already has both done and
        // carries its holder.
        if (view == null) {
            //打开样式文件
            view = View.inflate(mContext, R.layout.item_sound_reply, null);
            //适配屏幕
            if (view instanceof ViewGroup) {
                AbViewUtil.scaleContentView((ViewGroup) view);
            } else if (view instanceof View) {
                AbViewUtil.scaleView(view);
            }
            //将样式文件缓存在holder内
            holder = new ServiceListCmtAdapter.ViewHolder(view);
            holder.tvSoundAnswerPerson.findViewById(R.id.tv_sound_answer_person);
            holder.tvSoundAnswerTime.findViewById(R.id.tv_sound_answer_time);
            holder.tvSoundAnswerInfo.findViewById(R.id.tv_sound_answer_info);
            // The tag lets a later reuse of this row skip the ButterKnife lookups.
            view.setTag(holder);
        } else {

            holder = (ViewHolder) view.getTag();
        }
        // Each reply must have a non-null user_info, or this throws NullPointerException.
        holder.tvSoundAnswerPerson.setText(reply_list.get(position).getUser_info().getName());
        holder.tvSoundAnswerTime.setText(DateTimeUtils.getCreateTimeDay(reply_list.get(position).getCreate_time()));
        holder.tvSoundAnswerInfo.setText(reply_list.get(position).getContent());

        return view;
    }

    /**
     * Static, so the holder keeps no reference to its adapter.
     */
    static class ViewHolder {
        @BindView(R.id.tv_sound_answer_person)
        TextView tvSoundAnswerPerson;
        @BindView(R.id.tv_sound_answer_time)
        TextView tvSoundAnswerTime;
        @BindView(R.id.rl_answer)
        RelativeLayout rlAnswer;
        @BindView(R.id.tv_sound_answer_info)
        TextView tvSoundAnswerInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
