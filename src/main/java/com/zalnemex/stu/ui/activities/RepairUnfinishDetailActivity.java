/*
 * Shows the details of one repair order and lets its owner revoke it or phone someone about it.
 * onCreate binds the views, attaches this activity as the RepairView of a RepairPresenterImpl,
 * reads the order id from the launching intent and asks the presenter for the detail. The
 * presenter answers through setLoading, setFinishRepairDetailData, setEmptyView, showErrorMsg or
 * requestError, and each of these switches the AloadingView on the UI thread. onDateReady stores
 * the returned bean and only then attaches the click listeners that read it. Revoke and remind
 * requests go straight through HttpHelper, and every phone call passes through a confirmation
 * dialog and a CALL_PHONE permission check.
 */
package com.zalnemex.stu.ui.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.RepairStateDetailBean;
import com.zalnemex.stu.bean.rapair.RepairDetailBean;
import com.zalnemex.stu.bean.rapair.RepairListBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.repair.presenter.RepairPresent;
import com.zalnemex.stu.module.repair.presenter.RepairPresenterImpl;
import com.zalnemex.stu.module.repair.view.RepairView;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报修信息详情界面
 */
public class RepairUnfinishDetailActivity extends BaseActivity implements View.OnClickListener, RepairView {
    /**
     * Filled from the intent extras in onCreate and onNewIntent; -1 means the expected extra was
     * absent.
     */
    public int orderId;//报修订单详情id
    /**
     * Request code passed to requestPermissions when addPermissionCall asks for CALL_PHONE.
     */
    private static final int REQUEST_CODE_CALL_PHONE_PERMISSIONS = 1;

    /**
     * Holds the bean last passed to onDateReady; onClick and lookAllState read it, so it stays
     * null until the first successful load.
     */
    private RepairDetailBean repairSatedetailBean;//报修状态详情数据
    private boolean isRefresh;

    /**
     * Switches between loading, content, empty and error states; its retry listener, set in
     * initView, requests the current orderId again.
     */
    @BindView(R.id.load_view)
    AloadingView loadView;

    @BindView(R.id.tv_repair_commit_time)
    TextView tvRepairCommitTime;//报修时间
    @BindView(R.id.tv_repair_project_name)
    TextView tvRepairProjectName;//维修项目名称
    @BindView(R.id.tv_repair_finish_time)
    TextView tvRepairFinishTime;//维修时间
    @BindView(R.id.tv_repair_person)
    TextView tvRepairPerson;//维修人姓名
    @BindView(R.id.tv_call)
    TextView tvCall;//维修人电话
    @BindView(R.id.tv_repair_appointment_time)
    TextView tvRepairAppointmentTime;//预约维修时间
    @BindView(R.id.tv_repair_id)
    TextView tvRepairId;//报修单号
    @BindView(R.id.ll_addr_info)
    LinearLayout llAddrInfo;
    @BindView(R.id.tv_repair_support_name)
    TextView tvRepairSupportName;//报修人姓名
    @BindView(R.id.tv_repair_support_phone)
    TextView tvRepairSupportPhone;//报修人电话
    @BindView(R.id.tv_repair_support_addr)
    TextView tvRepairSupportAddr;//报修地址
    @BindView(R.id.ll_repair_person)
    LinearLayout llRepairPerson;
    @BindView(R.id.ll_finish_time)
    LinearLayout llFinishTime;
    @BindView(R.id.ll_state_detail)
    LinearLayout llStateDetail;

    /**
     * view1 and view2 are two copies of the same row layout; initView looks up the same child ids
     * inside each copy, so each row gets its own image, text, time, phone and detail views.
     */
    private View view1;//第1个子状态
    private View view2;//第2个子状态
    private ImageView ivSateImg1;//第1个状态图片
    private ImageView ivSateImg2;//第2个状态图片
    private ImageView[] ivSateImgs;//子类状态图片数组
    private TextView tvSteteDes1;//第1个状态描述内容
    private TextView tvSteteDes2;//第2个状态内容
    private TextView[] tvSteteDess;//子类状态描述数组
    private TextView tvStateTime1;//第1个状态时间
    private TextView tvStateTime2;//第2个状态时间
    private TextView[] tvStateTimes;//子类状态时间的数组
    private TextView tvCallRpair1;//第1个状态维修人电话
    private TextView tvCallRpair2;//第2个状态维修人电话
    private TextView[] tvCallRpairs;//子类电话的数组
    private TextView tvStopDetail1;//第1个状态查看不合理/暂不维修详情
    private TextView tvStopDetail2;//第2个状态查看不合理/暂不维修详情
    private TextView[] tvStopDetails;//子类查看按钮数组
    /**
     * Built in initView in the order view1, view2, matching the order of the image and text arrays
     * above, so position i in every array refers to the same row.
     */
    private View[] states;


    @BindView(R.id.tv_repair_content)
    TextView tvRepairContent;//报修内容
    @BindView(R.id.sv_message)
    ScrollView svMessage;
    @BindView(R.id.ssv_message_state)
    StatusSequenceView ssvMessageState;//状态进度
    @BindView(R.id.rv_repair_pic)
    RecyclerView rvRepairPic;
    @BindView(R.id.ll_cmt_detail)
    LinearLayout llCmtDetail;

    @BindView(R.id.rl_bt)
    LinearLayout rlBt;//底部按钮界面
    @BindView(R.id.bt_repair_back)
    Button btRepairBack;
    @BindView(R.id.bt_repair_quick)
    Button btRepairQuick;

    @BindView(R.id.tv_look_all)
    TextView tvLookAll;//查看报修状态详情

    /**
     * Created in onCreate; its results come back into this activity through the RepairView methods
     * at the end of the class.
     */
    private RepairPresent repairPresent;
    private LoadingDialog mLoadingDialog;//加载
    /**
     * Starts as the empty list given to the adapter, then is replaced by the bean's image list in
     * showRepairContextAndImg; picture clicks send whatever list this field holds at click time.
     */
    private List<String> imgList;
    private RepairSteteImgAdapter mAdapter;
    /**
     * One builder shared by all three dialogs; each dialog method sets title, content, both button
     * texts and both listeners before create(), so values left from the previous dialog are
     * overwritten.
     */
    private CustomDialog.Builder cusBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the @BindView fields can find their
        // views.
        setContentView(R.layout.activity_repair_stete_detail);
        ButterKnife.bind(this);
        // The view is attached before any request is made, so the presenter's callbacks always
        // have a target.
        repairPresent = new RepairPresenterImpl(mContext);
        repairPresent.attachView(this);
        // initView uses loadView, so it must run after ButterKnife.bind has filled that field.
        initView();
        //弹窗构建
        cusBuilder = new CustomDialog.Builder(mContext);
        //是否来自推送
        boolean isPush = getIntent().getBooleanExtra("is_push", false);
        // Push launches carry the id under "ORDER_ID" and other launches under "repair_id"; both
        // default to -1. For a push, removing the stored count clears the unread badge for
        // unfinished-repair pushes.
        if (isPush) {
            //来自推送
            orderId = getIntent().getIntExtra("ORDER_ID", -1);
            //标注为已读
            SP.remove(mContext, "Push", SP.PushXml.KEY_PUSH_REPAIR_UNFINISH_MSG_COUNT.key);
        } else {
            //不是来自推送
            orderId = getIntent().getIntExtra("repair_id", -1);
        }
        // Neither extra was present, so a message is shown and the screen closes without sending
        // any request.
        if (orderId == -1) {
            showMsg("\u6ca1\u6709\u6570\u636e");
            finish();
        } else {
            // initRecycleView runs only on this branch, so mAdapter and imgList are created only
            // when a real id exists.
            repairPresent.getRepairDetailData(orderId);//根据id请求数据
            initRecycleView();//初始化图片
        }
    }

    //重新进入时重新获取订单
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads only the push key "ORDER_ID" and clears the push count, so every new intent
        // delivered here is handled as a push, and the detail is loaded again for the new id.
        orderId = intent.getIntExtra("ORDER_ID", -1);
        SP.remove(mContext, "Push", SP.PushXml.KEY_PUSH_REPAIR_UNFINISH_MSG_COUNT.key);
        repairPresent.getRepairDetailData(orderId);//根据id请求数据
    }

    //初始化界面
    private void initView() {
        new BaseFragmentActivity.ActionBarBuilder().setTitleStringId(R.string.repair_info_detail_desc)//标题文字
                .setRightDrawableId(0)
                .build();
        //单个子类控件绑定
        view1 = findViewById(R.id.repair_state_des1);
        // Each child is looked up inside view1 rather than the activity, because both rows use the
        // same ids; an activity-wide lookup would return only one of them.
        ivSateImg1 = (ImageView) view1.findViewById(R.id.iv_state_img);
        tvSteteDes1 = (TextView) view1.findViewById(R.id.tv_state_des);
        tvStateTime1 = (TextView) view1.findViewById(R.id.tv_state_time);
        tvCallRpair1 = (TextView) view1.findViewById(R.id.tv_state_call);
        tvStopDetail1 = (TextView) view1.findViewById(R.id.tv_stop_detail);
        view2 = findViewById(R.id.repair_state_des2);
        ivSateImg2 = (ImageView) view2.findViewById(R.id.iv_state_img);
        tvSteteDes2 = (TextView) view2.findViewById(R.id.tv_state_des);
        tvStateTime2 = (TextView) view2.findViewById(R.id.tv_state_time);
        tvCallRpair2 = (TextView) view2.findViewById(R.id.tv_state_call);
        tvStopDetail2 = (TextView) view2.findViewById(R.id.tv_stop_detail);
        //多个子类控件绑定
        states = new View[]{view1, view2};
        ivSateImgs = new ImageView[]{ivSateImg1, ivSateImg2};
        tvSteteDess = new TextView[]{tvSteteDes1, tvSteteDes2};
        tvStateTimes = new TextView[]{tvStateTime1, tvStateTime2};
        tvCallRpairs = new TextView[]{tvCallRpair1, tvCallRpair2};
        tvStopDetails = new TextView[]{tvStopDetail1, tvStopDetail2};

        // The retry uses the field's current value, which onNewIntent may have replaced since
        // onCreate.
        loadView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repairPresent.getRepairDetailData(orderId);//根据id获取数据
            }
        });
    }

    /**
     * 初始化图片
     */
    private void initRecycleView() {
        // Builds a horizontal image strip around an initially empty list; showRepairContextAndImg
        // later swaps in the real images.
        imgList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRepairPic.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView that data changes do not change the view's own size, so adapter
        // updates skip a full relayout.
        rvRepairPic.setHasFixedSize(true);
        mAdapter = new RepairSteteImgAdapter(imgList);
        rvRepairPic.setAdapter(mAdapter);
        mAdapter.setOnRepairDetailPictureClickListener(new OnRepairDetailPictureClickListener() {
            @Override
            public void onPictureClick(int position) {
                // Tapping a picture opens ShowPicActivity with the whole list and the tapped
                // position, so the viewer can start on that picture and page through the rest.
                LogUtils.e("\u653e\u5927\u56fe\u7247");
                Intent intent = new Intent(mContext, ShowPicActivity.class);
                // The list is cast to Serializable so it can travel as a single intent extra.
                intent.putExtra("extra_pic_list", (Serializable) imgList);
                intent.putExtra("extra_position", position);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 数据就绪状态，初始化绑定数据
     *
     * @param repairSatedetailBean
     */
    private void onDateReady(RepairDetailBean repairSatedetailBean) {
        // Stored before any listener is attached below, so every click that reaches onClick finds
        // a non-null bean.
        this.repairSatedetailBean = repairSatedetailBean;
        // getState drives the progress view, while the visibility rules below use getStatus; they
        // are separate getters on the bean.
        int status = repairSatedetailBean.getState();//报修单状态
        ssvMessageState.setStatusProgress(status);
        // The project name is "first-second" when the second-level name is non-empty; for example
        // "A" and "B" give "A-B", and an empty second name gives just "A".
        if (!TextUtils.isEmpty(repairSatedetailBean.getItem_two_name())) {
            tvRepairProjectName.setText(String.format("%s-%s", repairSatedetailBean.getItem_one_name(), repairSatedetailBean.getItem_two_name()));
        } else {
            tvRepairProjectName.setText(repairSatedetailBean.getItem_one_name());
        }

        tvRepairId.setText(repairSatedetailBean.getOrder_no());
        //报修时间
        tvRepairCommitTime.setText(repairSatedetailBean.getCreate_time());
        //维修人
        //status 1是未接单，2是已接单
        llRepairPerson.setVisibility(repairSatedetailBean == null || repairSatedetailBean.getStatus() <= 1 ? View.GONE : View.VISIBLE);
        // The repair-person row is shown only for status above 1 (2 shows it, 1 hides it). The
        // name is filled only when repair_user exists; otherwise the label keeps whatever text it
        // already had.
        if (repairSatedetailBean.getRepair_user() != null) {
            tvRepairPerson.setText(repairSatedetailBean.getRepair_user().getName());
        }
        //无完成时间
        llFinishTime.setVisibility(View.GONE);
        //状态详情
        llStateDetail.setVisibility(View.GONE);
        //显示描述和图片
        showRepairContextAndImg(repairSatedetailBean);
        tvRepairContent.setVisibility(View.VISIBLE);
        //地址信息
        RepairDetailBean.AddrInfoBean addrInfo = repairSatedetailBean.getAddr_info();
        // The address block is made visible only when addr_info exists; otherwise it stays at its
        // layout visibility.
        if (addrInfo != null) {
            llAddrInfo.setVisibility(View.VISIBLE);
            tvRepairSupportName.setText(addrInfo.getName());
            tvRepairSupportPhone.setText(addrInfo.getPhone());
            tvRepairSupportAddr.setText(addrInfo.getAllAddrInfo());
        }
        // tvCall gets its listener only when repair_user exists, because the tv_call branch in
        // onClick reads that user's phone.
        if (repairSatedetailBean.getRepair_user() != null) {
            tvCall.setOnClickListener(this);
        }
        btRepairBack.setOnClickListener(this);
        btRepairQuick.setOnClickListener(this);
        tvLookAll.setOnClickListener(this);
        //如果是非自己的报修单，无底部按钮
        if (repairSatedetailBean.getUid() != UserManager.getInstance().getUserInfo().id) {
            // A non-owner never sees the bottom bar. For the owner it is shown only while status
            // is 1 or lower: status 1 shows it and status 2 hides it. The revoke button follows
            // the same status rule, and the remind button is always hidden here.
            rlBt.setVisibility(View.GONE);
        } else {
            //status 1是未接单，2是已接单
            rlBt.setVisibility(repairSatedetailBean.getStatus() > 1 ? View.GONE : View.VISIBLE);
        }
        //status 1是未接单，2是已接单
        btRepairBack.setVisibility(repairSatedetailBean.getStatus() > 1 ? View.GONE : View.VISIBLE);
        //催单按钮隐藏
        btRepairQuick.setVisibility(View.GONE);
    }

    /**
     * 显示图片和描述内容
     *
     * @param repairSatedetailBean
     */
    private void showRepairContextAndImg(RepairDetailBean repairSatedetailBean) {
        // Replaces the field, so later picture clicks send this list rather than the empty one
        // created in initRecycleView.
        imgList = repairSatedetailBean.getImg_list();
        tvRepairContent.setVisibility(View.VISIBLE);
        String desc = repairSatedetailBean.getDesc();
        // A null or empty description is replaced by fixed placeholder text.
        if (!TextUtils.isEmpty(desc)) {
            tvRepairContent.setText(desc);
        } else {
            tvRepairContent.setText("\u6682\u65e0\u63cf\u8ff0");
        }
        // A null list leaves the strip and adapter unchanged; a non-null list is handed to the
        // adapter and redrawn.
        if (imgList != null) {
            LogUtils.e("\u6709" + imgList.size() + "\u5f20\u56fe\u7247");
            rvRepairPic.setVisibility(View.VISIBLE);
            mAdapter.setData(imgList);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 显示维修状态详情（最多显示前2个）
     *
     * @param traceList
     */
    private void showState(List<RepairStateDetailBean.TraceListBean> traceList) {
        //统一设置成隐藏
        llStateDetail.setVisibility(View.GONE);
        // All rows are hidden first, so rows from an earlier call do not stay visible when the new
        // list is shorter; an empty list leaves the whole section hidden.
        for (int i = 0; i < states.length; i++) {
            states[i].setVisibility(View.GONE);
        }
        //根据子状态再显示状态
        for (int i = 0; i < traceList.size(); i++) {
            // The section becomes visible as soon as the list has one entry.
            llStateDetail.setVisibility(View.VISIBLE);
            // Only two rows exist, so only entries 0 and 1 are drawn; with 5 entries, rows 0 and 1
            // are filled and entries 2 to 4 are skipped.
            if (i < 2) {
                states[i].setVisibility(View.VISIBLE);
                // Kept final so the click listener below dials this entry's user and not a later
                // loop value.
                final RepairStateDetailBean.TraceListBean.ToUserInfoBean toUserInfo = traceList.get(i).getTo_user_info();
                tvSteteDess[i].setText(traceList.get(i).getAction_desc());
                tvStateTimes[i].setText(traceList.get(i).getCreate_time());
                // The phone label is hidden when the entry has no user info or the phone is empty;
                // otherwise it shows the number and opens the call dialog on tap.
                if (toUserInfo == null || TextUtils.isEmpty(traceList.get(i).getTo_user_info().getPhone())) {
                    tvCallRpairs[i].setVisibility(View.GONE);
                } else {
                    tvCallRpairs[i].setVisibility(View.VISIBLE);
                    tvCallRpairs[i].setText("\u7535\u8bdd:" + toUserInfo.getPhone());
                    tvCallRpairs[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialogCall(toUserInfo.getPhone());
                        }
                    });
                }

                // Captured per entry so each row's detail link opens the reason, time and name for
                // its own entry.
                final RepairStateDetailBean.TraceListBean.ReasonInfoBean reasonInfo = traceList.get(i).getReason_info();
                final String createTime = traceList.get(i).getCreate_time();
                final String name = traceList.get(i).getFull_name();
                // The detail link is made visible and wired only when the entry carries reason
                // info; it opens RepairUnfinishStopDetailActivity with those three values as
                // extras.
                if (reasonInfo != null) {
                    tvStopDetails[i].setVisibility(View.VISIBLE);
                    tvStopDetails[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(RepairUnfinishDetailActivity.this, RepairUnfinishStopDetailActivity.class);
                            intent.putExtra("repair_stop_detail", reasonInfo);
                            intent.putExtra("repair_create_time", createTime);
                            intent.putExtra("repair_user", name);
                            startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch reads repairSatedetailBean; these listeners are attached only in
        // onDateReady, after the bean has been stored.
        switch (v.getId()) {
            case R.id.tv_call://点击打电话
                // tvCall is wired only when the loaded bean had a repair_user, so getRepair_user
                // returns that user here.
                showDialogCall(repairSatedetailBean.getRepair_user().getPhone());
                break;
            case R.id.bt_repair_back://点击删除（撤销）
                // Uses the id from the loaded bean, not orderId, as the order to revoke.
                showDelDialog(repairSatedetailBean.getId());
                break;
            case R.id.bt_repair_quick:
                //加急(催单)
                //status 1是未接单，2是已接单
                if (repairSatedetailBean.getStatus() > 1) {
                    // Once the order has been taken (status above 1), this button calls the repair
                    // person instead of sending a reminder: status 2 calls, status 1 opens the
                    // remind dialog.
                    showDialogCall(repairSatedetailBean.getRepair_user().getPhone());
                } else {
                    showQuickDialog(repairSatedetailBean.getId());
                }
                break;
            case R.id.tv_look_all:
                lookAllState();
                break;
        }
    }

    /**
     * 查看报修状态详情
     */
    private void lookAllState() {
        // The whole loaded bean is passed under "repaire_info", so the next screen shows this bean
        // without making its own request.
        Intent intent = new Intent(this, RepairLookAllStateActivity.class);
        intent.putExtra("repaire_info", repairSatedetailBean);
        startActivity(intent);
    }

    //<-----------------------------------------点击事件-------------------------------------------->
    /**
     * 删除报修确认框
     */
    private void showDelDialog(final int id) {
        // The positive button passes the captured id to isDelRepair; the negative listener does
        // nothing itself.
        CustomDialog customDialog = cusBuilder.setTitleText(R.string.title_dialog)
                .setContentText(R.string.del_repair)
                .setPositiveText(R.string.confirm_del)
                .setNegativeText(R.string.cancel_del)
                .setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isDelRepair(id);
                    }
                }).setNegativeClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
        customDialog.show();
    }

    /**
     * 执行删除的方法
     */
    private void isDelRepair(int repairId) {
        // The order id is sent as a decimal string form parameter.
        Map<String, String> params = new HashMap<>();
        params.put("order_id", repairId + "");
        // The success toast and finish() run only when the HttpResult envelope reports success.
        HttpHelper.post(this, "http://api.repair-service.example/corbie/cuckoo/uapp/order/revoke", params, new HttpJsonCallback<String>(new TypeToken<HttpResult<String>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                // Shows the failure message from the callback and leaves the screen open.
                showMsg(msg);
            }

            @Override
            public void onSuccess(String response, int id) {
                showMsg("\u64a4\u9500\u6210\u529f");
                // The revoked order is gone, so this detail screen closes after the success
                // message.
                finish();
            }
        });
    }

    /**
     * 催单确认框
     */
    private void showQuickDialog(final int id) {
        // Same dialog pattern as showDelDialog; the positive button sends the remind request for
        // the captured id.
        CustomDialog customDialog = cusBuilder.setTitleText(R.string.title_dialog)
                .setContentText(R.string.confirm_repair_quick)
                .setPositiveText(R.string.confirm_quick)
                .setNegativeText(R.string.cancel_del)
                .setPositiveClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        repairQuick(id);
                    }
                }).setNegativeClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
        customDialog.show();
    }

    /**
     * 催单操作
     */
    private void repairQuick(int id) {
        Map<String, String> params = new HashMap<>();
        // The order id is sent as a decimal string form parameter.
        params.put("order_id", "" + id);
        HttpHelper.post(this, "/uapp/repair/order/remind", params, new HttpJsonCallback<String>(new TypeToken<HttpResult<String>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                showMsg(msg);
            }

            @Override
            public void onSuccess(String response, int id) {
                // Success only shows a message; the detail is not requested again, so the page
                // keeps its current data.
                showMsg("\u50ac\u5355\u6210\u529f");
            }
        });
    }

    /**
     * 显示拨打电话框
     *
     * @param num
     */
    private void showDialogCall(final String num) {
        // The number is placed inside the dialog text, and the same value is dialled only when the
        // positive button is pressed.
        CustomDialog customDialog = cusBuilder.setTitleText(R.string.title_dialog)
                .setContentText("\u786e\u5b9a\u62e8\u6253\u7535\u8bdd\uff1a" + num + "\u5417\uff1f")
                .setPositiveText(R.string.confirm)
                .setNegativeText(R.string.cancel)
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
                }).create();
        customDialog.show();
    }

    /**
     * 拨打电话
     *
     * @param num
     */
    private void callRepairPerson(String num) {
        // Without CALL_PHONE, this branch only asks for the permission and does not start a call.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            addPermissionCall();
        } else {
            // ACTION_CALL dials the "tel:" URI directly without the dialer's confirmation, which
            // is why the permission check above is needed.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + num));
            startActivity(intent);
        }
    }

    /**
     * 添加拨打电话权限
     */
    private void addPermissionCall() {
        // Runtime permission requests exist only from Android M; on older versions nothing is
        // requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int extrernalPermission = checkSelfPermission(Manifest.permission.CALL_PHONE);
            List<String> permissions = new ArrayList<>();
            if (extrernalPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CALL_PHONE);
            }
            // The list holds at most CALL_PHONE, and it is requested only if it is still denied.
            if (!permissions.isEmpty()) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_CALL_PHONE_PERMISSIONS);
            }
        }
    }

    //显示没网络
    private void showNoNetWork() {
        loadView.showError();
    }

    //显示没数据
    private void showNoData() {
        loadView.showEmpty();
    }


    /**
     * Presenter callback that may arrive off the main thread, so all view work is posted through
     * runOnUiThread.
     */
    @Override
    public void setFinishRepairDetailData(final RepairDetailBean bean) {
        //请求数据刷新界面
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // showContent runs first, so for a null bean the following showEmpty call decides
                // what is shown; a non-null bean is bound by onDateReady.
                loadView.showContent();
                if (bean == null) {
                    loadView.showEmpty();
                } else {
                    onDateReady(bean);//根据数据再绑定显示
                }
            }
        });
    }


    @Override
    public void setFinishRepairListData(RepairListBean beanList) {

    }

    @Override
    public void delRepairResult(String msg, int id) {

    }

    /**
     * Shows the error state, whose retry listener reloads orderId; the error text itself is not
     * displayed.
     */
    @Override
    public void showErrorMsg(String error) {//网络问题
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                loadView.showError();
            }
        });
    }

    /**
     * Shows the empty state; the passed string is not displayed.
     */
    @Override
    public void setEmptyView(String emptyView) {//加载发现没数据
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                loadView.showEmpty();
            }
        });
    }

    /**
     * Posted to the UI thread like the other callbacks, so the presenter can call it from any
     * thread.
     */
    @Override
    public void setLoading() {
        runOnUiThread(new Runnable() {//正在加载
            @Override
            public void run() {
                loadView.showLoading(mContext);
            }
        });
    }

    /**
     * Same result as showErrorMsg: content is switched off in favour of the error state, and msg
     * is not shown.
     */
    @Override
    public void requestError(String msg) {//加载数据出错
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadView.showContent();
                loadView.showError();
            }
        });
    }


}
