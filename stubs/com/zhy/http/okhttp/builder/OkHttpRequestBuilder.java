/*
 * Stand-in for OkHttpUtils (com.zhy.http.okhttp): the common part of the request builders.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * Collects url, tag and parameters; build() turns them into a RequestCall.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String mUrl;
    protected Object mTag;
    protected final Map<String, String> mParams = new LinkedHashMap<>();

    public T url(String url) {
        mUrl = url;
        return self();
    }

    /**
     * The tag that OkHttpUtils.cancelTag matches.
     */
    public T tag(Object tag) {
        mTag = tag;
        return self();
    }

    public T params(Map<String, String> params) {
        if (params != null) {
            mParams.putAll(params);
        }
        return self();
    }

    /**
     * A url that can't be parsed is reported through the callback's onError at execute time.
     */
    public RequestCall build() {
        try {
            return new RequestCall(createRequest(), null);
        } catch (RuntimeException e) {
            return new RequestCall(null, e);
        }
    }

    protected abstract Request createRequest();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
