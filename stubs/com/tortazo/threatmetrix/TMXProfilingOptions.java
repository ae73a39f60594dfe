/*
 * Stand-in for the ThreatMetrix device-profiling SDK (package renamed com.tortazo.threatmetrix in the tree), which Maven does not serve: only the members the payment SDK (lib/visanet) calls.
 */
package com.tortazo.threatmetrix;

/** Options of one profile run: the session id to profile under. */
public class TMXProfilingOptions {
    private String sessionID;

    public TMXProfilingOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    String getSessionID() {
        return sessionID;
    }
}
