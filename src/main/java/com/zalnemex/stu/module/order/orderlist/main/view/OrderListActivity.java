/*
 * Shows the user's orders as a paged list with pull-to-refresh and load-more on scroll, and turns
 * row button taps into detail, call, accept, rate, cancel, delete and pay actions. The presenter
 * answers through succeed, failed, setLoading and setEmptyView. mPage and isRefresh are shared by
 * onRefresh, the scroll listener and succeed: a page-1 load replaces mListBeen, while a later page
 * appends to it. click sets order_id, phone and mFlag, which the dialog and payment handlers read
 * afterwards.
 */
package com.zalnemex.stu.module.order.orderlist.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.express.util.DialogUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.base.MyListener;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.module.order.common.PayBaseActivity;
import com.zalnemex.stu.module.order.orderdetail.view.OrderDetailActivity;
import com.zalnemex.stu.module.order.orderlist.addrate.view.AddRateActivity;
import com.zalnemex.stu.module.order.orderlist.main.adapter.OrderListAdapter;
import com.zalnemex.stu.module.order.orderlist.main.bean.OrderListBean;
import com.zalnemex.stu.module.order.orderlist.main.presenter.OrderListPresenter;
import com.zalnemex.stu.module.order.orderlist.main.presenter.OrderListPresenterImpl;
import com.zalnemex.stu.module.order.orderlist.myrate.view.MyRateActivity;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.ui.views.DividerItemDecoration;
import com.zalnemex.stu.ui.views.recycler.EndlessRecyclerOnScrollListener;
import com.zalnemex.stu.ui.views.recycler.HeaderAndFooterRecyclerViewAdapter;
import com.zalnemex.stu.ui.views.recycler.LoadingFooter;
import com.zalnemex.stu.ui.views.recycler.RecyclerViewStateUtils;
import com.zalnemex.stu.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListActivity extends PayBaseActivity implements OrderListView, SwipeRefreshLayout.OnRefreshListener, MyListener.Callback {

    private OrderListAdapter mOrderListAdapter;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    /**
     * Page of the last request: starts at 1, is reset to 1 by onRefresh and is raised by 1 only in
     * the scroll listener.
     */
    private int mPage = 1;
    /**
     * Page size sent with every list request.
     */
    private int mPsize = 10;
    private OrderListPresenter mPresenter;
    /**
     * 0 while page 1 loads and 1 while a later page loads; succeed uses it to replace or append,
     * and setLoading to decide whether to cover the screen.
     */
    private int isRefresh = 0;
    /**
     * Order chosen by the last click, kept because clickOk and the pay buttons act on it after the
     * dialog or popup closes.
     */
    private int order_id = 0;
    /**
     * Seller phone captured in click and dialled later by clickOk.
     */
    private String phone;
    @BindView(R.id.loadingView)
    AloadingView mLoadingView;
    @BindView(R.id.swipe_item)
    SwipeRefreshLayout mSwipeItem;
    @BindView(R.id.my_recycleView)
    RecyclerView mMyRecycleView;
    /**
     * Every row loaded so far across pages; click looks rows up in it by position.
     */
    private List<OrderListBean.BodyBean.ListBean> mListBeen = new ArrayList<>();
    @BindView(R.id.activity_order_list)
    LinearLayout mActivityOrderList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        String titleName = getString(R.string.order_title);
        new BaseFragmentActivity.ActionBarBuilder()
                .setRightDrawableId(0)
                .setTitleStringId(TextUtils.isEmpty(titleName) ? R.string.app_name : 0)
                .setTitle(titleName)
                .setActionBarBackgroundDrawable(R.mipmap.bg_action_bar)
                .build();
        applyKitKatTranslucency(R.mipmap.bg_action_bar);
        /**
         * 初始化数据
         */
        mPresenter = new OrderListPresenterImpl(mContext);
        // Must come before getList, because the presenter builds its model in attachView;
        // otherwise the request at the end of onCreate is skipped.
        mPresenter.attachView(this);
        /**
         * 设置下拉刷新
         */
        mSwipeItem.setColorSchemeResources(R.color.blue_0f9cfe);
        mSwipeItem.setOnRefreshListener(this);
        mMyRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mMyRecycleView.getItemAnimator().setChangeDuration(0);
        mMyRecycleView.addItemDecoration(new DividerItemDecoration(
                mContext, 1));
        mOrderListAdapter = new OrderListAdapter(this, this);
        // onDataReady calls notifyDataSetChanged on this wrapper, which is what the RecyclerView
        // holds, not on mOrderListAdapter.
        adapter = new HeaderAndFooterRecyclerViewAdapter(mOrderListAdapter);
        mMyRecycleView.setAdapter(adapter);
        mMyRecycleView.addOnScrollListener(new MyRecyclerOnScrollListener(true, true));
        // Retry runs the same reset as a pull, starting again from page 1.
        mLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        // First load with isRefresh still 0, so setLoading covers the screen and succeed replaces
        // the list.
        mPresenter.getList(mPage, mPsize);

    }


    /**
     * position indexes mListBeen, and the chosen order's id goes into order_id before the switch,
     * so the dialog and pay callbacks use the same order. The branch is picked by the tapped
     * view's id, then by the order's status.
     */
    @Override
    public void click(View v, int position) {
        order_id = mListBeen.get(position).getId();
        OrderListBean.BodyBean.ListBean.SellerInfoBean sellerInfoBean = mListBeen.get(position).getSellerInfo();
        Intent intent = new Intent();
        // One intent, with FLAG_ACTIVITY_CLEAR_TOP, serves every branch below that starts a
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        switch (v.getId()) {
            case R.id.activity_order_list:
                //带参数跳转到订单详情
                intent.putExtra("ORDER_ID", order_id);
                intent.setClass(this, OrderDetailActivity.class);
                // Request code 1000; onActivityResult ignores it and looks only at the result
                // code.
                startActivityForResult(intent, 1000);
                break;
            case R.id.sure:
                // Status decides the action: 1 opens the detail page, 2 calls the seller, 3 and
                // 8 accept, 5 rates. Other statuses do nothing here.
                switch (mListBeen.get(position).getStatus()) {
                    case 1:
                        //进入订单详情
                        intent.putExtra("ORDER_ID", order_id);
                        intent.setClass(this, OrderDetailActivity.class);
                        startActivityForResult(intent, 1000);
                        break;

                    case 2:
                        //点击拨打商户电话
                        mFlag = true;
                        if (sellerInfoBean == null) {
                            showMsg(getString(R.string.business_no));
                            break;
                        }
                        phone = sellerInfoBean.getPhone();
                        if (phone == null) {
                            showMsg(getString(R.string.phone_no));
                        } else {
                            // OK in this dialog reaches clickOk, which dials phone.
                            mDialog = DialogUtil.CustomDialog(this, phone, "呼叫", "取消", this);
                            mDialog.show();
                        }
                        break;
                    case 3://确认订单
                    case 8:
                        // Success comes back through acceptSucceed, which reloads page 1.
                        mPresenter.accept(order_id);
                        break;
                    case 5://评价
                        // isCmnt 0 opens the rating form with the order's goods and seller; any
                        // other value opens MyRateActivity keyed by the seller's phone.
                        switch (mListBeen.get(position).getIsCmnt()) {
                            case 0:
                                //0为暂未评价
                                if (mListBeen != null) {
                                    List<OrderListBean.BodyBean.ListBean.GoodsListBean> goodsListBean = mListBeen.get(position).getGoodsList();
                                    if (goodsListBean == null) {
                                        showMsg(getString(R.string.business_no));
                                    } else {
                                        if (sellerInfoBean == null) {
                                            showMsg(getString(R.string.business_no));
                                        } else {
                                            intent.putExtra("ORDER_ID", mListBeen.get(position).getId());
                                            intent.putExtra("seller_id", sellerInfoBean.getId());
                                            intent.putExtra("logo", sellerInfoBean.getLogo());
                                            intent.putExtra("name", sellerInfoBean.getName());
                                            // The cast needs getGoodsList to hold an ArrayList of
                                            // Parcelable items; any other List type throws
                                            // ClassCastException here.
                                            intent.putParcelableArrayListExtra("good_list", (ArrayList<? extends Parcelable>) goodsListBean);
                                            intent.setClass(mContext, AddRateActivity.class);
                                            startActivityForResult(intent, 1000);
                                        }
                                    }
                                }
                                break;

                            default:
                                //不为0进入我的评价页面
                                if (sellerInfoBean == null) {
                                    showMsg(getString(R.string.business_no));
                                    break;
                                }
                                intent.putExtra("seller_phone", sellerInfoBean.getPhone());
                                intent.setClass(mContext, MyRateActivity.class);
                                startActivity(intent);
                                break;
                        }
                        break;
                }
                break;
            // Status picks the action: 4, 5 and 7 delete the order at once with no confirmation, 3
            // and 8 only offer to call the seller, and every other status asks to confirm
            // cancelling.
            case R.id.cancle:
                if (mListBeen.get(position).getStatus() == 4 || mListBeen.get(position).getStatus() == 5 || mListBeen.get(position).getStatus() == 7) {
                    deleteOrder(order_id);
                } else if (mListBeen.get(position).getStatus() == 3 || mListBeen.get(position).getStatus() == 8) {
                    mFlag = true;
                    if (sellerInfoBean == null) {
                        showMsg(getString(R.string.business_no));
                        break;
                    }
                    phone = sellerInfoBean.getPhone();
                    if (phone == null) {
                        showMsg(getString(R.string.phone_no));
                    } else {
                        // Same mFlag true path as status 2, so OK dials the seller instead of
                        // cancelling.
                        mDialog = DialogUtil.CustomDialog(this, "订单已确认，如需取消请联系商户", "联系商户", "不取消了", this);
                        mDialog.show();
                    }
                } else {
                    // false routes clickOk to the presenter's cancelOrder for order_id.
                    mFlag = false;
                    //点击取消的时候
                    cancelOrderDialog(false, "确认要取消订单", "确认", "不取消了");
                }
                break;
        }
    }


    /**
     * 刷新当前页面
     */
    @Override
    public void onRefresh() {
        if (mSwipeItem != null) {
            // The swipe spinner stops at once; progress shows in the loading view instead, because
            // isRefresh becomes 0 before the request.
            mSwipeItem.setRefreshing(false);
        }
        // Putting the footer back to Normal lets scrolling load more again, even after an earlier
        // page reached TheEnd.
        RecyclerViewStateUtils.setFooterViewState(OrderListActivity.this, mMyRecycleView, mPage, LoadingFooter.State.Normal, null);
        isRefresh = 0;
        mPage = 1;
        mPresenter.getList(mPage, mPsize);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 接口的实现
     *
     * @param emptyView
     */
    @Override
    public void setEmptyView(String emptyView) {
        // runOnUiThread lets the presenter call this from any thread while views are changed only
        // on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSwipeItem != null) {
                    mSwipeItem.setRefreshing(false);
                }
                mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, false);
            }
        });
    }

    /**
     * 实现接口中的LoadingView显示方法
     */
    @Override
    public void setLoading() {
        // Only page-1 loads cover the screen; later pages show progress in the footer that the
        // scroll listener set to Loading.
        if (isRefresh == 0) {
            mLoadingView.showLoading(mContext);
        }
    }

    /**
     * 实现接口中请求失败方法
     *
     * @param msg
     */
    @Override
    public void requestError(String msg) {
        // The message is ignored; the loading view just reveals the current list.
        mLoadingView.showContent();
    }

    /**
     * 设置适配器数据
     *
     * @param listBeen
     */
    @Override
    public void succeed(List<OrderListBean.BodyBean.ListBean> listBeen) {
        // A page-1 result with 0 rows shows the no-data view and leaves mListBeen and the adapter
        // unchanged.
        if (isRefresh == 0 && listBeen.size() == 0) {
            mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, false);
        } else {
            mLoadingView.showContent();
            // Page 1 replaces the rows and later pages append: with mPsize 10, three full pages
            // leave 30 rows.
            if (isRefresh == 0) {
                mListBeen.clear();
            }
            if (listBeen.size() == 0) {
                if (isRefresh == 0) {
                    mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, true);
                    RecyclerViewStateUtils.setFooterViewState(OrderListActivity.this, mMyRecycleView, mPage, LoadingFooter.State.Normal, null);
                } else {
                    // An empty later page moves the footer to TheEnd, so onLoadNextPage requests
                    // nothing more until onRefresh resets it.
                    RecyclerViewStateUtils.setFooterViewState(OrderListActivity.this, mMyRecycleView, mPage, LoadingFooter.State.TheEnd, null);
                }
            } else {
                // A non-empty page keeps the footer Normal, so the next scroll to the bottom asks
                // for mPage + 1, even if this page held fewer than mPsize rows.
                RecyclerViewStateUtils.setFooterViewState(OrderListActivity.this, mMyRecycleView, mPage, LoadingFooter.State.Normal, null);
            }
            mListBeen.addAll(listBeen);
            onDataReady(mListBeen);
        }
    }

    /**
     * 刷新适配器
     *
     * @param listBeen
     */
    private void onDataReady(List<OrderListBean.BodyBean.ListBean> listBeen) {
        // The whole accumulated list is handed to the order adapter, then the wrapper attached to
        // the RecyclerView is redrawn.
        if (listBeen != null) {
            if (adapter == null) {
                adapter = new HeaderAndFooterRecyclerViewAdapter(mOrderListAdapter);
            }
            mOrderListAdapter.setData(listBeen);
            adapter.notifyDataSetChanged();

        }

    }

    /**
     * 实现接口中的加载失败方法
     *
     * @param msg
     */
    @Override
    public void failed(String msg) {
        // The message is shown, then the load-failed view appears; its retry button calls
        // onRefresh.
        showMsg(msg);
        mLoadingView.showError(getResources().getString(R.string.loading_fail), R.mipmap.fail_to_load, true);
    }

    /**
     * 取消订单成功返回
     */
    @Override
    public void cancelOrderSucceed() {
        onRefresh(); //刷新 已经被取消了
    }

    /**
     * 确认订单成功
     */
    @Override
    public void acceptSucceed() {
        onRefresh(); //刷新
    }

    /**
     * 删除订单
     *
     * @param order_id
     */
    private void deleteOrder(int order_id) {
        // Deletes directly through HttpHelper rather than the presenter; the loading view is
        // hidden on both outcomes, and only success reloads from page 1.
        mLoadingView.showLoading(this);
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(order_id));
        String url = "https://api.school-order.example/corbie/pelican/uapp/order/info/delete";
        HttpHelper.post(mContext, url, map, new HttpJsonCallback<Object>(new TypeToken<HttpResult<Object>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                mLoadingView.hideLoading();
                showMsg(msg);
            }

            @Override
            public void onSuccess(Object bean, int id) {
                mLoadingView.hideLoading();
                showMsg("删除成功");
                onRefresh();
            }
        });

    }


    /**
     * 继承EndlessRecyclerOnScrollListener 完成上拉加载更多
     */
    private class MyRecyclerOnScrollListener extends EndlessRecyclerOnScrollListener {

        /**
         * Both flags go straight to EndlessRecyclerOnScrollListener.
         */
        private MyRecyclerOnScrollListener(Boolean pauseOnScroll, Boolean pauseOnFling) {
            super(pauseOnScroll, pauseOnFling);
        }

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // Only a Normal footer starts a request, so no page is requested twice. From page 1,
            // the first trigger sets mPage to 2 and the footer to Loading, and further triggers do
            // nothing until succeed changes the footer.
            LoadingFooter.State mState = RecyclerViewStateUtils.getFooterViewState(mMyRecycleView);
            if (mState == LoadingFooter.State.Normal) {
                mPage += 1;
                isRefresh = 1;
                RecyclerViewStateUtils.setFooterViewState(OrderListActivity.this, mMyRecycleView, mPage, LoadingFooter.State.Loading, null);
                mPresenter.getList(mPage, mPsize);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The requestCode is ignored; a result code of 745 or 12 with a non-null Intent reloads
        // from page 1, and any other result leaves the list as it is.
        if (data!=null){
            switch (resultCode){
                case 745:
                    onRefresh();
                    break;
                case 12:
                    onRefresh();
                    break;
            }
        }

    }

    /**
     * 弹出框按钮的点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The popup closes first, then the order from the last click is paid with charge way 2 for
        // wx_pay or 1 for zfb_pay.
        dismissPopWindow();
        switch (v.getId()) {
            case R.id.wx_pay:
                updatePopBtn(true, false);
                startPay(order_id, 2);
                break;
            case R.id.zfb_pay:
                updatePopBtn(false, true);
                startPay(order_id, 1);
                break;
        }

    }

    /**
     * dialog中的确定按钮的点击事件
     */
    @Override
    public void clickOk() {
        // mFlag, set in click, chooses the action. With true the dialog is dismissed and the
        // stored phone dialled; with false the presenter cancels order_id, and cancelOrderSucceed
        // then reloads the list.
        if (mFlag) { //为true 时说明是电话联系商户
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Tools.callPhone(mContext, phone);
        } else { //取消订单
            mPresenter.cancelOrder(order_id);
        }

    }


    /**
     * 支付成功 刷新当前页面
     */
    @Override
    public void paySuccess(String result) {
        // The parent handles the result first, then the list is fetched again from page 1.
        super.paySuccess(result);
        onRefresh();
    }
}
