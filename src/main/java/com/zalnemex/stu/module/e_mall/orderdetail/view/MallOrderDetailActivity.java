/*
 * Shows one mall order's details and runs the actions allowed in its current status. The order id
 * from the launching intent goes to the presenter, and the presenter calls back into succeed,
 * failed or the action-result methods defined here. succeed stores the order body, the seller and
 * the goods list, computes the amount to pay, and sets which views and buttons are visible.
 * onClick then reads that stored state to pay, confirm receipt, cancel, call the seller, rate or
 * complain. Every exit path returns result code 12 with the latest status, so the caller can
 * update its own copy of the order.
 */
package com.zalnemex.stu.module.e_mall.orderdetail.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.express.util.DataUtils;
import com.zalnemex.express.util.DialogUtil;
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.e_mall.common.PayBaseActivity;
import com.zalnemex.stu.module.e_mall.complaints.MallComplaintDetailActivity;
import com.zalnemex.stu.module.e_mall.complaints.MallComplaintListActivity;
import com.zalnemex.stu.module.e_mall.complaints.MallComplaintSubmitActivity;
import com.zalnemex.stu.module.e_mall.orderdetail.adapter.MallOrderDetailAdapter;
import com.zalnemex.stu.module.e_mall.orderdetail.bean.MallOrderDetailBean;
import com.zalnemex.stu.module.e_mall.orderdetail.presener.MallOrderDetailPresenter;
import com.zalnemex.stu.module.e_mall.orderdetail.presener.MallOrderDetailPresenterImpl;
import com.zalnemex.stu.module.e_mall.orderlist.addrate.view.AddRateActivity;
import com.zalnemex.stu.module.e_mall.orderlist.myrate.view.MyRateActivity;
import com.zalnemex.stu.module.e_mall.orderlist.state.MallOrderStateActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.MyRecycleView;
import com.zalnemex.stu.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the dialog listener: the instance is passed to DialogUtil.CustomDialog, and the
 * dialog's OK action lands in clickOk.
 */
public class MallOrderDetailActivity extends PayBaseActivity implements MallOrderDetailView {

    @BindView(R.id.cancel)
    Button mCancel;
    @BindView(R.id.sure)
    Button mSure;
    @BindView(R.id.activity_order_detail)
    LinearLayout mActivityOrderDetail;
    @BindView(R.id.tv_reply_state)
    TextView mTvReplyState;
    @BindView(R.id.remark_layout)
    LinearLayout mRemarkLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.address_info)
    TextView mAddressInfo;
    @BindView(R.id.pay_info)
    TextView mPayInfo;
    @BindView(R.id.dish_fee)
    TextView mDishFee;
    @BindView(R.id.delivery_fee)
    TextView mDeliveryFee;
    @BindView(R.id.my_order_detail)
    MyRecycleView mMyOrderDetail;
    @BindView(R.id.order_num)
    TextView mOrderNum;
    @BindView(R.id.delivery_person)
    TextView mDeliveryPerson;
    @BindView(R.id.order_state)
    TextView mOrderState;
    @BindView(R.id.arrow_right)
    ImageView mArrowRight;
    @BindView(R.id.order_time)
    TextView mOrderTime;
    @BindView(R.id.order_desc)
    TextView mOrderDesc;
    @BindView(R.id.dish_num)
    TextView mDishNum;
    @BindView(R.id.delivery_time)
    TextView mDeliveryTime;
    @BindView(R.id.total_fee)
    TextView mTotalFee;
    @BindView(R.id.total_num)
    TextView mTotalNum;
    @BindView(R.id.remarks)
    TextView mRemarks;
    @BindView(R.id.appraise)
    TextView mAppraise;
    @BindView(R.id.appraise_layout)
    LinearLayout mAppraiseLayout;
    @BindView(R.id.loadingView)
    AloadingView mLoadingView;
    @BindView(R.id.cancel_reason)
    TextView mCancelReason;
    @BindView(R.id.cancel_cardView)
    CardView mCancelCardView;
    @BindView(R.id.sure_cardView)
    CardView mSureCardView;
    @BindView(R.id.tv_complaint)
    TextView mTvComplaint;
    @BindView(R.id.ll_complaint)
    LinearLayout mLlComplaint;
    /**
     * The full-cut row, its divider and the two split-payment rows below are shown or hidden in
     * succeed, depending on the loaded amounts.
     */
    @BindView(R.id.ll_full_cut)
    LinearLayout ll_fullCut;
    @BindView(R.id.rl_balance_pay)
    RelativeLayout rl_balancePay;
    @BindView(R.id.rl_online_payment)
    RelativeLayout rl_onlinePayment;
    @BindView(R.id.tv_online_pay_sum)
    TextView tv_onlinePaySum;
    @BindView(R.id.tv_balance_pay_sum)
    TextView tv_balancePaySum;
    @BindView(R.id.tv_full_cut_fee)
    TextView tv_fullCut;
    @BindView(R.id.line_view_full_cut)
    View mline;

    /**
     * Read from the "ORDER_ID" extra and sent to every presenter call; it stays 0 when the extra
     * is absent.
     */
    private int order_id = 0;
    /**
     * Comment flag taken from the loaded order. It is 0 while the order is unrated and changes
     * when the rating screen returns result 745; it picks between the add-rate and view-rate
     * screens.
     */
    private int is_cmnt = 0;
    /**
     * Holds the most recently shown custom dialog so that a listener can close it.
     */
    Dialog mDialog;
    /**
     * Seller phone number, refreshed on each load and on the call and cancel paths; clickOk dials
     * it when mFlag is true.
     */
    private String phone;
    private MallOrderDetailAdapter mMallOrderDetailAdapter;
    // 订单详情实体
    private MallOrderDetailBean.BodyBean mBodyBean;
    // 存储商家信息
    private MallOrderDetailBean.BodyBean.SellerInfoBean sellerInfoBean;

    private MallOrderDetailPresenter mPresenter;
    // 存储商品列表
    private List<MallOrderDetailBean.BodyBean.GoodsListBean> goodsLists = new ArrayList<>();
    /**
     * Stays 0 until succeed runs, then holds goods fee plus delivery fee minus any full-cut value,
     * in the same unit as those getters.
     */
    private int totalAmount = 0;//实际支付总额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_order_detail);
        // Views must be bound before the action bar and the list below are set up.
        ButterKnife.bind(this);
        // 设置header样式
        new ActionBarBuilder().setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any detail has loaded there is no status to report, so the screen just
                // closes; otherwise result 12 carries the status, but unlike the hardware back key
                // it sends no is_cmnt extra.
                if (mBodyBean == null) {
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("status", mBodyBean.getStatus());
                    setResult(12, intent);
                    finish();
                }
            }
        }).setActionBarBackground(R.color.yellow_f3961a)
                .build();
        // 设置沉浸式状态栏
        applyKitKatTranslucency(R.color.yellow_f3961a);
        // The presenter is attached before the first getDetailData call, so its callbacks can
        // reach this view.
        mPresenter = new MallOrderDetailPresenterImpl(mContext);
        mPresenter.attachView(this);
        // 隐藏评价状态和已评模块
        mAppraiseLayout.setVisibility(View.GONE);
        // 设置列表
        mMyOrderDetail.setLayoutManager(new LinearLayoutManager(mContext));
        mMallOrderDetailAdapter = new MallOrderDetailAdapter(mContext);
        mMyOrderDetail.setAdapter(mMallOrderDetailAdapter);
        order_id = getIntent().getIntExtra("ORDER_ID", 0);
        // The first load starts here; the result arrives asynchronously in succeed or failed.
        mPresenter.getDetailData(order_id);


        // 重新加载
        mLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats the same request with the unchanged order id.
                mPresenter.getDetailData(order_id);
            }
        });

    }


    @OnClick({R.id.more_state, R.id.appraise, R.id.sure, R.id.cancel, R.id.ll_all, R.id.ll_complaint})
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // One intent object is reused by whichever branch below starts an activity, so it carries
        // this flag everywhere.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // sellerInfoBean is only set inside succeed after a non-null body is stored, so this check
        // also ensures mBodyBean is non-null for every branch below.
        if (sellerInfoBean == null) {
            showMsg(getString(R.string.business_no));
            return;
        }
        switch (view.getId()) {
            case R.id.more_state:
                // The state history screen opens only when the order has at least one trace
                // record.
                if (mBodyBean.getTraceList() == null || mBodyBean.getTraceList().size() == 0) return;
                intent.putExtra("logo", mBodyBean.getSellerInfo().getLogo());
                intent.putExtra("name", mBodyBean.getSellerInfo().getName());
                intent.putExtra("ORDER_ID", mBodyBean.getId());
                intent.setClass(mContext, MallOrderStateActivity.class);
                startActivity(intent);
                break;
            case R.id.appraise:
                // 是否评价的标志
                switch (is_cmnt) {
                    // 0 means the order is not yet rated, so the goods, seller id, logo and name
                    // go to the add-rate screen.
                    case 0:
                        // 列表信息
                        if (goodsLists == null) {
                            showMsg(getString(R.string.commodity_no));
                            return;
                        }
                        // This cast requires the presenter's goods list to be an ArrayList.
                        intent.putParcelableArrayListExtra("good_list_detail", (ArrayList<MallOrderDetailBean.BodyBean
                                .GoodsListBean>) goodsLists);
                        intent.setClass(mContext, AddRateActivity.class);
                        intent.putExtra("ORDER_ID", mBodyBean.getId());
                        intent.putExtra("seller_id", sellerInfoBean.getId());
                        intent.putExtra("logo", sellerInfoBean.getLogo());
                        intent.putExtra("name", sellerInfoBean.getName());
                        // The rating screen reports back through result code 745, which
                        // onActivityResult handles whatever the request code.
                        startActivityForResult(intent, 1000);
                        break;
                    // Any nonzero flag opens the existing-rating screen, passing only the seller's
                    // phone.
                    default:
                        // 商家电话
                        intent.putExtra("seller_phone", sellerInfoBean.getPhone());
                        intent.setClass(mContext, MyRateActivity.class);
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.sure:
                // The main button's meaning depends on status; any other status value does
                // nothing.
                switch (mBodyBean.getStatus()) {
                    case 1:
                        // Balance covers the order when it is at least the total: with total 2300
                        // and balance 2300, payment type 3 starts at once; with balance 1000 the
                        // popup opens to choose another payment method.
                        if (mBodyBean.getBalance() >= totalAmount) {
                            startPay(order_id, 3);
                        } else {
                            showPopWindow(mActivityOrderDetail);
                        }
                        break;
                    case 2:
                        // Marks the pending dialog as a call, so clickOk dials instead of
                        // cancelling.
                        mFlag = true;
                        phone = sellerInfoBean.getPhone();
                        if (TextUtils.isEmpty(phone)) {
                            showMsg(getString(R.string.phone_no));
                            return;
                        }
                        // The dialog shows the seller's number, and its OK button reaches clickOk
                        // through this activity as listener.
                        mDialog = DialogUtil.CustomDialog(this, phone, "呼叫", "取消", this);
                        mDialog.show();
                        break;
                    case 3:
                    case 8:
                        // Statuses 3 and 8 relabel this button as confirm receipt in succeed;
                        // success comes back through acceptSucceed.
                        mPresenter.accept(order_id);
                        break;
                }
                break;
            case R.id.cancel:
                // In statuses 3 and 8 the order cannot be cancelled here; the dialog offers to
                // contact the merchant instead, and OK calls the phone because mFlag is true.
                if (mBodyBean.getStatus() == 3 || mBodyBean.getStatus() == 8) {
                    mFlag = true;
                    if (sellerInfoBean == null) {
                        showMsg(getString(R.string.business_no));
                        return;
                    }
                    phone = sellerInfoBean.getPhone();
                    if (phone == null) {
                        showMsg(getString(R.string.phone_no));
                        return;
                    }
                    mDialog = DialogUtil.CustomDialog(this, "订单已确认，如需取消请联系商户", "联系商户", "不取消了", this);
                    mDialog.show();
                } else {
                    // For other statuses, OK in the cancel dialog reaches clickOk with mFlag false
                    // and asks the presenter to cancel the order.
                    mFlag = false;
                    cancelOrderDialog(false, "确认要取消订单", "确认", "不取消了");
                }
                break;
            case R.id.ll_all:
                startActivity(new Intent(this, MallComplaintListActivity.class));
                break;
            case R.id.ll_complaint:
                MallOrderDetailBean.BodyBean.ComplaintInfo complaintInfo = mBodyBean.getComplaintInfo();
                // A complaint counts as filed only when its create time is set; otherwise the
                // submit screen opens.
                if (complaintInfo == null || complaintInfo.createTime == null) {
                    //没有投诉就去添加投诉
                    Intent intent1 = new Intent(this, MallComplaintSubmitActivity.class);
                    intent1.putExtra("ORDER_ID", mBodyBean.getId());
                    // A 999 result code from any started screen reloads the details, which
                    // refreshes the complaint label.
                    startActivityForResult(intent1, 0);
                } else {
                    Intent intent1 = new Intent(this, MallComplaintDetailActivity.class);
                    intent1.putExtra("complaint_info", complaintInfo);
                    startActivity(intent1);
                }
                break;
            // Buttons in the payment popup route here; the popup closes, the chosen button is
            // marked, and payment type 2 starts.
            case R.id.wx_pay:
                dismissPopWindow();
                updatePopBtn(true, false);
                startPay(order_id, 2);
                break;
            // Same as above, but marks the other button and starts payment type 1.
            case R.id.zfb_pay:
                dismissPopWindow();
                updatePopBtn(false, true);
                startPay(order_id, 1);
                break;
        }
    }


    @Override
    public void setEmptyView(String emptyView) {
        mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, false);
    }

    @Override
    public void setLoading() {
        mLoadingView.showLoading(mContext);
    }

    @Override
    public void requestError(String msg) {

    }

    @Override
    public void cancelOrderSucceed() {
        // 重新加载订单详情
        mPresenter.getDetailData(order_id);
        // The reload shows the cancelled status and its reason once it arrives.
        showMsg("取消订单成功");
    }

    @Override
    public void acceptSucceed() {
        // Status 5 is returned after receipt is confirmed, the same value for which succeed shows
        // the rating area.
        Intent intent = new Intent();
        intent.putExtra("is_cmnt", is_cmnt);
        intent.putExtra("status", 5);
        setResult(12, intent);
        finish();
    }

    @Override
    public void balancePaySucceed() {
        // Balance payment reports status 3, the same as paySuccess.
        Intent intent = new Intent();
        intent.putExtra("is_cmnt", is_cmnt);
        intent.putExtra("status", 3);
        setResult(12, intent);
        finish();
    }

    @Override
    public void balancePayFailed(String msg) {
        showMsg(msg);
    }

    /**
     * 订单详情加载成功后填充页面
     */
    @Override
    public void succeed(MallOrderDetailBean.BodyBean bodyBean) {
        // A null body is treated as empty data, and all earlier stored state stays as it was.
        if (bodyBean == null) {
            mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, false);
            return;
        }
        mLoadingView.showContent();
        // 保存订单信息实体类
        mBodyBean = bodyBean;
        // The comment flag is taken from each load, so a reload overwrites any value set by the
        // rating screen's result.
        is_cmnt = mBodyBean.getIsCmnt();
        // 取消订单的时候有取消的原因，其余状态没有
        // 判断取消原因的状态
        mCancelReason.setVisibility(!TextUtils.isEmpty(bodyBean.getReasonDesc()) ? View
                .VISIBLE : View.GONE);
        // A null reason gives an empty label; the visibility test above also hides it when the
        // reason is empty.
        mCancelReason.setText(bodyBean.getReasonDesc() == null ? "" : String.format("取消原因：%s", bodyBean
                .getReasonDesc
                        ()));
        // 取最后一条跟踪记录显示订单状态
        List<MallOrderDetailBean.BodyBean.TraceListBean> traceListBeanList = bodyBean
                .getTraceList();
        if (traceListBeanList != null && traceListBeanList.size() != 0) {
            // The last trace record is the current one; its remark, time and extra fill the state
            // header.
            MallOrderDetailBean.BodyBean.TraceListBean traceListBean = traceListBeanList.get
                    (traceListBeanList.size() - 1);
            if (traceListBean != null) {
                mOrderState.setText(traceListBean.getRemark() == null ? "" : traceListBean.getRemark());
                mOrderTime.setText(traceListBean.getCreateTime() == null ? "" : DataUtils
                        .getTime(traceListBean.getCreateTime()));
                mOrderDesc.setText(traceListBean.getExtra() == null ? "" : traceListBean.getExtra());
            }
        }

        // 订单编号
        mOrderNum.setText(bodyBean.getOrderNo() == null ? "" : bodyBean.getOrderNo());
        // 支付详情
        mPayInfo.setText(bodyBean.getChargeWayDesc() == null ? "" : bodyBean.getChargeWayDesc());
        // 菜品费用
        mDishFee.setText(String.format("￥%s", UnitUtil.convertCent2Dollar(String.valueOf(bodyBean
                .getGoodsFee()))));
        // 配送费用
        mDeliveryFee.setText(String.format("￥%s", UnitUtil.convertCent2Dollar(String.valueOf(bodyBean
                .getDeliveryFee()))));
        // 商家电话和名字，下面的views根据每种状态的不同有选择性的显示
        sellerInfoBean = bodyBean.getSellerInfo();
        // Without seller info the action bar keeps the plain version from onCreate, and
        // seller-dependent clicks stay blocked.
        if (sellerInfoBean != null) {
            String titleName;
            // A null name gives the fixed detail-page title; only an empty-string name makes
            // titleName empty and selects the app name string id.
            if (mBodyBean.getSellerInfo().getName() == null){
                titleName = "详情页";
            }else {
                titleName = mBodyBean.getSellerInfo().getName();
            }
            // Read at load time and captured by the call button below; the sure and cancel paths
            // read it again.
            phone = sellerInfoBean.getPhone();
            new ActionBarBuilder()
                    .setTitleStringId(TextUtils.isEmpty(titleName) ? R.string.app_name : 0)
                    .setTitle(titleName)
                    .setRightDrawableId(R.mipmap.nav_button_dianhua)
                    .setRightViewClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (phone == null) {
                                showMsg(getString(R.string.phone_no));
                            } else {
                                // OK closes this dialog and then dials; this listener is separate
                                // from the activity's clickOk.
                                mDialog = DialogUtil.CustomDialog(mContext, phone, "呼叫", "取消", new DialogUtil
                                        .WisdomCDialogButtonListener() {
                                    @Override
                                    public void clickOk() {
                                        mDialog.cancel();
                                        Tools.callPhone(mContext, phone);
                                    }

                                    @Override
                                    public void clickCancel() {
                                        showMsg("取消");
                                    }
                                });
                                mDialog.show();
                            }
                        }
                    })
                    .setActionBarBackground(R.color.yellow_f3961a).build();

            // 商家姓名
            mDeliveryPerson.setText(sellerInfoBean.getName() == null ? "" : sellerInfoBean.getName());
        }



        // 配送时间
        if (mBodyBean.getIsAppoint() == 0) {
            mDeliveryTime.setText("立即配送");
        } else {
            mDeliveryTime.setText(bodyBean.getDeliveryTime() == null ? "" : DataUtils.getTime(bodyBean
                    .getDeliveryTime()));
        }
        // 备注信息
        mRemarks.setText(bodyBean.getRemark() == null ? "" : bodyBean.getRemark());
        //满减金额显示
        if (bodyBean.getFullCut() > 0) {
            // The divider and full-cut row appear only for a positive cut value.
            mline.setVisibility(View.VISIBLE);
            ll_fullCut.setVisibility(View.VISIBLE);
            tv_fullCut.setText("- " + UnitUtil.convertCent2Dollar(bodyBean.getFullCut()));
            // 总实付，菜品加配送费减去满减值
            mTotalFee.setText(String.format("￥%s", UnitUtil.convertCent2Dollar(String.valueOf
                    (bodyBean.getGoodsFee() +
                            bodyBean.getDeliveryFee() - bodyBean.getFullCut()))));
            // For example, goods 2500, delivery 300 and full cut 500 give 2300, the value the
            // balance check in onClick compares against.
            totalAmount = (bodyBean.getGoodsFee() +
                    bodyBean.getDeliveryFee() - bodyBean.getFullCut());
        } else {
            mline.setVisibility(View.GONE);
            ll_fullCut.setVisibility(View.GONE);
            mTotalFee.setText(String.format("￥%s", UnitUtil.convertCent2Dollar(String.valueOf
                    (bodyBean.getGoodsFee() +
                            bodyBean.getDeliveryFee()))));
            totalAmount = (bodyBean.getGoodsFee() + bodyBean.getDeliveryFee());
        }

        // A zero balance hides both split rows; otherwise the online row shows total minus
        // balance, e.g. 2300 - 1000 = 1300 online and 1000 from the balance.
        if (bodyBean.getBalance() == 0) {
            rl_balancePay.setVisibility(View.GONE);
            rl_onlinePayment.setVisibility(View.GONE);
        } else {
            rl_balancePay.setVisibility(View.VISIBLE);
            rl_onlinePayment.setVisibility(View.VISIBLE);
            tv_onlinePaySum.setText("¥" + UnitUtil.convertCent2Dollar(totalAmount - bodyBean.getBalance()));
            tv_balancePaySum.setText("¥" + UnitUtil.convertCent2Dollar(bodyBean.getBalance()));
        }
        // 获取商品列表并设置
        goodsLists = bodyBean.getGoodsList();
        if (goodsLists != null) {
            mMallOrderDetailAdapter.setData(goodsLists);
            // Counts items by summing each line's count, not by counting lines: lines with counts
            // 2 and 3 give 5 for both labels.
            int count = 0;
            for (int i = 0; i < goodsLists.size(); i++) {
                count += goodsLists.get(i).getCount();
            }
            mDishNum.setText(String.valueOf(count));
            mTotalNum.setText(String.valueOf(count));

        }

        // 订单详情中的地址信息
        MallOrderDetailBean.BodyBean.AddrInfoBean addrInfoBean = bodyBean.getAddrInfo();
        if (addrInfoBean != null) {
            String name = addrInfoBean.getName() == null ? "" : addrInfoBean.getName();
            String mobile = addrInfoBean.getPhone() == null ? "" : addrInfoBean.getPhone();
            String gpsAddr = addrInfoBean.getGpsAddr() == null ? "" : addrInfoBean.getGpsAddr();
            String detailAddr = addrInfoBean.getDetailAddr() == null ? "" : addrInfoBean.getDetailAddr();
            // Name, phone and GPS address are separated by spaces, while the detail address
            // directly follows the GPS address.
            String address = name + " " + mobile + " " + gpsAddr + detailAddr;
            mAddressInfo.setText(address);
        }
        // 根据订单状态显示底部按钮
        switch (bodyBean.getStatus()) {
            // The bottom buttons depend on status; statuses 4, 6 and 7 hide the bar, and unlisted
            // values leave it as it was.
            case 1:
                mBottomLayout.setVisibility(View.VISIBLE);
                mCancelCardView.setVisibility(View.VISIBLE);
                break;
            case 2:
                mBottomLayout.setVisibility(View.VISIBLE);
                mCancelCardView.setVisibility(View.VISIBLE);
                mSureCardView.setVisibility(View.GONE);
                break;
            case 3:
            case 8:
                mBottomLayout.setVisibility(View.VISIBLE);
                mCancelCardView.setVisibility(View.VISIBLE);
                mSure.setText("确认收货");
                break;
            case 4:
                mBottomLayout.setVisibility(View.GONE);
                break;
            case 5:
                // Completed orders show the rating area, with a label chosen from the comment
                // flag.
                mAppraiseLayout.setVisibility(View.VISIBLE);
                mAppraise.setText(bodyBean.getIsCmnt() == 0 ? "立即评价" : "查看评价");
                break;
            case 6:
                mBottomLayout.setVisibility(View.GONE);
                break;
            case 7:
                mBottomLayout.setVisibility(View.GONE);
                break;
        }

        // The arrow shows only when there are trace records, the same condition under which
        // more_state opens the history.
        List<MallOrderDetailBean.BodyBean.TraceListBean> traceListBean = mBodyBean.getTraceList();
        if (traceListBean != null && traceListBean.size() != 0) {
            mArrowRight.setVisibility(View.VISIBLE);
        } else {
            mArrowRight.setVisibility(View.GONE);
        }

        MallOrderDetailBean.BodyBean.ComplaintInfo complaintInfo = mBodyBean.getComplaintInfo();
        // Uses the same filed-complaint test as the click handler, so the label and the
        // destination screen agree.
        if (complaintInfo == null || complaintInfo.createTime == null) {
            mTvComplaint.setText("我要投诉");
            mTvReplyState.setVisibility(View.GONE);
        } else {
            mTvComplaint.setText("已投诉");
            mTvReplyState.setVisibility(View.VISIBLE);
            // isReply 0 means awaiting a reply; any other value shows the replied state.
            if (complaintInfo.isReply == 0) {
                mTvReplyState.setText("待回复");
                mTvReplyState.setTextColor(mContext.getResources().getColor(R.color.red_ffb554));
            } else {
                mTvReplyState.setText("已回复");
                mTvReplyState.setTextColor(mContext.getResources().getColor(R.color.eggplant));

            }
        }
    }

    @Override
    public void failed(String msg) {
        mLoadingView.showError(getResources().getString(R.string.loading_fail), R.mipmap.fail_to_load, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are matched by result code, not request code, so the codes from child screens
        // must stay unique.
        switch (resultCode) {
            // 立即评价返回
            case 745:
                if (data != null) {
                    // Without data the label keeps its old text; with data the default of 0
                    // restores the immediate-rating label.
                    is_cmnt = data.getIntExtra("is_cmnt", 0);
                    mAppraise.setText(is_cmnt == 0 ? "立即评价" : "查看评价");
                }
                break;
            case 999:
                // Result 999 refreshes everything, including the complaint state after a
                // submission.
                mPresenter.getDetailData(order_id);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key follows the action-bar back button but also returns is_cmnt, and it
            // consumes the event so the default back handling does not also run.
            if (mBodyBean == null) {
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("is_cmnt", is_cmnt);
                intent.putExtra("status", mBodyBean.getStatus());
                setResult(12, intent);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void clickOk() {
        // mFlag records which dialog was last opened from here: true for the call dialogs from the
        // sure and cancel buttons, false for the cancel confirmation.
        if (mFlag) {
            Tools.callPhone(mContext, phone);
        } else {
            mPresenter.cancelOrder(order_id);
        }
    }

    @Override
    public void paySuccess(String result) {
        // The base class handles the payment result first; then status 3 is returned, as for
        // balance payment.
        super.paySuccess(result);
        Intent intent = new Intent();
        intent.putExtra("is_cmnt", is_cmnt);
        intent.putExtra("status", 3);
        setResult(12, intent);
        finish();
    }
}
