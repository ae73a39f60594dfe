/*
 * Stand-in for the ThreatMetrix device-profiling SDK (package renamed com.tortazo.threatmetrix in the tree), which Maven does not serve: only the members the payment SDK (lib/visanet) calls.
 */
package com.tortazo.threatmetrix;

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
