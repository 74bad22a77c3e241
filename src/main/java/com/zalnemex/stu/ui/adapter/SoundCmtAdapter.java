/*
 * Supplies rows for the nested comment list under one sound post, each row showing the commenter,
 * creation day and text. The adapter starts empty: getCount reports zero while the list is null,
 * so setData must be called with the post's uid, privacy level and comment list before any row
 * appears. getView inflates and scales a row only once, caches its ViewHolder in the view's tag,
 * and refills it from the comment at each position.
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
import com.zalnemex.stu.bean.CampusSoundBean;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.DateTimeUtils;
import com.zalnemex.stu.utils.LogUtils;

import java.util.List;

public class SoundCmtAdapter extends BaseAdapter {
    private Context mContext;
    private List<CampusSoundBean.ListBean.CmntListBean> cmnt_list;
    private int uid;
    private int privacy;

    public SoundCmtAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Until setData runs, or if it is given a null list, the list stays null and no row is
        // requested.
        return cmnt_list == null ? 0 : cmnt_list.size();
    }

    @Override
    public Object getItem(int position) {
        return cmnt_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only new rows are inflated, scaled and bound. Recycled rows reuse the holder stored in
        // their tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_sound_reply, null);
            //找寻相关适配屏幕控件
            if (convertView instanceof ViewGroup) {
                AbViewUtil.scaleContentView((ViewGroup) convertView);
            } else if (convertView instanceof View) {
                AbViewUtil.scaleView(convertView);
            }
            holder = new ViewHolder(convertView);
            holder.tvSoundAnswerPerson.findViewById(R.id.tv_sound_answer_person);
            holder.tvSoundAnswerTime.findViewById(R.id.tv_sound_answer_time);
            holder.tvSoundAnswerInfo.findViewById(R.id.tv_sound_answer_info);
            //存储view
            convertView.setTag(holder);
        } else {
            //取出对应的缓存好的view
            holder = (ViewHolder) convertView.getTag();
        }
        LogUtils.e("privacy＝" + privacy + "****************");
        // The privacy string replaces the name only for comments by the uid set in setData, and
        // only when the level is 2. Any other comment shows its user's name; for example, with uid
        // 5 and level 1 every name is shown.
        if (cmnt_list.get(position).getUid() == uid && privacy == 2) {
            holder.tvSoundAnswerPerson.setText(R.string.privacy);
        } else {
            holder.tvSoundAnswerPerson.setText(cmnt_list.get(position).getUser_info().getName());
        }
        holder.tvSoundAnswerTime.setText(DateTimeUtils.getCreateTimeDay(cmnt_list.get(position).getCreate_time()));
        holder.tvSoundAnswerInfo.setText(cmnt_list.get(position).getContent());
        return convertView;
    }

    /**
     * Stores the list by reference without copying. All three values are read again on each
     * getView call.
     */
    public void setData(int uid, int privacy_lv, List<CampusSoundBean.ListBean.CmntListBean> cmnt_list) {
        this.uid = uid;
        this.privacy = privacy_lv;
        this.cmnt_list = cmnt_list;
    }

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
