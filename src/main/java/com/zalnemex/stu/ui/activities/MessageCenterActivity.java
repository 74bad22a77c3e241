/*
 * Shows the message center with two entries, campus announcements and system pushes, each with its
 * newest item and a red dot for unread items. Unread counts are stored in the "Push" preferences.
 * The dots are set from these counts on create. Tapping an entry clears the matching counts, hides
 * its dot and posts a NewNoTicEvent saying whether anything unread remains. The newest items come
 * from a POST to "/uapp/index/msg_info", whose outcome switches loadView between its content,
 * empty and error states.
 */
package com.zalnemex.stu.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.MessageIndexInfo;
import com.zalnemex.stu.bean.NewNoTicEvent;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AloadingView;
import com.zalnemex.stu.utils.DateTimeUtils;
import com.zalnemex.stu.utils.NetUtils;
import com.zalnemex.stu.utils.SP;

import org.greenrobot.eventbus.EventBus;

public class MessageCenterActivity extends BaseActivity {
    @BindView(R.id.msg_campus_icon)
    ImageView msgCampusIcon;
    @BindView(R.id.msg_campus_desc)
    TextView msgCampusDesc;
    @BindView(R.id.msg_campus_date)
    TextView msgCampusDate;
    @BindView(R.id.msg_system_icon)
    ImageView msgSystemIcon;
    @BindView(R.id.msg_system_desc)
    TextView msgSystemDesc;
    @BindView(R.id.msg_system_date)
    TextView msgSystemDate;
    @BindView(R.id.msg_campus_tag)
    ImageView msgCampusTag;
    @BindView(R.id.msg_system_tag)
    ImageView msgSystemTag;
    @BindView(R.id.msg_center_show)
    ScrollView msgCenterShow;
    @BindView(R.id.load_view)
    AloadingView loadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        setupActionBar();
        // Without a network neither the dots nor the request are set up; the error state offers a
        // retry instead.
        if (NetUtils.isNetworkAvailable(this)) {
            initView();
            initData();
        } else {
            showNoNetWork();
        }
        // Retry only re-sends the request; the dot state set by initView is not refreshed here.
        loadView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    private void initView() {
        if (hasNewCampusMsg()) {
            msgCampusTag.setVisibility(View.VISIBLE);
        } else {
            msgCampusTag.setVisibility(View.GONE);
        }

        if (hasNewSystemMsg()) {
            msgSystemTag.setVisibility(View.VISIBLE);
        } else {
            msgSystemTag.setVisibility(View.GONE);
        }
    }

    /**
     * The system dot reflects two separate counters, repair and SSP; either one above zero shows
     * it. Missing keys read as the defaults in SP.PushXml.
     */
    private boolean hasNewSystemMsg() {
        return SP.getInt(this, "Push", SP.PushXml.KEY_PUSH_REPAIR_MSG_COUNT.key, SP.PushXml.KEY_PUSH_REPAIR_MSG_COUNT.defaultValue.intValue()) > 0|| SP.getInt(this, "Push", SP.PushXml.KEY_PUSH_SSP_MSG_COUNT.key, SP.PushXml.KEY_PUSH_SSP_MSG_COUNT.defaultValue.intValue()) > 0;
    }

    private boolean hasNewCampusMsg() {
        return SP.getInt(this, "Push", SP.PushXml.KEY_PUSH_ANNOUNCE_MSG_COUNT.key, SP.PushXml.KEY_PUSH_ANNOUNCE_MSG_COUNT.defaultValue.intValue()) > 0;
    }

    private void initData() {
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResult<MessageIndexInfo>, which Gson needs because erasure would otherwise drop the
        // element type.
        HttpHelper.post(this, "/uapp/index/msg_info", null, new HttpJsonCallback<MessageIndexInfo>(new TypeToken<HttpResult<MessageIndexInfo>>() {
        }) {
            @Override
            public void onFailed(String msg, int id) {
                // Any failure shows the same error view as having no network, so retry covers both
                // cases.
                showNoNetWork();
            }

            @Override
            public void onSuccess(MessageIndexInfo bean, int id) {
                // A successful call with no body shows the empty state rather than the error
                // state.
                if (bean != null) {
                    loadView.showContent();
                    if (bean.newNotice != null) {
                        msgCampusDate.setVisibility(View.VISIBLE);
                        msgCampusDesc.setText(bean.newNotice.content);
                        // createTime is parsed to milliseconds and then shown as "MM-dd HH:mm",
                        // month and day followed by 24-hour time.
                        msgCampusDate.setText(DateTimeUtils.getFormatData(DateTimeUtils.parseString2Milliseconds(bean.newNotice.createTime), "MM-dd HH:mm"));
                    } else {
                        // With no notice, placeholder text is shown and the date is hidden.
                        msgCampusDesc.setText(R.string.no_campus_announce);
                        msgCampusDate.setVisibility(View.GONE);
                    }
                    if (bean.newPush != null) {
                        msgSystemDesc.setText(bean.newPush.content);
                        msgSystemDate.setText(DateTimeUtils.getFormatData(DateTimeUtils.parseString2Milliseconds(bean.newPush.createTime), "MM-dd HH:mm"));
                    } else {
                        msgSystemDesc.setText(R.string.no_system_push);
                        msgSystemDate.setVisibility(View.GONE);
                    }
                } else {
                    showNoData();
                }
            }
        });
    }

    private void setupActionBar() {
        new BaseFragmentActivity.ActionBarBuilder().setTitleStringId(R.string.message_center).setRightDrawableId(0)
                .build();
    }

    @OnClick({R.id.msg_campus_box, R.id.msg_system_box})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.msg_campus_box:
                startActivity(new Intent(this, AnnounceActivity.class));
                // Announcements open without a login check. System messages open only if openLogin
                // returns true, so their counts and dot are cleared only in that case.
                removeDataCount(1);
                hideRedDot(msgCampusTag);
                break;
            case R.id.msg_system_box:
                if (UserManager.getInstance().openLogin(this)) {
                    startActivity(new Intent(this, SystemMessageActivity.class));
                    removeDataCount(2);
                    hideRedDot(msgSystemTag);
                }
                break;
        }
    }

    /**
     * Type 1 clears the announcement counter and type 2 clears both system counters; any other
     * value does nothing. Removing the keys makes later reads fall back to the default values.
     */
    private void removeDataCount(int type) {
        switch (type) {
            case 1:
                SP.remove(this, "Push", SP.PushXml.KEY_PUSH_ANNOUNCE_MSG_COUNT.key);
                sentEvent();
                break;
            case 2:
                SP.remove(this, "Push", SP.PushXml.KEY_PUSH_REPAIR_MSG_COUNT.key);
                SP.remove(this, "Push", SP.PushXml.KEY_PUSH_SSP_MSG_COUNT.key);
                sentEvent();
                break;
        }
    }

    private void sentEvent() {
        // The flag is computed after the removal, so subscribers receive the state that remains,
        // true while either entry still has unread items.
        EventBus.getDefault().post(new NewNoTicEvent(hasNewCampusMsg()||hasNewSystemMsg()));
    }

    private void hideRedDot(ImageView msgTag) {
        // The null check lets this run safely even if the views are no longer bound.
        if (msgTag != null) {
            msgTag.setVisibility(View.GONE);
        }
    }
    private void showNoNetWork() {
        loadView.showError();
    }

    private void showNoData() {
        loadView.showEmpty();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
