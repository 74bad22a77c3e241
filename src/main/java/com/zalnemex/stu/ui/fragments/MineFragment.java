/*
 * Shows the signed-in user's profile screen: name, avatar, balance, top-up and coupon rows, plus
 * entries that open the address, feedback, more and account screens. The fragment subscribes to
 * the UserManager singleton as an Observer, and each notification redraws the views through
 * setUserInfo; onDestroy unsubscribes. Pull-to-refresh, onStart and becoming visible all call
 * updateUserInfo, which asks UserManager to check its cached login and only stops the refresh
 * spinner when that check finishes. Views are bound in onCreateView and released in onDestroyView,
 * so code that can run later checks them for null first.
 */
package com.zalnemex.stu.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.zalnemex.express.util.UnitUtil;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.presenter.callback.IUserLogin;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.activities.AccountManagerActivity;
import com.zalnemex.stu.ui.activities.AddressManagerNewActivity;
import com.zalnemex.stu.ui.activities.FeedbackActivity;
import com.zalnemex.stu.ui.activities.MineTopUpActivity;
import com.zalnemex.stu.ui.activities.MoreActivity;
import com.zalnemex.stu.ui.views.CircleImageTransformation;

import java.util.Observable;
import java.util.Observer;

public class MineFragment extends BaseFragment implements Observer, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.home_mine_avatar_iv)
    ImageView avatarIV;
    @BindView(R.id.home_mine_username_tv)
    TextView usernameTV;
    @BindView(R.id.home_mine_account_manager_btn)
    TextView accountManagerBtn;
    @BindView(R.id.mine_item_address)
    TextView mineItemAddress;
    @BindView(R.id.rl_top_up)
    RelativeLayout rl_topUp;
    @BindView(R.id.tv_money)
    TextView money;
    @BindView(R.id.bt_top_up)
    Button topUp;
    @BindView(R.id.rl_coupons)
    RelativeLayout rl_coupons;
    @BindView(R.id.tv_coupons_count)
    TextView couponsCount;
    @BindView(R.id.line_coupons)
    LinearLayout ll_line;
    public static final int POSITION = 1;

    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout swipeRefreshWidget;

    private static final int REQUEST_CODE = 0x2d7;

    private Unbinder unbinder;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = getContentView(inflater, container, R.layout.fragment_mine);
        // The Unbinder is kept so onDestroyView can clear the bound view fields; without it the
        // fields would keep pointing at a destroyed view hierarchy.
        unbinder = ButterKnife.bind(this, rootView);
        swipeRefreshWidget.setOnRefreshListener(this);
        swipeRefreshWidget.setColorSchemeResources(R.color.blue_0f9cfe);
        // Draws the current user state once right away, before any notification arrives.
        setUserInfo();

        // Observable.addObserver ignores an observer that is already registered, so a second
        // onCreateView after the view is recreated does not double the notifications; the
        // registration lasts until onDestroy, past onDestroyView.
        UserManager.getInstance().addObserver(this);
        return rootView;

    }

    @Override
    public void onStart() {
        super.onStart();
        updateUserInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the fragment becomes visible, for example when a pager switches to it, so
        // the login state is rechecked each time the tab is shown.
        if (isVisibleToUser) {
            updateUserInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so a second onDestroyView does not call unbind again, which would throw once
            // the bindings are gone.
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UserManager.getInstance().deleteObserver(this);
    }

    private void updateUserInfo() {
        // Both outcomes only end the spinner; the displayed fields change through setUserInfo. The
        // null checks cover a callback that arrives after onDestroyView has cleared the bound
        // views.
        UserManager.getInstance().checkLoginCache(getContext(), new IUserLogin() {
            @Override
            public void loginSuccessful(UserInfo data) {
                if (swipeRefreshWidget != null) {
                    swipeRefreshWidget.setRefreshing(false);
                }
            }

            @Override
            public void loginFailed(String msg) {
                if (swipeRefreshWidget != null) {
                    swipeRefreshWidget.setRefreshing(false);

                }
            }
        });
    }

    private void setUserInfo() {
        // Notifications can arrive between onDestroyView and onDestroy while the fragment is still
        // registered and the bound views are null; returning early skips the redraw then.
        if (usernameTV == null || avatarIV == null || accountManagerBtn == null)
            return;
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (UserManager.getInstance().isLogin()) {
            usernameTV.setText(userInfo.name);
            usernameTV.setClickable(false);
            accountManagerBtn.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userInfo.avatar)) {
                Picasso.with(mActivity).load(userInfo.avatar)
                        .transform(new CircleImageTransformation())
                        .placeholder(R.mipmap.default_avatar)
                        .error(R.mipmap.default_avatar).into(avatarIV);
            } else {
                avatarIV.setImageResource(R.mipmap.default_avatar);
            }
            // The top-up row shows when either payment flag is nonzero: 0 and 0 hides it, while 1
            // and 0 shows it.
            if (userInfo.isWxRecharge == 0 && userInfo.isAlipayRecharge == 0) {
                rl_topUp.setVisibility(View.GONE);
            } else {
                rl_topUp.setVisibility(View.VISIBLE);
            }
            // The shown amount is balance.sys plus balance.direct, passed to
            // UnitUtil.convertCent2Dollar and prefixed with ¥; when balance is null the previous
            // text stays.
            if (userInfo.balance != null) {
                money.setText("¥" + UnitUtil.convertCent2Dollar(userInfo.balance.sys + userInfo.balance.direct));
            }
            // The coupon row and its divider line are shown or hidden together; a nonzero isCoupon
            // reads coupon.count, so coupon is expected to be present then.
            if (userInfo.isCoupon == 0) {
                rl_coupons.setVisibility(View.GONE);
                ll_line.setVisibility(View.GONE);

            } else {
                rl_coupons.setVisibility(View.VISIBLE);
                ll_line.setVisibility(View.VISIBLE);
                couponsCount.setText(String.valueOf(userInfo.coupon.count));
            }
        } else {
            usernameTV.setText(R.string.please_login);
            // When logged out, the name text becomes tappable and opens login through
            // onClickUsername, and every balance, coupon and account row is hidden.
            usernameTV.setClickable(true);
            avatarIV.setImageResource(R.mipmap.default_avatar);
            accountManagerBtn.setVisibility(View.GONE);
            rl_topUp.setVisibility(View.GONE);
            rl_coupons.setVisibility(View.GONE);
            ll_line.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.bt_top_up, R.id.rl_coupons})
    public void onViewClicked(View view) {
        // The binding routes both the top-up button and the coupon row here, so the view id picks
        // the action.
        switch (view.getId()) {
            case R.id.bt_top_up:
                Intent intent = new Intent(mActivity, MineTopUpActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.rl_coupons:
                showMsg("优惠券");
                break;
        }
    }

    @OnClick(R.id.mine_item_address)
    void clickAddressManager() {
        // The boolean from openLogin decides the flow: the address screen opens only when it
        // returns true, with address_type set to 3.
        if (UserManager.getInstance().openLogin(mActivity)) {
            Intent intent = new Intent(mActivity, AddressManagerNewActivity.class);
            intent.putExtra("address_type", 3);
            startActivity(intent);
        }
    }

    @OnClick(R.id.mine_item_feedback)
    void clickFeedback() {
        startActivity(new Intent(mActivity, FeedbackActivity.class));
    }

    @OnClick(R.id.mine_item_more)
    void clickMore() {
        startActivity(new Intent(mActivity, MoreActivity.class));
    }

    @Override
    public CharSequence getTitle() {
        // The title is resolved through the application instance rather than through the
        // fragment's own context.
        return MyApplication.getInstance().getString(R.string.mine);
    }

    @OnClick(R.id.home_mine_actionbar)
    public void onClickActionbar() {
        startActivity(new Intent(mActivity, AccountManagerActivity.class));
    }

    @OnClick(R.id.home_mine_username_tv)
    public void onClickUsername() {
        UserManager.getInstance().openLogin(mActivity);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Every change announced by UserManager redraws the whole profile; the observable and data
        // arguments are ignored.
        setUserInfo();
    }

    public void addrChange(boolean isShow) {
        // Callers may reach this before the view exists or after it is unbound; the null check
        // turns the call into a no-op then.
        if (mineItemAddress != null) mineItemAddress.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        // A pull on the layout runs the same login check as onStart and a visibility change.
        updateUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
