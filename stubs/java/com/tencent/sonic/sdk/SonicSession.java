// Stand-in for SonicSession (library VasSonic, Tencent), not served by any registry: only the members
// this app (module.HelpActivity, module.webview) calls.
package com.tencent.sonic.sdk;

import android.content.Intent;
import android.webkit.WebResourceResponse;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * One page load. The first request for the page document (the address without its '#' part) is
 * answered from the cache interceptor if it has a copy, else from the connection interceptor's
 * connection; later requests and other resources go to the network through the WebView.
 */
public class SonicSession {
    private final String url;
    private final SonicSessionConfig config;
    private SonicSessionClient client;
    private boolean served;

    SonicSession(String url, SonicSessionConfig config) {
        this.url = url;
        this.config = config;
    }

    /** False when a client is already bound. */
    public boolean bindClient(SonicSessionClient client) {
        if (this.client != null) {
            return false;
        }
        this.client = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return client;
    }

    synchronized Object onClientRequestResource(String requestUrl) {
        if (served || requestUrl == null || !document(requestUrl).equals(document(url))) {
            return null;
        }
        served = true;
        if (config.cacheInterceptor != null) {
            String cached = config.cacheInterceptor.findCacheData(this);
            if (cached != null) {
                // Fixed type and charset; the library takes the charset from the response headers.
                return new WebResourceResponse("text/html", "utf-8",
                        new ByteArrayInputStream(cached.getBytes(StandardCharsets.UTF_8)));
            }
        }
        if (config.connectionInterceptor == null) {
            return null;
        }
        SonicSessionConnection connection = config.connectionInterceptor.getConnection(this, new Intent());
        if (connection == null || connection.connect() != 0) {
            return null;
        }
        BufferedInputStream body = connection.getResponseStream();
        return body == null ? null : new WebResourceResponse("text/html", "utf-8", body);
    }

    private static String document(String address) {
        int hash = address.indexOf('#');
        String d = hash >= 0 ? address.substring(0, hash) : address;
        return d.endsWith("/") ? d.substring(0, d.length() - 1) : d;
    }
}
