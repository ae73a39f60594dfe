/*
 * Stand-in for the ThreatMetrix device-profiling SDK in its "rl" package (com.tortazo.threatmetrix.rl in the
 * tree; the app profiles checkout sessions with it, the payment SDK bundles the older package
 * com.tortazo.threatmetrix), which Maven does not serve: only the members the app calls.
 */
package com.tortazo.threatmetrix.rl;

import android.content.Context;

/** Profiling settings. Profiling counts as configured with a context and an org id. */
public class TMXConfig {
    private Context context;
    private String orgId;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    boolean isConfigured() {
        return context != null && orgId != null && !orgId.isEmpty();
    }
}
