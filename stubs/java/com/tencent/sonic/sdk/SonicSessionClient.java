// Stand-in for SonicSessionClient (library VasSonic, Tencent), not served by any registry: only the members
// this app (module.HelpActivity, module.webview) calls.
package com.tencent.sonic.sdk;

/**
 * The WebView side of a session: it reports the page's progress to the session and asks it for
 * responses. The WebView loads the page itself; requestResource answers with the session's copy
 * of the page document (a WebResourceResponse) or null to let the WebView fetch it.
 */
public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /** Nothing to update: this stand-in keeps no copy of finished pages. */
    public void pageFinish(String url) {
    }

    public Object requestResource(String url) {
        return session != null ? session.onClientRequestResource(url) : null;
    }
}
