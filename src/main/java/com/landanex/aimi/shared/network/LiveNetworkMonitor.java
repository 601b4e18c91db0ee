/*
 * Answers NetworkMonitor.isConnected from the system ConnectivityManager, using the application
 * context captured when the object is built.
 */
package com.landanex.aimi.shared.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * <pre>
 * desc  : 网络检测的实现
 * </pre>
 */
public class LiveNetworkMonitor implements NetworkMonitor {

    private final Context applicationContext;

    public LiveNetworkMonitor(Context context) {
        // Fails at construction on null rather than later inside isConnected.
        if(context == null){
            throw new NullPointerException("the context is null in LiveNetWorkMonitor !");
        }
        // 在这里获取全局的context
        this.applicationContext = context.getApplicationContext();
    }

    @Override
    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, such as in airplane mode,
        // so the null check must come first.
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        // network info available && connected || connecting.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
