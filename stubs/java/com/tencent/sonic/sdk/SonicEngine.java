// Stand-in for SonicEngine (library VasSonic, Tencent), not served by any registry: only the members
// this app (module.HelpActivity, module.webview) calls.
package com.tencent.sonic.sdk;

/**
 * Process-wide engine that creates one session per page address.
 */
public class SonicEngine {
    private static SonicEngine instance;

    private final SonicRuntime runtime;
    private final SonicConfig config;

    private SonicEngine(SonicRuntime runtime, SonicConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) {
            instance = new SonicEngine(runtime, config);
        }
        return instance;
    }

    /** True once createInstance has run. */
    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SonicEngine.createInstance has not been called");
        }
        return instance;
    }

    /** Null for a missing address. */
    public SonicSession createSession(String url, SonicSessionConfig sessionConfig) {
        // Always builds a fresh session; the library can hand back a preloaded session, or null
        // while one for the same address is running.
        if (url == null) {
            return null;
        }
        return new SonicSession(url, sessionConfig != null ? sessionConfig : new SonicSessionConfig.Builder().build());
    }
}
