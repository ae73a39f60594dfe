/*
 * Stand-in for the ThreatMetrix device-profiling SDK in its "rl" package (com.tortazo.threatmetrix.rl in the
 * tree; the app profiles checkout sessions with it, the payment SDK bundles the older package
 * com.tortazo.threatmetrix), which Maven does not serve: only the members the app calls.
 */
package com.tortazo.threatmetrix.rl;

/** Told when a profile run ends. */
public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
