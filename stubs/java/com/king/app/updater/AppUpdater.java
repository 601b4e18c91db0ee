// Stand-in for AppUpdater (library AppUpdater, jenly1314), not served by any registry: only the
// members this app calls. start() downloads the given address over HTTP(S) into the app's
// external (else internal) files folder "apk" on a worker thread and reports to the callback on
// the main thread. Installing the downloaded package is left to the caller.
package com.king.app.updater;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.king.app.updater.callback.UpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AppUpdater {
    private static final Set<String> RUNNING = Collections.synchronizedSet(new HashSet<>());

    private final Context context;
    private final String url;
    private UpdateCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());

    public AppUpdater(Context context, String url) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.url = url;
    }

    public AppUpdater setUpdateCallback(UpdateCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        if (url == null || !RUNNING.add(url)) {
            post(() -> {
                if (callback != null) {
                    if (url == null) {
                        callback.onError(new IllegalArgumentException("no download address"));
                    } else {
                        callback.onDownloading(true);
                    }
                }
            });
            return;
        }
        post(() -> {
            if (callback != null) {
                callback.onDownloading(false);
                callback.onStart(url);
            }
        });
        // The download runs on a plain thread with no service and no notification, unlike the
        // library, which runs it in an Android service that shows a progress notification by
        // default.
        new Thread(this::download, "AppUpdater").start();
    }

    private void download() {
        HttpURLConnection conn = null;
        try {
            File dir = context.getExternalFilesDir("apk");
            if (dir == null) {
                dir = new File(context.getFilesDir(), "apk");
            }
            dir.mkdirs();
            String name = url.substring(url.lastIndexOf('/') + 1);
            int q = name.indexOf('?');
            if (q >= 0) {
                name = name.substring(0, q);
            }
            if (name.isEmpty()) {
                name = "update.apk";
            }
            File out = new File(dir, name);
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code + " for " + url);
            }
            final long total = conn.getContentLengthLong();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = conn.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    final boolean changed = percent != lastPercent;
                    lastPercent = percent;
                    final long progress = done;
                    if (changed) {
                        post(() -> {
                            if (callback != null) {
                                callback.onProgress(progress, total, true);
                            }
                        });
                    }
                }
            }
            post(() -> {
                if (callback != null) {
                    callback.onFinish(out);
                }
            });
        } catch (final Exception e) {
            post(() -> {
                if (callback != null) {
                    callback.onError(e);
                }
            });
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            RUNNING.remove(url);
        }
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
