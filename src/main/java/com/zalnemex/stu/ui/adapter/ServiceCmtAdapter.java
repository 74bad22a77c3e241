/*
 * Adapts a list of comment replies for an AdapterView, showing each reply's author name, formatted
 * creation time and content. getView inflates and scales a row only when no recycled view is
 * passed in. It keeps the bound ViewHolder in the row's tag, so a reused row skips the view
 * lookups. The list reference is held as given, and a null list counts as zero rows.
 */
package com.zalnemex.stu.ui.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HomeInfoBean;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.DateTimeUtils;

import java.util.List;

public class ServiceCmtAdapter extends BaseAdapter {

    /**
     * May be null. getCount then returns 0, so getView is not asked for rows.
     */
    private List<HomeInfoBean.CmntInfoBean.ListBean.ReplyListBean> reply_list;
    private FragmentActivity mContext;

    public ServiceCmtAdapter(FragmentActivity context, List<HomeInfoBean.CmntInfoBean.ListBean.ReplyListBean> reply_list) {
        mContext = context;
        this.reply_list = reply_list;
    }

    @Override
    public int getCount() {
        return reply_list == null ? 0 : reply_list.size();
    }

    @Override
    public Object getItem(int position) {
        return reply_list.get(position);
    }

    /**
     * Row ids are just the positions, so ids are not stable across list changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated, scaled and bound only when the AdapterView has no view to
        // recycle.
        if (convertView == null) {
            // With a null parent, the layout params of the row's root are not applied.
            convertView = View.inflate(mContext, R.layout.item_sound_reply, null);
            //适配屏幕
            if (convertView instanceof ViewGroup) {
                AbViewUtil.scaleContentView((ViewGroup) convertView);
            } else if (convertView instanceof View) {
                AbViewUtil.scaleView(convertView);
            }
            //将样式文件缓存在holder内
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder stored in its tag when it was first created.
            holder = (ViewHolder) convertView.getTag();
        }
        // Each reply's user_info must be non-null, or this line throws NullPointerException.
        holder.tvSoundAnswerPerson.setText(reply_list.get(position).getUser_info().getName());
        holder.tvSoundAnswerTime.setText(DateTimeUtils.getCreateTimeDay(reply_list.get(position).getCreate_time()));
        holder.tvSoundAnswerInfo.setText(reply_list.get(position).getContent());

        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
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
