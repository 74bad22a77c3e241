/*
 * Supplies rows for a list widget from a list of snapshot comments, each row showing author,
 * creation day and content. getView inflates and scales the row layout only for new rows, keeps
 * the row's ViewHolder in the view's tag, and refills it on every call. setData supplies the uid
 * and privacy level that decide whether the author name is replaced by the privacy string; until
 * it is called, both are 0.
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
import com.zalnemex.stu.bean.HomeInfoBean;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.DateTimeUtils;

import java.util.List;

public class SnapReplyAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeInfoBean.SnapInfoBean.ListBean.CmntListBean> cmnt_list;
    private int uid;
    private int privacy_lv;

    public SnapReplyAdapter(Context mContext, List<HomeInfoBean.SnapInfoBean.ListBean.CmntListBean> cmnt_list) {
        this.mContext = mContext;
        this.cmnt_list = cmnt_list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows instead of failing.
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
        // A recycled row already carries its holder in the tag, so inflation, scaling and view
        // lookup happen only for new rows.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_sound_reply, null);
            //找寻相关适配屏幕控件
            if (convertView instanceof ViewGroup) {
                AbViewUtil.scaleContentView((ViewGroup) convertView);
            } else if (convertView instanceof View) {
                AbViewUtil.scaleView(convertView);
            }
            holder = new ViewHolder(convertView);
            //存储view
            convertView.setTag(holder);
        } else {
            //取出对应的缓存好的view
            holder = (ViewHolder) convertView.getTag();
        }

        // The privacy string is shown only for comments whose uid matches the one given to
        // setData, and only when the level is 2. For example, uid 7 with level 2 hides the name on
        // uid 7's comments but shows it on all others.
        if (cmnt_list.get(position).getUid() == uid && privacy_lv == 2) {
            holder.tvSoundAnswerPerson.setText(R.string.privacy);
        } else {
            holder.tvSoundAnswerPerson.setText(cmnt_list.get(position).getUser_info().getName());
        }
        holder.tvSoundAnswerTime.setText(DateTimeUtils.getCreateTimeDay(cmnt_list.get(position).getCreate_time()));
        holder.tvSoundAnswerInfo.setText(cmnt_list.get(position).getContent());
        return convertView;
    }

    public void setData(int uid, int privacy_lv) {
        this.uid = uid;
        this.privacy_lv = privacy_lv;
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
