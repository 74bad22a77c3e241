/*
 * Shows one repair order's number, its state text and a timeline of trace entries, all read from
 * the RepairStateDetailBean passed in the "repaire_info" extra. onCreate binds views, then
 * initView clears the timeline container and sets the title bar, and only then does initdata fill
 * it, so rows are never cleared after being added. Each trace entry becomes one inflated row. Rows
 * with a phone number offer a confirm dialog that dials through ACTION_CALL once CALL_PHONE is
 * granted. Rows carrying reason info open RepairUnfinishStopDetailActivity with that reason, the
 * entry's time and its name.
 */
package com.zalnemex.stu.ui.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.RepairStateDetailBean;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.CustomDialog;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修详细状态界面
 */
public class RepairLookAllStateActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate through RepairLookAllStateActivity_ViewBinding, which
     * throws if any of these ids is missing from the layout.
     */
    @BindView(R.id.tv_ssp_id)
    TextView tvSspId;
    @BindView(R.id.tv_ssp_state)
    TextView tvSspState;
    @BindView(R.id.ll_state_detail)
    LinearLayout llStateDetail;

    private RepairStateDetailBean repairSateBean;
    private String messageId;
    private Context mContext;
    private View stateDes4;
    private View stateDes3;
    private View stateDes2;
    private View stateDes1;

    /**
     * Passed to requestPermissions in addPermissionCall to tag the CALL_PHONE request.
     */
    private static final int REQUEST_CODE_CALL_PHONE_PERMISSIONS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_all_state);
        // Must follow setContentView, because binding looks the ids up in the view tree that
        // setContentView just created.
        ButterKnife.bind(this);
        initView();
        initdata();
    }

    private void initdata() {
        mContext = this;
        Intent intent = getIntent();
        // getSerializableExtra returns null when the extra is absent, and then only the title bar
        // is set up; an extra of another type makes this cast throw ClassCastException.
        repairSateBean = (RepairStateDetailBean) intent.getSerializableExtra("repaire_info");

        if (repairSateBean != null) {
            onDateReady(repairSateBean);
        }
    }

    private void onDateReady(RepairStateDetailBean repairSateBean) {
        // Fills the header from the bean, then builds the timeline rows from its trace list.
        tvSspId.setText(repairSateBean.getOrder_no());
        int state = repairSateBean.getState();

        LogUtils.e("状态" + repairSateBean.getStatus());

        tvSspState.setText(repairSateBean.getState_desc());

        showState(repairSateBean);
    }

    /**
     * Appends one row per trace entry in list order. Index 0 uses the item_ssp_state_current
     * layout and later entries use item_ssp_state, so a three-entry list gives one current-style
     * row followed by two plain rows. A null or empty list adds nothing.
     */
    private void showState(RepairStateDetailBean repairStateDetailBean) {
        List<RepairStateDetailBean.TraceListBean> traceList = repairStateDetailBean.getTrace_list();

        if (traceList != null && traceList.size() > 0) {
            for (int i = 0; i < traceList.size(); i++) {
                View view;
                if (i == 0) {
                    view = View.inflate(this, R.layout.item_ssp_state_current, null);
                } else {
                    view = View.inflate(this, R.layout.item_ssp_state, null);
                }
                AbViewUtil.scaleContentView((ViewGroup) view);

                ImageView view1 = (ImageView) view.findViewById(R.id.iv_state_img);
                View iconLine = view.findViewById(R.id.iv_state_line);
                TextView tvDes = (TextView) view.findViewById(R.id.tv_state_des);
                TextView tvTime = (TextView) view.findViewById(R.id.tv_state_time);
                TextView tvCall = (TextView) view.findViewById(R.id.tv_state_call);
                TextView tvStopDetail = (TextView) view.findViewById(R.id.tv_stop_detail);


                // TextUtils.isEmpty is true for both null and "", so either one hides the call
                // label for this row.
                if (!TextUtils.isEmpty(traceList.get(i).getTo_user_info().getPhone())) {
                    tvCall.setVisibility(View.VISIBLE);
                    // Copied into a final local so each row's listener keeps its own number rather
                    // than reading the list when clicked.
                    final String phoneNum = traceList.get(i).getTo_user_info().getPhone();
                    tvCall.setText("电话：" + phoneNum);
                    tvCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialogCall(phoneNum);
                        }
                    });
                } else {
                    tvCall.setVisibility(View.GONE);
                }

                // Every row's connector line gets the same gray color, including the current row.
                iconLine.setBackgroundResource(R.color.gray_999999);

                //状态描述
                tvDes.setText(traceList.get(i).getAction_desc());
                //时间
                tvTime.setText(traceList.get(i).getCreate_time());
                // Captured as finals so the stop-detail listener below sends this entry's values,
                // not the values of whatever row the loop ends on.
                final RepairStateDetailBean.TraceListBean.ReasonInfoBean reasonInfo = traceList.get(i).getReason_info();
                final String createTime = traceList.get(i).getCreate_time();
                final String name = traceList.get(i).getFull_name();


                // Only entries with reason info make the stop-detail label visible and clickable;
                // otherwise the label keeps whatever visibility its inflated layout gives it.
                if (reasonInfo != null) {
                    // 中止详情
                    tvStopDetail.setVisibility(View.VISIBLE);

                    tvStopDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(RepairLookAllStateActivity.this, RepairUnfinishStopDetailActivity.class);
                            intent.putExtra("repair_stop_detail", reasonInfo);
                            intent.putExtra("repair_create_time", createTime);
                            intent.putExtra("repair_user", name);
                            startActivity(intent);

                        }
                    });

                }

                // Rows are appended in trace order, so index 0 ends up at the top.
                llStateDetail.addView(view);
            }
        }
    }


    /**
     * 拨打电话
     */
    private void showDialogCall(final String num) {
        // The positive button leads to callRepairPerson with the same number shown in the text;
        // the negative listener does nothing of its own.
        CustomDialog customDialog = new CustomDialog.Builder(this)
                .setTitleText(R.string.title_dialog)
                .setContentText("确定拨打电话：" + num + "吗？")
                .setPositiveText(R.string.confirm)
                .setNegativeText(com.zalnemex.stu.R.string.cancel)
                .setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callRepairPerson(num);
                    }
                })
                .setNegativeClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        customDialog.show();
    }

    private void callRepairPerson(String num) {

        // The ActivityCompat check works on every API level. When the permission is missing, this
        // branch only asks for it and does not dial, so the user has to confirm the call again
        // after granting.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            addPermissionCall();
        } else {
            // ACTION_CALL places the call directly without a dialer screen, which is why
            // CALL_PHONE must already be granted here.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + num));
            startActivity(intent);
        }

    }

    @TargetApi(Build.VERSION_CODES.M)
    private void addPermissionCall() {
        // Runtime permission requests exist only from API 23, so on older versions this method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int extrernalPermission = checkSelfPermission(Manifest.permission.CALL_PHONE);
            List<String> permissions = new ArrayList<>();
            if (extrernalPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CALL_PHONE);
            }

            // The request is made only when the list is non-empty, so a permission that is already
            // granted never brings up a prompt.
            if (!permissions.isEmpty()) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_CALL_PHONE_PERMISSIONS);
            }
        }
    }

    private void initView() {
        // Removes any children the layout puts in the container, so it holds only the trace rows
        // added later.
        llStateDetail.removeAllViews();
        setActionBar();
    }

    /**
     * 设置标题栏
     */
    private void setActionBar() {
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.repair_state)
                .setRightDrawableId(0)
                .build();
    }
}
