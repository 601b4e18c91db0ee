/*
 * Callback for uploadFile results: the object key plus an error message or CDN URL.
 */
package com.landanex.aimi.shared.oss;

public interface OssManagerListener {
    void onFailure(String path, String msg);

    void onSuccess(String file, String url);
}
