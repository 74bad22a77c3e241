package com.zalnemex.stu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.zalnemex.stu.R;
import com.zalnemex.stu.ui.views.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * App-level helpers: version info, permissions, loading dialog, toasts, bottom popups and APK
 * installation.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * versionCode of the installed app, 0 if it can't be read.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * versionName of the installed app, "" if it can't be read.
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e);
            return null;
        }
    }

    /**
     * True when every permission is granted; otherwise asks for the missing ones (the answer
     * comes to the activity's onRequestPermissionsResult with requestCode) and returns false.
     */
    public static boolean checkPermissionsForM(Activity activity, int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), requestCode);
        return false;
    }

    /**
     * Shows the loading dialog, creating it when none is given, and returns it.
     */
    public static LoadingDialog showLoading(Context context, boolean cancelable, LoadingDialog dialog,
                                            DialogInterface.OnCancelListener cancelListener) {
        if (dialog == null) {
            dialog = new LoadingDialog(context);
        }
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }

    public static void dismissLoading(LoadingDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows contentView in a full-width popup at the bottom of parent's window, reusing popup
     * when given, and returns the popup.
     */
    public static PopupWindow showBottomPopup(Context context, View contentView, View parent, PopupWindow popup) {
        if (popup == null) {
            popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popup.setOutsideTouchable(true);
            popup.setAnimationStyle(R.style.AnimBottom);
        } else {
            popup.setContentView(contentView);
        }
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        return popup;
    }

    /**
     * Folder that downloaded APKs are saved in.
     */
    public static File getApkPath(Context context) {
        File dir = context.getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "apk");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Opens the system installer for the APK path/name.
     */
    public static void installFileNormal(Context context, String path, String name) {
        File apk = new File(path, name);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
