/*
 * Feeds a RecyclerView with message cards, one per MessageBean.ListBean. Each card shows the
 * author, the time, content with topic tags coloured blue, an optional image grid, a four-step
 * progress row and an action button whose label and visibility depend on the status and comment
 * flags. Taps on the button and on the card go to an OnMessageListItemClickListener, which may be
 * set at any time because the click handlers read the field only when a tap happens. A tap on an
 * image opens ShowPicActivity instead. setData swaps the list, but the caller must tell the
 * RecyclerView to refresh.
 */
package com.zalnemex.stu.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.MessageBean;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.activities.ShowPicActivity;
import com.zalnemex.stu.ui.interfaces.OnMessageListItemClickListener;
import com.zalnemex.stu.ui.views.MyGridView;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.DateTimeUtils;
import com.zalnemex.stu.utils.LogUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SSPAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null. getItemCount then reports 0, and onBindViewHolder skips binding.
     */
    private List<MessageBean.ListBean> mMessageList;
    /**
     * The application context, not an Activity. That is why activity starts from this adapter need
     * a new-task flag.
     */
    private Context mContext;
    /**
     * Null until a listener is set; taps made while it is null do nothing.
     */
    private OnMessageListItemClickListener onMessageListItemClickListener;

    public SSPAdapter(List<MessageBean.ListBean> mMessageList) {
        this.mMessageList = mMessageList;
        mContext = MyApplication.getInstance();
    }

    /**
     * Only one view type exists, so viewType is ignored. The row is inflated with parent so its
     * layout params resolve, but it is not attached, as RecyclerView requires.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = MyApplication.getInstance();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_message_list, parent, false);
        // Rescales the freshly inflated row through AbViewUtil once, before the holder binds its
        // views.
        AbViewUtil.scaleContentView((ViewGroup) view);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // If this guard fails the holder keeps whatever an earlier bind left in it. Past it,
        // user_info and extra_info must be non-null, or the calls below throw
        // NullPointerException.
        if (holder != null && holder instanceof MessageHolder && position >= 0 && mMessageList != null) {
            MessageHolder messageHolder = (MessageHolder) holder;
            final MessageBean.ListBean messageInfo = mMessageList.get(position);

            PicassoHelper.loadIconToCricle(mContext, messageInfo.getUser_info().getAvatar(), messageHolder.ivSoundAuthorIcon);
            messageHolder.tvSoundAuthorName.setText(messageInfo.getUser_info().getName());
            messageHolder.tvSoundShowtime.setText(DateTimeUtils.getCreateTimeDay(messageInfo.getCreate_time()));
            // A recycled holder may still show the previous message's text view hidden. The
            // non-empty path makes it visible again in showMessage's finally block.
            if (TextUtils.isEmpty(messageInfo.getContent())) {
                messageHolder.tvSoundContext.setVisibility(View.GONE);
            } else {
                //如果有#，则显示蓝色
                showMessage(messageHolder, messageInfo);
            }
            // The grid is shown only when there is at least one image; a null or empty list hides
            // it.
            if (messageInfo.getImg_list() != null && messageInfo.getImg_list().size() > 0) {
                messageHolder.gvImg.setVisibility(View.VISIBLE);
                // 10 dp is converted to pixels, because setVerticalSpacing takes pixels.
                messageHolder.gvImg.setVerticalSpacing((int) AbViewUtil.dip2px(mContext, 10));
                // Final so the anonymous click listener can capture the list of this row.
                final List<String> imgList = messageInfo.getImg_list();
                messageHolder.gvImg.setAdapter(new SSPPhotoShowAdapter(mContext, imgList));
                messageHolder.gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    // Inside this listener, position is the index of the tapped image in the grid,
                    // not the row position.
                    public void onItemClick(AdapterView<?> parent, View v,
                                            int position, long id) {
                        //启动新的intent，展现出每一个照片
                        Intent intent = new Intent(mContext, ShowPicActivity.class);
                        // The cast requires the list object to be Serializable, or it throws
                        // ClassCastException. ShowPicActivity receives the whole list plus the
                        // start index.
                        intent.putExtra("extra_pic_list", (Serializable) imgList);
                        intent.putExtra("extra_position", position);
                        // Needed because mContext is the application context; starting an activity
                        // from a non-Activity context without this flag fails.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                messageHolder.gvImg.setVisibility(View.GONE);
            }
            showState(messageHolder, messageInfo);
            messageHolder.tvSoundProgressTime.setText(DateTimeUtils.getCreateTimeDay(messageInfo.getUpdate_time()));
            messageHolder.tvSoundProgressInfo.setText(messageInfo.getMilestone_desc());

            // Status picks the button. 0 to 2 show "messageback". 4 or 5, with is_accept_comment
            // equal to 1, show "lookcmt" when isCmnt is false and "gocmt" when it is true. Any
            // other case, such as 3 or 6, hides the comment area.
            final int status = messageInfo.getStatus();
            // Captured as a final value together with status, so a later tap reports the flags as
            // they were at bind time.
            final boolean isCmnt = messageInfo.getExtra_info().isIs_cmnt();
            if (status < 3) {
                messageHolder.rlCmt.setVisibility(View.VISIBLE);
                messageHolder.btMessage.setText(R.string.messageback);
                messageHolder.btMessage.setBackgroundResource(R.drawable.blue_default_btn);
                messageHolder.btMessage.setTextColor(Color.WHITE);
            } else {
                if (messageInfo.getExtra_info().getIs_accept_comment() == 1 && (status == 4 || status == 5)) {
                    messageHolder.rlCmt.setVisibility(View.VISIBLE);
                    if (!isCmnt) {
                        messageHolder.btMessage.setText(R.string.lookcmt);
                        messageHolder.btMessage.setTextColor(mContext.getResources().getColor(R.color.blue_action_bar));
                        messageHolder.btMessage.setBackgroundResource(R.drawable.blue_default_btn);
                        messageHolder.btMessage.setTextColor(Color.WHITE);
                    } else {
                        messageHolder.btMessage.setText(R.string.gocmt);
                        messageHolder.btMessage.setBackgroundResource(R.drawable.blue_default_btn);
                        messageHolder.btMessage.setTextColor(Color.WHITE);
                    }
                } else {
                    messageHolder.rlCmt.setVisibility(View.GONE);
                }
            }

            // The tag holds the row position at bind time. Each rebind overwrites the tag and
            // replaces the listener, so a recycled view reports its current row.
            messageHolder.btMessage.setTag(position);
            messageHolder.btMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMessageListItemClickListener != null) {
                        // The Integer tag is unboxed back to the row position; it would throw if
                        // the tag were ever left unset.
                        int position = (int) v.getTag();
                        // The id comes from the captured messageInfo, not from a fresh list
                        // lookup. A list swapped without a rebind would still report the old item.
                        onMessageListItemClickListener.OnMessageListItemButtonClick(messageInfo.getId(), position, status, isCmnt);
                    }
                }
            });

            // The same tag scheme as the button, for a tap anywhere on the card.
            messageHolder.cvSound.setTag(position);
            messageHolder.cvSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMessageListItemClickListener != null) {
                        int position = (int) v.getTag();
                        onMessageListItemClickListener.OnMessageListItemClick(messageInfo.getId(), position);
                    }
                }
            });
        }
    }

    /**
     * Colours each topic in the content blue. The span starts at the index of "#"+name and ends at
     * that index plus the name length plus 1. For "hi #abc x" with topic "abc": start 3, stored
     * end 7, span end 7, covering "#abc".
     */
    private void showMessage(MessageHolder messageHolder, MessageBean.ListBean messageInfo) {
        // topic_list must be non-null, or size() throws. An empty list leaves the map empty, and
        // the text is then set without spans.
        List<MessageBean.ListBean.TopicListBean> topicList = messageInfo.getTopic_list();
        final String messageText = messageInfo.getContent();
        // Maps each tag's start index to its exclusive end. Two topics with the same name give the
        // same start index, so the second overwrites the first.
        Map<Integer, Integer> topicMap = new HashMap<>();
        for (int j = 0; j < topicList.size(); j++) {
            // This test is on "#"+name, so indexOf below finds the tag.
            if (messageText.contains("#" + topicList.get(j).getName())) {
                Integer integer = messageText.indexOf("#" + topicList.get(j).getName());
                // indexOf finds only the first occurrence, so a tag that appears twice is coloured
                // only once.
                int indexOf = messageText.indexOf("#" + topicList.get(j).getName());
                topicMap.put(integer, (indexOf + topicList.get(j).getName().length() + 1));
            }
        }
        SpannableString spannableString = new SpannableString(messageText);
        // If any span range falls outside the text, setSpan throws IndexOutOfBoundsException. The
        // catch then shows the text with no colouring at all.
        try {
            if (topicMap.size() > 0) {
                // HashMap order is arbitrary, but each span is independent, so the order of
                // setSpan calls does not change the result.
                for (Integer key : topicMap.keySet()) {
                    // 0xFF0000FF is opaque blue in ARGB. EXCLUSIVE_EXCLUSIVE keeps the colour from
                    // spreading to text inserted at either edge.
                    spannableString.setSpan(new ForegroundColorSpan(0xFF0000FF), key, topicMap.get(key), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                messageHolder.tvSoundContext.setText(spannableString);
            } else {
                messageHolder.tvSoundContext.setText(messageText);
            }
        } catch (IndexOutOfBoundsException e) {
            messageHolder.tvSoundContext.setText(messageText);
        } finally {
            // Runs on every path, which undoes a GONE left on a recycled holder by an earlier
            // message with empty content.
            messageHolder.tvSoundContext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the first state circles with circle1 and the rest with circle2. For state 2, indexes 0
     * and 1 get circle1 and indexes 2 and 3 get circle2. A state of 0 or less gives all circle2,
     * and 4 or more gives all circle1.
     */
    private void showState(MessageHolder messageHolder, MessageBean.ListBean messageInfo) {
        int state = messageInfo.getState();
        LogUtils.e("state=" + state);
        for (int i = 0; i < messageHolder.imgStates.length; i++) {
            if (state > i) {
                messageHolder.imgStates[i].setImageResource(R.mipmap.street_detail_circle1);
            } else {
                messageHolder.imgStates[i].setImageResource(R.mipmap.street_detail_circle2);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMessageList != null ? mMessageList.size() : 0;
    }

    /**
     * May be called before or after rows are bound, because the click handlers read the field at
     * tap time.
     */
    public void setOnMessageistItemClickListener(OnMessageListItemClickListener onMessageListItemClickListener) {
        this.onMessageListItemClickListener = onMessageListItemClickListener;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class MessageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sound_author_icon)
        ImageView ivSoundAuthorIcon;
        @BindView(R.id.tv_sound_author_name)
        TextView tvSoundAuthorName;
        @BindView(R.id.tv_sound_showtime)
        TextView tvSoundShowtime;
        @BindView(R.id.tv_sound_context)
        TextView tvSoundContext;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.iv_state_img1)
        ImageView ivStateImg1;
        @BindView(R.id.iv_state_view1)
        View ivStateView1;
        @BindView(R.id.iv_state_img2)
        ImageView ivStateImg2;
        @BindView(R.id.iv_state_view2)
        View ivStateView2;
        @BindView(R.id.iv_state_img3)
        ImageView ivStateImg3;
        @BindView(R.id.iv_state_view3)
        View ivStateView3;
        @BindView(R.id.iv_state_img4)
        ImageView ivStateImg4;
        @BindView(R.id.tv_sound_progress_time)
        TextView tvSoundProgressTime;
        @BindView(R.id.tv_sound_progress_info)
        TextView tvSoundProgressInfo;
        @BindView(R.id.bt_message)
        Button btMessage;
        @BindView(R.id.cv_sound)
        CardView cvSound;
        @BindView(R.id.gv_img)
        MyGridView gvImg;
        @BindView(R.id.rl_cmt)
        RelativeLayout rlCmt;
        /**
         * The index in this array is the progress step that showState compares against state.
         */
        private final ImageView[] imgStates;

        public MessageHolder(View itemView) {
            super(itemView);
            // Binding has to come first; built earlier, the array would hold four nulls.
            ButterKnife.bind(this, itemView);
            imgStates = new ImageView[]{
                    ivStateImg1,
                    ivStateImg2,
                    ivStateImg3,
                    ivStateImg4,
            };
        }
    }

    /**
     * Only swaps the reference and never calls notifyDataSetChanged. Null is accepted and makes
     * the count 0.
     */
    public void setData(List<MessageBean.ListBean> getMessageList) {
        if (getMessageList != null)
            LogUtils.e("setgetMessageList=" + getMessageList.toString());
        this.mMessageList = getMessageList;
    }
}
