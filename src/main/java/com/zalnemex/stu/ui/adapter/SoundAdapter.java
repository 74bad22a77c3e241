/*
 * Feeds a RecyclerView with campus sound posts. Each row shows the author, creation day, text with
 * coloured topics, an image grid and a nested comment list. onCreateViewHolder inflates and scales
 * one layout per holder. onBindViewHolder fills every part from the ListBean at that position and
 * hides the grid or comment list when its data is missing. The post list is held by reference and
 * can be swapped with setDate. The application context from MyApplication is used for inflation,
 * image loading and starting the picture viewer.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.CampusSoundBean;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.activities.ShowPicActivity;
import com.zalnemex.stu.ui.views.MyListView;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.DateTimeUtils;
import com.zalnemex.stu.utils.RichTextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SoundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CampusSoundBean.ListBean> mSoundList;
    private final Context mContext = MyApplication.getInstance();

    public SoundAdapter(List<CampusSoundBean.ListBean> soundList) {
        mSoundList = soundList;
    }

    /**
     * A null argument is ignored and the current list is kept. A non-null list replaces the
     * reference without copying. This method triggers no refresh itself, so the new data shows
     * once rows are bound again.
     */
    public void setDate(List<CampusSoundBean.ListBean> soundMoreList) {
        if (soundMoreList != null) {
            this.mSoundList = soundMoreList;
        }
    }

    @Override
    public SoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_new_sound_detail, parent, false);
        // The row's root is cast to ViewGroup and scaled here, once per created holder. Reused
        // rows are therefore not scaled again on bind.
        AbViewUtil.scaleContentView((ViewGroup) view);
        SoundViewHolder soundViewHolder = new SoundViewHolder(view);
        return soundViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SoundViewHolder) {
            // With a null list nothing is bound, so a reused row keeps whatever it showed last.
            if (mSoundList != null && position >= 0) {
                SoundViewHolder soundHolder = (SoundViewHolder) holder;
                final CampusSoundBean.ListBean listBean = mSoundList.get(position);

                soundHolder.tvSoundCreatetime.setText(DateTimeUtils.getCreateTimeDay(listBean.getCreate_time()));
                // Privacy level 2 replaces both the avatar and the name with the fixed privacy
                // image and string. Otherwise a non-empty avatar URL is loaded as a circle, an
                // empty one falls back to the default avatar, and the user's name is shown.
                if (listBean.getPrivacy_lv() == 2) {
                    soundHolder.ivSoundAuthorIcon.setImageResource(R.mipmap.head_privacy);
                    soundHolder.tvSoundAuthorName.setText(R.string.privacy);
                } else {
                    if (!TextUtils.isEmpty(listBean.getUser_info().getAvatar())) {
                        PicassoHelper.loadIconToCricle(mContext, listBean.getUser_info().getAvatar(), soundHolder.ivSoundAuthorIcon);
                    } else {
                        soundHolder.ivSoundAuthorIcon.setImageResource(R.mipmap.icon_touxiang_my);
                    }
                    soundHolder.tvSoundAuthorName.setText(listBean.getUser_info().getName());
                }
                // Topics are coloured when a topic list exists. With a null topic list the content
                // is shown as plain text, and the view is hidden only when there is no content.
                if (listBean.getTopic_list() != null) {
                    soundHolder.tvSoundContext.setVisibility(View.VISIBLE);
                    ArrayList<String> topicList = new ArrayList<>();
                    // Topic names are copied in list order into a plain string list, which
                    // changeTopicColor uses with the content text. An empty topic list still takes
                    // this branch, so the view stays visible.
                    for (int i = 0; i < listBean.getTopic_list().size(); i++) {
                        topicList.add(listBean.getTopic_list().get(i).getName());
                    }
                    soundHolder.tvSoundContext.setText(RichTextUtils.changeTopicColor(topicList, listBean.getContent()));
                } else if (!TextUtils.isEmpty(listBean.getContent())) {
                    soundHolder.tvSoundContext.setVisibility(View.VISIBLE);
                    soundHolder.tvSoundContext.setText(listBean.getContent());
                } else {
                    soundHolder.tvSoundContext.setVisibility(View.GONE);
                }
                final List<String> img_list = listBean.getImg_list();
                if (img_list == null) {
                    soundHolder.gvImg.setVisibility(View.GONE);
                } else {
                    soundHolder.gvImg.setVisibility(View.VISIBLE);
                    // A transparent selector removes the grid's press highlight. The 10 dp
                    // vertical spacing is converted to pixels with dip2px.
                    soundHolder.gvImg.setSelector(new ColorDrawable(0));
                    soundHolder.gvImg.setVerticalSpacing((int) AbViewUtil.dip2px(mContext, 10));
                    // A new image adapter and click listener are set on every bind, so a reused
                    // row never keeps the previous post's images or click target.
                    soundHolder.gvImg.setAdapter(new SSPPhotoShowAdapter(mContext, img_list));
                    soundHolder.gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(mContext, ShowPicActivity.class);
                            intent.putExtra("extra_pic_list", (Serializable) img_list);
                            intent.putExtra("extra_position", position);
                            // Starting an activity from the application context rather than an
                            // activity requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);
                        }
                    });
                }
                // A null or empty comment list hides the nested list entirely.
                if (listBean.getCmnt_list() != null && listBean.getCmnt_list().size() > 0) {
                    soundHolder.lvSoundReply.setVisibility(View.VISIBLE);
                    soundHolder.lvSoundReply.setSelector(new ColorDrawable(0));
                    // each row gets its own adapter so rows don't share comment data
                    SoundCmtAdapter soundCmtAdapter = new SoundCmtAdapter(mContext);
                    // The post's own uid and privacy level are passed to the comment adapter,
                    // which uses them to hide the name on that author's comments.
                    soundCmtAdapter.setData(listBean.getUid(), listBean.getPrivacy_lv(), listBean.getCmnt_list());
                    soundHolder.lvSoundReply.setAdapter(soundCmtAdapter);
                } else {
                    soundHolder.lvSoundReply.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        return mSoundList == null ? 0 : mSoundList.size();
    }

    static class SoundViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sound_author_icon)
        ImageView ivSoundAuthorIcon;
        @BindView(R.id.tv_sound_author_name)
        TextView tvSoundAuthorName;
        @BindView(R.id.tv_sound_createtime)
        TextView tvSoundCreatetime;
        @BindView(R.id.tv_sound_context)
        TextView tvSoundContext;
        @BindView(R.id.gv_img)
        GridView gvImg;
        @BindView(R.id.tv_sound_progress_time)
        TextView tvSoundProgressTime;
        @BindView(R.id.tv_sound_progress_info)
        TextView tvSoundProgressInfo;
        @BindView(R.id.lv_sound_reply)
        MyListView lvSoundReply;
        @BindView(R.id.cv_sound)
        CardView cvSound;

        public SoundViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
