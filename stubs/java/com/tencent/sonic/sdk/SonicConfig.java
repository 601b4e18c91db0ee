// Stand-in for SonicConfig (library VasSonic, Tencent), not served by any registry: only the members
// this app (module.HelpActivity, module.webview) calls.
package com.tencent.sonic.sdk;

/**
 * Engine-wide settings; this stand-in has none to set.
 */
public class SonicConfig {
    private SonicConfig() {
    }

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
