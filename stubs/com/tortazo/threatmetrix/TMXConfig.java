/*
 * Stand-in for the ThreatMetrix device-profiling SDK (package renamed com.tortazo.threatmetrix in the tree), which Maven does not serve: only the members the payment SDK (lib/visanet) calls.
 */
package com.tortazo.threatmetrix;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/** Profiling settings, set fluently. Profiling counts as configured with a context and an org id. */
public class TMXConfig {
    private Context context;
    private String orgId;
    private String fpServer;
    private long profileTimeoutMillis;
    private boolean registerForLocationServices;
    private long disabledOptions;

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setProfileTimeout(int timeout, TimeUnit unit) {
        this.profileTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public TMXConfig setRegisterForLocationServices(boolean register) {
        this.registerForLocationServices = register;
        return this;
    }

    public TMXConfig disableOption(Long option) {
        this.disabledOptions |= option;
        return this;
    }

    boolean isConfigured() {
        return context != null && orgId != null && !orgId.isEmpty();
    }
}
