/*
 * Shows one mall complaint passed in the intent extra "complaint_info". onCreate binds views and
 * sets up the title bar, then fills the screen in initView only if the parcel is present. The
 * image row and the reply block are shown or hidden from the complaint's own fields. Tapping the
 * image opens ShowPicActivity with a one-item list held in the images field, and the title bar's
 * right button opens MallComplaintListActivity.
 */
package com.zalnemex.stu.module.e_mall.complaints;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.orderdetail.bean.MallOrderDetailBean;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.activities.ShowPicActivity;

import java.util.ArrayList;

/**
 * @des 商城投诉详情
 */

public class MallComplaintDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_question_type)
    TextView mTvQuestionType;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.ll_icon)
    LinearLayout mLlIcon;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.rl_reply)
    RelativeLayout mRlReply;
    @BindView(R.id.tv_reply_content)
    TextView mTvReplyContent;
    @BindView(R.id.tv_reply_time)
    TextView mTvReplyTime;

    /**
     * Read once in onCreate. When it is null, initView is skipped and every bound view keeps its
     * layout defaults.
     */
    private MallOrderDetailBean.BodyBean.ComplaintInfo mComplaintInfo;
    /**
     * Reused on every image tap: it is cleared and refilled with the single image path before
     * being sent, so entries never pile up across taps.
     */
    private ArrayList<String> images=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_life_complaint_detail);
        // Binding must happen before initView, which writes to the bound fields.
        ButterKnife.bind(this);
        mComplaintInfo = getIntent().getParcelableExtra("complaint_info");
        showActionBar();
        applyKitKatTranslucency(R.color.yellow_f3961a);
        if (mComplaintInfo != null) {
            initView();
        }
    }

    /**
     * Copies the complaint's text fields straight into the views. The reply text and reply time
     * are set even when the reply block ends up hidden.
     */
    private void initView() {
        mTvQuestionType.setText(mComplaintInfo.typeDes);
        mTvTime.setText(mComplaintInfo.createTime);
        mTvContent.setText(mComplaintInfo.description);
        mTvReplyContent.setText(mComplaintInfo.reply);
        mTvReplyTime.setText(mComplaintInfo.replyTime);
        // The listener is attached whatever img holds; the visibility of mLlIcon below decides
        // whether the image row is shown.
        mIvIcon.setOnClickListener(this);
        if (TextUtils.isEmpty(mComplaintInfo.img)) {
            mLlIcon.setVisibility(View.GONE);
        } else {
            mLlIcon.setVisibility(View.VISIBLE);
            PicassoHelper.loadUri(this, mComplaintInfo.img, mIvIcon);
        }
        mTvType.setText(mComplaintInfo.replyDes);
        // Only isReply equal to 1 counts as replied, giving eggplant status text and a visible
        // reply block. Any other value, such as 0, gives the orange-red colour and hides the reply
        // block.
        if (mComplaintInfo.isReply == 1) {
            mTvType.setTextColor(getResources().getColor(R.color.eggplant));
            mRlReply.setVisibility(View.VISIBLE);
        } else {
            mTvType.setTextColor(getResources().getColor(R.color.red_ffb554));
            mRlReply.setVisibility(View.GONE);
        }
    }

    /**
     * 配置title栏信息
     */
    private void showActionBar() {
        // Title bar with a right-hand text button; the back button finishes this screen.
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.my_complaints)
                .setRightDrawableId(0)
                .setRightStringId(R.string.all_message)
                .setBackClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(MallComplaintDetailActivity.this, MallComplaintListActivity.class));
                    }
                })
                .setActionBarBackground(R.color.yellow_f3961a)
                .build();
    }

    @Override
    public void onClick(View v) {
        // This listener is registered only on mIvIcon, inside initView, so mComplaintInfo is
        // non-null here and the viewer always opens on the single image at position 0.
        images.clear();
        images.add(mComplaintInfo.img);
        Intent intent = new Intent(this, ShowPicActivity.class);
        intent.putExtra("extra_pic_list", images);
        intent.putExtra("extra_position", 0);
        startActivity(intent);
    }
}
