/*
 * Stand-in for the ThreatMetrix device-profiling SDK (package renamed com.tortazo.threatmetrix in the tree), which Maven does not serve: only the members the payment SDK (lib/visanet) calls.
 */
package com.tortazo.threatmetrix;

/** How a profile run ended, with a readable description. */
public enum TMXStatusCode {
    TMX_OK("Okay"),
    TMX_NotConfigured("Profiling is not configured");

    private final String desc;

    TMXStatusCode(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
