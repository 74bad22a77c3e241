/*
 * Runs the splash screen: it asks for phone-state and storage permissions, fetches the campus
 * launch image, shows it, then tries an automatic login. Whether login succeeds or fails, it waits
 * until the splash has been up for three seconds and then opens either HomeActivity or the guide
 * web page. Control passes through callbacks in order: addPermission, onRequestPermissionsResult,
 * getLauncher, loadLaucherImg, autoLogin, then loginSuccessful or loginFailed, and finally
 * enterHomeActivity. An instance brought back to the front just finishes.
 */
package com.zalnemex.stu.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.zalnemex.stu.BuildConfig;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.LauncherBean;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.model.ILauncherModify;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.module.web.CommonWebViewActivity;
import com.zalnemex.stu.presenter.callback.IUserLogin;
import com.zalnemex.stu.ui.BaseActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.utils.AppUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.NetUtils;
import com.zalnemex.stu.utils.SP;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LauncherActivity extends BaseActivity implements IUserLogin {
    /**
     * Image address from a successful fetch. It stays null when the fetch fails, so the layout's
     * default background remains.
     */
    private String campusScreen;

    /**
     * 欢迎界面的最长等待时间
     */
    private static final long MAX_DELAY_MILLIS_SECONDS = 3000L;

    /**
     * 记录界面启动时间.
     */
    private long startNanoTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 被带到前台时直接结束该页面
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            setContentView(R.layout.act_launcher);
            ButterKnife.bind(this);
            // Start time for the splash delay in enterHomeActivity; it is set only on a full
            // start.
            startNanoTime = System.nanoTime();
            addPermission();
        }

    }

    private static final int REQUEST_CODE_SOME_FEATURES_PERMISSIONS = 1;

    private void addPermission() {
        // Below Android 6 permissions are granted at install, so loading starts straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int extrernalPermission = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            // 读sd权限
            int storageReadPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            // 写sd权限
            int storageWritePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            List<String> permissions = new ArrayList<>();
            if (extrernalPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (storageReadPermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (storageWritePermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            // If all three permissions are held, the list is empty, no prompt is shown and loading
            // starts here. Otherwise it waits for the permission result.
            if (!permissions.isEmpty()) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE_SOME_FEATURES_PERMISSIONS);
            } else {
                getLauncher();
            }
        } else {
            getLauncher();
        }
    }

    /**
     * @param requestCode  权限请求码
     * @param permissions  权限组
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_SOME_FEATURES_PERMISSIONS:
                // An empty result, as from an interrupted request, does nothing and leaves the
                // splash screen open.
                if (grantResults.length > 0) {
                    // Only READ_PHONE_STATE decides: Android 13 and up refuse the storage
                    // permissions to this target without asking.
                    int phone = Arrays.asList(permissions).indexOf(Manifest.permission.READ_PHONE_STATE);
                    // phone is -1 when READ_PHONE_STATE was already held and not asked for. For
                    // example, results [GRANTED, DENIED] for [READ_PHONE_STATE,
                    // READ_EXTERNAL_STORAGE] give phone = 0, and loading goes on.
                    if (phone < 0 || grantResults[phone] == PackageManager.PERMISSION_GRANTED) {
                        getLauncher();
                    } else {
                        finish();
                        showMsg("您取消了授权");
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 启动背景图
     */
    @BindView(R.id.main_bg_iv)
    ImageView main_bg_iv;

    /**
     * 获取启动图
     */
    void getLauncher() {
        // An empty parameter map is sent. Both callbacks end in loadLaucherImg, so startup carries
        // on even when the fetch fails.
        Map<String, String> params = new HashMap<>();
        UserManager.getInstance().getLauncherPic(mContext, params, new ILauncherModify() {
            @Override
            public void fail(String msg) {
                loadLaucherImg();
            }

            @Override
            public void success(LauncherBean picStr) {
                // Stores the campus name from the response under KEY_LAST_CAMPUS_NAME.
                SP.setString(mContext, "Passport",
                        SP.UserXml.KEY_LAST_CAMPUS_NAME.key, picStr.name);
                campusScreen = picStr.screen_img;
                loadLaucherImg();
            }
        });
    }

    /**
     * 加载启动图
     */
    private void loadLaucherImg() {
        if (!TextUtils.isEmpty(campusScreen)) {
            // The memory cache is skipped both for reading and for storing, so the image is
            // fetched again each time. main_bg shows while loading and on error, and RGB_565 uses
            // two bytes per pixel.
            Picasso.with(mContext).load(campusScreen)
                    .placeholder(R.mipmap.main_bg) // this is optional
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .fit().centerCrop().error(R.mipmap.main_bg)
                    .config(Bitmap.Config.RGB_565).into(main_bg_iv);
        }
        // Saved even when empty or null, so the stored value always matches this run's result.
        SP.setString(mContext, "Passport",
                SP.UserXml.KEY_LAST_SCREEN.key, campusScreen);
        // This activity is the login callback, so both outcomes come back to enterHomeActivity.
        UserManager.getInstance().autoLogin(this, this);
    }

    @Override
    public void loginSuccessful(UserInfo data) {
        enterHomeActivity();
    }

    /**
     * 进入新主界面
     */
    private void enterHomeActivity() {
        // Time left until three seconds: after 1200 ms have passed, the delay is 3000 - 1200 =
        // 1800 ms. Past three seconds the value goes negative, and Handler treats it as zero and
        // runs at once.
        long delayMillis = MAX_DELAY_MILLIS_SECONDS - (System.nanoTime() - startNanoTime) / 1000000L;
        // 延时至启动页显示满最长等待时间
        MyApplication.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                dealGuide();
            }
        }, delayMillis);
    }


    /**
     * 处理 导航页界面
     */
    private void dealGuide() {
        // When offline it always goes to HomeActivity and skips the guide check.
        if (!NetUtils.isNetworkAvailable(mContext)) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            // 判断是否首次启动
            boolean isFirstStart = SP.getBoolean(mContext, "Passport", SP.UserXml.KEY_FIRST_START.key, false);
            // 获取本地的版本信息
            int localCode = SP.getInt(mContext, "Passport", SP.UserXml.KEY_VERSION_CODE.key, 0);
            // 如果不是第一次启动，就直接跳转到首页
            if (localCode == AppUtils.getVersionCode(mContext) && isFirstStart) {
                startActivity(new Intent(this, HomeActivity.class));
            } else {// 当前版本有更新的情况
                // The guide address includes BuildConfig.CID and is passed to
                // CommonWebViewActivity as the web_url extra.
                String webUri = "http://web.campus.example/guide/" + BuildConfig.CID
                        + "/";
                LogUtils.d("webUri->" + webUri);
                Intent intent = new Intent(mContext, CommonWebViewActivity.class);
                intent.putExtra("web_url", webUri);
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    public void loginFailed(String msg) {
        enterHomeActivity();
    }

    @Override
    protected boolean isBack2Home() {
        return false;
    }
}
