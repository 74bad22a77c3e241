/*
 * Shows the full status history of one repair order that arrives as the serializable intent extra
 * "repaire_info". The header shows the order number and the state text. Below it, one inflated row
 * per trace entry is appended to a vertical container, and the first entry uses the "current" row
 * layout. Rows whose target user has a name show a phone number; tapping it opens a confirm
 * dialog, and confirming goes through the permissions dispatcher, which calls addCallPer once
 * CALL_PHONE is granted. Rows with reason info open RepairStopDetailActivity with that info, the
 * entry time and the entry name.
 */
package com.zalnemex.stu.ui.activities;

import android.Manifest;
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
import com.zalnemex.stu.bean.RepairFinishDetailBean;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.CustomDialog;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class RepairFinishLookAllStateActivity extends BaseActivity {


    private View stateDes1;

    private View stateDes2;

    private View stateDes3;

    private View stateDes4;

    /**
     * Holds one row per trace entry, in list order. initView empties it before any rows are added.
     */
    @BindView(R.id.ll_state_detail)
    LinearLayout llStateDetail;


    /**
     * Shows the order number from the bean.
     */
    @BindView(R.id.tv_ssp_id)
    TextView tvSspId;


    /**
     * Shows the bean's state description text.
     */
    @BindView(R.id.tv_ssp_state)
    TextView tvSspState;

    private Context mContext;
    /**
     * Stays null when the intent has no "repaire_info" extra, and then the header and the list
     * stay empty.
     */
    private RepairFinishDetailBean repairSateBean;
    private String messageId;
   private static final int  REQUEST_CODE_CALL_PHONE_PERMISSIONS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because initView uses the bound container.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_all_state);
        ButterKnife.bind(this);
        initView();
        initdata();
    }

    private void initdata() {
        // The context is set here and not in onCreate, so it is null until initdata runs.
        mContext = this;
        //接受传过来的对象
        repairSateBean = (RepairFinishDetailBean) getIntent().getSerializableExtra("repaire_info");

        // Only a non-null bean fills the screen. There is no error message when the extra is
        // missing.
        if (repairSateBean != null) {
            onDateReady(repairSateBean);
        }
    }

    private void onDateReady(RepairFinishDetailBean repairSateBean) {
        //设置code编号
        tvSspId.setText(repairSateBean.getOrder_no());

        repairSateBean.getState();

        tvSspState.setText(repairSateBean.getState_desc());

        // The status is logged at error level for every order shown.
        LogUtils.e("状态"+repairSateBean.getStatus());

        //显示
        showState(repairSateBean);
    }

    private void showState(RepairFinishDetailBean repairSateBean) {

        // A null or empty trace list adds no rows and leaves only the header.
        final List<RepairFinishDetailBean.TraceListBean> traceList = repairSateBean.getTrace_list();
        if (traceList != null && traceList.size() > 0){

            for (int i = 0; i < traceList.size(); i++) {
                View statedes;
                // Only index 0 uses the "current" layout. For three entries, row 0 is current and
                // rows 1 and 2 use the plain layout.
                if (i == 0) {
                    statedes = View.inflate(this, R.layout.item_ssp_state_current, null);
                }else {
                    statedes = View.inflate(this, R.layout.item_ssp_state, null);
                }
                //适配
                AbViewUtil.scaleContentView((ViewGroup) statedes);
                //状态图片
                ImageView ivStateImg = (ImageView) statedes.findViewById(R.id.iv_state_img);
                //图片下的连接线
                 View ivtStateLine = statedes.findViewById(R.id.iv_state_line);
                //描述
                TextView tvStateDes = (TextView) statedes.findViewById(R.id.tv_state_des);
                //时间
                TextView tvStateTime = (TextView)statedes.findViewById(R.id.tv_state_time);
                //联系电话
                TextView tvCall = (TextView) statedes.findViewById(R.id.tv_state_call);
                //停工详情，有停工原因时显示
                TextView tvStopDetail = (TextView) statedes.findViewById(R.id.tv_stop_detail);


               //获取电话
                if (!TextUtils.isEmpty(traceList.get(i).getTo_user_info().getName())) {

                    // The call link depends on the target user's name being non-empty, not the
                    // phone. A named user with an empty phone still shows "电话：" with nothing after
                    // it.
                    tvCall.setVisibility(View.VISIBLE);
                    // Declared final so that each row's listener captures its own row's number.
                    final String phoneNum = traceList.get(i).getTo_user_info().getPhone();
                    tvCall.setText("电话："+phoneNum);

                       //打电话
                    tvCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialogCall(phoneNum);
                        }
                    });

                }else {
                    // Rows with no named target user hide the call link completely.
                    tvCall.setVisibility(View.GONE);
                }

                // Every row gets the same gray connecting line, whatever its state.
                ivtStateLine.setBackgroundResource(R.color.gray_999999);
                //显示描述
                tvStateDes.setText(traceList.get(i).getAction_desc());
                //设置状态时间
                tvStateTime.setText(traceList.get(i).getCreate_time());
                //设置停工详情显示
                final RepairFinishDetailBean.TraceListBean.ReasonInfoBean reasonInfo = traceList.get(i).getReason_info();
                // The time and the name are copied into finals so that the click listener below
                // can pass them to the stop-detail screen.
                final String createTime = traceList.get(i).getCreate_time();
                final String name = traceList.get(i).getFull_name();
                // The stop-detail link is made visible and clickable only when the entry carries
                // reason info.
                if (reasonInfo != null) {
                    tvStopDetail.setVisibility(View.VISIBLE); //显示

                    tvStopDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(RepairFinishLookAllStateActivity.this,RepairStopDetailActivity.class);
                            // The detail screen receives the reason object, the time and the name
                            // under these three keys.
                            intent.putExtra("repair_stop_detail",reasonInfo);
                            intent.putExtra("repair_create_time",createTime);
                            intent.putExtra("repair_user",name);
                            startActivity(intent);

                        }
                    });
                }

                // Rows are appended in trace-list order, so the first entry appears at the top.
                llStateDetail.addView(statedes);

            }

        }




    }









    //设置弹出框
    private void showDialogCall(String num) {
        // The number is kept in a field because addCallPer, which the dispatcher calls, takes no
        // arguments and dials phoneNum.
        phoneNum = num;
        CustomDialog dialog = new CustomDialog.Builder(this)
                .setTitleText(R.string.title_dialog)
                .setContentText("确定拨打电话：" + num + "吗？")
                .setPositiveText(R.string.confirm)
                .setNegativeText(R.string.cancel)
                .setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //打电话
                        RepairFinishLookAllStateActivityPermissionsDispatcher.addCallPerWithCheck(RepairFinishLookAllStateActivity.this);

                    }
                })
                .setNegativeClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //啥也不干 关闭dialog

                    }
                })
                .create();
        // The dialog is created again each time a number is tapped.
        dialog.show();

    }

    /**
     * 待拨打的电话号码
     */
    private String phoneNum;

    //请求权限
    private void addPermissionCall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int extrernalPermission = checkSelfPermission(Manifest.permission.CALL_PHONE);
            List<String> permissions = new ArrayList<>();
            if (extrernalPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CALL_PHONE);
            }
            if (!permissions.isEmpty()) {
                // 如果有未授权的权限则申请
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_CALL_PHONE_PERMISSIONS);
            }
        }
    }



    /**
     * Removing all existing children ensures that the rows come only from showState.
     */
    private void initView() {
        llStateDetail.removeAllViews();
        setActionBar();
    }

    private void setActionBar() {
        // Sets the title to the repair-state string and passes 0 for the right drawable id.
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.repair_state)
                .setRightDrawableId(0)
                .build();
    }


    /**
     * Reached only through the dispatcher. Nothing happens when phoneNum is empty or null.
     */
    @NeedsPermission({Manifest.permission.CALL_PHONE})
    void addCallPer() {

        if (!TextUtils.isEmpty(phoneNum)) {
            //拨打电话
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
            // The permission is checked again right before ACTION_CALL is started. If it is not
            // granted, no call is placed and no message is shown.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)  == PackageManager.PERMISSION_GRANTED) {
                startActivity(intent);
            }
            }
    }

    @OnPermissionDenied({Manifest.permission.CALL_PHONE})
    void deniedCallPer() {
        // Called by the dispatcher when the CALL_PHONE request comes back without a grant.
        showMsg("您取消了授权");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is forwarded to the dispatcher, which handles only its own request code.
        // Other codes reach only the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RepairFinishLookAllStateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
