package com.landanex.aimi.module.webview;

import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * The help page's WebView side of a Sonic session. The WebView loads the page itself, and its
 * client passes page-finished events and resource requests to the session through this object.
 */
public class SonicSessionClientImpl extends SonicSessionClient {
}
