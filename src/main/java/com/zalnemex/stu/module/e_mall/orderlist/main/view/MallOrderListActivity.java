/*
 * Shows the user's mall orders as a paged, pull-to-refresh list and turns taps on each row into
 * order actions. Loads go through the presenter. mPage, isRefresh and mLoadingNextPage decide
 * whether a result replaces the list or is appended, and which loading indicator appears. Row
 * buttons read the order's status to open the detail or rating screens, call the seller, accept,
 * cancel or delete. order_id, phone and mFlag keep the last tap, so the dialog's clickOk and the
 * payment onClick act on that order. Deletes, accepts, cancels, payments and some returning
 * screens reload page 1.
 */
package com.zalnemex.stu.module.e_mall.orderlist.main.view;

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
import com.zalnemex.stu.module.e_mall.common.PayBaseActivity;
import com.zalnemex.stu.module.e_mall.orderdetail.view.MallOrderDetailActivity;
import com.zalnemex.stu.module.e_mall.orderlist.addrate.view.AddRateActivity;
import com.zalnemex.stu.module.e_mall.orderlist.main.adapter.MallOrderListAdapter;
import com.zalnemex.stu.module.e_mall.orderlist.main.bean.MallOrderListBean;
import com.zalnemex.stu.module.e_mall.orderlist.main.presenter.MallOrderListPresenter;
import com.zalnemex.stu.module.e_mall.orderlist.main.presenter.MallOrderListPresenterImpl;
import com.zalnemex.stu.module.e_mall.orderlist.myrate.view.MyRateActivity;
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

public class MallOrderListActivity extends PayBaseActivity implements MallOrderListView, SwipeRefreshLayout.OnRefreshListener, MyListener.Callback {

    @BindView(R.id.my_recycleView)
    RecyclerView mMyRecycleView;
    @BindView(R.id.swipe_item)
    SwipeRefreshLayout mSwipeItem;
    @BindView(R.id.loadingView)
    AloadingView mLoadingView;
    @BindView(R.id.activity_order_list)
    LinearLayout mActivityOrderList;
    private MallOrderListAdapter mMallOrderListAdapter;
    private MallOrderListPresenter mPresenter;
    private int mPage = 1; //  当前页
    private int mPsize = 10; //每一页记录数
    private int isRefresh = 0; // 0: 刷新, 1: 加载下一页
    /**
     * Set before a next-page request and cleared in succeed and failed, so scroll events while it
     * is true start no second request.
     */
    private boolean mLoadingNextPage = false; // 下一页请求进行中
    /**
     * Set by click from the tapped row and read later by clickOk and onClick, so those act on the
     * last tapped order.
     */
    private int order_id = 0; // 订单ID
    private String phone; // 商家电话
    private HeaderAndFooterRecyclerViewAdapter adapter;
    /**
     * All orders loaded so far, in page order. click indexes it with the row position it receives.
     */
    private List<MallOrderListBean.BodyBean.ListBean> mListBeen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_order_list);
        ButterKnife.bind(this);
        initActionBuilder();
        // The presenter must be attached before getList, because attachView creates the model that
        // getList calls.
        mPresenter = new MallOrderListPresenterImpl(mContext);
        mPresenter.attachView(this);
        mSwipeItem.setColorSchemeResources(R.color.blue_0f9cfe);
        mSwipeItem.setOnRefreshListener(this);
        mMyRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // A change duration of 0 turns off the cross-fade the item animator plays when a row
        // changes.
        mMyRecycleView.getItemAnimator().setChangeDuration(0);
        mMyRecycleView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        mMallOrderListAdapter = new MallOrderListAdapter(this, this);
        // The order adapter is wrapped so that a loading footer can be shown below the rows.
        adapter = new HeaderAndFooterRecyclerViewAdapter(mMallOrderListAdapter);
        mMyRecycleView.setAdapter(adapter);
        mMyRecycleView.addOnScrollListener(new MyRecyclerOnScrollListener(true, true));
        mLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the loading view's error page restarts at page 1.
                onRefresh();
            }
        });
        // Initial load: mPage is 1 and isRefresh is 0, so setLoading shows the full-screen loader.
        mPresenter.getList(mPage, mPsize);
    }

    private class MyRecyclerOnScrollListener extends EndlessRecyclerOnScrollListener {
        private MyRecyclerOnScrollListener(Boolean pauseOnScroll, Boolean pauseOnFling) {
            super(pauseOnScroll, pauseOnFling);
        }

        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State mState = RecyclerViewStateUtils.getFooterViewState(mMyRecycleView);
            // Requests a page only when the footer is Normal and no next-page request is pending.
            // After a TheEnd footer, no further pages are requested until onRefresh resets it.
            if (mState == LoadingFooter.State.Normal && !mLoadingNextPage) {
                mLoadingNextPage = true;
                // The page is advanced before the request; after page 1, for example, this asks
                // for page 2 with psize 10. isRefresh 1 makes succeed append rather than replace.
                mPage++;
                isRefresh = 1;
                RecyclerViewStateUtils.setFooterViewState(MallOrderListActivity.this, mMyRecycleView, mPage, LoadingFooter.State.Normal, null);
                mPresenter.getList(mPage, mPsize);
            }
        }
    }

    private void initActionBuilder() {
        String titleName = getString(R.string.order_title);
        // setTitleStringId gets app_name only when the order_title string is empty; otherwise it
        // gets 0 and setTitle supplies the text.
        new BaseFragmentActivity.ActionBarBuilder().setActionBarBackground(R.color.yellow_f3961a).setTitleStringId(TextUtils.isEmpty(titleName) ?
                R.string.app_name : 0).setTitle(titleName)
                .setRightDrawableId(0)
                .setActionBarBackground(R.color.yellow_f3961a)
                .build();
        applyKitKatTranslucency(R.color.yellow_f3961a);
    }

    @Override
    public void click(View v, int position) {
        // order_id and the seller info are taken from the tapped row before the switch. order_id
        // stays in the field for clickOk and the payment onClick.
        order_id = mListBeen.get(position).getId();
        MallOrderListBean.BodyBean.ListBean.SellerInfoBean sellerInfoBean = mListBeen.get(position).getSellerInfo();
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        switch (v.getId()) {
            case R.id.activity_order_list:
                intent.putExtra("ORDER_ID", order_id);
                intent.setClass(this, MallOrderDetailActivity.class);
                startActivityForResult(intent,1000);
                break;
            case R.id.sure:
                // Status 1 opens the detail screen, 2 offers a call to the seller, 3 and 8 call
                // accept, and 5 opens rating. Any other status does nothing.
                switch (mListBeen.get(position).getStatus()) {
                    case 1:
                        intent.putExtra("ORDER_ID", order_id);
                        intent.setClass(this, MallOrderDetailActivity.class);
                        startActivityForResult(intent,1000);
                        break;
                    case 2:
                        // mFlag true makes the dialog's OK (clickOk) dial phone instead of
                        // cancelling the order.
                        mFlag = true;
                        if (sellerInfoBean == null) {
                            showMsg(getString(R.string.business_no));
                            break;
                        }
                        phone = sellerInfoBean.getPhone();
                        if (phone == null) {
                            showMsg(getString(R.string.phone_no));
                            break;
                        }
                        mDialog = DialogUtil.CustomDialog(this, phone, "呼叫", "取消", this);
                        mDialog.show();
                        break;
                    case 3:
                    case 8:
                        mPresenter.accept(order_id);
                        break;
                    case 5:
                        // getIsCmnt 0 opens AddRateActivity for the order's goods; any other value
                        // opens MyRateActivity.
                        switch (mListBeen.get(position).getIsCmnt()) {
                            case 0:
                                if (mListBeen != null) {
                                    List<MallOrderListBean.BodyBean.ListBean.GoodsListBean> goodsListBean = mListBeen.get(position).getGoodsList();
                                    if (goodsListBean == null) {
                                        showMsg(getString(R.string.business_no));
                                        break;
                                    }
                                    if (sellerInfoBean == null) {
                                        showMsg(getString(R.string.business_no));
                                        break;
                                    }
                                    intent.putExtra("ORDER_ID", mListBeen.get(position).getId());
                                    intent.putExtra("seller_id", sellerInfoBean.getId());
                                    intent.putExtra("logo", sellerInfoBean.getLogo());
                                    intent.putExtra("name", sellerInfoBean.getName());
                                    // The cast requires the goods list to be an ArrayList of
                                    // Parcelable items, or it throws ClassCastException.
                                    intent.putParcelableArrayListExtra("good_list", (ArrayList<? extends Parcelable>) goodsListBean);
                                    intent.setClass(mContext, AddRateActivity.class);
                                    startActivityForResult(intent,1000);
                                }
                                break;
                            default:
                                if (sellerInfoBean == null) {
                                    showMsg(getString(R.string.business_no));
                                    break;
                                }
                                intent.putExtra("seller_phone", sellerInfoBean.getPhone());
                                intent.setClass(mContext, MyRateActivity.class);
                                // Started without a result, so coming back from this screen does
                                // not reload the list.
                                startActivity(intent);
                                break;
                        }
                        break;
                }
                break;
            case R.id.cancle:
                // Statuses 4, 5 and 7 delete the order straight away, with no confirmation dialog.
                if (mListBeen.get(position).getStatus() == 4 || mListBeen.get(position).getStatus() == 5||mListBeen.get(position).getStatus() == 7) {
                    deleteOrder(order_id);
                    break;
                }
                // Statuses 3 and 8 are not cancelled here. The dialog offers to call the seller,
                // and mFlag true routes its OK to the phone call.
                if (mListBeen.get(position).getStatus() == 3 || mListBeen.get(position).getStatus() == 8) {
                    mFlag = true;
                    if (sellerInfoBean == null) {
                        showMsg(getString(R.string.business_no));
                        break;
                    }
                    phone = sellerInfoBean.getPhone();
                    if (phone == null) {
                        showMsg(getString(R.string.phone_no));
                        break;
                    }
                    mDialog = DialogUtil.CustomDialog(this, "订单已确认，如需取消请联系商户", "联系商户", "不取消了", this);
                    mDialog.show();
                    break;
                }
                // Any other status asks for confirmation. mFlag false makes clickOk cancel
                // order_id through the presenter.
                mFlag = false;
                cancelOrderDialog(false,"确认要取消订单", "确认","不取消了");
                break;
        }
    }


    @Override
    public void onRefresh() {
        if (mSwipeItem != null) {
            // The swipe spinner is stopped at once, because a refresh shows the full-screen loader
            // instead.
            mSwipeItem.setRefreshing(false);
        }
        // Resetting the footer to Normal lets paging resume after an earlier page set it to
        // TheEnd.
        RecyclerViewStateUtils.setFooterViewState(this, mMyRecycleView, mPage, LoadingFooter.State.Normal, null);
        // isRefresh and mPage are reset before getList, so the showLoading from onStart sees a
        // refresh and succeed replaces the list with page 1.
        isRefresh = 0;
        mPage = 1;
        mPresenter.getList(mPage, mPsize);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setEmptyView(String emptyView) {
        (MallOrderListActivity.this).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSwipeItem != null) {
                    mSwipeItem.setRefreshing(false);
                }
                mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, false);
            }
        });
    }

    @Override
    public void setLoading() {
        // Only a refresh shows the full-screen loader; next-page loads rely on the footer.
        if (isRefresh == 0) {
            mLoadingView.showLoading(mContext);
        }
    }

    @Override
    public void requestError(String msg) {
        mLoadingView.showContent();
    }


    @Override
    public void succeed(List<MallOrderListBean.BodyBean.ListBean> listBeen) {
        mLoadingNextPage = false;
        // Worked cases: a refresh with 0 rows shows the no-data page without retry. A refresh with
        // rows replaces mListBeen. A next page with rows is appended. A next page with 0 rows sets
        // the footer to TheEnd.
        if (isRefresh == 0 && listBeen.size() == 0) {
            mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, false);
        } else {
            mLoadingView.showContent();
            if (isRefresh == 0) {
                mListBeen.clear();
            }
            if (listBeen.size() == 0) {
                if (isRefresh == 0) {
                    mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, true);
                    RecyclerViewStateUtils.setFooterViewState(this, mMyRecycleView, mPage, LoadingFooter.State.Normal, null);
                } else {
                    // TheEnd stops onLoadNextPage from asking again. A short page, such as 4 rows
                    // of 10, does not set it, so the next scroll requests one more page, which
                    // comes back empty.
                    RecyclerViewStateUtils.setFooterViewState(this, mMyRecycleView, mPage, LoadingFooter.State.TheEnd, null);
                }
            }
            mListBeen.addAll(listBeen);
            // The adapter is given the whole accumulated list, not just the new page.
            onDataReady(mListBeen);
        }
    }

    private void onDataReady(List<MallOrderListBean.BodyBean.ListBean> listBeen) {
        if (listBeen != null) {
            if (adapter == null) {
                adapter = new HeaderAndFooterRecyclerViewAdapter(mMallOrderListAdapter);
            }
            // notifyDataSetChanged is called on the wrapping adapter, so every row and the footer
            // are rebound.
            mMallOrderListAdapter.setData(listBeen);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void failed(String msg) {
        // The flag is cleared so a later scroll can try again. The error page, whose retry calls
        // onRefresh, replaces the list even when only a next page failed.
        mLoadingNextPage = false;
        showMsg(msg);
        mLoadingView.showError(getResources().getString(R.string.loading_fail), R.mipmap.fail_to_load, true);
    }

    @Override
    public void cancelOrderSucceed() {
        // An accept or a cancel reloads from page 1 so the row shows its new status.
        onRefresh();
    }

    @Override
    public void acceptSucceed() {
        onRefresh();
    }

    private void deleteOrder(int order_id) {
        // Delete posts directly instead of going through the presenter. On success it reloads from
        // page 1; on failure it shows the message and keeps the list.
        mLoadingView.showLoading(this);
        Map<String, String> map = new HashMap<>();
        map.put("order_id", String.valueOf(order_id));
        String url = "https://api.school-mall.example/corbie/parrot/uapp/order/info/delete";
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data != null){
            // Reloads only for result codes 12 and 745. Other codes, or a null data Intent, leave
            // the list as it is.
            switch (resultCode) {
                case 12:
                    onRefresh();
                    break;
                case 745:
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        dismissPopWindow();
        // The charge way is 2 for wx_pay and 1 for zfb_pay; both pay for order_id from the last
        // row tapped.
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

    @Override
    public void clickOk() {
        // mFlag is set in click: true dials the stored phone, false cancels order_id. The dialog
        // is dismissed here only on the call path.
        if (mFlag) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            Tools.callPhone(mContext, phone);
        } else {
            mPresenter.cancelOrder(order_id);
        }
    }

    @Override
    public void paySuccess(String result) {
        super.paySuccess(result);
        // After a successful payment the list reloads from page 1.
        onRefresh();
    }

}
