/*
 * Sends the app's HTTP requests through OkHttpUtils and downloads files. Both post variants and
 * get first pass the caller's parameters through dealCommonParams, which adds request-wide fields
 * such as a timestamp, session, user, campus and device data and drops null entries. They then
 * sign the result with an MD5 signature and resolve relative URLs against the API host. download
 * tags each request with its URL so that stop can cancel it by the same URL. getWeiXinSSL sends a
 * bare GET without any of these steps.
 */
package com.zalnemex.stu.presenter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.umeng.analytics.AnalyticsConfig;
import com.zalnemex.stu.BuildConfig;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.utils.AppUtils;
import com.zalnemex.stu.utils.DeviceUtil;
import com.zalnemex.stu.utils.Installation;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.NetUtils;
import com.zalnemex.stu.utils.SignUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 作用：网络操作类（请求服务器、下载文件）
 */

public class HttpHelper {

    /**
     * HTTP post操作，上传文件用
     *
     * @param context    Application对象
     * @param url        目标URl地址
     * @param params     post的参数
     * @param imageKey   文件上传的参数名称
     * @param fileMap    上传文件map集合
     * @param callback   执行完成后的回调内容
     * @param identifier identifier to cancel
     */
    public static void post(Context context, @NonNull String url,
                            @Nullable Map<String, String> params, @NonNull String imageKey,
                            @Nullable Map<String, File> fileMap,
                            @Nullable int identifier,
                            @Nullable Callback<?> callback) {
        // A null context falls back to the application instance, and a null map becomes an empty
        // one so that the common parameters can still be added.
        if (context == null) {
            context = MyApplication.getInstance();
        }
        if (params == null) {
            params = new HashMap<String, String>();
        }
        params = dealCommonParams(context, params);
        // Signing happens after the common parameters are added, so the signature covers them. The
        // "sign" entry is added afterwards, and only when the result is non-empty.
        String sign = SignUtils.signByMd5(params, "SIGN_KEY_PLACEHOLDER");
        if (!TextUtils.isEmpty(sign)) {
            params.put("sign", sign);
        }
        url = compatUrl(url);
        PostFormBuilder builder = OkHttpUtils.post().url(url).params(params);
        if (fileMap != null) {
            builder.files(imageKey, fileMap);
        }
        // The request is tagged with identifier for tag-based cancellation in OkHttpUtils. The
        // read timeout scales with the number of files: with none it is
        // BuildConfig.SOCKET_TIMEOUT, and with 3 it is 3 × 30 × 1000 = 90000 ms.
        builder.tag(identifier).build()
                // 设置超时时间
                .connTimeOut(10 * 1000)
                .readTimeOut(fileMap == null || fileMap.size() == 0 ? BuildConfig.SOCKET_TIMEOUT
                        : fileMap.size() * 30 * 1000)
                .writeTimeOut(20 * 1000).execute(callback);
    }

    /**
     * HTTP post操作
     *
     * @param context  Application对象
     * @param url      目标URl地址
     * @param params   post的参数
     * @param callback 执行完成后的回调内容
     */
    public static void post(Context context, @NonNull String url,
                            @Nullable Map<String, String> params,
                            @Nullable Callback<?> callback) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        if (params == null) {
            params = new HashMap<>();
        }
        // 增加公用参数
        params = dealCommonParams(context, params);
        // 加入sign
        String sign = SignUtils.signByMd5(params, "SIGN_KEY_PLACEHOLDER");
        if (!TextUtils.isEmpty(sign)) {
            params.put("sign", sign);
        }
        // Unlike the upload variant, this post sets no tag and no timeouts of its own, so it runs
        // with whatever OkHttpUtils is configured with.
        url = compatUrl(url);
        //noinspection unchecked ambiguous method call
        OkHttpUtils.post().url(url)
                .params(params).build().execute(callback);
    }

    /**
     * 为相对路径补全服务器地址
     *
     * @param url 执行的URl地址
     * @return url 执行的URL
     */
    @NonNull
    private static String compatUrl(@NonNull String url) {
        // Only paths beginning with "/" are prefixed: "/user/info" becomes the API base URL
        // followed by "/user/info", and full URLs pass through unchanged.
        if (url.startsWith("/")) {
            url = "http://api.campus.example/corbie" + url;
        }
        return url;
    }

    /**
     * HTTP get操作
     *
     * @param context  Application对象
     * @param url      目标的URl地址
     * @param params   get的参数
     * @param callback 执行完成后的回调内容
     */
    public static void get(@NonNull Context context, @NonNull String url,
                           @Nullable Map<String, String> params,
                           @Nullable Callback<?> callback) {
        // Unlike both post variants, get does not replace a null context with the application
        // instance.
        if (params == null) {
            params = new HashMap<String, String>();
        }
        params = dealCommonParams(context, params);
        // 加入sign
        String sign = SignUtils.signByMd5(params, "SIGN_KEY_PLACEHOLDER");
        if (!TextUtils.isEmpty(sign)) {
            params.put("sign", sign);
        }
        url = compatUrl(url);
        //noinspection unchecked ambiguous method call
        OkHttpUtils.get().url(url)
                .params(params).build().execute(callback);
    }


    /**
     * HTTP 下载方法
     *
     * @param context  Application对象
     * @param url      目标的URl地址
     * @param callback 执行完成后的回调内容
     */
    public static void download(@NonNull Context context, @NonNull String url,
                                @Nullable FileCallBack callback) {
        // The URL also serves as the tag that stop(url) passes to cancelTag. A write timeout of 0
        // means OkHttp applies no write timeout to the download.
        OkHttpUtils
                .get()
                .tag(url)
                .url(url)
                .build()
                .connTimeOut(10000)
                .readTimeOut(BuildConfig.SOCKET_TIMEOUT)
                .writeTimeOut(0)
                .execute(callback);
    }


    public static void stop(@NonNull String url) {
        OkHttpUtils.getInstance().cancelTag(url);
    }

    /**
     * 处理统一的参数
     *
     * @param context 应用程序的Context上下文
     * @param params  在HTTP之前，需要添加的参数
     * @return 处理后的参数
     */
    private static Map<String, String> dealCommonParams(Context context,
                                                        @NonNull Map<String, String> params) {
        // 判断是否登录，并且获取登录信息
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // 时间戳用来校验签名
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        // 来源
        params.put("source", String.valueOf(1));
        // The caller's map is changed in place and returned. Caller-supplied sid, campus_id and
        // uid are kept, while ts, source, cid and p1 to p10 always overwrite existing values.
        // Without a logged-in session sid is the empty string, and without a user id uid is "0".
        if (!params.containsKey("sid")) {
            if (userInfo != null && userInfo.session != null
                    && userInfo.session.sid != null) {
                params.put("sid", userInfo.session.sid);
            } else {
                params.put("sid", "");
            }
        }
        if (!params.containsKey("campus_id")) {
            int campusId = UserManager.getInstance().getCampusId();
            params.put("campus_id", String.valueOf(campusId));
        }

        params.put("cid", String.valueOf(BuildConfig.CID));
        if (!params.containsKey("uid")) {
            if (userInfo != null && userInfo.id != 0) {
                params.put("uid", String.valueOf(userInfo.id));
            } else {
                params.put("uid", String.valueOf(0));
            }
        }
        // 机型
        params.put("p1", Build.MODEL);
        // 渠道
        params.put("p2", AnalyticsConfig.getChannel(context));
        // 版本
        params.put("p3", String.valueOf(AppUtils.getVersionCode(context)));
        //版本名称
        params.put("p4", AppUtils.getVersionName(context));
        // p5 carries the network type from NetUtils as text.
        params.put("p5", String.valueOf(NetUtils.getNetWorkType(context)));
        //UUID的值
        params.put("p6", Installation.id(context));
        //手机屏幕的分辨率
        params.put("p7", DeviceUtil.getScreenSize(context));
        //IMEI
        params.put("p8", DeviceUtil.getIMEI(context));
        //sdk version
        params.put("p9", String.valueOf(Build.VERSION.SDK_INT));

        params.put("p10", Build.VERSION.RELEASE);

        // Any field whose value came back null is removed here, before the caller signs the map.
        return checkParams(params);
    }

    /**
     * 移除值为空的参数
     *
     * @param params 参数集合
     * @return 参数集合
     */
    public static Map<String, String> checkParams(@NonNull Map<String, String> params) {
        // Entries are removed through the iterator so the map can shrink during the loop without a
        // ConcurrentModificationException. Only null keys or values are dropped, so empty strings
        // such as an empty sid stay.
        for (Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
             it.hasNext(); ) {
            Map.Entry<String, String> item = it.next();
            if (item.getKey() == null || item.getValue() == null) {
                LogUtils.d("移除的元素： value＝" + item.getKey());
                it.remove();
            }
        }
        return params;
    }

    /**
     * Sends the URL exactly as given, with no common parameters, signature or relative-path
     * completion.
     */
    public static void getWeiXinSSL(String url, @Nullable Callback<?> callback) {
        OkHttpUtils.get().url(url).build().execute(callback);
    }

}
