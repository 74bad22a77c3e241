/*
 * Stand-in for OkHttpUtils (com.zhy.http.okhttp): a built request with its timeouts, run
 * asynchronously on OkHttp.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * execute() enqueues the request. parseNetworkResponse runs on OkHttp's thread; onBefore,
 * onResponse, onError and onAfter run on the main thread. A response with a non-2xx code is an
 * error. Cancelled requests deliver nothing more.
 */
public class RequestCall {

    /** The id handed to every callback method. */
    private static final int ID = 0;

    private final Request mRequest;
    private final Exception mBuildError;

    private long mConnTimeOut = -1;
    private long mReadTimeOut = -1;
    private long mWriteTimeOut = -1;

    public RequestCall(Request request, Exception buildError) {
        mRequest = request;
        mBuildError = buildError;
    }

    /** Connect timeout in milliseconds; 0 means none. */
    public RequestCall connTimeOut(long millis) {
        mConnTimeOut = millis;
        return this;
    }

    /** Read timeout in milliseconds; 0 means none. */
    public RequestCall readTimeOut(long millis) {
        mReadTimeOut = millis;
        return this;
    }

    /** Write timeout in milliseconds; 0 means none. */
    public RequestCall writeTimeOut(long millis) {
        mWriteTimeOut = millis;
        return this;
    }

    /**
     * Runs the request; a null callback sends it without listening for the answer.
     */
    public void execute(Callback<?> callback) {
        run(callback);
    }

    private <T> void run(final Callback<T> callback) {
        if (mRequest == null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(null, mBuildError, ID);
                        callback.onAfter(ID);
                    }
                }
            });
            return;
        }

        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        // Only the timeouts set here override the shared client, on a copy, and 0 turns one off;
        // OkHttpUtils instead rebuilds only when one is above 0 and gives a timeout of 0 or an
        // unset one its 10-second default.
        if (mConnTimeOut >= 0 || mReadTimeOut >= 0 || mWriteTimeOut >= 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (mConnTimeOut >= 0) {
                builder.connectTimeout(mConnTimeOut, TimeUnit.MILLISECONDS);
            }
            if (mReadTimeOut >= 0) {
                builder.readTimeout(mReadTimeOut, TimeUnit.MILLISECONDS);
            }
            if (mWriteTimeOut >= 0) {
                builder.writeTimeout(mWriteTimeOut, TimeUnit.MILLISECONDS);
            }
            client = builder.build();
        }

        if (callback != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    callback.onBefore(mRequest, ID);
                }
            });
        }

        client.newCall(mRequest).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A cancelled call ends here with no callback, whereas OkHttpUtils delivers
                    // onError with a cancel IOException.
                    if (call.isCanceled()) {
                        return;
                    }
                    if (!response.isSuccessful()) {
                        deliverError(callback, call, new IOException("request failed, response code is "
                                + response.code()));
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, ID);
                    if (call.isCanceled()) {
                        return;
                    }
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, ID);
                            callback.onAfter(ID);
                        }
                    });
                } catch (Exception e) {
                    deliverError(callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverError(final Callback<?> callback, final Call call, final Exception e) {
        // Errors of a cancelled call are dropped as well, whereas OkHttpUtils still sends onError
        // when the call fails.
        if (callback == null || call.isCanceled()) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, ID);
                callback.onAfter(ID);
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
