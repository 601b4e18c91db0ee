/*
 * Bundles the page's Sonic session client and its opening intent in one object. Both are fixed at
 * construction, since the fields are final.
 */
package com.landanex.aimi.module.webview;

import android.content.Intent;

/**
 * Object registered as "sonic" on the help page's WebView. It keeps the page's session client
 * (null when no session was made) and the intent that opened the page.
 */
public class SonicJavaScriptInterface {
    private final SonicSessionClientImpl sessionClient;
    private final Intent intent;

    public SonicJavaScriptInterface(SonicSessionClientImpl sessionClient, Intent intent) {
        this.sessionClient = sessionClient;
        this.intent = intent;
    }
}
