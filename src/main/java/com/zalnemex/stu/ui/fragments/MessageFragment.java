/*
 * Shows the latest repair and snapshot status messages, each with an unread badge, and swaps in
 * placeholder screens for no network or no data. initView runs when the view is created and each
 * time the fragment becomes visible. It sets the badges from push counters kept in preferences,
 * then loads data only when the network is available and the user is logged in. The response fills
 * the two rows through onDataReady, and the callbacks switch between the list and the placeholder
 * stubs. The fragment observes UserManager from onCreateView until onDestroy, reloading data or
 * showing empty rows when login state changes.
 */
package com.zalnemex.stu.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.MessageInfoBean;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.activities.RepairUnFinishActivity;
import com.zalnemex.stu.utils.AbViewUtil;
import com.zalnemex.stu.utils.DateTimeUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.NetUtils;
import com.zalnemex.stu.utils.SP;

import java.util.Observable;
import java.util.Observer;

public class MessageFragment extends BaseFragment implements Observer {
    public static final int POSITION = 1;

    @BindView(R.id.msg_repair_icon)
    ImageView msgRepairIcon;
    @BindView(R.id.msg_repair_desc)
    TextView msgRepairDesc;
    @BindView(R.id.msg_repair_date)
    TextView msgRepairDate;
    @BindView(R.id.msg_repair_box)
    RelativeLayout msgRepairBox;
    @BindView(R.id.msg_ssp_icon)
    ImageView msgSspIcon;
    @BindView(R.id.msg_ssp_desc)
    TextView msgSspDesc;
    @BindView(R.id.msg_ssp_date)
    TextView msgSspDate;
    @BindView(R.id.msg_ssp_box)
    RelativeLayout msgSspBox;
    @BindView(R.id.message_item_show)
    ScrollView messageItemShow;
    @BindView(R.id.vs_message_empt)
    ViewStub vsMessageEmpt;
    @BindView(R.id.vs_no_net)
    ViewStub vsNoNet;
    @BindView(R.id.msg_baoxiu_tag)
    ImageView msgBaoxiuTag;
    @BindView(R.id.msg_ssp_tag)
    ImageView msgSspTag;

    /**
     * A ViewStub can be inflated only once, so these hold the inflated empty-data view and
     * no-network view, and later calls toggle their visibility. Both stay null until first shown.
     */
    private View stuView;
    private View stuView1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = getContentView(inflater, container, R.layout.fragment_message);
        ButterKnife.bind(this, root);
        initView();
        // Observable.addObserver ignores an observer that is already registered, so recreating the
        // view does not add duplicate callbacks.
        UserManager.getInstance().addObserver(this);
        return root;
    }

    private void initView() {

        // When offline, the badges are left as they were and no request is made.
        if (NetUtils.isNetworkAvailable(mActivity)) {
            if (hasNewBaoxiuMsg()) {
                msgBaoxiuTag.setVisibility(View.VISIBLE);
            } else {
                msgBaoxiuTag.setVisibility(View.GONE);
            }

            if (hasNewSSPMsg()) {
                msgSspTag.setVisibility(View.VISIBLE);
            } else {
                msgSspTag.setVisibility(View.GONE);
            }
            loadDataFromNet();

        } else {
            showNoNetWork();
        }
    }

    private boolean hasNewBaoxiuMsg() {
        // A stored count above zero in the "Push" preferences means unread repair pushes. A
        // missing key falls back to the key's own default value.
        return SP.getInt(mActivity, "Push", SP.PushXml.KEY_PUSH_REPAIR_MSG_COUNT.key, SP.PushXml.KEY_PUSH_REPAIR_MSG_COUNT.defaultValue) > 0;
    }

    private boolean hasNewSSPMsg() {
        return SP.getInt(mActivity, "Push", SP.PushXml.KEY_PUSH_SSP_MSG_COUNT.key, SP.PushXml.KEY_PUSH_SSP_MSG_COUNT.defaultValue) > 0;
    }

    private void loadDataFromNet() {
        // When logged out, nothing is requested and the screen keeps its current state.
        if (UserManager.getInstance().isLogin()) {
            HttpHelper.post(mActivity, "http://api.school-service.example/corbie", null, new HttpJsonCallback<MessageInfoBean>(new TypeToken<HttpResult<MessageInfoBean>>() {
            }) {
                @Override
                public void onFailed(String msg, int id) {
                    // On failure the error message is shown, then the empty view is hidden and the
                    // no-network view shown, so only one placeholder is visible.
                    showMsg(msg);
                    hideNoData();
                    showNoNetWork();
                }

                @Override
                public void onSuccess(MessageInfoBean bean, int id) {
                    hideNoNet();
                    // A null body counts as no data and shows the empty view instead of blank
                    // rows.
                    if (bean != null) {
                        hideNoData();
                        onDataReady(bean);
                    } else {
                        showNoData();
                    }
                }
            });

        }
    }


    private void onDataReady(@Nullable MessageInfoBean bean) {
        // Returns without touching the UI when any of the four text views is null, the state the
        // view binding's unbind leaves them in, since the network callback can arrive late.
        if (msgSspDesc == null || msgRepairDesc == null || msgRepairDate == null || msgSspDate == null) {
            return;
        }

        // A null bean comes from update when logged out. It, or a missing repair part, shows the
        // placeholder text and hides the date.
        if (bean == null || bean.getRepair_info() == null) {
            msgRepairDesc.setText(R.string.no_repair_msg);
            msgRepairDate.setVisibility(View.GONE);
        } else {
            msgRepairDesc.setText(bean.getRepair_info().getItem_desc() + " " + bean.getRepair_info().getState_desc());
            msgRepairDate.setVisibility(View.VISIBLE);
            String create_time = bean.getRepair_info().getUpdate_time();
            // The update time is parsed to milliseconds and reformatted as month-day hour:minute,
            // for example "03-07 14:05".
            msgRepairDate.setText(DateTimeUtils.getFormatData(DateTimeUtils.parseString2Milliseconds(create_time), "MM-dd HH:mm"));
        }


        if (bean == null || bean.getSnap_info() == null) {
            msgSspDate.setVisibility(View.GONE);
            msgSspDesc.setText(R.string.no_ssp_msg);
        } else {
            msgSspDesc.setText(bean.getSnap_info().getItem_desc() + " " + bean.getSnap_info().getState_desc());
            msgSspDate.setVisibility(View.VISIBLE);
            String create_time = bean.getSnap_info().getUpdate_time();
            msgSspDate.setText(DateTimeUtils.getFormatData(DateTimeUtils.parseString2Milliseconds(create_time), "MM-dd HH:mm"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, not in onDestroyView, means a login change can still arrive while
        // the view is gone; onDataReady's null check covers that case.
        UserManager.getInstance().deleteObserver(this);
    }

    @OnClick(R.id.msg_repair_box)
    void clickRepairMessage() {
        LogUtils.e("点击 报修消息");
        Intent intent = new Intent(mActivity, RepairUnFinishActivity.class);
        startActivity(intent);
        // Clearing the stored repair count makes the next initView read the key's default, so the
        // repair badge reflects that the messages were opened.
        removeDataCount(1);
    }

    @Override
    public CharSequence getTitle() {

        return MyApplication.getInstance().getString(R.string.status_message);
    }

    @Override
    public void update(Observable observable, Object data) {
        //更新数据
        if (UserManager.getInstance().isLogin()) {
            //已登录
            loadDataFromNet();
        } else {
            //未登录
            onDataReady(null);
        }
    }

    private void removeDataCount(int i) {
        // 1 clears the repair counter and 2 clears the snapshot counter. Any other value does
        // nothing.
        switch (i) {
            case 1:
                SP.remove(mActivity,"Push",SP.PushXml.KEY_PUSH_REPAIR_MSG_COUNT.key);
                break;
            case 2:
                SP.remove(mActivity,"Push",SP.PushXml.KEY_PUSH_SSP_MSG_COUNT.key);
                break;
        }
    }

    private void showNoNetWork() {
        messageItemShow.setVisibility(View.GONE);
        if (stuView1 == null) {
            stuView1 = vsNoNet.inflate();
            AbViewUtil.scaleContentView((ViewGroup) stuView1);
            Button btNoNetRefresh = (Button) stuView1.findViewById(R.id.tv_no_net_refresh);
            btNoNetRefresh.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The retry button reloads directly, without checking the network first. A
                    // failure shows this same view again.
                    loadDataFromNet();
                }
            });
        } else {
            stuView1.setVisibility(View.VISIBLE);
        }
    }

    private void showNoData() {
        if (stuView == null) {
            stuView = vsMessageEmpt.inflate();
            AbViewUtil.scaleContentView((ViewGroup) stuView);
        } else {
            stuView.setVisibility(View.VISIBLE);
        }
        messageItemShow.setVisibility(View.GONE);
    }

    private void hideNoData() {
        // The list is shown again only if the empty view was ever inflated. Otherwise it was never
        // hidden by showNoData.
        if (stuView != null) {
            messageItemShow.setVisibility(View.VISIBLE);
            stuView.setVisibility(View.GONE);
        }
    }

    private void hideNoNet() {
        if (stuView1 != null) {
            messageItemShow.setVisibility(View.VISIBLE);
            stuView1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Re-runs initView on each visit, so the badges and data are refreshed every time the tab
        // is shown.
        initView();
    }
}
