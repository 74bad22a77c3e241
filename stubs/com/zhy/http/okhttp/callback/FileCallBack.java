/*
 * Stand-in for OkHttpUtils (com.zhy.http.okhttp): callback that saves the body to a file.
 */
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Writes the response body to destFileDir/destFileName, reporting progress through inProgress
 * on the main thread, and hands the file to onResponse.
 */
public abstract class FileCallBack extends Callback<File> {

    private final String mDestFileDir;
    private final String mDestFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        mDestFileDir = destFileDir;
        mDestFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws IOException {
        ResponseBody body = response.body();
        final long total = body.contentLength();
        File dir = new File(mDestFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, mDestFileName);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        InputStream in = body.byteStream();
        FileOutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            long sum = 0;
            int lastPercent = -1;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                sum += len;
                if (total > 0) {
                    // One report per whole percent keeps the main thread's queue short.
                    int percent = (int) (sum * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        postProgress(mainHandler, sum * 1.0f / total, total, id);
                    }
                }
            }
            out.flush();
            // With an unknown length nothing is reported during the read, then one report of 1
            // gives the byte count as total; OkHttpUtils instead reports after every chunk read.
            if (total <= 0) {
                postProgress(mainHandler, 1f, sum, id);
            }
        } finally {
            out.close();
            in.close();
        }
        return file;
    }

    private void postProgress(Handler handler, final float progress, final long total, final int id) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                inProgress(progress, total, id);
            }
        });
    }
}
