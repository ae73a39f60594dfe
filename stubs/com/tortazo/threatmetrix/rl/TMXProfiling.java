/*
 * Stand-in for the ThreatMetrix device-profiling SDK in its "rl" package (com.tortazo.threatmetrix.rl in the
 * tree; the app profiles checkout sessions with it, the payment SDK bundles the older package
 * com.tortazo.threatmetrix), which Maven does not serve: only the members the app calls.
 */
package com.tortazo.threatmetrix.rl;

import java.util.UUID;

/**
 * Device profiling for fraud checks. This stand-in collects no device data: a profile run only
 * settles the session id and reports at once whether profiling was configured.
 */
public class TMXProfiling {
    private static TMXProfiling instance;

    private TMXConfig config;

    private TMXProfiling() {
    }

    public static synchronized TMXProfiling getInstance() {
        if (instance == null) {
            instance = new TMXProfiling();
        }
        return instance;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        String sessionId = options.getSessionID() != null ? options.getSessionID() : UUID.randomUUID().toString();
        TMXStatusCode status = config != null && config.isConfigured() ? TMXStatusCode.TMX_OK : TMXStatusCode.TMX_NotConfigured;
        TMXProfilingHandle handle = new TMXProfilingHandle(sessionId);
        notifier.complete(new TMXProfilingHandle.Result(sessionId, status));
        return handle;
    }
}
