// Stand-in for SonicCacheInterceptor (library VasSonic, Tencent), not served by any registry: only the members
// this app (module.HelpActivity, module.webview) calls.
package com.tencent.sonic.sdk;

/**
 * Supplies a cached copy of a session's page; null means none. A null answer asks the next
 * interceptor in the chain, if any.
 */
public abstract class SonicCacheInterceptor {
    private final SonicCacheInterceptor next;

    public SonicCacheInterceptor(SonicCacheInterceptor next) {
        this.next = next;
    }

    public abstract String getCacheData(SonicSession session);

    String findCacheData(SonicSession session) {
        String data = getCacheData(session);
        return data != null || next == null ? data : next.findCacheData(session);
    }
}
