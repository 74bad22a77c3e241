/*
 * Loads one order's details through a presenter using the ORDER_ID extra, then fills the header,
 * fee breakdown, goods list, delivery, address and complaint views in succeed and sets the bottom
 * buttons by order status. Button taps in onClick read the loaded body and seller info to start
 * payment, cancellation, receipt confirmation, rating, trace and complaint screens. Dialogs opened
 * with this activity as listener come back through clickOk, which reads the inherited mFlag and
 * the phone field to choose between dialing and cancelling. Every exit path except the empty-body
 * back press returns result code 12 with the order status to the caller.
 */
package com.zalnemex.stu.module.order.orderdetail.view;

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
import com.zalnemex.stu.module.order.common.PayBaseActivity;
import com.zalnemex.stu.module.order.complaints.ELifeComplaintDetailActivity;
import com.zalnemex.stu.module.order.complaints.ELifeComplaintListActivity;
import com.zalnemex.stu.module.order.complaints.ELifeComplaintSubmitActivity;
import com.zalnemex.stu.module.order.orderdetail.adapter.OrderDetailAdapter;
import com.zalnemex.stu.module.order.orderdetail.bean.OrderDetailBean;
import com.zalnemex.stu.module.order.orderdetail.presener.OrderDetailPresenter;
import com.zalnemex.stu.module.order.orderdetail.presener.OrderDetailPresenterImpl;
import com.zalnemex.stu.module.order.orderlist.addrate.view.AddRateActivity;
import com.zalnemex.stu.module.order.orderlist.myrate.view.MyRateActivity;
import com.zalnemex.stu.module.order.orderlist.state.OrderStateActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.MyRecycleView;
import com.zalnemex.stu.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends PayBaseActivity implements OrderDetailView {
    @BindView(R.id.activity_order_detail)
    LinearLayout mActivityOrderDetail;
    @BindView(R.id.cancel_reason)
    TextView mCancelReason;
    @BindView(R.id.arrow_right)
    ImageView mArrowRight;
    @BindView(R.id.loadingView)
    AloadingView mLoadingView;
    @BindView(R.id.order_state)
    TextView mOrderState;
    @BindView(R.id.order_time)
    TextView mOrderTime;
    @BindView(R.id.order_desc)
    TextView mOrderDesc;
    @BindView(R.id.order_num)
    TextView mOrderNum;
    @BindView(R.id.pay_info)
    TextView mPayInfo;
    @BindView(R.id.my_order_detail)
    MyRecycleView mMyOrderDetail;
    @BindView(R.id.dish_num)
    TextView mDishNum;
    @BindView(R.id.box_num)
    TextView mBoxNum;
    @BindView(R.id.total_num)
    TextView mTotalNum;
    @BindView(R.id.dish_fee)
    TextView mDishFee;
    @BindView(R.id.box_fee)
    TextView mBoxFee;
    @BindView(R.id.delivery_fee)
    TextView mDeliveryFee;
    @BindView(R.id.total_fee)
    TextView mTotalFee;
    @BindView(R.id.appraise)
    TextView mAppraise;
    @BindView(R.id.delivery_person)
    TextView mDeliveryPerson;
    @BindView(R.id.delivery_time)
    TextView mDeliveryTime;
    @BindView(R.id.remarks)
    TextView mRemarks;
    @BindView(R.id.address_info)
    TextView mAddressInfo;
    @BindView(R.id.cancel)
    Button mCancel;
    @BindView(R.id.sure)
    Button mSure;
    @BindView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.appraise_layout)
    LinearLayout mAppraiseLayout;
    @BindView(R.id.remark_layout)
    LinearLayout mRemarkLayout;
    /**
     * Holds the most recently built custom dialog; the toolbar phone dialog cancels it from its
     * own clickOk before dialing.
     */
    Dialog mDialog;
    @BindView(R.id.sure_cardView)
    CardView mSureCardView;
    @BindView(R.id.cancel_cardView)
    CardView mCancelCardView;
    @BindView(R.id.tv_complaint)
    TextView mTvComplaint;
    @BindView(R.id.tv_reply_state)
    TextView mTvReplyState;
    @BindView(R.id.ll_full_cut)
    LinearLayout ll_fullCut;
    @BindView(R.id.tv_full_cut_fee)
    TextView tv_fullCut;
    @BindView(R.id.rl_balance_pay)
    RelativeLayout rl_balancePay;
    @BindView(R.id.rl_online_payment)
    RelativeLayout rl_onlinePayment;
    @BindView(R.id.tv_online_pay_sum)
    TextView tv_onlinePaySum;
    @BindView(R.id.tv_balance_pay_sum)
    TextView tv_balancePaySum;
    @BindView(R.id.line_view_full_cut)
    View mline;

    @BindView(R.id.ll_complaint)
    LinearLayout mLlComplaint;

    private OrderDetailPresenter mPresenter;
    /**
     * Defaults to 0 when the ORDER_ID extra is missing; the same id is used for every reload,
     * payment, accept and cancel request.
     */
    private int order_id = 0;
    private OrderDetailBean.BodyBean.SellerInfoBean sellerInfoBean;
    private OrderDetailAdapter mOrderDetailAdapter;
    /**
     * Replaced wholesale by succeed with the body's goods list, so it can become null after a load
     * even though it starts as an empty list.
     */
    private List<OrderDetailBean.BodyBean.GoodsListBean> goodsLists = new ArrayList<>();
    /**
     * Written by succeed and by the cancel and sure branches of onClick, and read later by clickOk
     * and the toolbar phone listener, so it holds whichever seller phone was set last.
     */
    private String phone;
    private OrderDetailBean.BodyBean mBodyBean;

    private int is_cmnt = 0;//是否评论，0表示未评论，1表示已评论
    /**
     * Amount due in cents, computed in succeed; the status 1 payment branch compares it with the
     * body's balance.
     */
    private int totalAmount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Toolbar back returns result 12 with the status when a body is loaded; unlike the
        // hardware back key it does not add is_cmnt.
        new BaseFragmentActivity.ActionBarBuilder().setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBodyBean == null)
                    finish();
                else{
                    Intent intent = new Intent();
                    intent.putExtra("status",mBodyBean.getStatus());
                    setResult(12,intent);
                    finish();
                }
            }
        }).setActionBarBackgroundDrawable(R.mipmap.bg_action_bar).build();
        applyKitKatTranslucency(R.mipmap.bg_action_bar);
        // The view is attached before the first getDetailData so the presenter's callbacks can
        // reach succeed or failed.
        mPresenter = new OrderDetailPresenterImpl(mContext);
        mPresenter.attachView(this);
        // The rating row starts hidden and is shown only by succeed when the order status is 5.
        mAppraiseLayout.setVisibility(View.GONE);
        mMyOrderDetail.setLayoutManager(new LinearLayoutManager(mContext));
        mOrderDetailAdapter = new OrderDetailAdapter(mContext);
        mMyOrderDetail.setAdapter(mOrderDetailAdapter);
        order_id = getIntent().getIntExtra("ORDER_ID", 0);
        mPresenter.getDetailData(order_id);
        // Retry reloads the same order id, so it works only for failures shown with a retry
        // option, as in failed.
        mLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getDetailData(order_id);
            }
        });
    }


    /**
     * Besides the bound ids, the wx_pay and zfb_pay cases dismiss the payment popup, mark the
     * chosen button and start payment with channel 2 or 1 respectively.
     */
    @OnClick({R.id.more_state, R.id.cancel, R.id.sure, R.id.appraise, R.id.ll_complaint,R.id.ll_all})
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // sellerInfoBean is assigned only in succeed, after mBodyBean, so this guard also keeps
        // every later branch from reading a null mBodyBean; before the first load, every tap just
        // shows a message.
        if (sellerInfoBean == null) {
            showMsg(getString(R.string.business_no));
            return;
        }
        switch (view.getId()) {
            case R.id.appraise: {
                // is_cmnt 0 opens rating submission with request code 1000; any other value opens
                // the existing-rating screen with the seller phone.
                switch (is_cmnt) {
                    case 0:
                        if (goodsLists == null) {
                            showMsg(getString(R.string.commodity_no));
                            return;
                        }
                        intent.putParcelableArrayListExtra("good_list_detail", (ArrayList) goodsLists);
                        intent.setClass(mContext, AddRateActivity.class);
                        intent.putExtra("ORDER_ID", mBodyBean.getId());
                        intent.putExtra("seller_id", sellerInfoBean.getId());
                        intent.putExtra("logo", sellerInfoBean.getLogo());
                        intent.putExtra("name", sellerInfoBean.getName());
                        startActivityForResult(intent, 1000);
                        break;
                    default:
                        intent.putExtra("seller_phone", sellerInfoBean.getPhone());
                        intent.setClass(mContext, MyRateActivity.class);
                        startActivity(intent);
                        break;
                }
            }
            break;
            case R.id.cancel:
                // Statuses 3 and 8 cannot be cancelled here: mFlag is set true so confirming the
                // dialog dials the seller; other statuses set mFlag false so confirming cancels
                // through the presenter.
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
                    mFlag = false;
                    cancelOrderDialog(false, "确认要取消订单", "确认", "不取消了");
                }
                break;
                
            case R.id.sure:
                // Status 1 pays from balance with channel 3 when the balance covers totalAmount,
                // otherwise it shows the payment popup; for example, balance 1500 with total 1900
                // opens the popup.
                switch (mBodyBean.getStatus()) {
                    case 1:
                        if (mBodyBean.getBalance() >= totalAmount){
                            startPay(order_id, 3);
                        }else {
                            showPopWindow(mActivityOrderDetail);
                        }

                        break;
                    case 2:
                        // mFlag true makes the dialog's confirm button call the seller phone
                        // through clickOk.
                        mFlag = true;
                        phone = sellerInfoBean.getPhone();
                        if (TextUtils.isEmpty(phone)) {
                            showMsg(getString(R.string.phone_no));
                            return;
                        }
                        mDialog = DialogUtil.CustomDialog(this, phone, "呼叫", "取消", this);
                        mDialog.show();
                        break;
                    case 3:
                    case 8:
                        // Confirms receipt; success arrives in acceptSucceed, which closes the
                        // screen.
                        mPresenter.accept(order_id);
                        break;
                }
                break;
            case R.id.more_state:
                // With no trace entries the tap does nothing, which matches the arrow being hidden
                // in succeed.
                if (mBodyBean.getTraceList() == null || mBodyBean.getTraceList().size() == 0) {
                    return;
                }
                intent.putExtra("logo", mBodyBean.getSellerInfo().getLogo());
                intent.putExtra("name", mBodyBean.getSellerInfo().getName());
                intent.putExtra("ORDER_ID", mBodyBean.getId());
                intent.setClass(mContext, OrderStateActivity.class);
                startActivity(intent);
                break;
                
            case R.id.ll_all:
                startActivity(new Intent(this, ELifeComplaintListActivity.class));
                break;
                
            case R.id.ll_complaint:
                // A complaint counts as filed only when createTime is set; then its detail screen
                // opens, otherwise the submit screen opens with request code 0.
                OrderDetailBean.BodyBean.ComplaintInfo complaintInfo = mBodyBean.getComplaintInfo();
                if (complaintInfo != null && complaintInfo.createTime != null) {
                    Intent intent2 = new Intent(this, ELifeComplaintDetailActivity.class);
                    intent2.putExtra("complaint_info", complaintInfo);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(this, ELifeComplaintSubmitActivity.class);
                    intent2.putExtra("ORDER_ID", mBodyBean.getId());
                    startActivityForResult(intent2, 0);
                }
                break;
                
            case R.id.wx_pay:
                dismissPopWindow();
                updatePopBtn(true, false);
                startPay(order_id, 2);
                break;
            case R.id.zfb_pay:
                dismissPopWindow();
                updatePopBtn(false, true);
                startPay(order_id, 1);
                break;

        }
    }

    /**
     * The argument is ignored; it shows the no-data state with false as the last argument, while
     * failed passes true.
     */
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
        // Reloads so the cancelled status and reason replace the old layout.
        mPresenter.getDetailData(order_id);
        showMsg("取消订单成功");
    }

    @Override
    public void acceptSucceed() {
        // Reports status 5 to the caller, the same status for which succeed shows the rating row.
        Intent intent = new Intent();
        intent.putExtra("is_cmnt", is_cmnt);
        intent.putExtra("status", 5);
        setResult(12, intent);
        finish();
    }

    @Override
    public void balancePaySucceed() {
        // Reports status 3 to the caller, as paySuccess does.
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

    @Override
    public void succeed(OrderDetailBean.BodyBean body) {
        // A null body shows the no-data state and leaves all fields and the previous mBodyBean
        // untouched.
        if (body == null) {
            mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, false);
        } else {
            mLoadingView.showContent();
            mBodyBean = body;
            is_cmnt = mBodyBean.getIsCmnt();//判断是否对该订单有做评价，0表示否，1表示是
            // The reason line is hidden when the text is null or empty; the label prefix is added
            // only for a non-null reason.
            mCancelReason.setVisibility(TextUtils.isEmpty(body.getReasonDesc())==true?View.GONE:View.VISIBLE);
            String reason = body.getReasonDesc() == null ? "" : "取消原因：" + body.getReasonDesc() + "";
            mCancelReason.setText(reason);
            List<OrderDetailBean.BodyBean.TraceListBean> traceListBeanList = body.getTraceList();
            if (traceListBeanList == null || traceListBeanList.size() == 0) {

            } else {
                // The last trace entry is shown as the current state; with no entries the header
                // keeps whatever text it had.
                OrderDetailBean.BodyBean.TraceListBean traceListBean = traceListBeanList.get(traceListBeanList.size() - 1);
                if (traceListBean != null) {
                    mOrderState.setText(traceListBean.getRemark() == null ? "" : traceListBean.getRemark());
                    mOrderTime.setText(traceListBean.getCreateTime() == null ? "" : DataUtils.getTime(traceListBean.getCreateTime()));
                    mOrderDesc.setText(traceListBean.getExtra() == null ? "" : traceListBean.getExtra());
                }
            }
            mOrderNum.setText(body.getOrderNo() == null ? "" : body.getOrderNo());
            mPayInfo.setText(body.getChargeWayDesc() == null ? "" : body.getChargeWayDesc());
            // Fees are integer cents passed through convertCent2Dollar as strings before the
            // currency sign is added.
            mDishFee.setText("￥" + UnitUtil.convertCent2Dollar(String.valueOf(body.getGoodsFee())));
            mBoxFee.setText("￥" + UnitUtil.convertCent2Dollar(String.valueOf(body.getPackageFee())));
            mDeliveryFee.setText("￥" + UnitUtil.convertCent2Dollar(String.valueOf(body.getDeliveryFee())));
            sellerInfoBean = body.getSellerInfo();
            if (sellerInfoBean != null) {
                String titleName;
                // titleName comes from the same seller object as sellerInfoBean; a null name falls
                // back to a fixed label.
                if (mBodyBean.getSellerInfo().getName() == null) {
                    titleName = "详情页";
                } else {
                    titleName = mBodyBean.getSellerInfo().getName();
                }
                phone = sellerInfoBean.getPhone();
                // The toolbar is rebuilt with the seller name as title and a phone icon; its
                // listener reads phone when tapped, not when built.
                new BaseFragmentActivity.ActionBarBuilder().setTitleStringId(TextUtils.isEmpty(titleName) ? R.string.app_name : 0).setTitle(titleName)
                        .setRightDrawableId(R.mipmap.nav_button_dianhua).setRightViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (phone == null) {
                            showMsg(getString(R.string.phone_no));
                        } else {
                            mDialog = DialogUtil.CustomDialog(mContext, phone, "呼叫", "取消", new DialogUtil.WisdomCDialogButtonListener() {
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
                }).setActionBarBackgroundDrawable(R.mipmap.bg_action_bar).build();
                mDeliveryPerson.setText(sellerInfoBean.getName() == null ? "" : sellerInfoBean.getName());
            }
            //0：立即送达；非0：约定日期
            if (mBodyBean.getIsAppoint() == 0) {
                mDeliveryTime.setText("立即配送");
            }else {
                mDeliveryTime.setText(body.getDeliveryTime() == null ? "" : DataUtils.getCharactersExceptYearDate(body.getDeliveryTime()));
            }
            mRemarks.setText(body.getRemark() == null ? "" : body.getRemark());
            // With a full-cut discount, the total subtracts it: goods 2000, package 100, delivery
            // 300 and full cut 500 give totalAmount 1900 cents; without one the total is 2400.
            if (body.getFullCut()>0){
                mline.setVisibility(View.VISIBLE);
                ll_fullCut.setVisibility(View.VISIBLE);
                tv_fullCut.setText("- "+UnitUtil.convertCent2Dollar(body.getFullCut()));
                mTotalFee.setText("￥" + UnitUtil.convertCent2Dollar(String.valueOf(body.getGoodsFee() + body.getPackageFee() + body.getDeliveryFee() - body.getFullCut())));
                totalAmount = body.getGoodsFee() + body.getPackageFee() + body.getDeliveryFee() - body.getFullCut();
            }else {
                mline.setVisibility(View.GONE);
                ll_fullCut.setVisibility(View.GONE);
                mTotalFee.setText("￥" + UnitUtil.convertCent2Dollar(String.valueOf(body.getGoodsFee() + body.getPackageFee() + body.getDeliveryFee())));
                totalAmount = body.getGoodsFee() + body.getPackageFee() + body.getDeliveryFee();
            }

            // A zero balance hides both split rows; otherwise the online part is totalAmount minus
            // balance, for example 1900 − 1500 = 400 cents.
            if (body.getBalance() == 0){
                rl_balancePay.setVisibility(View.GONE);
                rl_onlinePayment.setVisibility(View.GONE);
            }else {
                rl_balancePay.setVisibility(View.VISIBLE);
                rl_onlinePayment.setVisibility(View.VISIBLE);
                tv_onlinePaySum.setText("¥" + UnitUtil.convertCent2Dollar(totalAmount - body.getBalance()));
                tv_balancePaySum.setText("¥" + UnitUtil.convertCent2Dollar(body.getBalance()));
            }

            goodsLists = body.getGoodsList();
            if (goodsLists != null) {
                mOrderDetailAdapter.setData(goodsLists);
                // Sums item quantities, not lines: two lines with counts 2 and 3 show 5 in both
                // the dish and total counters.
                int count = 0;
                for (int i = 0; i < goodsLists.size(); i++) {
                    count += goodsLists.get(i).getCount();
                }
                mDishNum.setText(String.valueOf(count));
                mTotalNum.setText(String.valueOf(count));
            }
            OrderDetailBean.BodyBean.AddrInfoBean addrInfoBean = body.getAddrInfo();
            if (addrInfoBean != null) {
                String name = addrInfoBean.getName() == null ? "" : addrInfoBean.getName();
                String tel = addrInfoBean.getPhone() == null ? "" : addrInfoBean.getPhone();
                String addr1 = addrInfoBean.getGpsAddr() == null ? "" : addrInfoBean.getGpsAddr();
                String addr2 = addrInfoBean.getDetailAddr() == null ? "" : addrInfoBean.getDetailAddr();
                // Null address parts become empty strings; the two address parts are joined
                // without a space between them.
                String addrInfo = name + " " + tel + " " + addr1 + addr2;
                mAddressInfo.setText(addrInfo);
            }
            // Visibility is only set for the listed statuses; status 5 leaves the bottom bar as it
            // was and shows the rating row with a label chosen by isCmnt.
            switch (body.getStatus()) {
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
                    // For statuses 3 and 8 the sure button becomes receipt confirmation, which
                    // onClick sends to presenter accept.
                    mSure.setText("确认收货");
                    break;
                case 4:
                    mBottomLayout.setVisibility(View.GONE);
                    break;
                case 5:
                    mAppraiseLayout.setVisibility(View.VISIBLE);
                    mAppraise.setText(body.getIsCmnt() == 0 ? "立即评价" : "查看评价");
                    break;
                case 6:
                case 7:
                    mBottomLayout.setVisibility(View.GONE);
                    break;
            }

            List<OrderDetailBean.BodyBean.TraceListBean> traceList = mBodyBean.getTraceList();
            // The arrow is shown only when trace entries exist, the same condition under which the
            // state screen opens.
            mArrowRight.setVisibility(traceList == null || traceList.size() == 0 ? View.GONE : View.VISIBLE);

            OrderDetailBean.BodyBean.ComplaintInfo complaintInfo = mBodyBean.getComplaintInfo();
            // Uses the same createTime test as onClick, so the label and the screen opened on tap
            // agree; isReply 0 shows the pending text.
            if (complaintInfo != null && complaintInfo.createTime != null) {
                mTvComplaint.setText("已投诉");
                mTvReplyState.setVisibility(View.VISIBLE);
                if (complaintInfo.isReply == 0) {
                    mTvReplyState.setText("待回复");
                    mTvReplyState.setTextColor(mContext.getResources().getColor(R.color.red_ffb554));
                } else {
                    mTvReplyState.setText("已回复");
                    mTvReplyState.setTextColor(mContext.getResources().getColor(R.color.eggplant));
                }
            } else {
                mTvComplaint.setText("我要投诉");
                mTvReplyState.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void failed(String s) {
        // Passes true as the last argument, unlike the empty state, and the retry listener set in
        // onCreate reloads the order.
        mLoadingView.showError(getResources().getString(R.string.loading_fail), R.mipmap.fail_to_load, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code alone, whatever the request code: 745 updates the rating
        // label from the returned is_cmnt (0 if absent), 999 reloads the whole order.
        switch (resultCode) {
            case 745:
                if (data != null) {
                    is_cmnt = data.getIntExtra("is_cmnt", 0);
                    mAppraise.setText(is_cmnt == 0 ? "立即评价" : "查看评价");
                }
                break;
            case 999:
                mPresenter.getDetailData(order_id);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // The back key is always consumed here; with a loaded body it returns result 12 with both
        // is_cmnt and status before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBodyBean == null)
                finish();
            else{
                Intent intent = new Intent();
                intent.putExtra("is_cmnt",is_cmnt);
                intent.putExtra("status",mBodyBean.getStatus());
                setResult(12,intent);
                finish();
            }
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    public void clickOk() {
        // Both dialogs built in onClick with this activity as listener end here; mFlag, set just
        // before each dialog is shown, decides between dialing phone and cancelling the order.
        if (mFlag) {
            Tools.callPhone(mContext, phone);
        } else {
            mPresenter.cancelOrder(order_id);
        }

    }

    @Override
    public void paySuccess(String orderNo ) {
        // The base class handles the payment first; the screen then reports status 3 to the caller
        // and closes.
        super.paySuccess(orderNo);
        Intent intent = new Intent();
        intent.putExtra("is_cmnt",is_cmnt);
        intent.putExtra("status",3);
        setResult(12,intent);
        finish();
    }
    
}
