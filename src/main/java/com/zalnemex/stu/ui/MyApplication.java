package com.zalnemex.stu.ui;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.PushManager;
import com.umeng.analytics.MobclickAgent;
import com.zalnemex.stu.BuildConfig;
import com.zalnemex.stu.push.service.MyIntentService;
import com.zalnemex.stu.utils.MallMigration;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The application: sets up HTTP, the local stores, analytics and push, and gives access to
 * itself and to a main-thread handler.
 */
public class MyApplication extends Application {
    /** System property that, when set (e.g. "http://127.0.0.1:8089"), redirects every request. */
    private static final String API_BASE_PROPERTY = "api.base";
    /** Schema version the mall store reaches through MallMigration. */
    private static final long EMALL_SCHEMA_VERSION = 2;

    private static MyApplication sInstance;
    private static Handler sMainHandler;

    /**
     * Configuration of the mall's store (cart and goods), separate from the default store.
     */
    public RealmConfiguration eMallConfig;

    public static MyApplication getInstance() {
        return sInstance;
    }

    /**
     * Handler of the main thread, for posting results from background work.
     */
    public static Handler getMainHandler() {
        return sMainHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        sMainHandler = new Handler(Looper.getMainLooper());
        initHttp();
        initRealm();
        // Pages are reported by hand (onPageStart/onPageEnd in BaseActivity).
        MobclickAgent.openActivityDurationTrack(false);
        PushManager.getInstance().initialize(this);
        PushManager.getInstance().registerPushIntentService(this, MyIntentService.class);
    }

    private void initHttp() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(BuildConfig.SOCKET_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new ApiBaseInterceptor())
                .build();
        OkHttpUtils.initClient(client);
    }

    private void initRealm() {
        // Also sets the default configuration, which the food-order module's store uses.
        Realm.init(this);
        eMallConfig = new RealmConfiguration.Builder()
                .name("emall.realm")
                .schemaVersion(EMALL_SCHEMA_VERSION)
                .migration(new MallMigration())
                .build();
    }

    /**
     * When the api.base property is set, sends each request to that scheme, host and port,
     * keeping its path and query.
     */
    private static class ApiBaseInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String base = System.getProperty(API_BASE_PROPERTY);
            if (base != null && base.length() > 0) {
                HttpUrl target = HttpUrl.parse(base);
                if (target != null) {
                    HttpUrl url = request.url().newBuilder()
                            .scheme(target.scheme())
                            .host(target.host())
                            .port(target.port())
                            .build();
                    request = request.newBuilder().url(url).build();
                }
            }
            return chain.proceed(request);
        }
    }
}
