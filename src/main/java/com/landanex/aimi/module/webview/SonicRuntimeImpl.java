/*
 * A Sonic runtime built on the given context. The constructor only passes the context on to
 * SonicRuntime.
 */
package com.landanex.aimi.module.webview;

import android.content.Context;

import com.tencent.sonic.sdk.SonicRuntime;

/**
 * The app side of the Sonic engine: gives it the application context.
 */
public class SonicRuntimeImpl extends SonicRuntime {

    public SonicRuntimeImpl(Context context) {
        super(context);
    }
}
