/*
 * Hosts the main screen: a pager with HomeFragmentNew and MineFragment, driven by radio-button
 * tabs, plus a message tab that opens a separate activity. It observes UserManager, so logging out
 * returns the pager to page 0 and turns swiping off, and page selection also refuses other pages
 * while logged out. On creation it starts an update check. The update dialog reports its buttons
 * to onClick, and its positive button goes through the storage-permission dispatcher before the
 * presenter downloads the package. Intents carrying the is_top_up extra route to the mine tab and
 * refresh MineFragment's address state, both on creation and on a new intent.
 */
package com.zalnemex.stu.ui.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.zalnemex.stu.R;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.presenter.HomeUpgradePresenter;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.BaseFragment;
import com.zalnemex.stu.ui.adapter.HomePagerAdapter;
import com.zalnemex.stu.ui.fragments.HomeFragmentNew;
import com.zalnemex.stu.ui.fragments.MineFragment;
import com.zalnemex.stu.ui.views.AppUpgradeDialog;
import com.zalnemex.stu.ui.views.MyViewPager;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.SP;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 主界面
 */
@RuntimePermissions
public class HomeActivity extends BaseActivity implements Observer,
        ViewPager.OnPageChangeListener, DialogInterface.OnClickListener {

    /**
     * 双击退出的时间
     */
    private static final int DOUBLE_CLICK_BACK_DURATION = 1500;
    /**
     * Filled by ButterKnife.bind in onCreate, so every use below needs that call to have run
     * first.
     */
    @BindView(R.id.home_fragment)
    MyViewPager mViewPage;
    @BindView(R.id.main_rb_home)
    RadioButton homeTab;
    @BindView(R.id.main_rb_message)
    RadioButton msgTab;
    @BindView(R.id.main_rb_mine)
    RadioButton mineTab;
    /**
     * Pages in index order: 0 is HomeFragmentNew and 1 is MineFragment. switchMineFragment and
     * onPageScrolled cast index 1 to MineFragment, so this order must stay.
     */
    private List<BaseFragment> fragments;
    private HomePagerAdapter pagerAdapter;

    /**
     * Resolved in onCreate before initViewPager, which already paints the home tab with
     * tabColorCurrent.
     */
    private int tabColorCurrent;
    private int tabColorNormal;

    /**
     * 检查更新的presenter
     */
    private HomeUpgradePresenter upgradePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        tabColorCurrent = getResources().getColor(R.color.blue_00bcff);
        tabColorNormal = getResources().getColor(R.color.gray_999999);

        // Must run before switchMineFragment, which indexes into fragments.
        initViewPager();

        // Paired with deleteObserver in onDestroy; update() is the callback.
        UserManager.getInstance().addObserver(this);

        boolean isPush = getIntent().getBooleanExtra("is_push", false);
        int pushFlag = getIntent().getIntExtra("flag", -1);
        if (isPush && pushFlag == 258) {
            checkSelfUpdate();
        } else {
            checkSelfUpdate();
        }

        switchMineFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that switchMineFragment reads this intent's is_top_up
        // extra rather than the one that first launched the activity.
        setIntent(intent);
        switchMineFragment();
    }

    /**
     * 是否需要跳转我的界面
     */
    private void switchMineFragment() {
        // A missing extra counts as false, so an ordinary launch leaves the pager where it is.
        boolean isTopUp = getIntent().getBooleanExtra("is_top_up", false);
        if (isTopUp) {
            boolean isShowAddr = SP.getBoolean(mContext, "Preferences",
                    SP.PrefsXml.KEY_IS_HAS_REAPIR.key, false);
            MineFragment mineFragment = (MineFragment) fragments.get(1);
            changePageView(R.id.main_rb_mine);
            mineFragment.addrChange(isShowAddr);
        }
    }

    /**
     * 升级检测
     */
    private void checkSelfUpdate() {
        // A new presenter is made for each check. onClick and needStoragePermission use whichever
        // one is held at that moment and skip the step when none exists.
        upgradePresenter = new HomeUpgradePresenter(this);
        upgradePresenter.checkSelfUpdate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserManager.getInstance().deleteObserver(this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Receives the upgrade dialog's button. Negative records the offered version through the
        // presenter, and positive starts the storage-permission flow that ends in
        // needStoragePermission.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                if (upgradePresenter != null) {
                    upgradePresenter.saveCanceledVersion(this);
                }
                break;
            case DialogInterface.BUTTON_POSITIVE:
                if (dialog != null && dialog instanceof AppUpgradeDialog) {
                    // Calls needStoragePermission at once if both storage permissions are held;
                    // otherwise it asks and resumes in onRequestPermissionsResult.
                    HomeActivityPermissionsDispatcher
                            .needStoragePermissionWithCheck(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 注册Fragment
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragmentNew());
        fragments.add(new MineFragment());

        // A limit equal to the page count (2) keeps both pages instantiated while they are off
        // screen.
        mViewPage.setOffscreenPageLimit(fragments.size());

        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(),
                fragments);
        mViewPage.setAdapter(pagerAdapter);
        mViewPage.addOnPageChangeListener(this);

        // The pager starts on page 0, so the home tab's selected icon and color are set here
        // directly.
        homeTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_home_tab_sel, 0, 0);
        homeTab.setTextColor(tabColorCurrent);

        changePageView(R.id.main_rb_home);
        // Swiping is allowed only while logged in; update() keeps this in step afterwards.
        mViewPage.setScrollable(UserManager.getInstance().isLogin());
    }

    /**
     * 选项卡点击事件
     *
     * @param v 当前选中选项卡
     */
    @OnClick({R.id.main_rb_home, R.id.main_rb_message, R.id.main_rb_mine})
    @Optional
    void clickTabBtn(RadioButton v) {
        // Each tab's tag is compared as a string with the current page index, and a tab whose tag
        // equals that index is ignored. Other tabs switch only when logged in, except the home
        // tab, which always switches; otherwise the login screen opens.
        int id = v.getId();
        Object tag = v.getTag();
        if (!TextUtils.equals(String.valueOf(tag),
                String.valueOf(mViewPage.getCurrentItem()))) {
            if (UserManager.getInstance().isLogin() || id == R.id.main_rb_home) {
                changePageView(id);
            } else {
                UserManager.getInstance().openLogin(this);
            }
        }
    }

    /**
     * 跳转页面
     *
     * @param id 选项卡id
     */
    private void changePageView(int id) {
        // Maps a tab id to an action. Home shows page 0 without animation, message opens
        // MessageCenterActivity and leaves the pager as it is, and mine calls setCurrentItem(2,
        // false).
        switch (id) {
            case R.id.main_rb_home:
                mViewPage.setCurrentItem(0, false);
                break;
            case R.id.main_rb_message:
                startActivity(new Intent(this, MessageCenterActivity.class));
                break;
            case R.id.main_rb_mine:
                mViewPage.setCurrentItem(2, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Called by UserManager on each change. When logged out, the pager returns to page 0, and
        // swiping always follows the login state.
        boolean login = UserManager.getInstance().isLogin();
        if (!login) {
            mViewPage.setCurrentItem(0, false);
        }
        mViewPage.setScrollable(login);
    }

    /**
     * 上次点击退出的时间
     */
    private long lastClickBackTime;

    @Override
    public void onBackPressed() {
        // 如果当前不是第一个页面，则返回到第一个页面
        if (mViewPage != null && mViewPage.getCurrentItem() != 0) {
            mViewPage.setCurrentItem(0, true);
        } else {
            // Exit needs two presses within DOUBLE_CLICK_BACK_DURATION. The first press stores its
            // time and shows a hint. A press 1200 ms later gives 1200 <= 1500 and finishes; one
            // 2000 ms later stores a new time and shows the hint again.
            long currentTime = System.nanoTime();
            if (lastClickBackTime == 0
                    || (TimeUnit.NANOSECONDS.toMillis(currentTime
                    - lastClickBackTime) > DOUBLE_CLICK_BACK_DURATION)) {
                lastClickBackTime = System.nanoTime();
                showMsg(R.string.click_again_exit);
            } else {
                finish();
            }
        }
    }

    @Override
    protected boolean isBack2Home() {
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {

        // Read on every scroll callback, so MineFragment's address state follows the stored flag
        // whenever page 1 is scrolled into view.
        boolean isShowAddr = SP.getBoolean(mContext, "Preferences",
                SP.PrefsXml.KEY_IS_HAS_REAPIR.key, false);
        LogUtils.d("isShowAddr ---" + isShowAddr);
        if (position == 1 && fragments != null && fragments.size() > 1) {
            MineFragment mineFragment = (MineFragment) fragments.get(1);
            if (mineFragment != null) {
                mineFragment.addrChange(isShowAddr);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Logged-out users are held on page 0: the pager is reset and the tabs are painted as if
        // page 0 had been chosen.
        if (!UserManager.getInstance().isLogin()) {
            mViewPage.setCurrentItem(0, false);
            position = 0;
        }
        // Tab colors and icons follow the page index: 0 lights the home tab, 1 lights the mine
        // tab, and any other index leaves both tabs normal.
        homeTab.setTextColor(position == 0 ? tabColorCurrent : tabColorNormal);
        mineTab.setTextColor(position == 1 ? tabColorCurrent : tabColorNormal);
        homeTab.setCompoundDrawablesWithIntrinsicBounds(0,
                position == 0 ? R.mipmap.icon_home_tab_sel
                        : R.mipmap.icon_home_tab_nor, 0, 0);
        mineTab.setCompoundDrawablesWithIntrinsicBounds(0,
                position == 1 ? R.mipmap.icon_por_tab_sel
                        : R.mipmap.icon_por_tab_nor, 0, 0);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void needStoragePermission() {
        // Runs once storage access is granted, either straight from the dispatcher or after the
        // permission result.
        if (upgradePresenter != null) {
            upgradePresenter.startDownloadApk();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // Forwards the result so that the dispatcher picks needStoragePermission or
        // deniedStoragePermission for its request code.
        HomeActivityPermissionsDispatcher.onRequestPermissionsResult(this,
                requestCode, grantResults);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void deniedStoragePermission() {
        showMsg("您取消了授权，请到应用市场更新应用");
    }

}
