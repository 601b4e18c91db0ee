/*
 * FileUrl reports the saved file's path, and loadFailure reports a failed save without details.
 */
package com.landanex.aimi.shared.callback;

/**
 * Result of saving a downloaded picture or file.
 */
public interface FileCallBack {
    /** Saved; url is the local path of the file. */
    void FileUrl(String url);

    void loadFailure();
}
