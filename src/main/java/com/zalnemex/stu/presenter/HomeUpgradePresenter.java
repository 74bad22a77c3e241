/*
 * Asks the server whether a newer build of this app exists, shows an upgrade dialog, and downloads
 * and installs the new APK. checkSelfUpdate posts the package name and version code, then keeps
 * the download URL and new version code from the reply. showUpgradeDialog builds the dialog and
 * forwards its button and cancel events to the caller's listener. startDownloadApk works only
 * after that dialog has been shown, and saveCanceledVersion records the offered version so later
 * checks can skip it. A downloaded APK is installed only if its package name and signatures match
 * the running app.
 */
package com.zalnemex.stu.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.support.annotation.NonNull;
import android.text.Html;

import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.AppUpgradeBean;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.views.AppUpgradeDialog;
import com.zalnemex.stu.utils.AppUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.SP;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import okhttp3.Call;

/**
 * Home页面检测自身升级Presenter类
 */
public class HomeUpgradePresenter {

    /**
     * 将要显示App更新提示对话框对应的Activity
     */
    private final BaseFragmentActivity activity;

    /**
     * 显示的App升级对话框
     */
    private AppUpgradeDialog upgradeDialog;

    /**
     * 新版本app下载链接
     */
    private String downloadUrl;

    /**
     * Parsed from the reply in checkSelfUpdate. If the reply's code is not a number, it keeps its
     * previous value, which is 0 before any successful parse. It is compared with the stored
     * canceled version and saved by saveCanceledVersion.
     */
    private int newVersionCode;

    public HomeUpgradePresenter(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 根据版本号判断App需不需要更新
     */
    public void checkSelfUpdate(final DialogInterface.OnClickListener clickListener) {
        if (activity == null)
            return;

        final Map<String, String> params = new HashMap<>();
        params.put("pkg_name", activity.getPackageName());
        params.put("version_code", String.valueOf(AppUtils.getVersionCode(activity)));
        // The request goes through HttpHelper.post, which adds the shared parameters and signature
        // before sending.
        params.put("platform", String.valueOf(1));
        HttpHelper.post(activity.getApplicationContext(),
                "http://api.campus.example/corbie/rosefinch/uapp/upgrade/check", params,
                new HttpJsonCallback<AppUpgradeBean>(new TypeToken<com.zalnemex.stu.bean.HttpResult<AppUpgradeBean>>() {
                }) {
                    @Override
                    public void onSuccess(AppUpgradeBean response, int id) {
                        LogUtils.e("bean" + response);
                        // A null body or hasNewVersion false ends the check silently, and onFailed
                        // ignores errors as well.
                        if (response == null)
                            return;

                        if (response.hasNewVersion) {
                            downloadUrl = response.upgradeUrl;
                            try {
                                newVersionCode = Integer.parseInt(response.newVersionCode);
                            } catch (NumberFormatException e) {
                                LogUtils.e(e);
                            }
                            showUpgradeDialog(response, getRawString(), clickListener);
                        }
                    }

                    @Override
                    public void onFailed(String msg, int id) {
                    }
                });
    }

    /**
     * 开始下载Apk文件
     */
    public void startDownloadApk() {
        // upgradeDialog is set only when showUpgradeDialog actually showed a dialog, and it is
        // cleared after a finished download, so nothing downloads without a shown dialog.
        if (activity == null || upgradeDialog == null)
            return;

        // Once downloading starts the dialog can no longer be cancelled. Its stop listener cancels
        // through HttpHelper.stop with the download URL, which download() uses as the request tag.
        upgradeDialog.setCancelable(false);
        upgradeDialog.setOnStopListener(new Runnable() {
            @Override
            public void run() {
                HttpHelper.stop(downloadUrl);
            }
        });
        final Context context = activity.getApplicationContext();
        upgradeDialog.setProgress(0, 10);
        HttpHelper.download(context, downloadUrl, new FileCallBack(
                AppUtils.getApkPath(context).getAbsolutePath(),
                System.currentTimeMillis() + ".apk") {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e(e);
                upgradeDialog.dismiss();
                activity.showMsg(activity.getString(R.string.download_failed));
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                LogUtils.d("Downloading Progress : " + progress + "/" + total);
                upgradeDialog.setProgress(progress, (int) total);
            }

            @Override
            public void onResponse(File file, int id) {
                upgradeDialog.dismiss();
                // With the dialog cleared, a further startDownloadApk call returns early until a
                // new dialog is shown.
                upgradeDialog = null;
                if (file == null || !file.exists())
                    return;

                // A file whose package name or signer set differs from the installed app is
                // deleted and reported as a failed download instead of being installed.
                if (!hasSameSigner(context, file)) {
                    file.delete();
                    activity.showMsg(activity.getString(R.string.download_failed));
                    return;
                }

                String PATH = file.getParentFile().getAbsolutePath();
                String NAME = file.getName();
                LogUtils.e("PATH = " + PATH + "; NAME = " + NAME);
                AppUtils.installFileNormal(activity, PATH, NAME);
            }
        });
    }

    /**
     * 判断下载的Apk与当前App的包名和签名是否一致
     */
    private static boolean hasSameSigner(Context context, File apk) {
        // Returns false in each of these cases: the archive cannot be parsed, it carries no
        // signatures, its package name differs, or the installed package is missing or has no
        // signatures. Signatures are compared as sets, so order and duplicates do not matter:
        // installed {A,B} against archive {B,A} gives true, and against {A} gives false.
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(),
                PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName))
            return false;
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            if (installed.signatures == null)
                return false;
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 显示App版本更新对话框
     */
    private void showUpgradeDialog(@NonNull final AppUpgradeBean upgrade,
                                    final String response,
                                    final DialogInterface.OnClickListener clickListener) {
        if (!upgrade.hasNewVersion)
            return;

        Context context = activity.getApplicationContext();
        int canceledVersionCode = SP.getInt(context, "AppUpgrade",
                SP.AppUpgradeXml.KEY_CANCELED_VERSION.key, SP.AppUpgradeXml.KEY_CANCELED_VERSION.defaultValue);
        LogUtils.e(String.valueOf("canceledVersionCode : " + canceledVersionCode));
        // The dialog appears when the server sends a nonzero isShow, or when the last canceled
        // version is older than newVersionCode. For example, canceled 12 with new 13 shows it,
        // while canceled 13 with new 13 and isShow 0 does not.
        if (upgrade.isShow != 0 || canceledVersionCode < newVersionCode) {
            SP.setInt(context, "AppUpgrade",
                    SP.AppUpgradeXml.KEY_CANCELED_VERSION.key, upgrade.isShow);
            AppUpgradeDialog.Builder builder = new AppUpgradeDialog.Builder(activity)
                    .setTitleText(upgrade.title)
                    .setContentText(Html.fromHtml(upgrade.desc))
                    .setPositiveClickListener(clickListener);
            // When mustUpgrade is 1, no negative listener is passed, and cancelling the dialog
            // finishes the activity instead of reporting a negative click.
            if (upgrade.mustUpgrade != 1)
                builder.setNegativeClickListener(clickListener);
            else
                builder.setNegativeClickListener(null);

            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (upgrade.mustUpgrade == 1) {
                        activity.finish();
                    } else if (clickListener != null) {
                        clickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            // This wrapper always hands the caller's listener BUTTON_POSITIVE, and it does nothing
            // when clickListener is null.
            builder.setPositiveClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (clickListener != null)
                        clickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            upgradeDialog = builder.create();
            upgradeDialog.show();
        }
    }

    /**
     * Storing newVersionCode here makes the check in showUpgradeDialog skip this version later,
     * unless the server sends a nonzero isShow.
     */
    public void saveCanceledVersion(Context context) {
        SP.setInt(context, "AppUpgrade",
                SP.AppUpgradeXml.KEY_CANCELED_VERSION.key, newVersionCode);
    }
}
