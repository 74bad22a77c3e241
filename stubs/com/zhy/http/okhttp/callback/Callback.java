/*
 * Stand-in for OkHttpUtils (com.zhy.http.okhttp): the request callback.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Turns a response into T on OkHttp's thread (parseNetworkResponse); the other methods run on
 * the main thread: onBefore, then onResponse or onError, then onAfter.
 */
public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /**
     * Download progress, from 0 to 1, of total bytes (-1 when unknown).
     */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
