/*
 * Stand-in for OkHttpUtils (com.zhy.http.okhttp): form POST request builder.
 */
package com.zhy.http.okhttp.builder;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds a url-encoded form POST, or a multipart form when files were added.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private final List<String> mFileKeys = new ArrayList<>();
    private final List<File> mFiles = new ArrayList<>();

    /**
     * Adds each file of the map as a part named key; the part's file name is the file's own name.
     */
    public PostFormBuilder files(String key, Map<String, File> files) {
        if (files != null) {
            // Each non-null file becomes a part named key, with the file's own name as its file
            // name, and the map's keys are ignored. The public OkHttpUtils library instead uses
            // each map key as that part's file name.
            for (File file : files.values()) {
                if (file != null) {
                    mFileKeys.add(key);
                    mFiles.add(file);
                }
            }
        }
        return this;
    }

    @Override
    protected Request createRequest() {
        RequestBody body;
        if (mFiles.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    multipart.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
            for (int i = 0; i < mFiles.size(); i++) {
                File file = mFiles.get(i);
                multipart.addFormDataPart(mFileKeys.get(i), file.getName(),
                        RequestBody.create(MediaType.parse(guessMimeType(file.getName())), file));
            }
            body = multipart.build();
        }
        return new Request.Builder().url(mUrl).tag(mTag).post(body).build();
    }

    private static String guessMimeType(String name) {
        String type = URLConnection.getFileNameMap().getContentTypeFor(name);
        return type != null ? type : "application/octet-stream";
    }
}
