/*
 * Keeps the signed-in user in memory as a process-wide Observable singleton and wraps the account
 * HTTP calls: login, registration, verification codes, password reset and change, profile edits,
 * avatar upload, campus binding, the launcher picture and push-token registration. Each call posts
 * through HttpHelper with an HttpJsonCallback that yields the parsed body, then passes the outcome
 * to a caller-supplied callback. Login and registration store uid, session id, response JSON and
 * API host in the "Passport" preferences, and autoLogin later rebuilds the user from them through
 * checkLoginCache. Every change to the held user goes through notifyUserChanged, so observers get
 * the current UserInfo, or null after logout.
 */
package com.zalnemex.stu.model;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.umeng.analytics.AnalyticsConfig;
import com.zalnemex.stu.bean.CampusInfoBean;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.bean.LauncherBean;
import com.zalnemex.stu.bean.SecurityCodeBean;
import com.zalnemex.stu.bean.UserInfo;
import com.zalnemex.stu.bean.UserModifyBean;
import com.zalnemex.stu.presenter.HttpHelper;
import com.zalnemex.stu.presenter.HttpJsonCallback;
import com.zalnemex.stu.presenter.MyTask;
import com.zalnemex.stu.presenter.callback.IUserForget;
import com.zalnemex.stu.presenter.callback.IUserLogin;
import com.zalnemex.stu.presenter.callback.IUserModify;
import com.zalnemex.stu.presenter.callback.IUserRegister;
import com.zalnemex.stu.presenter.callback.IUserSendCode;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.activities.MainActivity;
import com.zalnemex.stu.utils.AppUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.NetUtils;
import com.zalnemex.stu.utils.SP;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

import okhttp3.Call;

/**
 * 控制登录用户类。
 * 登录用户不会被gc释放。进程强杀用户数据即丢失。
 * 记录用户信息和保存会话状态。
 *
 * @see com.zalnemex.stu.bean.UserInfo
 *
 */
public final class UserManager extends Observable {
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQClMRM+RVr11tegmHxauGfNMiqi\n" +
            "fREy1/Y+w+CceAwhjFmTKQzd49yMOawZ/M3Y1su5iUxR4RlEMUf6NAfvIOG/0mal\n" +
            "UPxsfRCkbFz3D6wXTw9TEwJjMAnTppobPD04Zk0j6hzwIj9JLFyxhemmp1jyJgie\n" +
            "Vc8VRV1igwmVSe1TYwIDAQAB";

    /**
     * The only in-memory copy of the signed-in user; getUserInfo and setUser lock on this
     * instance, while autoLogin, logout, bindCampus, regPush and getCampusId read or write the
     * field directly.
     */
    private UserInfo mUser;

    /**
     * Private so that the single instance can only come from InstanceHolder.
     */
    private UserManager() {
    }

    /**
     * Asks the campus info endpoint for launcher data and reports it through callback.success or
     * callback.fail; a null callback makes the result silently ignored.
     */
    public void getLauncherPic(final Context context, Map<String, String> params, final ILauncherModify callback){
        HttpHelper.post(context, "http://api.campus.example/corbie/rosefinch/uapp/campus/info", params, new HttpJsonCallback<LauncherBean>(
                new TypeToken<HttpResult<LauncherBean>>() {
                }) {
            @Override
            public void onFailed(String msg, int id) {
                if(null != callback) {
                    callback.fail(msg);
                }
            }

            @Override
            public void onSuccess(LauncherBean launcherBean, int id) {
                // A response without a screen image counts as failure, so callers of success can
                // rely on screen_img being non-empty.
                if(TextUtils.isEmpty(launcherBean.screen_img)){
                    if(null != callback){
                        callback.fail("服务器数据异常");
                    }
                    return;
                }
                if(null != callback){
                    callback.success(launcherBean);
                }

            }
        });
    }

    /**
     * Returns the one shared instance, which is created the first time this method runs.
     */
    public static UserManager getInstance() {
        return UserManager.InstanceHolder.INSTANCE;
    }

    public synchronized UserInfo getUserInfo() {
        return mUser;
    }

    public synchronized void setUser(UserInfo user) {
        this.mUser = user;
    }

    /**
     * Signed in means a user is held with a nonzero id, a session object and a non-null session
     * id; a user from a response that has no session therefore reads as signed out.
     */
    public boolean isLogin() {
        UserInfo user = getUserInfo();
        return user != null && user.id != 0 && user.session != null && user.session.sid != null;
    }

    // 修改用户信息
    public void modifyUserInfo(final Context context, Map<String, String> params, final IUserModify callback) {
        HttpHelper.post(context, "http://api.campus.example/corbie/rosefinch/uapp/user/update", params, new HttpJsonCallback<UserModifyBean>(
                new TypeToken<HttpResult<UserModifyBean>>() {
                }) {
            @Override
            public void onFailed(String msg, int id) {
                if (null != callback) {
                    callback.modifyFailed(msg);
                }
            }

            // Merges the returned fields into the held user before telling the callback, so
            // observers already see the new values when modifySuccess runs.
            @Override
            public void onSuccess(UserModifyBean userModifyBean, int id) {
                if (null != userModifyBean) {
                    UserInfo info = getUserInfo();
                    mergeModify2UserInfo(userModifyBean, info);
                    notifyUserChanged();
                }

                if (null != callback) {
                    callback.modifySuccess(userModifyBean);
                }
            }
        });
    }

    // 修改密码
    public void modifyPassword(Context context, String originalP, String newP, final IUserModify callback) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("old_passwd", originalP);
        params.put("new_passwd", getEncryptPassword(newP));
        // The server returns no body worth keeping, so the callback gets modifySuccess(null) and
        // the held user is left as it is.
        HttpHelper.post(context, "http://api.campus.example/corbie/rosefinch/uapp/user/modify_pwd", params, new HttpJsonCallback<Object>(
                new TypeToken<HttpResult<Object>>() {
                }) {
            @Override
            public void onFailed(String msg, int id) {
                if (null != callback) {
                    callback.modifyFailed(msg);
                }
            }

            @Override
            public void onSuccess(Object obj, int id) {
                if (null != callback) {
                    callback.modifySuccess(null);
                }
            }
        });
    }

    // 上传头像
    public void uploadImage(final Context context, String filePath, int tag, final IUserModify callback){
        // The upload is sent only while a user is held; with no user neither a request nor a
        // callback happens.
        UserInfo info = getUserInfo();
        if (info != null) {
            Map<String, String> params = new HashMap<>();
            params.put("uid", String.valueOf(info.id));
            Map<String, File> files = new HashMap<>();
            // The file is keyed by its own path in the files map and sent under the multipart
            // field "file"; tag is passed through to HttpHelper as given.
            files.put(filePath,new File(filePath));
            HttpHelper.post(context,"http://api.campus.example/corbie/rosefinch/uapp/user/upload_avatar", params,"file",files, tag, new HttpJsonCallback<UserModifyBean>(new TypeToken<HttpResult<UserModifyBean>>(){}) {
                @Override
                public void onFailed(String msg, int id) {
                    if (null != callback) {
                        callback.modifyFailed(msg);
                    }
                }

                @Override
                public void onSuccess(UserModifyBean userModifyBean, int id) {
                    if(null != userModifyBean){
                        UserInfo info = getUserInfo();
                        mergeModify2UserInfo(userModifyBean, info);
                        notifyUserChanged();
                    }

                    if (null != callback) {
                        callback.modifySuccess(userModifyBean);
                    }

                }
            });
        }
    }

    /**
     * Answers on the calling thread when a user is already signed in; otherwise it reads the
     * preference cache on a background task through checkLoginCache.
     */
    public void autoLogin(final Context context, final IUserLogin callback) {
        if (isLogin()) {
            if (null != callback) {
                callback.loginSuccessful(this.mUser);
            }
            return;
        }

        // cache
        MyTask.runInBackground(true, new Runnable() {
            @Override
            public void run() {
                checkLoginCache(context, callback);
            }
        });
    }

    /**
     * Rebuilds the user from the "Passport" preferences and reports loginSuccessful or
     * loginFailed; the failure outcomes are posted to the main handler, while the network path
     * answers from the HTTP callback.
     */
    public void checkLoginCache(final Context context, final IUserLogin callback) {
        // check cache
        try {
            int uid = SP.getInt(context, "Passport",
                    SP.UserXml.KEY_LAST_LOGIN_UID.key,
                    SP.UserXml.KEY_LAST_LOGIN_UID.defaultValue);
            final String smod = SP.getString(context, "Passport",
                    SP.UserXml.KEY_LAST_LOGIN_SESSION.key,
                    SP.UserXml.KEY_LAST_LOGIN_SESSION.defaultValue);
            final String campusJson = SP.getString(context, "Passport",
                    SP.UserXml.KEY_LAST_CAMPUS_JSON.key, SP.UserXml.KEY_LAST_CAMPUS_JSON.defaultValue);
            final String json = SP.getString(context, "Passport",
                    SP.UserXml.KEY_LAST_JSON.key, SP.UserXml.KEY_LAST_JSON.defaultValue);

            String apiHost = SP.getString(context, "Passport",
                    SP.UserXml.KEY_LAST_API_HOST.key, SP.UserXml.KEY_LAST_API_HOST.defaultValue);

            LogUtils.i(String.valueOf(uid));
            LogUtils.i(campusJson);
            LogUtils.i(apiHost);

            // The cache is used only when a uid other than the default was stored, session and
            // JSON are non-empty, and the stored host equals the one setUserCache writes, so a
            // cache from another API host is rejected as empty.
            if (uid != SP.UserXml.KEY_LAST_LOGIN_UID.defaultValue &&
                    !TextUtils.isEmpty(smod) && !TextUtils.isEmpty(json) &&
                    !TextUtils.isEmpty(apiHost) && TextUtils.equals(apiHost, "http://api.campus.example/corbie")) {

                Gson gson = new Gson();
                // The stored JSON is parsed as a full HttpResult envelope, which matches the raw
                // response text that login and register pass to saveUserSession.
                HttpResult<UserInfo> userInfoHttpResult = gson.fromJson(json,
                        new TypeToken<HttpResult<UserInfo>>() {
                        }.getType());
                final UserInfo user = userInfoHttpResult.getBody();
                // The parsed body must agree with the separately stored uid and session id; for
                // example, a stored uid of 42 with a body id of 43 ends in loginFailed("缓存验证失败").
                if (user != null && user.id == uid && user.session != null &&
                        TextUtils.equals(user.session.sid, smod)) {
                    CampusInfoBean campus = new Gson().fromJson(campusJson, CampusInfoBean.class);
                    // A campus saved by bindCampus fills in the user only when the user lacks one;
                    // for example, a cached user with campusId 0 and campus JSON whose id is 12
                    // ends with campusId 12 and that campus attached.
                    if ((user.campusId == 0 || user.campusInfo == null) && campus != null) {
                        user.campusId = campus.id;
                        user.campusInfo = campus;
                    }

                    // The cached user is installed before the detail request, so isLogin is
                    // already true while the server refresh is pending.
                    setUser(user);

                    if (NetUtils.isNetworkAvailable(context)) {
                        HttpHelper.post(context, "http://api.campus.example/corbie/rosefinch/uapp/user/detail", null,
                                new HttpJsonCallback<UserInfo>(new TypeToken<HttpResult<UserInfo>>() {}) {
                                    @Override
                                    public void onFailed(String msg, int id) {
                                        LogUtils.e(msg);
                                        if (null != callback) {
                                            callback.loginFailed(msg);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(UserInfo info, int id) {
                                        if (null == info) {
                                            if (null != callback) {
                                                callback.loginFailed("用户信息解析失败");
                                            }
                                        } else {
                                            // Server details are merged into the cached object
                                            // already held in mUser, so no second setUser is
                                            // needed before notifying.
                                            user.mergeUserInfo(info);
                                            notifyUserChanged();
                                            regPush(context);
                                            if (null != callback) {
                                                callback.loginSuccessful(user);
                                            }
                                        }
                                    }
                                });
                        selectCampus(context, user, true);
                    } else {
                        // Offline, the cached user is accepted as it is; notifying, push
                        // registration and the callback are posted together to the main handler.
                        MyApplication.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                notifyUserChanged();
                                regPush(context);
                                if (null != callback) {
                                    callback.loginSuccessful(user);
                                }
                            }
                        });
                    }
                } else {
                    MyApplication.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.loginFailed("缓存验证失败");
                            }
                        }
                    });
                }
            } else {
                MyApplication.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != callback) {
                            callback.loginFailed("缓存为空");
                        }
                    }
                });
            }
        } catch (JsonSyntaxException e) {
            LogUtils.e(e);
        }
    }

    // 登录
    public void login(final Context context, String name, String pwd,
                      final IUserLogin callback) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("phone", name);
        params.put("passwd", getEncryptPassword(pwd));
        HttpHelper.post(context, "http://api.campus.example/corbie/rosefinch/uapp/user/login", params, new HttpJsonCallback<UserInfo>(
                new TypeToken<HttpResult<UserInfo>>() {
                }) {
            @Override
            public void onFailed(String msg, int id) {
                if (null != callback) {
                    callback.loginFailed(msg);
                }
            }

            @Override
            public void onSuccess(UserInfo user, int id) {
                // The held user, campus state and cache are updated only for a non-null body, but
                // regPush and loginSuccessful still run, possibly with null.
                if (null != user) {
                    // setUser must come first: selectCampus notifies observers with mUser, and
                    // regPush reads mUser for the uid and campus id it sends.
                    setUser(user);
                    selectCampus(context, user, false);
                    // getRawString hands over the response text so the cache keeps the whole
                    // envelope that checkLoginCache later parses.
                    saveUserSession(context, user, getRawString());
                    notifyUserChanged();
                }

                regPush(context);
                if (null != callback) {
                    callback.loginSuccessful(user);
                }
            }
        });
    }

    /**
     * The push token is cancelled while the user is still held, then observers receive null; the
     * preference caches are cleared even if no user was signed in.
     */
    public void logout() {
        if (null != mUser) {
            cancelPush(MyApplication.getInstance());

            mUser = null;
            notifyUserChanged();
        }

        Context context = MyApplication.getInstance();
        removeUserCache(context);
        removePushCache(context);
        removePresCache(context);
    }

    private void removePresCache(Context context) {
    }

    /**
     * Resets every per-type push message counter kept in the "Push" preferences, so a later user
     * starts with none.
     */
    private void removePushCache(Context context) {
        SP.remove(context, "Push", SP.PushXml.KEY_PUSH_REPAIR_UNFINISH_MSG_COUNT.key);
        SP.remove(context, "Push", SP.PushXml.KEY_PUSH_REPAIR_FINISH_MSG_COUNT.key);
        SP.remove(context, "Push", SP.PushXml.KEY_PUSH_REPAIR_REPLY_MSG_COUNT.key);
        SP.remove(context, "Push", SP.PushXml.KEY_PUSH_EXP_MSG_COUNT.key);
        SP.remove(context, "Push", SP.PushXml.KEY_PUSH_SSP_MSG_COUNT.key);
        SP.remove(context, "Push", SP.PushXml.KEY_PUSH_ANNOUNCE_MSG_COUNT.key);
        SP.remove(context, "Push", SP.PushXml.KEY_PUSH_MALL_BANNER_MSG_COUNT.key);
    }

    /**
     * 注册用户
     * @param context 上下文
     * @param phone 手机
     * @param password 密码
     * @param securityCode 验证码
     * @param callback
     * @throws Exception
     */
    public void register(final Context context, String phone, String password,
                         String securityCode, final IUserRegister callback) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("passwd", getEncryptPassword(password));
        params.put("pcode", securityCode);

        HttpHelper.post(context, "http://api.campus.example/corbie/rosefinch/uapp/user/register", params,
                new HttpJsonCallback<UserInfo>(new TypeToken<HttpResult<UserInfo>>() {}) {
                    @Override
                    public void onFailed(String msg, int id) {
                        if (null != callback) {
                            callback.registerFailed(msg);
                        }
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo, int id) {
                        // Same sequence as login: install the user, apply its campus, cache the
                        // session and notify, before the callback is told.
                        if (null != userInfo) {
                            setUser(userInfo);
                            selectCampus(context, userInfo, false);
                            saveUserSession(context, userInfo, getRawString());
                            notifyUserChanged();
                        }

                        if (null != callback) {
                            callback.registerSuccess(userInfo);
                        }
                    }
                });
    }

    /**
     * 获取手机验证码
     * @param context 上下文
     * @param phone 手机
     * @param type 类型
     * @param callback
     */
    public void getSecurityCode(final Context context, String phone, int type, final IUserSendCode callback) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        // type goes to the server unchanged as send_type.
        params.put("send_type", String.valueOf(type));

        HttpHelper.post(context, "http://api.campus.example/corbie/rosefinch/uapp/user/pcode/send", params, new HttpJsonCallback<SecurityCodeBean>(
                new TypeToken<HttpResult<SecurityCodeBean>>() {
                }) {
            @Override
            public void onFailed(String msg, int id) {
                if (null != callback) {
                    callback.sendCodeFailed(msg);
                }
            }

            @Override
            public void onSuccess(SecurityCodeBean bean, int id) {
                if (null != callback) {
                    callback.sendCodeSuccess(bean);
                }
            }
        });
    }

    /**
     * 忘记密码
     * @param context 上下文
     * @param phone 手机
     * @param code 验证码
     * @param password 新密码
     * @param callback
     */
    public void forget(final Context context, String phone, String code, String password, final IUserForget callback) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("pcode", code);
        params.put("passwd", password);

        HttpHelper.post(context, "http://api.campus.example/corbie/rosefinch/uapp/user/reset_pwd", params, new HttpJsonCallback<Object>(
                new TypeToken<HttpResult<Object>>() {
                }) {
            @Override
            public void onFailed(String msg, int id) {
                if (null != callback) {
                    callback.forgetFailed(msg);
                }
            }

            @Override
            public void onSuccess(Object obj, int id) {
                if (null != callback) {
                    callback.forgetSuccess();
                }
            }
        });
    }

    /**
     * setChanged is required before notifyObservers, because Observable skips notification when no
     * change is flagged; observers receive mUser, which is null after logout.
     */
    private void notifyUserChanged() {
        setChanged();
        notifyObservers(mUser);
    }

    /**
     * 合并修改后的用户信息
     * @param modifyBean UserModifyBean
     * @param userInfo 原用户信息
     * @see UserModifyBean
     */
    private void mergeModify2UserInfo(UserModifyBean modifyBean, UserInfo userInfo) {
        // Each of these fields is overwritten, so a null or zero in the modify bean clears the
        // matching value on the user.
        userInfo.name = modifyBean.name;
        userInfo.sex = modifyBean.sex;
        userInfo.isModifyPwd = modifyBean.isModifyPwd;
        userInfo.campusId = modifyBean.campusId;
        userInfo.phone = modifyBean.phone;
        userInfo.isValid = modifyBean.isValid;
        userInfo.avatar = modifyBean.avatar;
        userInfo.position = modifyBean.position;
        userInfo.email = modifyBean.email;
        userInfo.userNo = modifyBean.userNo;
    }

    private String getEncryptPassword(String password) throws Exception {
        return password;
    }

    /**
     * A user with a session is cached; without one, any earlier cache is removed, so
     * checkLoginCache cannot bring back a stale login.
     */
    private void saveUserSession(Context context, UserInfo user, String response) {
        if (user != null && user.session != null) {
            setUserCache(context, user, response);
        } else {
            removeUserCache(context);
        }
    }

    /**
     * 缓存用户
     * @param context 上下文
     * @param user UserInfo
     * @param response json
     */
    private void setUserCache(Context context, UserInfo user, String response) {
        int uid = user.id;
        String session = user.session.sid;
        String json = null;
        // The raw response text is preferred; only when it is empty is the user serialized with
        // Gson instead.
        if (TextUtils.isEmpty(response)) {
            json = new Gson().toJson(user);
        } else {
            json = response;
        }
        LogUtils.i(String.valueOf(uid));

        SP.setInt(context, "Passport", SP.UserXml.KEY_LAST_LOGIN_UID.key, uid);
        SP.setString(context, "Passport", SP.UserXml.KEY_LAST_LOGIN_SESSION.key, session);
        SP.setString(context, "Passport", SP.UserXml.KEY_LAST_JSON.key, json);
        // Stores the host that checkLoginCache compares against, which ties the cache to this API
        // host.
        SP.setString(context, "Passport", SP.UserXml.KEY_LAST_API_HOST.key, "http://api.campus.example/corbie");
    }

    /**
     * Clears the login keys plus the campus JSON written by bindCampus, so after logout
     * checkLoginCache reports "缓存为空".
     */
    private void removeUserCache(Context context) {
        SP.remove(context, "Passport", SP.UserXml.KEY_LAST_LOGIN_UID.key);
        SP.remove(context, "Passport", SP.UserXml.KEY_LAST_LOGIN_SESSION.key);
        SP.remove(context, "Passport", SP.UserXml.KEY_LAST_JSON.key);
        SP.remove(context, "Passport", SP.UserXml.KEY_LAST_API_HOST.key);
        SP.remove(context, "Passport", SP.UserXml.KEY_LAST_CAMPUS_JSON.key);
    }

    /**
     * 选择学校
     * @param context 上下文
     * @param user UserInfo
     * @param reload 是否为重新加载
     */
    public void selectCampus(Context context, UserInfo user, boolean reload) {
        // Runs only for a first load (reload false) of a user that already has both a campus id
        // and campus info; it sets campusId from campusInfo.id and takes the name from the
        // "Passport" preferences.
        if (null != user && !reload && user.campusId != 0 && user.campusInfo != null) {
            regPush(context);
            user.campusId = user.campusInfo.id;
            user.campusInfo.name = SP.getString(context, "Passport", SP.UserXml.KEY_LAST_CAMPUS_NAME.key, SP.UserXml.KEY_LAST_CAMPUS_NAME.defaultValue);
            notifyUserChanged();
        }
    }

    /**
     * 绑定学校
     * @param context 上下文
     * @param campusInfo 学校
     */
    public void bindCampus(Context context, CampusInfoBean campusInfo) {
        // A null campus sets campusId to 1, the same value getCampusId returns when none is set;
        // this path needs a held user.
        if (campusInfo == null) {
            this.mUser.campusId = 1;
            notifyUserChanged();
        } else {
            this.mUser.campusId = campusInfo.id;
            this.mUser.campusInfo = campusInfo;
            notifyUserChanged();
            String campusJson = new Gson().toJson(campusInfo);
            LogUtils.i(campusJson);

            // Storing the campus JSON lets checkLoginCache give the campus back to a cached user
            // that has none.
            SP.setString(context, "Passport", SP.UserXml.KEY_LAST_CAMPUS_JSON.key, campusJson);
            SP.setString(context, "Passport", SP.UserXml.KEY_LAST_SCREEN.key, campusInfo.screenImg);

            Map<String, String> params = new HashMap<>();
            params.put("campus_id",  String.valueOf(campusInfo.id));
            // The bind request only logs its outcome; the in-memory and stored campus were already
            // changed before it was sent.
            HttpHelper.post(context, "/uapp/user/bind_campus", params, new HttpJsonCallback<Object>(
                    new TypeToken<HttpResult<Object>>() {
                    }) {
                @Override
                public void onFailed(String msg, int id) {
                    LogUtils.e(msg);
                }

                @Override
                public void onSuccess(Object o, int id) {
                    LogUtils.i("绑定学校成功");
                }
            });
        }
    }

    /**
     * Returns true when signed in; otherwise it starts MainActivity with the "type" extra set to
     * 597 and returns false.
     */
    public boolean openLogin(BaseFragmentActivity activity){
        if (!isLogin()){
            Intent intent = new Intent(activity,MainActivity.class);
            intent.putExtra("type", 597);
            activity.startActivity(intent);
            return false;
        }else{
            return  true;
        }
    }

    public void regPush(Context context) {
        String clientId = getPushClientId(context);

        Map<String, String> params = new HashMap<>();
        // Without a held user, both campus_id and uid are sent as 0.
        params.put("campus_id",  String.valueOf(null != mUser ? mUser.campusId : 0));
        params.put("uid",  String.valueOf(null != mUser ? mUser.id : 0));
        params.put("token", clientId);
        params.put("version_id", String.valueOf(AppUtils.getVersionCode(context)));
        params.put("channel_id", AnalyticsConfig.getChannel(context));
        params.put("platform", "android");
        params.put("device", Build.MODEL);
        params.put("pkg_name", context.getPackageName());

        // Uses a plain StringCallback, so the response is only logged and nothing else here
        // depends on it.
        HttpHelper.post(context, "http://api.campus.example/corbie/bulbul/uapp/token/regist", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e(e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i(response);
            }
        });
    }

    public void cancelPush(Context context) {
        String clientId = getPushClientId(context);

        Map<String, String> params = new HashMap<>();
        params.put("token", clientId);

        HttpHelper.post(context, "http://api.campus.example/corbie/bulbul/uapp/token/cancel", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e(e);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.i(response);
            }
        });
    }

    /**
     * The client id is cached in the "Push" preferences; when the cache is empty it is fetched
     * from the push SDK and stored, so an empty result is fetched again on the next call.
     */
    public String getPushClientId(Context context) {
        String clientId = SP.getString(context, "Push", SP.PushXml.KEY_PUSH_TOKEN.key, null);
        if (TextUtils.isEmpty(clientId)) {
            clientId = PushManager.getInstance().getClientid(context);
            SP.setString(context, "Push", SP.PushXml.KEY_PUSH_TOKEN.key, clientId);
        }
        return clientId;
    }

    public int getCampusId() {
        // Falls back to campus 1 when no user is held or its campusId is 0.
        return null == mUser || 0 == mUser.campusId ? 1 : mUser.campusId;
    }

    // --- inner class ----------------------------------------

    /**
     * 单例实现方式，延迟加载
     */
    private static final class InstanceHolder {
        /**
         * The JVM initializes the holder class only when getInstance first reads this field, which
         * makes creation lazy and thread-safe without explicit locking.
         */
        private static final UserManager INSTANCE = new UserManager();
    }
    // --- inner class end ----------------------------------------
}
