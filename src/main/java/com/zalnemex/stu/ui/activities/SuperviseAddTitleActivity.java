/*
 * Screen where the user types a supervise title and picks one tag from a flow layout, then returns
 * both to the calling activity. onCreate binds the views and reads the incoming config, title and
 * preselected position in initData. It then builds the title bar and the tag list, and the tag
 * list reads the state initData filled. mSelectedType is shared by the tag click listener and the
 * save button, which checks the text and the selection before setting an OK result with the title,
 * tag id and position.
 */
package com.zalnemex.stu.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.supervise.AreaBean;
import com.zalnemex.stu.bean.supervise.ConfigBean;
import com.zalnemex.stu.bean.supervise.TagBean;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SuperviseAddTitleActivity extends BaseActivity {

    @BindView(R.id.et_title)
    EditText mEtTitle;

    @BindView(R.id.fl_tag)
    TagFlowLayout flTag;

    private TextView mTvTitlebarTitle;
    private ImageView mIvTitlebarLeft;
    private TextView mTvTitlebarRight;

    private String mTitle;

    private ConfigBean mConfigBean;

    /**
     * Index into mTagList of the chosen tag, or -1 for none; it starts from the "position" extra
     * and tag taps toggle it.
     */
    private int mSelectedType = -1;

    private List<TagBean> mTagList = new ArrayList<>();
    private List<AreaBean> mAreaList = new ArrayList<>();

    private int mTagId = -1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_supervise_add_title);

        // Binding must come before initData, which writes into mEtTitle; otherwise that field
        // would still be null and its null check would skip the prefill.
        ButterKnife.bind(this);

        // initData runs first because initTag reads the mTagList and mSelectedType it fills.
        initData();
        initTitlebar();
        initTag();

    }


    private void initTag() {

        // Tags are shown by name, and adapter positions match mTagList indexes, which the save
        // handler relies on when it looks up the tag id.
        final TagAdapter<String> adapter = new TagAdapter<String>(transData(mTagList)) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_title, flTag, false);
                AbViewUtil.scaleView(view);

                view.setText(s);

                return view;
            }
        };
        flTag.setAdapter(adapter);

        flTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Tapping the tag that is already selected clears the choice, and tapping another
                // replaces it, so only one index is tracked; for example, tapping 2 and then 2
                // again leaves -1.
                if (mSelectedType == position) {
                    mSelectedType = -1;
                } else {
                    mSelectedType = position;
                }

                return true;
            }
        });

        // Restores the highlight for an index the caller passed in; at -1 nothing is preselected.
        if (mSelectedType != -1) {
            adapter.setSelectedList(new int[]{mSelectedType});
        }

    }

    /**
     * Keeps the tags' order so that each name's list index equals its tag position.
     */
    private List<String> transData(List<TagBean> mTagList) {
        List<String> tagList = new ArrayList<>();

        for (TagBean tagTemp : mTagList) {
            tagList.add(tagTemp.getName());
        }

        return tagList;
    }

    private void initTitlebar() {

        BaseFragmentActivity.ActionBarBuilder actionBarBuilder = new BaseFragmentActivity.ActionBarBuilder();
        // Builds the custom action bar layout; its child views are then found by id to set their
        // text and click handlers.
        View titlebar = actionBarBuilder.setLayoutId(R.layout.actionbar_text_btn)
                .setBackDrawableId(R.id.iv_sound_back)
                .build();

        mIvTitlebarLeft = (ImageView) titlebar.findViewById(R.id.iv_sound_back);
        mTvTitlebarTitle = (TextView) titlebar.findViewById(R.id.tv_sound_bar_title);
        mTvTitlebarRight = (TextView) titlebar.findViewById(R.id.tv_send);

        mTvTitlebarTitle.setText(R.string.supervise_add_title);

        mIvTitlebarLeft.setImageResource(R.drawable.back_selector);
        mIvTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back finishes without calling setResult, so the caller gets no OK result.
                finish();
            }
        });

        mTvTitlebarRight.setText(getString(R.string.supervise_add_title_save));

        mTvTitlebarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order: blank after trimming, fewer than 5 characters, then no
                // tag chosen, and only the first failing check shows its toast. For example, "abc"
                // fails the length check and nothing is returned.
                mTitle = mEtTitle.getText().toString();
                if (TextUtils.isEmpty(mTitle.trim())) {

                    Toast.makeText(SuperviseAddTitleActivity.this, getString(R.string.supervise_add_title_toast_add), Toast.LENGTH_SHORT).show();

                } else if (mTitle.length() < 5) {

                    Toast.makeText(SuperviseAddTitleActivity.this, getString(R.string.supervise_add_title_toast_less), Toast.LENGTH_SHORT).show();

                } else if (mSelectedType == -1) {

                    Toast.makeText(SuperviseAddTitleActivity.this, getString(R.string.supervise_add_title_toast_choose), Toast.LENGTH_SHORT).show();

                } else {

                    //通过intent传回参数
                    Intent intent = new Intent();
                    intent.putExtra("KEY_SUPERVISE_TITLE", mTitle);
                    // Sends the id of the tag at the selected position, and then the position
                    // itself.
                    intent.putExtra("KEY_SUPERVISE_TYPE", mTagList.get(mSelectedType).getId());
                    intent.putExtra("select_position", mSelectedType);

                    // RESULT_OK with these extras is what the caller receives when the screen
                    // finishes.
                    setResult(RESULT_OK, intent);

                    finish();
                }
            }
        });

    }

    private void initData() {

        // When an extra is missing, the defaults stand: null config and title, and -1 for the
        // position.
        if (getIntent() != null) {
            mConfigBean = getIntent().getParcelableExtra("mConfigBean");
            mTitle = getIntent().getStringExtra("title");
            mSelectedType = getIntent().getIntExtra("position", -1);
        }

        // Without a config both lists stay empty, so no tags show and saving can never pass the
        // tag check.
        if (mConfigBean != null) {

            mTagList = mConfigBean.getTagList();
            mAreaList = mConfigBean.getRuleList();
            LogUtils.d("tag=" + mTagList + "\narea=" + mAreaList);
        }

        //添加内容不为空
        if (mEtTitle != null && !TextUtils.isEmpty(mTitle)) {

            // Prefills the previous title and puts the cursor at its end.
            mEtTitle.setText(mTitle);
            mEtTitle.setSelection(mTitle.length());
        }

    }
}
