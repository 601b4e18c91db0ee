/*
 * Checks, creates and deletes directories by path string, and an empty or null path always gives
 * false. deleteDir(String) hands a File to a private recursive helper, which empties each
 * directory depth first before removing the directory itself.
 */
package com.landanex.aimi.shared.util;

import android.text.TextUtils;

import java.io.File;

/**
 * File checks by path.
 */
public class FileUtils {

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** True when dirPath is (now) a directory. */
    public static boolean createOrExistsDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        File dir = new File(dirPath);
        // An existing plain file at dirPath gives false. Otherwise mkdirs also creates missing
        // parents, e.g. "a/b/c" when only "a" exists.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /** Deletes the directory with everything in it; true when it is gone. */
    public static boolean deleteDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        return deleteDir(new File(dirPath));
    }

    private static boolean deleteDir(File dir) {
        // A path that is already gone counts as deleted.
        if (!dir.exists()) {
            return true;
        }
        // listFiles is null for a plain file, so a file path skips the loop and is removed by the
        // final delete.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // Children's results are not checked; if anything remains inside, dir.delete
                    // fails and false is returned.
                    deleteDir(f);
                } else {
                    f.delete();
                }
            }
        }
        return dir.delete();
    }
}
