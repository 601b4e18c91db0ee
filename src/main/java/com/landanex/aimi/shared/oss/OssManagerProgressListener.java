/*
 * Receives the object key and the bytes sent so far out of the total.
 */
package com.landanex.aimi.shared.oss;

public interface OssManagerProgressListener {
    void onProgress(String request, long currentSize, long totalSize);
}
