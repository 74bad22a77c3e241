/*
 * Base activity for screens. On create it stores itself as mContext and registers the app with the
 * WeChat API. On resume it records itself as the current activity and starts analytics page
 * tracking, which ends on pause. finish reopens HomeActivity when a child screen closes as the
 * last reported activity. It also owns one loading dialog and one CampusPop popup; each is created
 * on first use and then reused.
 */
package com.zalnemex.stu.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.zalnemex.stu.R;
import com.zalnemex.stu.module.order.index.ui.bean.TagsBean;
import com.zalnemex.stu.module.order.index.ui.inter.RecyclerViewItemClicklistener;
import com.zalnemex.stu.module.order.index.ui.view.CampusPop;
import com.zalnemex.stu.ui.activities.HomeActivity;
import com.zalnemex.stu.ui.activities.LauncherActivity;
import com.zalnemex.stu.ui.activities.MainActivity;
import com.zalnemex.stu.ui.helper.ActivityInstanceRef;
import com.zalnemex.stu.ui.views.LoadingDialog;
import com.zalnemex.stu.utils.AppUtils;
import com.zalnemex.stu.utils.LogUtils;

import java.util.List;

public class BaseActivity extends BaseFragmentActivity {
  protected IWXAPI msgApi;
  protected Context mContext;
  /**
   * Reused across showLoading calls; null until the first one.
   */
  private LoadingDialog mLoadingDialog;
  /**
   * Shared by showStringPop and showTagsPop, so opening one replaces the content of the other.
   */
  private CampusPop mCampusPop;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mContext = this;
    msgApi = WXAPIFactory.createWXAPI(mContext, null);
    // 将该app注册到微信
    msgApi.registerApp("YOUR_WECHAT_APP_ID");
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  private void setTitleBar() {
    // Above API 21 the status bar is tinted. At 21 itself, the lowest level the annotation allows,
    // content is laid out behind the status bar instead.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(getResources().getColor(R.color.actionbar_bg));
    } else {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    ActivityInstanceRef.setCurActivity(BaseActivity.this);
    MobclickAgent.onPageStart(TAG);
    MobclickAgent.onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(TAG);
    MobclickAgent.onPause(this);
  }

  @Override
  public void finish() {
    // LauncherActivity and MainActivity never trigger the redirect; other screens do so only when
    // isBack2Home() returns true.
    if (!(this instanceof LauncherActivity) && !(this instanceof MainActivity)) {
      if (isBack2Home()) {
        // 子页面finish->如果仅仅是一个activity在栈里->重新启动HomeActivity
        try {
          int activityCount = ActivityInstanceRef.getActivityCount();
          // With a reported count of 1, HomeActivity is started before super.finish so the
          // finishing screen is replaced by home. With a count of 2 or more, finish just closes
          // this screen.
          if (activityCount <= 1) {
            startActivity(new Intent(BaseActivity.this, HomeActivity.class));
          }
        } catch (Exception e) {
          LogUtils.e(e);
        }
      }
    }

    super.finish();
  }

  public void showLoading() {
    // The existing dialog is passed back so AppUtils can reuse it, and the dialog it returns is
    // kept for hideLoading.
    mLoadingDialog = AppUtils.showLoading(mContext, true, mLoadingDialog, null);
  }

  public void hideLoading() {
    if (mLoadingDialog != null) {
      AppUtils.dismissLoading(mLoadingDialog);
    }
  }

  public void showStringPop(View anchor, List<String> dataList, RecyclerViewItemClicklistener dataClick, int index) {
    hideStringPop();
    if (mCampusPop == null) {
      mCampusPop = new CampusPop(mContext);
    }
    mCampusPop.setData(dataList);
    // Gravity.BOTTOM and Gravity.TOP open the popup at those positions and ignore anchor; any
    // other value anchors it to the view.
    switch (index) {
      case Gravity.BOTTOM:
        mCampusPop.openBottomPopWindow();
        break;
      case Gravity.TOP:
        mCampusPop.openTopPopWindow();
        break;
      default:
        mCampusPop.openPopWindow(anchor);
        break;
    }
    mCampusPop.setOnItemClickListener(dataClick);
  }

  public void showTagsPop(View anchor, List<TagsBean> dataList, RecyclerViewItemClicklistener tagsClick, int index) {
    hideStringPop();
    if (mCampusPop == null) {
      mCampusPop = new CampusPop(mContext);
    }
    mCampusPop.setTagsData(dataList);
    switch (index) {
      case Gravity.BOTTOM:
        mCampusPop.openBottomPopWindow();
        break;
      case Gravity.TOP:
        mCampusPop.openTopPopWindow();
        break;
      default:
        mCampusPop.openPopWindow(anchor);
        break;
    }
    mCampusPop.setTagsClickListener(tagsClick);
  }

  public void hideStringPop() {
    if (mCampusPop != null) {
      mCampusPop.dismiss();
    }
  }

  /**
   * Call only after showStringPop or showTagsPop, because mCampusPop stays null until one of them
   * creates it.
   */
  public void changePopData(List<TagsBean> dataList) {
    mCampusPop.setTagsData(dataList);
  }
}
