/*
 * Shows one complaint passed as the parcelable extra "complaint_info": question type, times, text,
 * an optional image and a reply section. If that extra is absent, initView is skipped and the
 * layout keeps its default content. Tapping the image opens ShowPicActivity with that single
 * picture. The action bar's right button opens the complaint list.
 */
package com.zalnemex.stu.module.order.complaints;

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
import com.zalnemex.stu.module.order.orderdetail.bean.OrderDetailBean;
import com.zalnemex.stu.presenter.PicassoHelper;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.activities.ShowPicActivity;

import java.util.ArrayList;

public class ELifeComplaintDetailActivity extends BaseActivity implements View.OnClickListener {
    private OrderDetailBean.BodyBean.ComplaintInfo mComplaintInfo;
    @BindView(R.id.tv_question_type)
    TextView mTvQuestionType;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_reply_content)
    TextView mTvReplyContent;
    @BindView(R.id.tv_reply_time)
    TextView mTvReplyTime;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.ll_icon)
    LinearLayout mLlIcon;
    @BindView(R.id.rl_reply)
    RelativeLayout mRlReply;
    /**
     * Reused on every image tap and cleared first, so it always holds exactly one URL.
     */
    private ArrayList<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_life_complaint_detail);
        ButterKnife.bind(this);
        // May be null when the extra is missing; the null check below then skips all view setup.
        mComplaintInfo = getIntent().getParcelableExtra("complaint_info");
        showActionBar();
        if (mComplaintInfo != null) {
            initView();
        }
    }

    private void initView() {
        mTvQuestionType.setText(mComplaintInfo.typeDes);
        mTvTime.setText(mComplaintInfo.createTime);
        mTvContent.setText(mComplaintInfo.description);
        mTvReplyContent.setText(mComplaintInfo.reply);
        mTvReplyTime.setText(mComplaintInfo.replyTime);
        mIvIcon.setOnClickListener(this);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the whole image row.
        if (TextUtils.isEmpty(mComplaintInfo.img)) {
            mLlIcon.setVisibility(View.GONE);
        } else {
            mLlIcon.setVisibility(View.VISIBLE);
            PicassoHelper.loadUri(this, mComplaintInfo.img, mIvIcon);
        }
        mTvType.setText(mComplaintInfo.replyDes);
        // Only isReply == 1 shows the reply block, in the eggplant colour. Any other value, such
        // as 0, hides it and uses the orange-red colour.
        if (mComplaintInfo.isReply==1) {
            mTvType.setTextColor(getResources().getColor(R.color.eggplant));
            mRlReply.setVisibility(View.VISIBLE);
        } else {
            mTvType.setTextColor(getResources().getColor(R.color.red_ffb554));
            mRlReply.setVisibility(View.GONE);
        }
    }

    private void showActionBar() {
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
                        startActivity(new Intent(ELifeComplaintDetailActivity.this, ELifeComplaintListActivity.class));
                    }
                })
                .setActionBarBackgroundDrawable(R.mipmap.bg_action_bar)
                .build();
        applyKitKatTranslucency(R.mipmap.bg_action_bar);
    }


    @Override
    public void onClick(View v) {
        images.clear();
        // The viewer gets a one-element list, and the position extra 0 selects that element.
        images.add(mComplaintInfo.img);
        Intent intent = new Intent(this, ShowPicActivity.class);
        intent.putExtra("extra_pic_list", images);
        intent.putExtra("extra_position", 0);
        startActivity(intent);
    }
}
