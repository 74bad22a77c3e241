/*
 * Shows the details of one repair order and lets the user call the people on it or open its
 * comment screens. onCreate reads the order id from the launching intent and builds the presenter.
 * onStart and onNewIntent ask the presenter for the detail, and the presenter answers through the
 * RepairView callbacks, which switch to the UI thread before touching views.
 * setFinishRepairDetailData keeps the bean in a field that the click handlers read later, then
 * onDateReady fills the layout. A phone tap shows a confirmation dialog that stores the number in
 * phoneNum; the generated dispatcher then checks the CALL_PHONE permission, and addCallPer places
 * the call.
 */
package com.zalnemex.stu.ui.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.RepairFinishDetailBean;
import com.zalnemex.stu.bean.rapair.RepairDetailBean;
import com.zalnemex.stu.bean.rapair.RepairListBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.repair.presenter.RepairPresent;
import com.zalnemex.stu.module.repair.presenter.RepairPresenterImpl;
import com.zalnemex.stu.module.repair.view.RepairView;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.adapter.RepairSteteImgAdapter;
import com.zalnemex.stu.ui.interfaces.OnRepairDetailPictureClickListener;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.CustomDialog;
import com.zalnemex.stu.ui.views.LoadingDialog;
import com.zalnemex.stu.ui.views.StatusSequenceView;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.SP;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 维修单详情界面
 */
@RuntimePermissions
public class RepairFinishDetailActivity extends BaseActivity implements View.OnClickListener, RepairView {
    @BindView(R.id.tv_repair_project_name)
    TextView tvRepairProjectName;
    @BindView(R.id.tv_repair_id)
    TextView tvRepairId;
    @BindView(R.id.tv_repair_content)
    TextView tvRepairContent;
    @BindView(R.id.rv_repair_pic)
    RecyclerView rvRepairPic;
    @BindView(R.id.tv_repair_finish_time)
    TextView tvRepairFinishTime;
    @BindView(R.id.tv_repair_commit_time)
    TextView tvRepairCommitTime;
    @BindView(R.id.ll_finish_time)
    LinearLayout llFinishTime;
    @BindView(R.id.tv_repair_person)
    TextView tvRepairPerson;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.ll_repair_person)
    LinearLayout llRepairPerson;
    @BindView(R.id.bt_repair_cmt)
    Button btRepairCmt;
    @BindView(R.id.sv_message)
    ScrollView svMessage;
    @BindView(R.id.ssv_message_state)
    StatusSequenceView ssvMessageState;
    @BindView(R.id.tv_look_all)
    TextView tvLookAll;
    @BindView(R.id.ll_state_detail)
    LinearLayout llStateDetail;
    /**
     * Picture entries shown in the horizontal list. showRepairContextAndImg replaces them with the
     * detail's list, and they are passed to the picture viewer on a tap.
     */
    private List<String> imgList;
    private View[] states;
    private TextView[] tvSteteDess;
    private TextView[] tvStateTimes;
    private TextView[] tvCallRpairs;
    private TextView[] tvStopDetails;
    private RepairSteteImgAdapter mAdapter;
    private RepairListBean.ListBean repairSateBean;
    private CustomDialog.Builder cusBuilder;
    /**
     * Order id taken from the intent; -1 means the extra was absent.
     */
    private int repairId;
    private static final int REQUEST_CODE_CMT = 100;
    private static final int REQUEST_CODE_CALL_PHONE_PERMISSIONS = 1;
    /**
     * Copy of the detail's is_cmnted flag. 0 makes the comment button open the compose screen; any
     * other value opens the view-comment screen.
     */
    private int isCmnt;
    /**
     * Number chosen in showDialogCall. It is kept here because addCallPer takes no arguments and
     * may run only after the permission prompt returns.
     */
    private String phoneNum;
    /**
     * Latest detail from the presenter. onClick and lookAllState read it, so they rely on a detail
     * having already arrived.
     */
    private RepairDetailBean repairFinishdetailBean;
    private RepairPresent repairPresent;
    @BindView(R.id.rl_bt)
    RelativeLayout rlBt;
    @BindView(R.id.ll_repair_stop_reason)
    LinearLayout llRepairStopReason;
    @BindView(R.id.tv_repair_stop_reason)
    TextView tvRepairStopReason;
    @BindView(R.id.tv_repair_appointment_time)
    TextView tvRepairAppointmentTime;
    @BindView(R.id.tv_repair_support_name)
    TextView tvRepairSupportName;
    @BindView(R.id.tv_repair_support_phone)
    TextView tvRepairSupportPhone;
    @BindView(R.id.tv_repair_support_addr)
    TextView tvRepairSupportAddr;
    @BindView(R.id.ll_addr_info)
    LinearLayout llAddrInfo;
    @BindView(R.id.load_view)
    AloadingView loadView;
    @BindView(R.id.ll_cmt_detail)
    LinearLayout llCmtDetail;
    private LoadingDialog mLoadingDialog;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_finish_detail);
        ButterKnife.bind(this);
        setActionBar();
        Intent intent = getIntent();
        // Push launches carry the id under ORDER_ID and other launches under repair_id. Opening
        // from a push also clears the stored unread count for finished-repair pushes.
        boolean isPush = intent.getBooleanExtra("is_push",false);
        if (isPush){
            repairId = intent.getIntExtra("ORDER_ID", -1);
            SP.remove(mContext,"Push",SP.PushXml.KEY_PUSH_REPAIR_FINISH_MSG_COUNT.key);
        }else {
            repairId = intent.getIntExtra("repair_id", -1);
        }
        repairSateBean = (RepairListBean.ListBean) intent.getSerializableExtra("repaire_info");
        // Retry repeats the detail request for the current repairId through the presenter.
        loadView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                repairPresent.getRepairDetailData(repairId);
            }
        });
        LogUtils.e("详情获取id=" + repairId);
        // A missing id closes the screen before initData runs, so no presenter is created.
        if (repairId == -1) {
            showMsg("没有数据");
            finish();
        } else {
            initData(repairId);
            initRecycleView();
        }
    }


    /**
     * Sets up the dialog builder and the presenter, attaching this activity as its view. It must
     * run before any detail request, because every request goes through repairPresent.
     */
    private void initData(int id) {
        mContext = this;
        cusBuilder = new CustomDialog.Builder(mContext);
        repairPresent = new RepairPresenterImpl(mContext);
        repairPresent.attachView(this);
        if (id == -1) {
            showMsg("非法访问");
            finish();
        }
    }

    /**
     * Presenter callback with the loaded detail. The work is posted with runOnUiThread, so views
     * change only on the main thread whichever thread calls this. The bean is stored before the
     * null check: a null result also clears the bean the click handlers use, and shows the empty
     * state instead of filling views.
     */
    @Override
    public void setFinishRepairDetailData(final RepairDetailBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                repairFinishdetailBean = bean;
                if (bean == null) {
                    loadView.showEmpty();
                    return;
                }
                onDateReady(bean);
            }
        });
    }

    /**
     * Handles a new push while this activity is reused. Only the ORDER_ID extra is read, and a
     * valid id triggers a fresh request. The push unread count is cleared even when the id is
     * missing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        repairId = intent.getIntExtra("ORDER_ID", -1);
        if (repairId != -1) {
            repairPresent.getRepairDetailData(repairId);
        }
        SP.remove(mContext, "Push", SP.PushXml.KEY_PUSH_REPAIR_FINISH_MSG_COUNT.key);
    }

    /**
     * Requests the detail every time the screen becomes visible, so returning from the comment
     * screens shows the current status and comment flag.
     */
    @Override
    protected void onStart() {
        super.onStart();
        repairPresent.getRepairDetailData(repairId);
    }

    /**
     * Sets up a horizontal picture list backed by imgList. The click handler reads the imgList
     * field at tap time, so after showRepairContextAndImg swaps in the detail's list the viewer
     * receives that list. It also gets the tapped position, e.g. position 2 opens the third
     * picture.
     */
    private void initRecycleView() {
        imgList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRepairPic.setLayoutManager(linearLayoutManager);
        rvRepairPic.setHasFixedSize(true);
        mAdapter = new RepairSteteImgAdapter(imgList);
        rvRepairPic.setAdapter(mAdapter);
        mAdapter.setOnRepairDetailPictureClickListener(new OnRepairDetailPictureClickListener() {
            @Override
            public void onPictureClick(int position) {
                LogUtils.e("放大图片");
                Intent intent = new Intent(mContext, ShowPicActivity.class);
                intent.putExtra("extra_pic_list", (Serializable) imgList);
                intent.putExtra("extra_position", position);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }


    /**
     * Copies one detail into the views, with status driving several choices. Status 5 reveals the
     * stop reason, status 6 hides the comment button, and the progress view gets status minus one,
     * so status 3 marks step index 2. The comment button is also hidden when extra_info has
     * is_accept_comment 2 and the order has no comment yet. Otherwise it shows only when the
     * order's uid equals the signed-in user's id.
     */
    private void onDateReady(final RepairDetailBean repairFinishdetailBean) {
        if (repairFinishdetailBean != null) {
            if (llRepairStopReason != null) {
                if (repairFinishdetailBean.getStatus() == 5) {
                    llRepairStopReason.setVisibility(View.VISIBLE);
                    tvRepairStopReason.setText(repairFinishdetailBean.getReason());
                } else {
                    llRepairStopReason.setVisibility(View.GONE);
                }

            }
            //维修单进度
            ssvMessageState.setStatusProgress(repairFinishdetailBean.getStatus() - 1);
            //项目名称
            if (!TextUtils.isEmpty(repairFinishdetailBean.getItem_two_name())) {
                // With a second-level name the title reads first-second, e.g. Water and Tap give
                // Water-Tap; otherwise only the first name is shown.
                tvRepairProjectName.setText(String.format("%s-%s", repairFinishdetailBean.getItem_one_name(), repairFinishdetailBean.getItem_two_name()));
            } else {
                tvRepairProjectName.setText(repairFinishdetailBean.getItem_one_name());
            }

            //维修单id
            tvRepairId.setText(repairFinishdetailBean.getOrder_no());
            //提交时间
            tvRepairCommitTime.setText(repairFinishdetailBean.getCreate_time());
            LogUtils.e("当前的维修状态" + repairFinishdetailBean.getStatus());
            //如果有的话设置维修人员,没有的话隐藏维修人员信息
            if (repairFinishdetailBean.getRepair_user() != null) {
                llRepairPerson.setVisibility(View.VISIBLE);
                tvRepairPerson.setVisibility(View.VISIBLE);
                tvRepairPerson.setText(repairFinishdetailBean.getRepair_user().getName());
                final String phone = repairFinishdetailBean.getRepair_user().getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    tvCall.setVisibility(View.VISIBLE);
                    tvCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialogCall(phone);
                        }
                    });
                }
            } else {
                llRepairPerson.setVisibility(View.GONE);
            }
            //完成时间
            if (!TextUtils.isEmpty(repairFinishdetailBean.getUpdate_time())) {
                llFinishTime.setVisibility(View.VISIBLE);
                tvRepairFinishTime.setText(repairFinishdetailBean.getUpdate_time());
            } else {
                llFinishTime.setVisibility(View.GONE);
            }
            llStateDetail.setVisibility(View.GONE);
            tvRepairContent.setVisibility(View.VISIBLE);
            showRepairContextAndImg(repairFinishdetailBean);

            RepairDetailBean.AddrInfoBean addrInfo = repairFinishdetailBean.getAddr_info();
            // The address block is made visible only when address info exists; with none, its
            // earlier visibility stays.
            if (addrInfo != null) {
                llAddrInfo.setVisibility(View.VISIBLE);
                tvRepairSupportName.setText(addrInfo.getName());
                tvRepairSupportPhone.setText(addrInfo.getPhone());
                tvRepairSupportAddr.setText(addrInfo.getAllAddrInfo());
            }

            if (repairFinishdetailBean.getRepair_user() != null) {
                // Replaces the listener set above with onClick, which dials the same repair user's
                // phone.
                tvCall.setOnClickListener(this);
            }

            isCmnt = repairFinishdetailBean.getIs_cmnted();
            if (repairFinishdetailBean.getStatus() == 6 || (repairFinishdetailBean.getExtra_info() != null && repairFinishdetailBean.getExtra_info().getIs_accept_comment() == 2 && repairFinishdetailBean.getIs_cmnted() == 0)) {
                rlBt.setVisibility(View.GONE);
            } else {
                btRepairCmt.setOnClickListener(this);
                if (repairFinishdetailBean.getUid() == UserManager.getInstance().getUserInfo().id) {
                    rlBt.setVisibility(View.VISIBLE);
                } else {
                    rlBt.setVisibility(View.GONE);
                }
                // Label follows the comment flag: un_cmt when 0, look_cmt otherwise.
                int textId = isCmnt == 0 ? R.string.un_cmt : R.string.look_cmt;
                btRepairCmt.setText(textId);
                btRepairCmt.setBackgroundResource(R.drawable.blue_default_btn);
            }
            tvLookAll.setOnClickListener(this);


        }
    }

    /**
     * Shows the description, or a placeholder text when it is empty, and hands a non-null image
     * list to the adapter. A null list leaves the adapter and imgList as they were.
     */
    private void showRepairContextAndImg(RepairDetailBean repairFinishdetailBean) {
        tvRepairContent.setVisibility(View.VISIBLE);
        String desc = repairFinishdetailBean.getDesc();
        if (!TextUtils.isEmpty(desc)) {
            tvRepairContent.setText(desc);
        } else {
            tvRepairContent.setText("暂无描述");
        }
        //获取图片并显示
        if (repairFinishdetailBean.getImg_list() != null) {
            LogUtils.e("有" + repairFinishdetailBean.getImg_list() + "张图片");
            rvRepairPic.setVisibility(View.VISIBLE);
            imgList = repairFinishdetailBean.getImg_list();
            //显示图片
            mAdapter.setData(imgList);
            mAdapter.notifyDataSetChanged();

        }
    }

    private void showState(final List<RepairFinishDetailBean.TraceListBean> traceList) {
        int count = 0;
        llStateDetail.setVisibility(View.GONE);
        for (int i = 0; i < states.length; i++) {
            states[i].setVisibility(View.GONE);
        }
        for (int i = 0; i < traceList.size(); i++) {
            llStateDetail.setVisibility(View.VISIBLE);
            if ((i >= 2)) {
                continue;
            }
            states[i].setVisibility(View.VISIBLE);

            final RepairFinishDetailBean.TraceListBean.ToUserInfoBean toUserInfo = traceList.get(i).getTo_user_info();
            tvSteteDess[i].setText(traceList.get(i).getAction_desc());
            tvStateTimes[i].setText(traceList.get(i).getCreate_time());
            if (toUserInfo != null && !TextUtils.isEmpty(traceList.get(i).getTo_user_info().getPhone())) {
                tvCallRpairs[i].setVisibility(View.VISIBLE);
                tvCallRpairs[i].setText("电话:" + toUserInfo.getPhone());
                tvCallRpairs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialogCall(toUserInfo.getPhone());
                    }
                });
            } else {
                tvCallRpairs[i].setVisibility(View.GONE);
            }

            final RepairFinishDetailBean.TraceListBean.ReasonInfoBean reasonInfo = traceList.get(i).getReason_info();
            final String createTime = traceList.get(i).getCreate_time();
            final String name = traceList.get(i).getFull_name();
            if (reasonInfo != null) {
                tvStopDetails[i].setVisibility(View.VISIBLE);
                tvStopDetails[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(RepairFinishDetailActivity.this, RepairStopDetailActivity.class);
                        intent.putExtra("repair_stop_detail", reasonInfo);
                        intent.putExtra("repair_create_time", createTime);
                        intent.putExtra("repair_user", name);
                        startActivity(intent);
                    }
                });
            }
            count++;
            if (count == 2) {
                return;
            }

        }
    }


    /**
     * Builds the action bar with the repair detail title through BaseFragmentActivity's builder.
     */
    private void setActionBar() {
        new BaseFragmentActivity.ActionBarBuilder()
                .setTitleStringId(R.string.repair_info_detail_desc)
                .setRightDrawableId(0)
                .build();
    }

    /**
     * Handles taps on the view-all link, the call link and the comment button. The call case is
     * wired only when the detail has a repair user. Both comment paths pass the detail's own id
     * rather than repairId. The view-comment path starts for a result with REQUEST_CODE_CMT.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_all:
                LogUtils.e("查看更多状态信息");
                lookAllState();
                break;
            case R.id.tv_call:
                showDialogCall(repairFinishdetailBean.getRepair_user().getPhone());
                break;
            case R.id.bt_repair_cmt:
                if (isCmnt == 0) {
                    LogUtils.e("去评价界面");
                    Intent intent = new Intent(this, RepairCmtActivity.class);
                    intent.putExtra("repair_id", repairFinishdetailBean.getId());
                    startActivity(intent);
                } else {
                    LogUtils.e("查看评价界面");
                    Intent intent = new Intent(this, RepairLookCmtActivity.class);
                    intent.putExtra("repair_id", repairFinishdetailBean.getId());
                    startActivityForResult(intent, REQUEST_CODE_CMT);
                }

                break;
        }
    }

    /**
     * Opens the full state history screen, passing the whole detail bean under repaire_info.
     */
    private void lookAllState() {
        Intent intent = new Intent(this, RepairFinishLookAllStateActivity.class);
        intent.putExtra("repaire_info", repairFinishdetailBean);
        startActivity(intent);

    }

    private void showDelDialog(final int id) {
        CustomDialog customDialog = cusBuilder.setTitleText(R.string.title_dialog)
                .setContentText(R.string.del_repair)
                .setPositiveText(R.string.confirm_del)
                .setNegativeText(R.string.cancel_del)
                .setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isDelRepair(id);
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

    private void isDelRepair(int repairId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", repairId + "");
        HttpHelper.post(this, "/uapp/repair/order/cancel", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showMsg(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                showMsg("撤销成功");
                Intent intent = new Intent(RepairFinishDetailActivity.this, RepairUnFinishActivity.class);
                startActivity(intent);
            }
        });
    }

    private void showQuickDialogFail() {
        CustomDialog customDialog = cusBuilder.setTitleText(R.string.title_dialog)
                .setContentText(R.string.repair_quick_fail)
                .setPositiveText(R.string.know)
                .setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeClickListener(null)
                .create();
        customDialog.show();
    }

    /**
     * Asks for confirmation before calling num. The number goes into phoneNum first because the
     * positive button only invokes the dispatcher. The dispatcher calls addCallPer with no
     * arguments, possibly after the permission prompt.
     */
    private void showDialogCall(String num) {
        phoneNum = num;
        CustomDialog customDialog = cusBuilder.setTitleText(R.string.title_dialog)
                .setContentText("确定拨打电话：" + num + "吗？")
                .setPositiveText(R.string.confirm)
                .setNegativeText(R.string.cancel)
                .setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RepairFinishDetailActivityPermissionsDispatcher.addCallPerWithCheck(RepairFinishDetailActivity.this);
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

    /**
     * Places the call to phoneNum; PermissionsDispatcher generates the caller that runs this once
     * CALL_PHONE is granted. The permission is checked again right before startActivity, and an
     * empty number does nothing.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void addCallPer() {
        if (!TextUtils.isEmpty(phoneNum)) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri
                    .parse("tel:" + phoneNum));
            if (ActivityCompat.checkSelfPermission(RepairFinishDetailActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(intent);
            }
        }
    }

    /**
     * Runs when the user refuses CALL_PHONE in the prompt, and shows a message.
     */
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void deniedCallPer() {
        showMsg("您取消了授权");
    }


    /**
     * Forwards permission results to the dispatcher, which acts only on its own request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RepairFinishDetailActivityPermissionsDispatcher.onRequestPermissionsResult(RepairFinishDetailActivity.this, requestCode, grantResults);
    }

    /**
     * List results are not used by this detail screen, so this callback does nothing.
     */
    @Override
    public void setFinishRepairListData(RepairListBean beanList) {

    }

    /**
     * Deletion results are ignored on this screen.
     */
    @Override
    public void delRepairResult(String msg, int code) {
    }


    /**
     * An error from the presenter switches the loading view to its error state, from which the
     * retry listener can request again.
     */
    @Override
    public void showErrorMsg(String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showError();
            }
        });
    }

    /**
     * An empty result from the presenter shows the empty state on the main thread.
     */
    @Override
    public void setEmptyView(String emptyView) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showEmpty();
            }
        });
    }

    /**
     * Shows the loading state, using the mContext set in initData.
     */
    @Override
    public void setLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showLoading(mContext);
            }
        });
    }

    /**
     * On a request failure the content state is shown first and then replaced with the error
     * state.
     */
    @Override
    public void requestError(String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                loadView.showError();
            }
        });
    }

}
