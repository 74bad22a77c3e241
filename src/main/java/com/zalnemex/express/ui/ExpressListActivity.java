/*
 * Shows a list of express companies fetched from the server and returns the one the user taps to
 * the calling activity as a result. onCreate wires the list and action bar, then requestData
 * either shows the no-network view or posts the request, whose callbacks toggle a loading dialog
 * and pass the list to setUIData. The no-network and empty views come from ViewStubs that are
 * inflated on first use and afterwards only shown or hidden, always opposite the list.
 */
package com.zalnemex.express.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.express.ExpressListAdapter;
import com.zalnemex.express.entity.ExpressCompany;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.LoadingDialog;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class ExpressListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Extra key under which the chosen ExpressCompany is returned in the result Intent.
     */
    public static final String VALUE = "expressinfo";
    public static final String EXPRESS_LIST = "EXPRESS_LIST";
    private LoadingDialog mLoadingDialog;
    private ViewStub vsNoNet;
    private ViewStub vsMessageEmpt;
    /**
     * Inflated empty-list view; null until showNoData first inflates vsMessageEmpt.
     */
    private View stuView;
    /**
     * Inflated no-network view; null until showNoNetWork first inflates vsNoNet.
     */
    private View stuView1;
    private ListView mListview;
    private ExpressListAdapter mAdapter = new ExpressListAdapter(this);
    /**
     * Set only when a non-empty list arrives; onItemClick indexes into it, and the same list backs
     * the adapter, so positions match.
     */
    private List<ExpressCompany> mData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_common_list);
        vsNoNet = (ViewStub) findViewById(R.id.vs_no_net);
        vsMessageEmpt = (ViewStub) findViewById(R.id.vs_message_empt);
        mListview = (ListView) findViewById(R.id.listview);
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener(this);
        showActionBar();
        // Called last because its callbacks toggle mListview, which must already be found and
        // bound to the adapter.
        requestData();
    }

    private void showActionBar() {
        View view = new BaseFragmentActivity.ActionBarBuilder().setLayoutId(R.layout.actionbar_text_btn)
                .setBackViewId(R.id.iv_sound_back)
                .setBackClickListener(this)
                .setTitleViewId(R.id.tv_sound_bar_title)
                .setTitleStringId(R.string.select_express_company)
                .build();
        TextView tv_send = (TextView) view.findViewById(R.id.tv_send);
        ImageView iv_sound_back = (ImageView) view.findViewById(R.id.iv_sound_back);
        // The send text in the shared action-bar layout is not used on this screen.
        tv_send.setVisibility(View.GONE);
        iv_sound_back.setOnClickListener(this);
    }


    /**
     * A null list leaves the screen unchanged; an empty list shows the empty view; anything else
     * replaces the adapter data.
     */
    private void setUIData(List<ExpressCompany> list) {
        if (list != null) {
            if (list.size() == 0) {
                showNoData();
            } else {
                hideNoNet();
                mData = list;
                mAdapter.setList(mData);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sound_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is a row in the adapter, which holds the same list as mData.
        ExpressCompany item = mData.get(position);
        LogUtils.e(item.toString());
        // The caller receives RESULT_OK with the tapped company; pressing back via onClick just
        // finishes without a result.
        setResult(RESULT_OK, new Intent().putExtra(VALUE, item));
        finish();
    }

    private void requestData() {
        // Offline devices skip the request and go straight to the no-network view, whose refresh
        // button calls back here.
        if (!NetUtils.isNetworkAvailable(this)) {
            showNoNetWork();
        } else {
            // POST with no parameters; the TypeToken gives the callback the full HttpResult
            // wrapper type, and onSuccess is handed the ArrayList of companies.
            HttpHelper.post(this, "http://api.express.example/corbie/glede/uapp/cabzoo/express/list", null, new HttpJsonCallback<ArrayList<ExpressCompany>>(new TypeToken<HttpResult<ArrayList<ExpressCompany>>>() {
            }) {
                @Override
                public void onStart(Request request, int id) {
                    showLoading();
                }

                @Override
                public void onFailed(String msg, int id) {
                    LogUtils.d(msg);
                    // Any failure, not only a lost connection, ends in the no-network view so the
                    // user can retry.
                    hideLoading();
                    showNoNetWork();
                }

                @Override
                public void onSuccess(ArrayList<ExpressCompany> bean, int id) {
                    hideLoading();
                    // Both overlays are hidden first because setUIData may immediately show the
                    // empty view again for an empty list.
                    hideNoData();
                    hideNoNet();
                    setUIData(bean);
                }
            });
        }


    }



    /**
     * Does nothing until the no-network view has been inflated at least once.
     */
    private void hideNoNet() {
        if (stuView1 != null) {
            mListview.setVisibility(View.VISIBLE);
            stuView1.setVisibility(View.GONE);
        }
    }

    private void showNoNetWork() {
        mListview.setVisibility(View.GONE);
        if (stuView1 == null) {
            // A ViewStub can be inflated only once, so the inflated view is kept in stuView1 and
            // later calls just make it visible again.
            stuView1 = vsNoNet.inflate();
            Button btNoNetRefresh = (Button) stuView1.findViewById(R.id.tv_no_net_refresh);
            btNoNetRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry reruns the full check: the offline test and, if online, the request.
                    requestData();
                }
            });
        } else {
            stuView1.setVisibility(View.VISIBLE);
        }
    }

    private void showNoData() {
        // Same inflate-once pattern as the no-network view, cached in stuView.
        if (stuView == null) {
            stuView = vsMessageEmpt.inflate();
        } else {
            stuView.setVisibility(View.VISIBLE);
        }
        mListview.setVisibility(View.GONE);
    }

    private void hideNoData() {
        if (stuView != null) {
            mListview.setVisibility(View.VISIBLE);
            stuView.setVisibility(View.GONE);
        }
    }

}
