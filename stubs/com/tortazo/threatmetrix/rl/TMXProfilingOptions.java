/*
 * Stand-in for the ThreatMetrix device-profiling SDK in its "rl" package (com.tortazo.threatmetrix.rl in the
 * tree; the app profiles checkout sessions with it, the payment SDK bundles the older package
 * com.tortazo.threatmetrix), which Maven does not serve: only the members the app calls.
 */
package com.tortazo.threatmetrix.rl;

/** Options of one profile run: the session id to profile under. */
public class TMXProfilingOptions {
    private String sessionID;

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
