/*
 * Handles JSON HTTP calls: it records request details before the call, parses the response body
 * with Gson into an HttpResult of the caller's type, and routes the result code to onSuccess or
 * onFailed. Fields filled in onBefore and parseNetworkResponse are read later by onAfter and
 * onError, so one instance holds the state of one request. Subclasses hook in through onStart,
 * onFinish, onSuccess and onFailed, since onBefore and onAfter are final.
 */
package com.zalnemex.stu.presenter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnemex.stu.R;
import com.zalnemex.stu.bean.HttpResult;
import com.zalnemex.stu.model.UserManager;
import com.zalnemex.stu.ui.BaseFragmentActivity;
import com.zalnemex.stu.ui.MyApplication;
import com.zalnemex.stu.ui.helper.ActivityInstanceRef;
import com.zalnemex.stu.utils.AppUtils;
import com.zalnemex.stu.utils.LogUtils;
import com.zalnemex.stu.utils.NetUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public abstract class HttpJsonCallback<T> extends Callback<HttpResult<T>> {


    /**
     * Full generic type token; Gson needs it because T is erased at runtime, so a plain class
     * could not say what the body holds.
     */
    private TypeToken<HttpResult<T>> type;

    public HttpJsonCallback(TypeToken<HttpResult<T>> type) {
        this.type = type;
    }

    @Override
    public final void onBefore(Request request, int id) {
        super.onBefore(request, id);

        // Kept so printRequestInfo can print the request once it completes; beginTime is set after
        // the body is read, so the logged duration leaves out this work.
        method = request.method();
        mUrl = request.url();
        requestHeaders = request.headers();
        mParams = bodyToString(request);
        LogUtils.i(String.format("<%s> Network %b ", mUrl, NetUtils.isNetworkAvailable(MyApplication.getInstance())));

        beginTime = System.nanoTime();
        onStart(request, id);

    }

    @Override
    public final void onAfter(int id) {
        super.onAfter(id);
        long endTime = System.nanoTime();
        // Nanoseconds divided by 1,000,000 give whole milliseconds, e.g. 250,400,000 ns is logged
        // as 250ms.
        long duration = (endTime - beginTime) / 1000000;
        boolean network = NetUtils.isNetworkAvailable(MyApplication.getInstance());
        LogUtils.i(String.format("<%s> Duration %dms, Network %s", mUrl, duration, network));
        // If no response was parsed, httpCode keeps its default 0 and rawString is null, which
        // prints as "NO JSON".
        printRequestInfo(httpCode, responseHeaders, rawString);

        onFinish(id);
    }

    public void onStart(Request request, int id) {

    }

    public void onFinish(int id) {

    }

    private long beginTime;

    private String method;
    private HttpUrl mUrl;
    private String mParams;

    private int httpCode;
    private String rawString;// 原始数据

    private Headers requestHeaders;
    private Headers responseHeaders;

    @Override
    public HttpResult<T> parseNetworkResponse(Response response, int id) throws Exception {

        httpCode = response.code();
        responseHeaders = response.headers();
        // string() reads the body to its end, so the text is kept in rawString for logging and
        // getRawString instead of being read again.
        rawString = response.body().string();
        LogUtils.json(rawString);
        LogUtils.d("zalnemex", "zalnemex : " + rawString);
        Gson gson = new Gson();
        // An empty body makes Gson return null, which onResponse treats as a failure.
        HttpResult<T> result = gson.fromJson(rawString, type.getType());
        return result;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.e(e, String.format("<%s>\nstatusCode=%d, \nException=", mUrl, httpCode));
        onFailed(MyApplication.getInstance().getString(R.string.request_failed), id);
    }


    @Override
    public void onResponse(HttpResult<T> response, int id) {

        try {
            if (response == null) {
                onFailed(MyApplication.getInstance().getString(R.string.request_failed), id);
                return;
            }

            // Code 0 is the only success; every other code ends in onFailed with the server's
            // message.
            switch (response.getCode()) {
                case 0:
                    onSuccess(response.getBody(), id);
                    return; // 不跳出执行最后的 调用失败

                // Session-expired code: after logout it breaks out of the switch to the onFailed
                // call below, so callers still see a failure.
                case 62005:
                    // 登录失效：退出登录并跳转登录页
                    UserManager.getInstance().logout();
                    final Activity activity = ActivityInstanceRef.getCurActivity();
                    // The login screen is opened only from a BaseFragmentActivity; otherwise the
                    // message is shown as a toast.
                    if (activity != null && activity instanceof BaseFragmentActivity) {
                        UserManager.getInstance().openLogin((BaseFragmentActivity) activity);
                    } else {
                        AppUtils.showToast(MyApplication.getInstance(), response.getMsg());
                    }
                    break;

                default:
            }
            onFailed(response.getMsg(), id);

        } catch (Exception e) {
            // Exceptions thrown by a subclass's onSuccess or onFailed are logged here and not
            // passed on.
            LogUtils.e(e);
        }

    }

    public abstract void onSuccess(T response, int id);

    public abstract void onFailed(String msg, int id);


    /**
     * Null until parseNetworkResponse has run for this request.
     */
    protected String getRawString() {
        return rawString;
    }

    private static final int PARAMS_MAX_LENGTH = 5000;

    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            // Writes the body into an in-memory buffer; a request without a body throws here and
            // yields the "ERROR PARAMS" text.
            copy.body().writeTo(buffer);
            long len = buffer.size();
            String params;
            // Bodies over 5000 bytes are cut: a 12000-byte body logs its first 5000 bytes followed
            // by "...[12000]".
            if (len > PARAMS_MAX_LENGTH)
                params = String.format("%s\n...[%d]", buffer.readUtf8(PARAMS_MAX_LENGTH), len);
            else
                params = buffer.readUtf8();

            if (TextUtils.isEmpty(params))
                return "PARAMS READ FAILED";
            else {
                // Form pairs go on separate lines and are percent-decoded, e.g. "a=1&b=x%20y"
                // becomes "a=1" and "b=x y".
                return Uri.decode(params.replaceAll("&", "\n"));
            }
        } catch (final Exception e) {
            LogUtils.e(e);
            return "ERROR PARAMS: " + e;
        }
    }

    private String getHeaderString(Headers headers) {
        if (headers == null || headers.size() <= 0) {
            return "NO HEADER\n";
        } else {
            return headers.toString();
        }
    }

    /**
     * Builds one log entry: method and URL, request headers, parameters, a divider, status code,
     * response headers, then the raw body.
     */
    private void printRequestInfo(int statusCode, Headers responseHeaders, String rawJsonResponse) {
        final String requestHeaders = getHeaderString(this.requestHeaders);
        final String responseHeaders2 = getHeaderString(responseHeaders);
        final StringBuilder builder = new StringBuilder();
        final CharSequence responseJson = rawJsonResponse == null ? "NO JSON" : rawJsonResponse;
        final CharSequence params = mParams;

        builder.append('\n').append(method).append(' ').append(mUrl).append('\n').append('\n');

        builder.append(requestHeaders).append('\n');// 请求信息

        builder.append(params).append('\n');// 参数信息

        builder.append("---------------------------------------\n");

        builder.append(statusCode).append('\n').append('\n');// 请求结果

        builder.append(responseHeaders2).append('\n');//返回信息

        builder.append(responseJson);//返回信息
        LogUtils.i(builder.toString());
    }

}
