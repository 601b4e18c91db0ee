// Stand-in for UpdateCallback (library AppUpdater, jenly1314), not served by any registry: only
// the members this app implements.
package com.king.app.updater.callback;

import java.io.File;

public interface UpdateCallback {
    /** True when a download of the same address is already running. */
    void onDownloading(boolean isDownloading);

    void onStart(String url);

    void onProgress(long progress, long total, boolean isChange);

    void onFinish(File file);

    void onError(Exception e);

    void onCancel();
}
