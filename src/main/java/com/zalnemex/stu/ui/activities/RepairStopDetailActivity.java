/*
 * Shows why a repair was stopped: the person's name, the time, the reason text and an optional
 * photo grid, read from the "repair_stop_detail", "repair_user" and "repair_create_time" extras.
 * It reuses the item_sound_reply layout. Tapping a photo opens ShowPicActivity with the whole list
 * and the tapped position.
 */
package com.zalnemex.stu.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.RepairFinishDetailBean;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.adapter.SSPPhotoShowAdapter;
import com.zalnemex.stu.utils.LogUtils;

import java.io.Serializable;

/**
 * 维修中止详情
 */
public class RepairStopDetailActivity extends BaseActivity {
    @BindView(R.id.tv_sound_answer_person)
    TextView tvSoundAnswerPerson;
    @BindView(R.id.tv_sound_answer_time)
    TextView tvSoundAnswerTime;
    @BindView(R.id.rl_answer)
    RelativeLayout rlAnswer;
    @BindView(R.id.tv_sound_answer_info)
    TextView tvSoundAnswerInfo;
    @BindView(R.id.gv_img)
    GridView gvImg;

    /**
     * Holds the reason bean read in initView. The photo click listener reads its image list again
     * when tapped.
     */
    private RepairFinishDetailBean.TraceListBean.ReasonInfoBean resonInfo;
    private String name;
    private String createTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_sound_reply);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        setActionBar();


        // The grid stays hidden unless the reason bean has at least one image.
        gvImg.setVisibility(View.GONE);
        // getExtras returns null when the intent carries no extras, and the three fields then stay
        // null, leaving the layout's own text in place.
        Bundle data = getIntent().getExtras();
        if (data != null) {

            // A value of another type under this key makes the cast throw ClassCastException.
            resonInfo = (RepairFinishDetailBean.TraceListBean.ReasonInfoBean) data.getSerializable("repair_stop_detail");

            name = data.getString("repair_user");
            createTime = data.getString("repair_create_time");
        }

        // An empty or null name leaves the person label as the layout sets it and only logs.
        if (!TextUtils.isEmpty(name)) {
            tvSoundAnswerPerson.setText(name);
        } else {
            LogUtils.e("名字为空");
        }
        if (!TextUtils.isEmpty(createTime)) {
            tvSoundAnswerTime.setText(createTime);
        }

        if (resonInfo != null) {
            if (!TextUtils.isEmpty(resonInfo.getReason())) {
                tvSoundAnswerInfo.setText(resonInfo.getReason());
            }
            if (resonInfo.getImg_list() != null && resonInfo.getImg_list().size() > 0) {
                gvImg.setVisibility(View.VISIBLE);

                gvImg.setAdapter(new SSPPhotoShowAdapter(this, resonInfo.getImg_list()));
                gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent(mContext, ShowPicActivity.class);
                        // The list is cast to Serializable for the extra, so its runtime class
                        // must implement it. Tapping the third photo passes 2 as extra_position.
                        intent.putExtra("extra_pic_list", (Serializable) resonInfo.getImg_list());
                        intent.putExtra("extra_position", i);
                        startActivity(intent);
                    }
                });

            }
        }
    }

    /**
     * 设置标题栏
     */
    private void setActionBar() {
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.repair_stop_detail)
                .setRightDrawableId(0)
                .build();
    }
}
