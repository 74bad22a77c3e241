/*
 * Shows the tracking trace of one parcel. onCreate binds the views and sets up the list and action
 * bar. It then reads the express id, waybill number and courier name from the launching Intent and
 * posts the id and number to the trace-list service. The request callback switches the
 * AloadingView between its loading, error, empty and content states, and hands a non-empty result
 * to ExpLogisiticsAdapter. A swipe on the SwipeRefreshLayout, or the loader's retry button, sends
 * the same request again with the stored code and id. The isPullToRefresh flag is shared between
 * onRefresh and the callback to decide which spinner shows. The inner BaseAdapter formats trace
 * rows: it marks the first row as the latest and links it to the pickup order detail when the
 * response carried an order.
 */
package com.zalnemex.express.ui.receive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.express.adapter.ExpLogisiticsAdapter;
import com.zalnemex.express.entity.ExpressSearchInfo;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 物流详情页面
 */
public class ExpressLogisticsDetailActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in onCreate before initRecycleView, which passes it to the layout manager and the
     * adapter; the request callback also uses it for the loading view.
     */
    private Activity mActivity;
    /**
     * Used by the row adapter for dp and sp conversions and to launch the order detail screen.
     */
    private Context mContext;

    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;
    @BindView(R.id.loading_view)
    AloadingView loadingView;
    @BindView(R.id.my_recycleView)
    RecyclerView myRecycleView;
    @BindView(R.id.tv_orderNumber)
    TextView tvOrderNumber;
    /**
     * Filled once from the Intent, then reused by every refresh and retry request.
     */
    private String expressCode;
    private String expressId;
    private String expressName;
    /**
     * Created once, holding an empty ExpressSearchInfo, and later updated through setData instead
     * of being replaced.
     */
    private ExpLogisiticsAdapter mAdapter;
    private ExpressSearchInfo mBills;
    /**
     * Replaced by the trace list of each non-empty response; the inner row adapter reads both its
     * count and its rows from this list.
     */
    private List<ExpressSearchInfo.Trarce> logisticsInfos = new ArrayList<ExpressSearchInfo.Trarce>();


    /**
     * Taken from the last non-empty response; while it is null, the first row hides its pickup
     * block.
     */
    private ExpressSearchInfo.Order order;//如果存在跳转代取派详情
    /**
     * True only from onRefresh until the request ends. While it is true, onStart leaves the
     * full-page loader hidden so only the swipe spinner shows.
     */
    private boolean isPullToRefresh;

    private TextView tv_orderNumber;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(R.layout.activity_express_logistics_detail);
        // Must run before any bound field is used, and loadingView is used on the very next
        // statement.
        ButterKnife.bind(this);
        tv_orderNumber = (TextView) findViewById(R.id.tv_orderNumber);
        //设置加载失败后重试按钮
        loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getExpressDate(expressCode, expressId);
            }
        });
        // Set before initRecycleView, because that method passes mActivity to LinearLayoutManager
        // and to the adapter.
        mActivity = this;
        initRecycleView();
        showActionBar();
        // Runs last, because getExpressDate touches swipeRefreshWidget, loadingView and mAdapter,
        // which must already be set up.
        initData();
    }

    /**
     * 初始化Recycleview
     */
    private void initRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        myRecycleView.setLayoutManager(layoutManager);
        //设置刷新控件监听为this
        swipeRefreshWidget.setOnRefreshListener(this);
        // The null checks let initRecycleView run again without replacing an adapter that already
        // holds data.
        if (null == mBills) {
            mBills = new ExpressSearchInfo();
        }
        if (null == mAdapter) {
            mAdapter = new ExpLogisiticsAdapter(mActivity, mBills);
        }
        myRecycleView.setHasFixedSize(true);

        myRecycleView.setAdapter(mAdapter);
    }

    /**
     * 码上取件ActionBar操作
     */
    private void showActionBar() {
        // Back view clicks go to this activity's onClick, and the title comes from
        // R.string.logistics_msg.
        View view = new BaseFragmentActivity.ActionBarBuilder().setLayoutId(R.layout.actionbar_text_btn)
                .setBackViewId(R.id.iv_sound_back)
                .setBackClickListener(this)
                .setTitleViewId(R.id.tv_sound_bar_title)
                .setTitleStringId(R.string.logistics_msg).build();
        TextView tv_send = (TextView) view.findViewById(R.id.tv_send);
        ImageView iv_sound_back = (ImageView) view.findViewById(R.id.iv_sound_back);
        // This page has no right-hand action, so the text button is hidden.
        tv_send.setVisibility(View.GONE);
        iv_sound_back.setOnClickListener(this);
    }

    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            expressId = intent.getStringExtra("express_id");
            expressCode = intent.getStringExtra("express_no");//拿到运单号
            expressName = intent.getStringExtra("express_name");//拿到快递名称
            // A request is sent only when both the id and the waybill number were passed;
            // otherwise the page stays as it was set up, with no request.
            if (null != expressId && null != expressCode) {
                tv_orderNumber.setText(expressName + "  " + expressCode);
                getExpressDate(expressCode, expressId);
            }

        }

    }

    /**
     * 根据快递代码获取快递
     */
    private void getExpressDate(final String expressCode, final String expressId) {
        // When offline, no request is sent: both indicators are reset and the error view is shown,
        // which offers the retry button.
        if (!NetUtils.isNetworkAvailable(this)) {
            swipeRefreshWidget.setRefreshing(false);
            isPullToRefresh = false;
            loadingView.showError();
        } else {

            // The server expects the keys express_id and exp_code; the same code and id are reused
            // on refresh.
            Map<String, String> params = new HashMap<>();
            params.put("express_id", expressId);
            params.put("exp_code", expressCode);

            new HttpHelper();
            // The TypeToken describes the HttpResult<ExpressSearchInfo> wrapper, and onSuccess
            // receives the ExpressSearchInfo from it.
            HttpHelper.post(this, "http://api.express-service.example/corbie/glede/uapp/cabzoo/express/trace_list", params, new HttpJsonCallback<ExpressSearchInfo>(new TypeToken<HttpResult<ExpressSearchInfo>>() {
            }) {

                @Override
                public void onStart(Request request, int id) {
                    // On a pull-to-refresh, the swipe spinner is already showing, so the full-page
                    // loader is skipped.
                    if (!isPullToRefresh) {
                        loadingView.showLoading(mActivity);//开始进入加载页面
                    }
                }

                @Override
                public void onFailed(String msg, int id) {
                    // On failure, both indicators are reset, the server message is shown, and the
                    // error view offers a retry.
                    swipeRefreshWidget.setRefreshing(false);
                    isPullToRefresh = false;
                    showMsg(msg);
                    loadingView.showError();
                }

                @Override
                public void onSuccess(final ExpressSearchInfo info, int id) {

                    // The swipe spinner is stopped only when this request came from a pull; the
                    // flag is cleared in every case.
                    if (isPullToRefresh && swipeRefreshWidget != null) {
                        swipeRefreshWidget.setRefreshing(false);
                    }
                    isPullToRefresh = false;

                    // A null result or an empty trace list shows the empty view and a toast. In
                    // that case logisticsInfos, order and the adapter data keep their previous
                    // values.
                    if (null == info || info.tarce_list.size() == 0) {
                        loadingView.showEmpty();
                        Toast.makeText(ExpressLogisticsDetailActivity.this, "该单号暂无查询记录", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    //加载内容成功
                    loadingView.showContent();
                    // The trace list and the order are kept for the inner row adapter. The visible
                    // list gets the whole response, plus the name and code, through setData.
                    logisticsInfos = info.tarce_list;

                    order = info.order;

                    if (mAdapter != null) {
                        mAdapter.setData(info, expressName, expressCode);
                        mAdapter.notifyDataSetChanged();
                    }


                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Only the action bar back icon is handled; clicks on any other id are ignored.
        switch (v.getId()) {
            case R.id.iv_sound_back://ActionBar返回上一界面
                this.finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The flag is set before the request, so that onStart sees it and leaves the full-page
        // loader hidden.
        isPullToRefresh = true;
        getExpressDate(expressCode, expressId);
    }


    /**
     * Caches one row's child views, so that a recycled row skips the findViewById lookups.
     */
    private class ViewHolder {
        LinearLayout ll_viewExpressInfo;
        RelativeLayout rl_logisticsInformationHolder;
        View view_topLine;//第一个不显示
        View view_middleLine;
        ImageView iv_indicator;
        TextView tv_orderStatusDesc;
        TextView tv_orderStatusTime;
        TextView tv_express_name;
    }

    /**
     * A list adapter over logisticsInfos; getItem and getItemId both return the position, not the
     * trace entry.
     */
    private class LogisticsInformationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return logisticsInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ExpressSearchInfo.Trarce info = logisticsInfos.get(position);
            ViewHolder mViewHolder;
            // Inflation and scaling happen only for a new view; a recycled view brings its
            // ViewHolder back through its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(ExpressLogisticsDetailActivity.this).inflate(
                        R.layout.act_express_logistics_detail_list_item, parent, false);
                AbViewUtil.scaleContentView((ViewGroup) convertView);

                mViewHolder = new ViewHolder();
                mViewHolder.view_topLine = convertView.findViewById(R.id.view_topLine);
                mViewHolder.view_middleLine = convertView.findViewById(R.id.view_middleLine);
                mViewHolder.iv_indicator = (ImageView) convertView.findViewById(R.id.iv_indicator);
                mViewHolder.tv_orderStatusDesc = (TextView) convertView.findViewById(R.id.tv_orderStatusDesc);
                mViewHolder.tv_express_name = (TextView) convertView.findViewById(R.id.tv_express_name);
                mViewHolder.tv_orderStatusTime = (TextView) convertView.findViewById(R.id.tv_orderStatusTime);

                mViewHolder.ll_viewExpressInfo = (LinearLayout) convertView.findViewById(R.id.ll_viewExpressInfo);
                mViewHolder.rl_logisticsInformationHolder = (RelativeLayout) convertView.findViewById(R.id.rl_logisticsInformationHolder);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }

            // There are three layouts: the first row is the latest (16dp indicator, eggplant
            // text), the last row has only the top line, and middle rows have both lines. Every
            // branch sets every visibility and style, because a recycled view keeps the settings
            // of the row it last showed. A one-row list takes only the first branch.
            if (position == 0) {
                mViewHolder.ll_viewExpressInfo.setVisibility(View.VISIBLE);
                mViewHolder.tv_express_name.setVisibility(View.VISIBLE);
                mViewHolder.view_topLine.setVisibility(View.GONE);
                mViewHolder.iv_indicator.setImageResource(R.mipmap.express_order_status_latest);
                ViewGroup.LayoutParams layoutParams = mViewHolder.iv_indicator.getLayoutParams();
                // dip2px rounds to the nearest pixel; at density 2.0, 16dp becomes 16*2+0.5 =
                // 32.5, which truncates to 32px.
                layoutParams.width = dip2px(mContext, 16);
                layoutParams.height = dip2px(mContext, 16);
                mViewHolder.iv_indicator.setLayoutParams(layoutParams);
                mViewHolder.tv_orderStatusTime.setTextColor(getResources().getColor(R.color.eggplant));
                mViewHolder.tv_orderStatusDesc.setTextColor(getResources().getColor(R.color.eggplant));
                // The 26px value is turned into sp, because setTextSize(float) reads sp; at
                // scaledDensity 2.0 that is 26/2+0.5 = 13.5, giving 13.
                mViewHolder.tv_orderStatusDesc.setTextSize(px2sp(mContext, 26));
                // With a single row, the connecting line below the first indicator is hidden.
                if (1 == getCount()) {
                    mViewHolder.view_middleLine.setVisibility(View.GONE);
                } else {
                    mViewHolder.view_middleLine.setVisibility(View.VISIBLE);
                }
                // 取件信息赋值
                if (order == null) {
                    mViewHolder.ll_viewExpressInfo.setVisibility(View.GONE);
                } else {
                    mViewHolder.ll_viewExpressInfo.setVisibility(View.VISIBLE);
                    mViewHolder.rl_logisticsInformationHolder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ReceiveExpressDetailActivity.class);
                            intent.putExtra("ORDER_ID", order.id + "");
                            startActivity(intent);
                        }
                    });
                }

            } else if (getCount() - 1 == position) {
                mViewHolder.ll_viewExpressInfo.setVisibility(View.GONE);
                mViewHolder.view_topLine.setVisibility(View.VISIBLE);
                mViewHolder.view_middleLine.setVisibility(View.GONE);
                mViewHolder.tv_express_name.setVisibility(View.GONE);
                mViewHolder.iv_indicator.setImageResource(R.mipmap.express_order_status_normal);
                ViewGroup.LayoutParams layoutParams = mViewHolder.iv_indicator.getLayoutParams();
                layoutParams.width = dip2px(mContext, 10);
                layoutParams.height = dip2px(mContext, 10);
                mViewHolder.iv_indicator.setLayoutParams(layoutParams);
                mViewHolder.tv_orderStatusTime.setTextColor(getResources().getColor(R.color.gray_333333));
                mViewHolder.tv_orderStatusDesc.setTextColor(getResources().getColor(R.color.gray_333333));
                mViewHolder.tv_orderStatusDesc.setTextSize(px2sp(mContext, 24));

            } else {
                mViewHolder.tv_express_name.setVisibility(View.GONE);
                mViewHolder.ll_viewExpressInfo.setVisibility(View.GONE);
                mViewHolder.view_topLine.setVisibility(View.VISIBLE);
                mViewHolder.view_middleLine.setVisibility(View.VISIBLE);
                mViewHolder.iv_indicator.setImageResource(R.mipmap.express_order_status_normal);
                ViewGroup.LayoutParams layoutParams = mViewHolder.iv_indicator.getLayoutParams();
                layoutParams.width = dip2px(mContext, 10);
                layoutParams.height = dip2px(mContext, 10);
                mViewHolder.iv_indicator.setLayoutParams(layoutParams);
                mViewHolder.tv_orderStatusTime.setTextColor(getResources().getColor(R.color.gray_333333));
                mViewHolder.tv_orderStatusDesc.setTextColor(getResources().getColor(R.color.gray_333333));
                mViewHolder.tv_orderStatusDesc.setTextSize(px2sp(mContext, 24));
            }
            // Time and description are set for every row after the styling branch; the header text
            // is set even when the view is hidden.
            mViewHolder.tv_orderStatusTime.setText(info.accept_time);
            mViewHolder.tv_orderStatusDesc.setText(info.accept_station);
            mViewHolder.tv_express_name.setText(expressName + "  订单号：" + expressCode);
            return convertView;
        }
    }

    /**
     * Divides by the font scale and adds 0.5 before truncating, so non-negative inputs round half
     * up; for example, 24px at 3.0 gives 8.5, which becomes 8.
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Multiplies by the display density and rounds half up for non-negative input; for example,
     * 10dp at 1.5 gives 15.5, which becomes 15.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
