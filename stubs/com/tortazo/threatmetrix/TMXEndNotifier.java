/*
 * Stand-in for the ThreatMetrix device-profiling SDK (package renamed com.tortazo.threatmetrix in the tree), which Maven does not serve: only the members the payment SDK (lib/visanet) calls.
 */
package com.tortazo.threatmetrix;

/** Told when a profile run ends. */
public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
