/*
 * Shows a read-only detail for a stopped repair step: who handled it, when, the reason text and,
 * when there are any, the reason images in a grid. onCreate installs the layout, binds views with
 * ButterKnife and calls initView. initView reads three extras from the launching Intent and writes
 * each value into its view only when the value is non-empty. Tapping a grid image hands the whole
 * image list and the tapped index to ShowPicActivity.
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
import com.zalnemex.stu.bean.RepairStateDetailBean;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.adapter.SSPPhotoShowAdapter;
import com.zalnemex.stu.utils.LogUtils;

import java.io.Serializable;

public class RepairUnfinishStopDetailActivity extends BaseActivity {

    @BindView(R.id.tv_sound_answer_person)
    TextView tvSoundAnswerPerson;
    @BindView(R.id.tv_sound_answer_time)
    TextView tvSoundAnswerTime;
    @BindView(R.id.rl_answer)
    RelativeLayout rlAnswer;
    @BindView(R.id.tv_sound_answer_info)
    TextView tvSoundAnswerInfo;
    private String name;
    private String createTime;
    @BindView(R.id.gv_img)
    GridView gvImg;
    /**
     * Reason payload read from the "repair_stop_detail" extra; stays null when there are no
     * extras, in which case the reason text and images are left as the layout has them.
     */
    private RepairStateDetailBean.TraceListBean.ReasonInfoBean resonInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_sound_reply);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setActionBar();
        // The grid starts hidden and is made visible only when the reason has at least one image,
        // so a null or empty list leaves no empty grid on screen.
        gvImg.setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            resonInfo = (RepairStateDetailBean.TraceListBean.ReasonInfoBean) extras.getSerializable("repair_stop_detail");
            name = extras.getString("repair_user");
            createTime = extras.getString("repair_create_time");
        }
        if (!TextUtils.isEmpty(name)) {
            tvSoundAnswerPerson.setText(name);
        } else {
            // A missing name is only logged; the person view keeps whatever text the layout gives
            // it.
            LogUtils.e("名字为空");
        }
        if (!TextUtils.isEmpty(createTime)) {
            tvSoundAnswerTime.setText(createTime);
        }
        if (resonInfo != null) {
            if (!TextUtils.isEmpty(resonInfo.getReason())) {
                tvSoundAnswerInfo.setText(resonInfo.getReason());
            }
            if (resonInfo.getImg_list() != null) {
                if (resonInfo.getImg_list().size() > 0) {
                    gvImg.setVisibility(View.VISIBLE);
                    gvImg.setAdapter(new SSPPhotoShowAdapter(this, resonInfo.getImg_list()));
                    gvImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(mContext, ShowPicActivity.class);
                            // ShowPicActivity casts this extra back to ArrayList<String>, so the
                            // list from the bean has to be one for the viewer to open.
                            intent.putExtra("extra_pic_list", (Serializable) resonInfo.getImg_list());
                            // The adapter was built from the same list, so the grid position is
                            // also the image's index in the list passed above.
                            intent.putExtra("extra_position", position);
                            startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    private void setActionBar() {
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.repair_stop_detail)
                .setRightDrawableId(0)
                .build();
    }

}
