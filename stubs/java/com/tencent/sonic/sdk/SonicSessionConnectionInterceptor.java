// Stand-in for SonicSessionConnectionInterceptor (library VasSonic, Tencent), not served by any registry: only the members
// this app (module.HelpActivity, module.webview) calls.
package com.tencent.sonic.sdk;

import android.content.Intent;

/**
 * Supplies the connection that fetches a session's page.
 */
public abstract class SonicSessionConnectionInterceptor {
    public abstract SonicSessionConnection getConnection(SonicSession session, Intent intent);
}
