/*
 * Shows the detail of one received parcel order, fetched by order id from a server, and offers the
 * actions that fit its state. onCreate binds views and reads ORDER_ID, logging in first when the
 * activity was opened from a push; initData then calls requestOrderDetail, whose success callback
 * stores the result in bill and calls initOrderInfo to fill the screen. initOrderInfo picks the
 * collected or not-yet-collected layout from out_time. Click handlers read bill for the map, price
 * rules, courier call, pickup screen and share dialog, so they expect a loaded order. The share
 * dialog reads the two share configs built in the tv_send click.
 */
package com.zalnemex.express.ui.receive;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalnemex.express.entity.ExpressDetailedInfo;
import com.zalnemex.express.entity.Logis;
import com.zalnemex.express.entity.ShareConfig;
import com.zalnemex.express.ui.MultyLocationActivity;
import com.zalnemex.express.util.DialogUtil;
import com.zalnemex.express.util.NetUtil;
import com.zalnemex.express.util.ShareUtil;
import com.zalnemex.express.util.StringUtil;
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.presenter.callback.IUserLogin;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.LoadingDialog;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.AppUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 快递详情界面
 */
public class ReceiveExpressDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_extension_remind)
    TextView ivExtensionRemind;
    @BindView(R.id.ll_didui_take_hint)
    LinearLayout llDiduiTakeHint;
    @BindView(R.id.tv_expressNumKey)
    TextView tvExpressNumKey;
    @BindView(R.id.tv_expressNumValue)
    TextView tvExpressNumValue;
    @BindView(R.id.tv_getPwdKey)
    TextView tvGetPwdKey;
    @BindView(R.id.tv_getPwdValue)
    TextView tvGetPwdValue;
    @BindView(R.id.rl_get_pwd)
    LinearLayout rlGetPwd;
    @BindView(R.id.tv_saveAddrKey)
    TextView tvSaveAddrKey;
    @BindView(R.id.tv_saveAddrValue)
    TextView tvSaveAddrValue;
    @BindView(R.id.rl_save_addr)
    LinearLayout rlSaveAddr;
    @BindView(R.id.tv_inTimeKey)
    TextView tvInTimeKey;
    @BindView(R.id.tv_inTimeValue)
    TextView tvInTimeValue;
    @BindView(R.id.rl_in_time)
    LinearLayout rlInTime;
    @BindView(R.id.tv_outTimeValue)
    TextView tvOutTimeValue;
    @BindView(R.id.tv_invalid)
    TextView tvInvalid;
    @BindView(R.id.ll_pick_up_time)
    LinearLayout llPickUpTime;
    @BindView(R.id.tv_couierKey)
    TextView tvCouierKey;
    @BindView(R.id.tv_couierPhoneNum)
    TextView tvCouierPhoneNum;
    @BindView(R.id.iv_call_courier)
    ImageView ivCallCourier;
    @BindView(R.id.rl_courier)
    RelativeLayout rlCourier;
    @BindView(R.id.ll_a_key_to_take)
    LinearLayout llAKeyToTake;
    @BindView(R.id.iv_charge)
    ImageView ivCharge;
    @BindView(R.id.tv_timeout_fee)
    TextView tvTimeoutFee;
    @BindView(R.id.ll_timeout_fee)
    LinearLayout llTimeoutFee;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.sv_root)
    ScrollView svRoot;
    @BindView(R.id.ll_look_position)
    LinearLayout llLookPosition;
    @BindView(R.id.ll_lcharge_show)
    LinearLayout llLchargeShow;
    @BindView(R.id.loading_view)
    AloadingView loadingView;

    /**
     * Order loaded by the last successful requestOrderDetail; stays null until then, and every
     * click handler except back dereferences it.
     */
    private ExpressDetailedInfo bill;
    /**
     * Courier call dialog, created once by openCallDialog and reused; onDestroy dismisses and
     * clears it.
     */
    private Dialog dialog;
    /**
     * Courier phone copied from bill in initOrderInfo; openCallDialog puts it in the prompt text
     * and the tel: URI.
     */
    private String couierPhoneNum;
    /**
     * Width in pixels last computed for the call dialog, 0.68 of the screen width.
     */
    private double wedth;
    /**
     * Request code whose result, together with resultCode 2, makes onActivityResult reload the
     * order.
     */
    public static final int PAGE_REQUEST_CODE = 8;
    private LoadingDialog mLoadingDialog;

    /**
     * -1 means no order id was supplied; initData then makes no request.
     */
    private int order_id = -1;
    /**
     * Action-bar button that opens the share dialog; found in showActionBar, so its visibility can
     * only be set after that call.
     */
    private TextView tv_send;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView, because it looks the bound views up in
        // the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_receive_express_detail);
        ButterKnife.bind(this);
        mContext = this;
        llAKeyToTake.setOnClickListener(this);
        rlCourier.setOnClickListener(this);
        llLookPosition.setOnClickListener(this);
        llLchargeShow.setOnClickListener(this);
        // The retry button on the loading view's error state requests the order again.
        loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestOrderDetail();
            }
        });
        // Runs before initData so tv_send exists when the order callbacks change its visibility.
        showActionBar();
        order_id = getIntent().getIntExtra("ORDER_ID", -1);
        boolean isPush = getIntent().getBooleanExtra("is_push", false);
        // For a push launch the session may not be ready, so autoLogin runs behind a loading
        // dialog and the order is loaded only once login succeeds.
        if (isPush) {
            mLoadingDialog = AppUtils.showLoading(this, false, mLoadingDialog, null);
            UserManager.getInstance().autoLogin(this, new IUserLogin() {
                @Override
                public void loginSuccessful(UserInfo userInfo) {
                    AppUtils.dismissLoading(mLoadingDialog);
                    initData();
                }

                @Override
                public void loginFailed(String error) {
                    AppUtils.dismissLoading(mLoadingDialog);
                    // On login failure this screen closes and the login screen is opened in its
                    // place.
                    finish();
                    UserManager.getInstance().openLogin(ReceiveExpressDetailActivity.this);
                }
            });
        } else {
            initData();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's id replaces the old one, but initData still reads requestCode from
        // getIntent(), which keeps returning the starting intent because setIntent is not called
        // here.
        order_id = intent.getIntExtra("ORDER_ID", -1);
        initData();
    }

    private void showActionBar() {
        // Builds the custom action bar; its back view and the tv_send button both route to this
        // activity's onClick.
        View view = new BaseFragmentActivity.ActionBarBuilder().setLayoutId(R.layout.actionbar_text_btn)
                .setBackViewId(R.id.iv_sound_back)
                .setBackClickListener(this)
                .setTitleViewId(R.id.tv_sound_bar_title)
                .setTitleStringId(R.string.express_detail)
                .build();
        tv_send = (TextView) view.findViewById(R.id.tv_send);
        ImageView iv_sound_back = (ImageView) view.findViewById(R.id.iv_sound_back);
        // The button starts hidden; initNotTakeUi() shows it for orders still to collect.
        tv_send.setText("找人代收");
        tv_send.setVisibility(View.GONE);
        iv_sound_back.setOnClickListener(this);
        tv_send.setOnClickListener(this);

    }

    /**
     * Loads the order only when an id is set and requestCode is not 10020; with no network it
     * shows the loading view's error state, whose retry button calls requestOrderDetail.
     */
    public void initData() {
        Intent intent = getIntent();
        int requestCode = intent.getIntExtra("requestCode", 0);
        if (order_id != -1) {
            LogUtils.d("order_id " + order_id);
            if (requestCode != 10020) {
                if (!NetUtil.isNetworkConnected(mContext)) {
                    loadingView.showError();
                } else {
                    requestOrderDetail();
                }
            }
        }

    }


    /**
     * Posts the order id as a string form field; the callback moves the loading view to loading,
     * error, content or empty. A null result counts as empty and leaves bill unchanged.
     */
    private void requestOrderDetail() {
        // Checked again here because the retry and onActivityResult paths reach this method
        // without passing through initData.
        if (!NetUtils.isNetworkAvailable(this)) {
            loadingView.showError();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("order_id", "" + order_id);
            HttpHelper httpHelper = new HttpHelper();
            httpHelper.post(this, "https://api.express-service.example/corbie/glede/uapp/cabzoo/order/detail", params, new HttpJsonCallback<ExpressDetailedInfo>(new TypeToken<HttpResult<ExpressDetailedInfo>>() {
            }) {
                @Override
                public void onStart(Request request, int id) {
                    loadingView.showLoading(mContext);
                }

                @Override
                public void onFailed(String msg, int id) {
                    loadingView.showError();
                }

                @Override
                public void onSuccess(ExpressDetailedInfo company, int id) {
                    if (company != null) {
                        loadingView.showContent();
                        // Stored before initOrderInfo, which reads every field from bill rather
                        // than from the argument.
                        bill = company;
                        initOrderInfo();
                    } else {
                        loadingView.showEmpty();
                    }

                }

            });
        }
    }

    /**
     * 初始化界面
     */
    private void initOrderInfo() {
        // Fills the screen from bill. The state branch runs first, then the shared fields are set,
        // so the fee text set at the end replaces the formatted text initNotTakeUi wrote.
        if (llRoot != null) {
            llRoot.setVisibility(View.VISIBLE);
        }

        // A non-empty out_time means the parcel has been taken; null and empty both lead to the
        // not-taken layout.
        if (bill.out_time != null && !TextUtils.isEmpty(bill.out_time)) {
            initAlreadyTakenUi();
        } else {
            initNotTakeUi();
        }
        //快递单号
        tvExpressNumValue.setText(bill.exp_code);
        //取件码
        tvGetPwdValue.setText(bill.open_code);
        if (bill.addr_info != null) {
            // Location text is the address followed directly by its description, with no
            // separator.
            tvSaveAddrValue.setText(bill.addr_info.addr + bill.addr_info.desc);
        }
        //入柜时间
        tvInTimeValue.setText(bill.in_time);
        // Falls back to a fixed label when the order has no express company or the company has no
        // name.
        if ((bill.express_info != null) && (bill.express_info.name != null)) {
            tvExpressNumKey.setText("" + bill.express_info.name);
        } else {
            tvExpressNumKey.setText("快递柜");
        }
        if (bill.courier_info != null) {
            tvCouierPhoneNum.setText(bill.courier_info.phone);
            couierPhoneNum = bill.courier_info.phone;
        }
        if (bill.charge_info != null) {
            // Fee is stored in cents and shown in yuan after conversion, e.g. settle_amount 250
            // becomes the text of 2.50 from convertCent2Dollar, prefixed with the yuan sign.
            tvTimeoutFee.setText("￥" + UnitUtil.convertCent2Dollar(bill.charge_info.settle_amount + ""));
        }
    }

    /**
     * 已经取件时
     */
    private void initAlreadyTakenUi() {
        // Collected orders hide every action: share button, extension reminder and one-key pickup;
        // the pickup time and the invalid mark are shown instead.
        tv_send.setVisibility(View.GONE);
        ivExtensionRemind.setVisibility(View.GONE);
        tvInvalid.setVisibility(View.VISIBLE);
        llPickUpTime.setVisibility(View.VISIBLE);
        llAKeyToTake.setVisibility(View.GONE);
        tvOutTimeValue.setText(bill.out_time);
        if (bill.charge_info != null) {
            // The fee row appears only for a nonzero settled amount; a missing charge_info hides
            // it as well.
            if ((bill.charge_info.settle_amount != 0) && !("0".equals(bill.charge_info.settle_amount))) {
                llTimeoutFee.setVisibility(View.VISIBLE);
            } else {
                llTimeoutFee.setVisibility(View.GONE);
            }
        } else {
            llTimeoutFee.setVisibility(View.GONE);
        }
    }

    /**
     * 未取件的界面
     */
    private void initNotTakeUi() {
        // Not-yet-collected orders show the share button and the pickup hint chosen by
        // storage_type.
        tv_send.setVisibility(View.VISIBLE);
        selectstorage_type();
        tvInvalid.setVisibility(View.GONE);
        llPickUpTime.setVisibility(View.GONE);
        // The map entry needs both coordinates non-empty; addr_info null hides it.
        if (bill.addr_info != null && !"".equals(bill.addr_info.latitude) && !"".equals(bill.addr_info.longitude)) {
            llLookPosition.setVisibility(View.VISIBLE);
        } else {
            llLookPosition.setVisibility(View.GONE);
        }
        if (bill.charge_info != null) {
            if ((bill.charge_info.settle_amount != 0) && !("0".equals(bill.charge_info.settle_amount))) {
                // -1 stands for no free-hours value; only an exact 0 left shows the extension
                // reminder, so a missing value never triggers it.
                int free_hours_left = -1;
                String strFreeHoursLeft = bill.charge_info.free_hours_left;
                if (!StringUtil.isEmpty(strFreeHoursLeft)) {
                    // The string must hold a plain integer here; parseInt throws
                    // NumberFormatException otherwise.
                    free_hours_left = Integer.parseInt(strFreeHoursLeft);
                }
                if (free_hours_left == 0) {
                    ivExtensionRemind.setVisibility(View.VISIBLE);
                } else {
                    ivExtensionRemind.setVisibility(View.GONE);
                }
                llTimeoutFee.setVisibility(View.VISIBLE);
                // Formats the yuan amount with the account-info string resource.
                tvTimeoutFee.setText(mContext.getString(R.string.user_account_info_format, UnitUtil.convertCent2Dollar(bill.charge_info.settle_amount + "")));
            } else {
                ivExtensionRemind.setVisibility(View.GONE);
                llTimeoutFee.setVisibility(View.GONE);
            }
        } else {
            ivExtensionRemind.setVisibility(View.GONE);
            llTimeoutFee.setVisibility(View.GONE);
        }
    }

    private void selectstorage_type() {
        // storage_type 1 shows the one-key pickup button; any other value shows the hint layout
        // instead, so exactly one of the two is visible.
        if (1 == bill.storage_type) {//一键取件
            llAKeyToTake.setVisibility(View.VISIBLE);
            llDiduiTakeHint.setVisibility(View.GONE);
        } else {//滴得取件
            llAKeyToTake.setVisibility(View.GONE);
            llDiduiTakeHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches all registered clicks: the four content views from onCreate plus the back
        // view and tv_send from the action bar.
        switch (v.getId()) {
            case R.id.ll_look_position:
                // Packs the cabinet location into a Logis so the map screen can show it; uses
                // addr_info without a null check, relying on the row being visible only when
                // addr_info is present.
                Logis info = new Logis();
                info.setName(bill.addr_info.desc);
                info.setLatitude(bill.addr_info.latitude);
                info.setLongitude(bill.addr_info.longitude);
                info.setAddress(bill.addr_info.addr);
                Intent intent = new Intent(mContext, MultyLocationActivity.class);
                intent.putExtra("logisinfo", info);
                mContext.startActivity(intent);
                break;
            case R.id.ll_lcharge_show:
                //收费详情说明
                if (bill.extra_info != null) {
                    // Opens a one-button dialog with the pricing rule text; its button listener
                    // does nothing beyond closing.
                    DialogUtil.jlbDialog3(this, "资费说明", bill.extra_info.price_rule, "知道了", new DialogUtil.JlbDialogButtonListener() {
                        @Override
                        public void click() {

                        }
                    }).show();
                }
                break;
            case R.id.rl_courier:
                //拨打号码提示
                openCallDialog();
                break;
            case R.id.ll_a_key_to_take://直接取件
                // Hands the whole order to the box-opening screen and closes this one, so
                // returning does not land on stale detail.
                Intent OpenIntent = new Intent();
                OpenIntent.setClass(mContext, EnterOpenBoxActivityNew.class);
                OpenIntent.putExtra("bill", bill);
                startActivity(OpenIntent);
                finish();
                break;

            case R.id.iv_sound_back:
                finish();
                break;
            case R.id.tv_send:
                LogUtils.d("＝＝＝找人代收url＝＝＝" + (bill.extra_info != null ? bill.extra_info.share_url : null));
                // Without extra_info both share configs stay as they were, null on first use, and
                // the share dialog then just closes on any choice.
                if (bill.extra_info != null) {
                    // Config for the social platforms: title, pickup address, app icon and the
                    // order's share link.
                    normalShareConfig = new ShareConfig.Builder()
                            .setTitle(this.getString(R.string.replace_pick_up_title))
                            .setContent("取件地址：" + (bill.addr_info != null ? bill.addr_info.addr : ""))
                            .setImgIcon(R.mipmap.ic_launcher)
                            .setTargetURL(bill.extra_info.share_url)
                            .build();
                    // SMS config carries only text: the title followed by the order's proxy_sms
                    // content.
                    specShareConfig = new ShareConfig.Builder()
                            .setContent(getString(R.string.replace_pick_up_title) + bill.proxy_sms)
                            .build();
                }
                showDialog();
                break;
        }
    }

    /**
     * Kept across calls; each showDialog creates a fresh AlertDialog from it.
     */
    private AlertDialog.Builder builder;

    /**
     * Shows a bottom sheet style dialog: it is shown first, then its window is set to full width,
     * bottom gravity and a custom animation before the inflated layout replaces its content.
     */
    private void showDialog() {
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
        }
        final AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.substitute_pick_up_anim);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(this, R.layout.substitute_pick_up, null);
        // Layouts are scaled through AbViewUtil before being attached; a ViewGroup gets its
        // content scaled, a single view is scaled directly.
        if (view instanceof ViewGroup) {
            AbViewUtil.scaleContentView(((ViewGroup) view));
        } else {
            AbViewUtil.scaleView(view);
        }
        window.setContentView(view);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Choosing any option with no configs built closes the dialog without sharing.
                if (normalShareConfig == null && specShareConfig == null) {
                    dialog.dismiss();
                } else {
                    switch (checkedId) {
                        // Weixin and QQ share the link config; SMS gets the text-only config.
                        case R.id.rb_Weixin:
                            ShareUtil.getInstance()
                                    .doShare(ReceiveExpressDetailActivity.this, SHARE_MEDIA.WEIXIN)
                                    .setShareConfig(normalShareConfig)
                                    .setOnShareResultListener(shareResultListener)
                                    .show();
                            break;
                        case R.id.rb_QQ:
                            ShareUtil.getInstance()
                                    .doShare(ReceiveExpressDetailActivity.this, SHARE_MEDIA.QQ)
                                    .setShareConfig(normalShareConfig)
                                    .setOnShareResultListener(shareResultListener)
                                    .show();
                            break;
                        case R.id.rb_SMS:
                            ShareUtil.getInstance()
                                    .doShare(ReceiveExpressDetailActivity.this, SHARE_MEDIA.SMS)
                                    .setShareConfig(specShareConfig)
                                    .setOnShareResultListener(shareResultListener)
                                    .show();
                            break;
                    }
                    // The dialog closes right after the share starts, whatever option was chosen.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Shared by all three share options; reports the result with a toast naming the platform.
     */
    private UMShareListener shareResultListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Compares the enum's name, so only an SMS success stays silent; other platforms toast
            // success.
            if (!share_media.toString().equals("SMS")) {
                Toast.makeText(ReceiveExpressDetailActivity.this, ReceiveExpressDetailActivity.this.getString(
                        R.string.share_success_holder, ShareUtil.getInstance().getPlatformName(mContext, share_media)),
                        Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The failure toast also carries the throwable's localized message.
            Toast.makeText(ReceiveExpressDetailActivity.this, ReceiveExpressDetailActivity.this.getString(
                    R.string.share_failed_holder, ShareUtil.getInstance().getPlatformName(mContext, share_media),
                    throwable.getLocalizedMessage()),
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(ReceiveExpressDetailActivity.this, ReceiveExpressDetailActivity.this.getString(
                    R.string.share_canceled_holder, ShareUtil.getInstance().getPlatformName(mContext, share_media)),
                    Toast.LENGTH_SHORT).show();
        }
    };

    private ShareConfig normalShareConfig;
    private ShareConfig specShareConfig;

    /**
     * Builds a confirm dialog for calling the courier; an existing dialog is dismissed and its
     * content replaced rather than a new one created.
     */
    private void openCallDialog() {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.dialog);
        } else {
            dialog.dismiss();
        }
        View v = getLayoutInflater().inflate(
                R.layout.dialog_confirm_open, null);
        if (v instanceof ViewGroup) {
            AbViewUtil.scaleContentView(((ViewGroup) v));
        } else {
            AbViewUtil.scaleView(v);
        }
        TextView tvCall = (TextView) v.findViewById(R.id.tv_open_info);
        // couierPhoneNum is still null if the order had no courier_info, in which case the string
        // "null" is appended.
        tvCall.setText(getResources().getString(R.string.call) + couierPhoneNum);
        Button btn_yes = (Button) v.findViewById(R.id.btn_yes);
        btn_yes.setText(getResources().getString(R.string.nowAction));
        Button btn_no = (Button) v.findViewById(R.id.btn_no);
        btn_no.setText(getResources().getString(R.string.laterSay));
        btn_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // ACTION_CALL dials immediately; without the call permission startActivity
                    // throws SecurityException, which is logged, and the dialog still closes.
                    Intent intent = new Intent("android.intent.action.CALL",
                            Uri.parse("tel:" + couierPhoneNum));
                    startActivity(intent);
                } catch (SecurityException e) {
                    LogUtils.e(e);
                }
                dialog.dismiss();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Content must be set before the window attributes are read and the width changed.
        dialog.setContentView(v);
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();

        // 设置宽度为屏幕的0.68
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Dialog width is 0.68 of the screen width, e.g. 1080 px gives 734.4, cast down to 734.
        wedth = screenWidth * 0.68;
        p.width = (int) wedth;
        dialog.getWindow().setAttributes(p);
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("requestCode " + requestCode + ",resultCode " + resultCode);
        // Only a return from the PAGE_REQUEST_CODE screen with resultCode 2 reloads the order;
        // other results leave the screen as it is.
        if (requestCode == PAGE_REQUEST_CODE && resultCode == 2) {
            requestOrderDetail();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the call dialog from outliving its activity window; the share
        // AlertDialog is not tracked in a field.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
