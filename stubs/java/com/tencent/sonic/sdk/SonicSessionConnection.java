// Stand-in for SonicSessionConnection (library VasSonic, Tencent), not served by any registry: only the members
// this app (module.HelpActivity, module.webview) calls.
package com.tencent.sonic.sdk;

import android.content.Intent;

import java.io.BufferedInputStream;
import java.util.List;
import java.util.Map;

/**
 * Fetches the body of a session's page. internalConnect() returns 0 when responseStream is ready.
 */
public abstract class SonicSessionConnection {
    protected final SonicSession session;
    protected final Intent intent;
    protected BufferedInputStream responseStream;

    public SonicSessionConnection(SonicSession session, Intent intent) {
        this.session = session;
        this.intent = intent;
    }

    public synchronized int connect() {
        return internalConnect();
    }

    public BufferedInputStream getResponseStream() {
        // Calls internalGetResponseStream on every call and never fills responseStream; the
        // library's method keeps the first stream in responseStream.
        return internalGetResponseStream();
    }

    protected abstract int internalConnect();

    protected abstract BufferedInputStream internalGetResponseStream();

    public abstract void disconnect();

    public abstract int getResponseCode();

    public abstract Map<String, List<String>> getResponseHeaderFields();

    public abstract String getResponseHeaderField(String key);
}
