/*
 * Shows the trace of one order, whose id comes from the ORDER_ID extra, and offers calling the
 * seller and rating the order. onCreate attaches an order detail presenter and requests the detail
 * at once. succeed fills the trace list and keeps the goods list, seller id, seller phone and
 * rating flag; the action bar phone button and the bottom button read these later. The bottom
 * button opens the add-rating screen or the user's ratings depending on is_cmnt, and a result from
 * the add-rating screen updates that flag. The payment, cancel and accept callbacks have no body
 * here.
 */
package com.zalnemex.stu.module.order.orderlist.state;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnemex.express.util.DialogUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.common.WxPayBean;
import com.zalnemex.stu.module.order.orderdetail.bean.OrderDetailBean;
import com.zalnemex.stu.module.order.orderdetail.presener.OrderDetailPresenter;
import com.zalnemex.stu.module.order.orderdetail.presener.OrderDetailPresenterImpl;
import com.zalnemex.stu.module.order.orderdetail.view.OrderDetailView;
import com.zalnemex.stu.module.order.orderlist.addrate.view.AddRateActivity;
import com.zalnemex.stu.module.order.orderlist.myrate.view.MyRateActivity;
import com.zalnemex.stu.module.order.orderlist.state.adapter.OrderStateAdapter;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 1.获取网络数据
 * 2.点击事件
 */
public class OrderStateActivity extends BaseActivity implements OrderDetailView {

    @BindView(R.id.my_recycleView)
    RecyclerView mMyRecycleView;
    @BindView(R.id.swipe_item)
    SwipeRefreshLayout mSwipeItem;
    @BindView(R.id.loadingView)
    AloadingView mLoadingView;
    @BindView(R.id.single_btn)
    Button mSingleBtn;
    @BindView(R.id.single_layout)
    LinearLayout mSingleLayout;
    String titleName = "订单状态";
    private OrderStateAdapter mAdapter;
    private OrderDetailPresenter mPresenter;
    private String mPhone;
    /**
     * Replaced by each response that has a trace list. It becomes null if that response has no
     * goods, which onClick checks.
     */
    private List<OrderDetailBean.BodyBean.GoodsListBean> mGoodsListBeen = new ArrayList<>();
    /**
     * Stays 0 until a response says otherwise. 0 selects the rate-now action, and any other value
     * selects the view-ratings action.
     */
    private int is_cmnt = 0;
    /**
     * 0 when the starting intent carries no ORDER_ID. It is reused by the retry action and passed
     * on to the rating screen.
     */
    private int order_id = 0;
    private int seller_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_state);
        ButterKnife.bind(this);
        // Pull-down is turned off, so reloading happens only through the loading view's retry
        // action.
        mSwipeItem.setEnabled(false);
        // Hidden until a response with status 5 arrives.
        mSingleLayout.setVisibility(View.GONE);
        mPresenter = new OrderDetailPresenterImpl(mContext);
        mPresenter.attachView(this);

        order_id = getIntent().getIntExtra("ORDER_ID", 0);
        mPresenter.getDetailData(order_id);
        new BaseFragmentActivity.ActionBarBuilder().setRightDrawableId(0)
                .setTitleStringId(TextUtils.isEmpty(titleName) ? R.string.app_name : 0)
                .setTitle(titleName)
                .setRightDrawableId(R.mipmap.nav_button_dianhua)
                .setRightViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mPhone is null until a response with seller info arrives. A missing
                        // phone in that response becomes an empty string.
                        if (TextUtils.isEmpty(mPhone)) {
                            showMsg(getString(R.string.phone_no));
                        } else {
                            // Confirmation dialog showing the number. OK dials it through
                            // Tools.callPhone, and cancel only shows a message.
                            Dialog mDialog = DialogUtil.CustomDialog(
                                    mContext,
                                    mPhone,
                                    "呼叫",
                                    "取消",
                                    new DialogUtil.WisdomCDialogButtonListener() {
                                        @Override
                                        public void clickOk() {
                                            Tools.callPhone(mContext, mPhone);
                                        }

                                        @Override
                                        public void clickCancel() {
                                            showMsg("取消");
                                        }
                                    });
                            mDialog.show();
                        }
                    }
                }).setActionBarBackgroundDrawable(R.mipmap.bg_action_bar)
                .build();
        applyKitKatTranslucency(R.mipmap.bg_action_bar);

        mMyRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrderStateAdapter(mContext);
        mMyRecycleView.setAdapter(mAdapter);
        mLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getDetailData(order_id);
            }
        });
    }


    @OnClick(R.id.single_btn)
    public void onClick() {
        Intent intent = new Intent();
        // With is_cmnt 0 and goods present, this opens AddRateActivity for a result with request
        // code 1000. It passes the goods, order id and seller id, plus the logo and name copied
        // from this screen's own starting intent. Any other value opens MyRateActivity with the
        // seller phone.
        switch (is_cmnt) {
            case 0:
                if (mGoodsListBeen == null) {
                    showMsg(getString(R.string.commodity_no));
                } else {
                    //去评价页面，序列化传过去数据
                    intent.putParcelableArrayListExtra("good_list_detail", (ArrayList) mGoodsListBeen);
                    intent.setClass(mContext, AddRateActivity.class);
                    intent.putExtra("logo", getIntent().getStringExtra("logo"));
                    intent.putExtra("name", getIntent().getStringExtra("name"));
                    intent.putExtra("ORDER_ID", order_id);
                    // Still 0 if no response has carried seller info.
                    intent.putExtra("seller_id", seller_id);
                    startActivityForResult(intent, 1000);
                }
                break;
            default:
                //去之前我的评价
                intent.putExtra("seller_phone", mPhone);
                intent.setClass(mContext, MyRateActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 错误
     */
    @Override
    public void setEmptyView(String emptyView) {
        mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, false);
    }

    @Override
    public void setLoading() {
        mLoadingView.showLoading(mContext);
    }


    /**
     * 请求成功
     */
    @Override
    public void succeed(OrderDetailBean.BodyBean bodyBean) {
        // If the trace list is null, the content view is shown but the goods, seller, flag and
        // button keep their previous values.
        if (bodyBean == null) {
            mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, false);
        } else {
            mLoadingView.showContent();
            List<OrderDetailBean.BodyBean.TraceListBean> traceListBeen = bodyBean.getTraceList();
            if (traceListBeen != null) {
                mAdapter.setData(traceListBeen);
                mGoodsListBeen = bodyBean.getGoodsList();
                OrderDetailBean.BodyBean.SellerInfoBean sellerInfoBean = bodyBean.getSellerInfo();
                if (sellerInfoBean != null) {
                    seller_id = sellerInfoBean.getId();
                    mPhone = sellerInfoBean.getPhone() == null ? "" : sellerInfoBean.getPhone();
                }
                mSingleLayout.setVisibility(bodyBean.getStatus() == 5 ? View.VISIBLE : View.GONE);
                is_cmnt = bodyBean.getIsCmnt();
                mSingleBtn.setText(is_cmnt == 0 ? "立即评价" : "查看评价");
            }
        }
    }

    @Override
    public void failed(String failed) {
        // The message text is ignored; a generic load-failed view with retry is shown instead.
        mLoadingView.showError(getResources().getString(R.string.loading_fail), R.mipmap.fail_to_load, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch checks resultCode, not requestCode. Result 745 with data carries the new
        // is_cmnt, defaulting to 0, and relabels the button so the next tap opens the matching
        // screen.
        switch (resultCode) {
            case 745:
                if (data != null) {
                    is_cmnt = data.getIntExtra("is_cmnt", 0);
                    mSingleBtn.setText(is_cmnt == 0 ? "立即评价" : "查看评价");
                }
                break;
        }
    }

    @Override
    public void requestError(String content) {

    }

    @Override
    public void getZfbSucceed(String info) {

    }

    @Override
    public void getWxSucceed(WxPayBean.BodyBean.PrepayBean prepayBean) {

    }

    @Override
    public void getPrepayFailed(String msg) {

    }

    @Override
    public void cancelOrderSucceed() {

    }

    @Override
    public void cancelOrderFailed(String msg) {

    }

    @Override
    public void acceptSucceed() {

    }

    @Override
    public void acceptFailed(String msg) {

    }

    @Override
    public void balancePaySucceed() {

    }

    @Override
    public void balancePayFailed(String msg) {

    }
}
