/*
 * Every public method ends in show(), which drops empty messages, moves itself onto the main
 * thread when needed and keeps the one visible toast in sToast. error and success differ only in
 * name, and the resource-id forms look the text up through MyApplication.
 */
package com.landanex.aimi.shared.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.landanex.aimi.MyApplication;

/**
 * Short toasts for server messages and input checks. Empty messages show nothing; calls from a
 * worker thread are posted to the main thread.
 */
public class ToastUtil {

    /**
     * Only read and written on the main thread, because show() posts itself there first.
     */
    private static Toast sToast;

    public static void error(CharSequence msg) {
        show(msg);
    }

    public static void error(int resId) {
        show(MyApplication.getInstance().getString(resId));
    }

    public static void success(CharSequence msg) {
        show(msg);
    }

    public static void success(int resId) {
        show(MyApplication.getInstance().getString(resId));
    }

    /**
     * Shown after a save; an empty message falls back to "保存成功".
     */
    public static void saveOk(CharSequence msg) {
        show(TextUtils.isEmpty(msg) ? "保存成功" : msg);
    }

    private static void show(final CharSequence msg) {
        if (TextUtils.isEmpty(msg) || MyApplication.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The posted call runs show() again on the main thread, where it passes this check.
            new Handler(Looper.getMainLooper()).post(() -> show(msg));
            return;
        }
        // One toast at a time: a new message replaces the one still showing.
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
