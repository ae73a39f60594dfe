/*
 * Stand-in for the ThreatMetrix device-profiling SDK in its "rl" package (com.tortazo.threatmetrix.rl in the
 * tree; the app profiles checkout sessions with it, the payment SDK bundles the older package
 * com.tortazo.threatmetrix), which Maven does not serve: only the members the app calls.
 */
package com.tortazo.threatmetrix.rl;

/** A profile run in progress, and (Result) how it ended. */
public class TMXProfilingHandle {
    private final String sessionID;

    TMXProfilingHandle(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public static class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
