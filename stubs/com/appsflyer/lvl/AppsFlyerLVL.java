package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stands in for AppsFlyer's License Verification Library (com.appsflyer:lvl, not served), which the AppsFlyer SDK
 * calls as it logs events. No Play licensing service here: a check reports a failure.
 */
public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String result, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licensing service"));
    }
}
