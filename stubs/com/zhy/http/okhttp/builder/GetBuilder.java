/*
 * Stand-in for OkHttpUtils (com.zhy.http.okhttp): GET request builder.
 */
package com.zhy.http.okhttp.builder;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Builds a GET request with the parameters appended to the url's query.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    protected Request createRequest() {
        HttpUrl url = mUrl == null ? null : HttpUrl.parse(mUrl);
        if (url == null) {
            throw new IllegalArgumentException("unexpected url: " + mUrl);
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            if (entry.getKey() != null) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return new Request.Builder().url(urlBuilder.build()).tag(mTag).get().build();
    }
}
