/*
 * Shows the parcel cabinet's address, code and overdue fee for the order passed in the "bill"
 * extra, and lets the user open the box remotely. A tap on open goes to openBoxAction. Orders with
 * no fee go to judgeDistances, which locates the user once and shows a confirm dialog. Confirming
 * re-enters openBoxAction with the location step done, so it reaches openAndWait, which posts the
 * open command. Handler message 4 then polls the pickup check every OPEN_BOX_TIME ms until
 * handleOpenFinish draws success or failure. One shared dialog field is reused by all dialogs, and
 * timer ticks reach the UI through the handler.
 */
package com.zalnemex.express.ui.receive;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.express.entity.ExpressDetailedInfo;
import com.zalnemex.express.entity.Logis;
import com.zalnemex.express.entity.PickupResult;
import com.zalnemex.express.ui.MultyLocationActivity;
import com.zalnemex.express.util.DialogUtil;
import com.zalnemex.express.util.Distince;
import com.zalnemex.express.util.LocationServiceHelper;
import com.zalnemex.express.util.NetUtil;
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.express.view.JlbProgressDialog;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.utils.LogUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Request;

public class EnterOpenBoxActivityNew extends BaseActivity implements View.OnClickListener, Handler.Callback {

    public static final int PAGE_REQUEST_CODE = 8;
    /**
     * Delay in milliseconds between the open command and the first status check, and between later
     * checks; 3000 ms gives a check about every three seconds.
     */
    protected static final int OPEN_BOX_TIME = 3000;

    private LinearLayout ll_open_box;
    private LinearLayout ll_again_open_box;
    private LinearLayout ll_hint_customer_ervices;
    private LinearLayout ll_charge_show;

    private ImageView iv_open_box_status;
    private TextView tv_open_box_status;
    private LinearLayout ll_open_box_status;

    private TextView tv_addr;
    private TextView tv_cabinet_number;
    private TextView tv_timeout_fee;
    private LinearLayout ll_timeout_fee;

    private ExpressDetailedInfo billInfo;
    /**
     * Counts status checks sent for the current open attempt. handleMessage case 4 increments it,
     * and openAndWait and handleOpenFinish reset it to 0.
     */
    private int confirmTimes = 0;

    private Context mContext;

    /**
     * Width given to the custom dialogs, 85% of screenWidth; a 1080 px screen gives 918.0, cast to
     * 918.
     */
    private double wedth;

    /**
     * Becomes true once a locate has started, so the next judgeDistances call skips locating and
     * opens the box. A tap on open or retry resets it to false, so each tap locates again.
     */
    private boolean isLocation = false;
    private LocationServiceHelper locateServiceHelper;
    private JlbProgressDialog waitDialog;

    /**
     * Last open result reported by the server; leave() returns result code 2 only while it is
     * true.
     */
    public boolean statusOpen = false;

    /**
     * Copied from charge_info when a fee exists; paymentReminder reads it to choose between the
     * payment and instructions paths and sets needRecharge to match.
     */
    boolean packup_aviliable = false;
    boolean needRecharge = false;

    private LinearLayout ll_look_position;

    private String mType;

    /**
     * Read at the end of onCreate; dialogs are built only after clicks or callbacks, so it is set
     * before any dialog width is computed.
     */
    private int screenWidth;

    /**
     * Set by handleOpenFinish to the outcome of the last attempt.
     */
    private boolean openBoxStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_open_box);
        mContext = this;
        // The activity itself is the handler callback, so the countdown ticks (what 2) and the
        // status checks (what 4) run in handleMessage on the main thread.
        handler = new Handler(this);
        iv_open_box_status = (ImageView) findViewById(R.id.iv_open_box_status);
        tv_open_box_status = (TextView) findViewById(R.id.tv_open_box_status);
        ll_open_box_status = (LinearLayout) findViewById(R.id.ll_open_box_status);
        tv_addr = (TextView) findViewById(R.id.tv_addr);
        tv_cabinet_number = (TextView) findViewById(R.id.tv_cabinet_number);
        tv_timeout_fee = (TextView) findViewById(R.id.tv_timeout_fee);
        ll_timeout_fee = (LinearLayout) findViewById(R.id.ll_timeout_fee);
        ll_open_box = (LinearLayout) findViewById(R.id.ll_open_box);
        ll_again_open_box = (LinearLayout) findViewById(R.id.ll_again_open_box);
        ll_hint_customer_ervices = (LinearLayout) findViewById(R.id.ll_hint_customer_ervices);
        ll_charge_show = (LinearLayout) findViewById(R.id.ll_charge_show);
        ll_look_position = (LinearLayout) findViewById(R.id.ll_look_position);
        // The position row gets its listener here whether or not a bill was passed, unlike the
        // rows wired in initData.
        ll_look_position.setOnClickListener(this);

        showActionBar();
        initData();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

    }

    /**
     * Builds the text-button action bar, hides its send label and routes the back icon to onClick,
     * which calls leave().
     */
    private void showActionBar() {
        View view = new BaseFragmentActivity.ActionBarBuilder().setLayoutId(R.layout.actionbar_text_btn)
                .setBackViewId(R.id.iv_sound_back).setBackClickListener(this)
                .setTitleViewId(R.id.tv_sound_bar_title).setTitleStringId(R.string.confirm_open_box)
                .build();

        TextView tv_send = (TextView) view.findViewById(R.id.tv_send);
        ImageView iv_sound_back = (ImageView) view.findViewById(R.id.iv_sound_back);
        tv_send.setVisibility(View.GONE);
        iv_sound_back.setOnClickListener(this);
    }

    public void initData() {
        // The open, retry, customer service and fee rows get click listeners only when the "bill"
        // extra is present; without it they do nothing.
        billInfo = (ExpressDetailedInfo) getIntent().getSerializableExtra("bill");

        if (billInfo != null) {
            tv_addr.setText(billInfo.addr_info.addr);
            tv_cabinet_number.setText(billInfo.addr_info.code);

            ll_open_box.setOnClickListener(this);
            ll_again_open_box.setOnClickListener(this);
            ll_hint_customer_ervices.setOnClickListener(this);
            ll_charge_show.setOnClickListener(this);
            initOrderInfo(billInfo);

        }
    }

    private void initOrderInfo(ExpressDetailedInfo billInfo) {

        if (billInfo.addr_info != null) {
            tv_addr.setText(billInfo.addr_info.addr);
        }

        if (billInfo.charge_info != null) {
            // The fee is shown with a ￥ prefix after UnitUtil.convertCent2Dollar converts the
            // settle amount.
            tv_timeout_fee.setText("￥" + UnitUtil.convertCent2Dollar(billInfo.charge_info.settle_amount));
        }

        if (!"".equals(billInfo.addr_info.latitude) && "".equals(billInfo.addr_info.longitude)) {
        }

        if (billInfo.charge_info != null) {
            // A zero settle amount hides the fee row; any other amount shows it and rewrites the
            // same text.
            if (billInfo.charge_info.settle_amount == 0 || "0".equals(billInfo.charge_info.settle_amount)) {
                ll_timeout_fee.setVisibility(View.GONE);
            } else {
                ll_timeout_fee.setVisibility(View.VISIBLE);
                tv_timeout_fee.setText("￥" + UnitUtil.convertCent2Dollar(billInfo.charge_info.settle_amount));
            }
        }

        // The map link is shown only when both coordinates are non-empty; an empty string in
        // either hides it.
        if ("".equals(billInfo.addr_info.latitude) || "".equals(billInfo.addr_info.longitude)) {
            ll_look_position.setVisibility(View.GONE);
        } else {
            ll_look_position.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sound_back:
                leave();
                break;
            case R.id.ll_open_box:
            case R.id.ll_again_open_box:
                //开箱
                if (NetUtil.isNetworkConnected(mContext)) {
                    isLocation = false;
                    openBoxAction(billInfo);
                }
                break;
            case R.id.ll_look_position:
                // Passes the cabinet's name, address and coordinates to MultyLocationActivity as a
                // Logis under "logisinfo".
                Logis info = new Logis();
                info.setName(billInfo.addr_info.addr);
                info.setLatitude(billInfo.addr_info.latitude);
                info.setLongitude(billInfo.addr_info.longitude);
                info.setAddress(billInfo.addr_info.addr);
                Intent intent2 = new Intent(mContext, MultyLocationActivity.class);
                intent2.putExtra("logisinfo", info);
                mContext.startActivity(intent2);
                break;
            case R.id.ll_hint_customer_ervices:
                // Opens the call confirmation dialog for the fixed customer service number.
                openCallDialog("4000000000");
                break;
            case R.id.ll_charge_show:
                // The price rule dialog opens only when extra_info is present.
                if (billInfo.extra_info != null) {
                    getChargeDescription(billInfo.extra_info.price_rule);
                }
                break;
        }
    }

    /**
     * Only orders with no charge info or a zero settle_amount go on to the distance check and the
     * open command. Any non-zero fee shows the pickup instructions dialog whatever
     * packup_aviliable is. The flag is kept for paymentReminder.
     */
    private void openBoxAction(ExpressDetailedInfo bill) {

        if (bill.charge_info == null || billInfo.charge_info.settle_amount == 0) {
            judgeDistances(bill);
        } else {
            packup_aviliable = bill.charge_info.packup_aviliable;
            if (packup_aviliable) {
                showPickUpDialog();
            } else {
                showPickUpDialog();
            }
        }
    }

    /**
     * Stores the instructions dialog in the shared field, so later dismiss calls in openAndWait,
     * checkoutPayAction and handleOpenFinish can close it.
     */
    private void showPickUpDialog() {
        //弹框
        dialog = DialogUtil.jlbDialog3(this, "取件说明", "当前快件存在取件费用，app暂不支持在线支付，请前往快递柜所在位置，用快递柜屏幕下方”取件“，功能进行支付并完成取件操作", "知道了", new DialogUtil.JlbDialogButtonListener() {
            @Override
            public void click() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Reuses the shared dialog if one exists, otherwise creates one, then fills it with the
     * overdue fee and balance. Confirm goes to checkoutPayAction and cancel dismisses the dialog.
     */
    public void paymentReminder(final ExpressDetailedInfo bill) {

        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.dialog);
        }

        View view = getLayoutInflater().inflate(R.layout.act_timeout_fee, null);
        dialog.setContentView(view);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        wedth = screenWidth * 0.85;
        params.width = (int) wedth;
        dialog.getWindow().setAttributes(params);
        dialog.setCanceledOnTouchOutside(false);

        final Button btn_operation = (Button) view.findViewById(R.id.btn_settlement);
        Button btn_cancle = (Button) view.findViewById(R.id.btn_cancle);
        TextView tv_timeout_fee = (TextView) view.findViewById(R.id.tv_timeout_fee);
        TextView tv_account_balance = (TextView) view.findViewById(R.id.tv_account_balance);
        //账户余额
        LinearLayout ll_account_balance = (LinearLayout) view.findViewById(R.id.ll_account_balance);
        // The numeric amounts are turned into strings with + "" before conversion to the displayed
        // ￥ value.
        tv_timeout_fee.setText("￥" + UnitUtil.convertCent2Dollar(bill.charge_info.settle_amount + ""));
        tv_account_balance.setText("￥" + UnitUtil.convertCent2Dollar(bill.charge_info.balance + ""));

        //超时原因
        TextView tv_timeout_hint = (TextView) view.findViewById(R.id.tv_timeout_hint);
        // When pickup is allowed, the dialog shows the overdue reason, a confirm payment label and
        // no balance row. Otherwise needRecharge is set and the instructions dialog is shown.
        if (packup_aviliable) {
            needRecharge = false;
            tv_timeout_hint.setText(mContext.getResources().getString(R.string.express_timeout) + bill.charge_info.reason);
            tv_timeout_hint.setVisibility(View.VISIBLE);
            btn_operation.setText(mContext.getResources().getString(R.string.confirm_the_payment));
            ll_account_balance.setVisibility(View.GONE);
        } else {
            needRecharge = true;
            showPickUpDialog();

        }
        btn_operation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkoutPayAction(bill);
                LogUtils.e("" + bill.charge_info.balance);
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //判断距离
    public void judgeDistances(final ExpressDetailedInfo bill) {
        // Default path without the reminder: when the location step is already done it opens the
        // box directly.
        judgeDistances(bill, false);
    }

    /**
     * While isLocation is false and the cabinet has coordinates, this locates the user and marks
     * the location step as done. Later calls show the instructions dialog when isReminder is set,
     * or go straight to openAndWait.
     */
    public void judgeDistances(final ExpressDetailedInfo bill, boolean isReminder) {
        if (!isLocation && !"".equals(bill.addr_info.latitude) && !"".equals(bill.addr_info.longitude)) {
            //自己进行距离计算
            isLocation = true;
            waitDialog = new JlbProgressDialog(mContext, "");
            waitDialog.show();
            locateServiceHelper = LocationServiceHelper.getInstance();
            // The latitude, longitude and secure_radius strings must all parse as doubles; only
            // latitude and longitude are checked for empty before this.
            locateServiceHelper.startLocate(new LocateListener(Double.parseDouble(bill.addr_info.longitude),
                    Double.parseDouble(bill.addr_info.latitude), Double.parseDouble(bill.addr_info.secure_radius)));
        } else if (isReminder) {
            showPickUpDialog();
        } else {
            openAndWait(bill.addr_info.code, mContext.getString(R.string.listview_duein_item_a_key_to_take));
        }
    }

    //扣费逻辑处理事件
    private void checkoutPayAction(ExpressDetailedInfo bill) {
        // The payment dialog is closed first. needRecharge then chooses between the instructions
        // dialog and the distance check that leads to opening.
        dialog.dismiss();
        if (needRecharge) {
            showPickUpDialog();
        } else {
            judgeDistances(bill);
        }

    }

    /**
     * Stores the requested action type and closes any open dialog. The open command goes out only
     * when cabinetCode is non-empty and equals the bill's own cabinet code.
     */
    public void openAndWait(String cabinetCode, final String type) {
        confirmTimes = 0;
        mType = type;

        if (dialog != null) {
            dialog.dismiss();
        }
        // judgeDistances passes bill.addr_info.code itself, so from that path this check fails
        // only when the code is empty.
        if (!TextUtils.isEmpty(cabinetCode) && cabinetCode.equals(billInfo.addr_info.code)) {

            if (dialog != null) {
                dialog.dismiss();
            }

            sonkeyquick();
        }

    }

    //###############open box method#######
    private Timer timer;

    /**
     * Seconds left before the confirm button unlocks; set to 6 when the countdown starts and
     * decremented on the main thread.
     */
    private int remain;

    /**
     * Posts what 2 every 1000 ms starting immediately. Trace: the ticks at 0 to 5 s show 6 down to
     * 1 and bring remain to 0. The tick at 6 s posts again, sees 0 and cancels, so the button
     * unlocks about six seconds after the dialog appears.
     */
    public void timerTask() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(2);
                if (remain == 0) {
                    timer.cancel();
                }
            }
        };
        timer.schedule(task, 0, 1000);
    }
    //##############end ####################

    private void boxOpenConfirm(int delayMillis) {
        // Queues one status check; handleOpenFinish removes any check still pending.
        handler.sendEmptyMessageDelayed(4, delayMillis);
    }

    @Override
    public void onBackPressed() {
        // leave() sets the result before finish, so the caller receives code 2 when the box was
        // opened.
        leave();
        super.onBackPressed();
    }

    public void leave() {

        if (statusOpen) {
            LogUtils.d("leave " + statusOpen);
            setResult(2);
        }
        finish();
    }

    private void sonkeyquick() {
        // Sends the order id to the pickup command endpoint. Success schedules the first status
        // check after OPEN_BOX_TIME; failure marks the box closed and shows the failure state.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", billInfo.id + "");
        new HttpHelper();
        HttpHelper.post(mContext, "https://api.express-service.example/corbie/glede/uapp/cabzoo/pickup/sendcmd", params,
                new HttpJsonCallback<String>(new TypeToken<HttpResult<String>>() {
                }) {

                    @Override
                    public void onStart(Request request, int id) {
                        showLoading();
                    }

                    @Override
                    public void onFailed(String msg, int id) {
                        statusOpen = false;
                        showMsg(msg);
                        hideLoading();
                        handleOpenFinish();
                    }

                    @Override
                    public void onSuccess(String receiverResult, int id) {
                        hideLoading();
                        showMsg("发送一键开箱成功");
                        boxOpenConfirm(OPEN_BOX_TIME);
                    }
                });
    }

    /**
     * Polls the pickup check endpoint for the order. A failed call ends the attempt with the
     * failure UI. A null result schedules nothing further and leaves the screen as it is.
     */
    private void sonleyquickconfirm() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", billInfo.id + "");
        HttpHelper.post(mContext, "https://api.express-service.example/corbie/glede/uapp/cabzoo/pickup/checking", params,
                new HttpJsonCallback<PickupResult>(new TypeToken<HttpResult<PickupResult>>() {
                }) {

                    @Override
                    public void onFailed(String msg, int id) {
                        statusOpen = false;
                        showMsg(msg);
                        handleOpenFinish();
                    }

                    @Override
                    public void onSuccess(PickupResult pickupResult, int id) {
                        if (null != pickupResult) {
                            statusOpen = pickupResult.isIs_pickup();
                            if (statusOpen) {
                                handleOpenFinish();
                            } else if (confirmTimes > 2) {
                                handleOpenFinish();
                            } else {
                                boxOpenConfirm(OPEN_BOX_TIME);
                            }
                        }
                    }
                });
    }

    /**
     * bool is true when the user is farther than the cabinet's secure radius; that starts the
     * six-second countdown before confirming is possible. When the user is within range, the hint
     * is replaced by a black message asking them to reconfirm that they are at the parcel's
     * location.
     */
    public void openAKeyTakeConfirmDialog2(boolean bool) {

        if (dialog == null) {
            dialog = new Dialog(this, R.style.dialog);
        }
        View view = getLayoutInflater().inflate(R.layout.act_position_confirm2, null);
        dialog.setContentView(view);

        TextView get_express_hint = (TextView) view.findViewById(R.id.get_express_hint);

        if (!bool) {
            get_express_hint.setText("请再次确认您的当前位置是否为包裹存放位置，以免造成不良后果。");
            get_express_hint.setTextColor(Color.BLACK);
        } else {
            remain = 6;
            timer = new Timer();
            timerTask();
        }


        // Held in fields because handleMessage restyles and rewires btn_yes on each countdown
        // tick.
        btn_yes = (Button) view.findViewById(R.id.btn_get_express_ok);
        btn_no = (Button) view.findViewById(R.id.btn_get_express_cancle);

        TextView tv_addr = (TextView) view.findViewById(R.id.tv_addr);
        tv_addr.setText(billInfo.addr_info.addr);
        TextView tv_code = (TextView) view.findViewById(R.id.tv_code);
        tv_code.setText(billInfo.addr_info.code);
        TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        tv_desc.setText(billInfo.addr_info.desc);

        // isLocation is already true at this point, so openBoxAction's distance check goes
        // straight to openAndWait instead of locating again.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = mContext.getString(R.string.listview_duein_item_a_key_to_take);
                dialog.dismiss();

                openBoxAction(billInfo);
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Stops the countdown if one was running, so no further ticks touch the buttons of
                // a closed dialog.
                if (timer != null) {
                    timer.cancel();
                }
            }
        });
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        wedth = screenWidth * 0.85;
        params.width = (int) wedth;
        dialog.getWindow().setAttributes(params);
        // Back cannot dismiss this dialog, so the user must choose yes or no.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Asks before dialing. ACTION_CALL needs the call permission, and a SecurityException is
     * caught and logged, so a missing permission produces no call and no crash.
     */
    private void openCallDialog(final String couierPhoneNum) {
        String title = getResources().getString(R.string.call) + couierPhoneNum;
        dialog = DialogUtil.wisdomCDialog(mContext, title,
                getResources().getString(R.string.nowAction),
                getResources().getString(R.string.laterSay),
                new DialogUtil.WisdomCDialogButtonListener() {
                    @Override
                    public void clickOk() {
                        try {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + couierPhoneNum));
                            startActivity(intent);
                        } catch (SecurityException e) {
                            LogUtils.e(e);
                        }
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
    }

    private void handleOpenFinish() {
        // Removing pending what 4 messages stops any further polling, and confirmTimes is reset
        // for the next attempt.
        handler.removeMessages(4);
        confirmTimes = 0;
        // Success hides the retry and customer service rows. Failure shows both so the user can
        // try again or call for help.
        if (statusOpen) {
            openBoxStatus = true;

            ll_open_box.setVisibility(View.GONE);
            ll_open_box_status.setVisibility(View.VISIBLE);
            iv_open_box_status.setImageResource(R.mipmap.iv_open_box_success);
            tv_open_box_status.setText("箱门打开成功");
            ll_again_open_box.setVisibility(View.GONE);
            ll_hint_customer_ervices.setVisibility(View.GONE);

            if (billInfo.charge_info != null) {
                // Only logs the balance minus the fee; nothing on screen changes.
                LogUtils.e("￥" + UnitUtil.convertCent2Dollar(Double.valueOf(billInfo.charge_info.balance) - Double.valueOf(billInfo.charge_info.settle_amount)));
            }
        } else {
            openBoxStatus = false;

            ll_open_box.setVisibility(View.GONE);
            ll_open_box_status.setVisibility(View.VISIBLE);
            iv_open_box_status.setImageResource(R.mipmap.iv_open_box_failure);
            tv_open_box_status.setText("箱门打开失败");
            ll_again_open_box.setVisibility(View.VISIBLE);
            ll_hint_customer_ervices.setVisibility(View.VISIBLE);
        }
        // Closes whichever dialog the shared field holds.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer and clearing the handler stops pending ticks and status checks from
        // reaching the views after the activity is gone; the location helper is released too.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (locateServiceHelper != null) {
            locateServiceHelper.destroy();
        }
        super.onDestroy();
    }

    /**
     * One dialog reference shared by the confirm, payment, instructions and call dialogs; each new
     * dialog replaces it, and the dismiss calls act on the latest one.
     */
    private Dialog dialog;
    private Button btn_yes;
    private Button btn_no;
    private Handler handler;

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                if (remain == 0) {
                    // At zero the button turns yellow, shows the plain open label and becomes
                    // clickable, leading into openBoxAction.
                    btn_yes.setBackgroundResource(R.drawable.common_btn_bg_selector_yellow);
                    btn_yes.setText(mContext.getResources().getString(R.string.ok_open));
                    btn_yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mType = mContext.getString(R.string.listview_duein_item_a_key_to_take);
                            dialog.dismiss();

                            openBoxAction(billInfo);
                        }
                    });
                } else {
                    // While counting down, the listener is removed so taps do nothing, and the
                    // label shows the seconds left, for example the open label followed by (6 s).
                    btn_yes.setOnClickListener(null);
                    btn_yes.setBackgroundResource(R.drawable.common_btn_bg_grayc0);
                    btn_yes.setText(mContext.getResources().getString(R.string.ok_open) + " （" + remain + mContext.getResources().getString(R.string.seconds) + "）");
                    remain--;
                }
                break;
            case 4:
                sonleyquickconfirm();
                confirmTimes++;
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Shows the price rule text in its own dialog; it is not held by the shared field, so
     * handleOpenFinish does not close it.
     */
    private void getChargeDescription(String price_rule) {
        //弹框
        DialogUtil.jlbDialog3(this, "资费说明", price_rule, "知道了", new DialogUtil.JlbDialogButtonListener() {
            @Override
            public void click() {
            }
        }).show();
    }

    /**
     * Holds the cabinet's coordinates and secure radius for comparison with the user's located
     * position.
     */
    private class LocateListener implements LocationServiceHelper.OnLocateListener {

        private double longitude;
        private double latitude;
        private double secure_radius;

        public LocateListener(double longitude, double latitude, double secure_radius) {
            this.longitude = longitude;
            this.latitude = latitude;
            this.secure_radius = secure_radius;
        }

        @Override
        public void onLocateStart() {
        }

        @Override
        public void onLocateSucc(LocationServiceHelper.GeoSearchResult<LocationServiceHelper.LocateInfo> result) {
            waitDialog.dismiss();
            boolean bool = false;
            // Only the first geo result is used. The distance is truncated to an int and compared
            // with secure_radius; for example 152.7 becomes 152, and with a radius of 100 the
            // countdown dialog is shown.
            double longitude = result.getGeoInfos().get(0).getPoint().getLongitude();
            double latitude = result.getGeoInfos().get(0).getPoint().getLatitude();
            int distance = (int) Distince.GetDistance(longitude, latitude, this.longitude, this.latitude);
            // The helper is destroyed after the first fix, so one tap yields one location result.
            locateServiceHelper.destroy();

            if (distance > secure_radius) {
                bool = true;
            }
            //一键取件确认
            openAKeyTakeConfirmDialog2(bool);

        }

        @Override
        public void onLocateFailed(LocationServiceHelper.GeoSearchResult<LocationServiceHelper.LocateInfo> result) {
            // On failure the wait dialog closes, locating stops and a toast appears. isLocation
            // stays true, but the next tap on open resets it and locates again.
            waitDialog.dismiss();
            //关闭定位
            locateServiceHelper.destroy();
            Toast.makeText(mContext, R.string.location_fail, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onLocateFinsihed() {
        }
    }
}
