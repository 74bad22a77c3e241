/*
 * Loads one order's detail by the ORDER_ID extra and lists its trace entries in a RecyclerView.
 * The seller's phone is offered from an action-bar button through a call dialog. succeed fills the
 * fields mGoodsListBeen, seller_id, mPhone and is_cmnt, which the click handlers read later. A
 * single bottom button is shown only for status 5. is_cmnt decides whether that button opens
 * AddRateActivity for a result, passing the goods list and shop details, or opens MyRateActivity.
 * onActivityResult updates is_cmnt and the button label when the rating screen returns. The
 * payment, cancel and accept callbacks of MallOrderDetailView have empty bodies here.
 */
package com.zalnemex.stu.module.e_mall.orderlist.state;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.zalnemex.stu.module.e_mall.orderdetail.bean.MallOrderDetailBean;
import com.zalnemex.stu.module.e_mall.orderdetail.presener.MallOrderDetailPresenter;
import com.zalnemex.stu.module.e_mall.orderdetail.presener.MallOrderDetailPresenterImpl;
import com.zalnemex.stu.module.e_mall.orderdetail.view.MallOrderDetailView;
import com.zalnemex.stu.module.e_mall.orderlist.addrate.view.AddRateActivity;
import com.zalnemex.stu.module.e_mall.orderlist.myrate.view.MyRateActivity;
import com.zalnemex.stu.module.e_mall.orderlist.state.adapter.OrderStateAdapter;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class MallOrderStateActivity extends BaseActivity implements MallOrderDetailView{

    @BindView(R.id.my_recycleView)
    RecyclerView mMyRecycleView;
    @BindView(R.id.loadingView)
    AloadingView mLoadingView;
    @BindView(R.id.single_btn)
    Button mSingleBtn;
    @BindView(R.id.single_layout)
    LinearLayout mSingleLayout;
    @BindView(R.id.swipe_item)
    SwipeRefreshLayout mSwipeItem;
    String titleName="订单状态";
    private MallOrderDetailPresenter mPresenter;
    private OrderStateAdapter mAdapter;
    /**
     * Taken from the detail answer and from the rating screen's result. It picks both the button
     * label and which screen the button opens.
     */
    private int is_cmnt=0;
    /**
     * 0 when the launching intent has no ORDER_ID. The value is sent to the presenter and
     * forwarded to AddRateActivity.
     */
    private int order_id=0;
    /**
     * Null until a detail answer with seller info arrives. After that it is never null, falling
     * back to an empty string.
     */
    private String mPhone;
    private int seller_id=0;
    /**
     * Replaced by the detail answer's goods list, which may be null.
     */
    private List<MallOrderDetailBean.BodyBean.GoodsListBean> mGoodsListBeen=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_order_state);
        ButterKnife.bind(this);
        // Pull-to-refresh is disabled here, so a reload happens only through the retry button.
        mSwipeItem.setEnabled(false);
        // Hidden until a detail answer reports status 5.
        mSingleLayout.setVisibility(View.GONE);
        mPresenter=new MallOrderDetailPresenterImpl(mContext);
        mPresenter.attachView(this);
        order_id=getIntent().getIntExtra("ORDER_ID",0);
        mPresenter.getDetailData(order_id);

        BaseFragmentActivity.ActionBarBuilder builder=new BaseFragmentActivity.ActionBarBuilder();
        builder.setRightDrawableId(0)
                .setTitleStringId(TextUtils.isEmpty(titleName) ? R.string.app_name : 0)
                .setTitle(titleName)
                .setRightDrawableId(R.mipmap.nav_button_dianhua)
                .setRightViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Covers both the time before the detail answer arrives and a seller with
                        // no phone: a message is shown instead of the dialog.
                        if (TextUtils.isEmpty(mPhone)) {
                            showMsg(getString(R.string.phone_no));
                        } else {
                            Dialog mDialog= DialogUtil.CustomDialog(mContext, mPhone, "呼叫", "取消", new DialogUtil.WisdomCDialogButtonListener() {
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
                })
                .setActionBarBackground(R.color.yellow_f3961a)
                .build();
        // Tints the status bar with the same color as the action bar.
        applyKitKatTranslucency(R.color.yellow_f3961a);
        //设置布局管理器
        mMyRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        //adapter 初始化
        mAdapter=new OrderStateAdapter(mContext);
        mMyRecycleView.setAdapter(mAdapter);
        //点击重试
        mLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getDetailData(order_id);

            }
        });
    }

    @OnClick(R.id.single_btn)
    public void onClick() {
        //0没评价 1评价
        Intent intent=new Intent();
        switch (is_cmnt){
            case 0:
                // Only null is rejected, so an empty list still opens the rating screen. The cast
                // requires the stored list to be an ArrayList of Parcelable items.
                if (mGoodsListBeen==null){
                    showMsg(getString(R.string.commodity_no));
                    return;
                }
                intent.putParcelableArrayListExtra("good_list_detail",
                        (ArrayList<? extends Parcelable>) mGoodsListBeen);
                intent.setClass(mContext,AddRateActivity.class);
                // logo and name are not loaded here; they are passed through from this activity's
                // own launching intent.
                intent.putExtra("logo",getIntent().getStringExtra("logo"));
                intent.putExtra("name",getIntent().getStringExtra("name"));
                intent.putExtra("ORDER_ID",order_id);
                intent.putExtra("seller_id",seller_id);
                // Request code 1000 is set, but onActivityResult checks only resultCode.
                startActivityForResult(intent, 1000);
                break;
            // Any is_cmnt other than 0 opens MyRateActivity, with the seller phone attached.
            default:
                intent.putExtra("seller_phone",mPhone);
                intent.setClass(mContext, MyRateActivity.class);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void setEmptyView(String emptyView) {
        // The no-data view here is shown without a retry option.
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
    public void succeed(MallOrderDetailBean.BodyBean bodyBean) {
        // A null body shows no-data. A body with a null trace list shows content but leaves the
        // goods, seller, status and button untouched.
        if (bodyBean==null){
            mLoadingView.showError(getResources().getString(R.string.no_data), R.mipmap.no_result, false);
        }else {
            mLoadingView.showContent();
            List<MallOrderDetailBean.BodyBean.TraceListBean> traceListBeen=bodyBean.getTraceList();
            if (traceListBeen!=null){
                mAdapter.setData(traceListBeen);
                mGoodsListBeen=bodyBean.getGoodsList();
                MallOrderDetailBean.BodyBean.SellerInfoBean sellerInfoBean=bodyBean.getSellerInfo();
                if (sellerInfoBean!=null){
                    seller_id=sellerInfoBean.getId();
                    mPhone=sellerInfoBean.getPhone()==null ? "" : sellerInfoBean.getPhone();
                }
                // Only status 5 shows the button. For example, status 5 with isCmnt 0 shows it
                // with the first label, and AddRateActivity opens on click.
                mSingleLayout.setVisibility(bodyBean.getStatus() == 5 ? View.VISIBLE : View.GONE);
                is_cmnt=bodyBean.getIsCmnt();
                mSingleBtn.setText(is_cmnt==0 ? "立即评价" : "查看评价");
            }
        }
    }

    @Override
    public void getZfbSucceed(String prepay) {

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

    @Override
    public void failed(String msg) {
        // Shows the load-failure text and icon with retry enabled, rather than msg.
        mLoadingView.showError(getResources().getString(R.string.loading_fail), R.mipmap.fail_to_load, true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A matching resultCode with data reads is_cmnt, defaulting to 0 when the extra is absent.
        // The label is then refreshed the same way succeed sets it.
        switch (resultCode){
            //返回的评价状态
            case 0x2e9:
                if (data!=null) {
                    is_cmnt=data.getIntExtra("is_cmnt",0);
                    mSingleBtn.setText(is_cmnt==0 ? "立即评价" : "查看评价");

                }
                break;
        }
    }
}
