package lib.visanet.com.pe.visanetlib.util;

import android.util.Log;

import lib.visanet.com.pe.visanetlib.BuildConfig;

/**
 * The SDK's log, written only when the SDK is built with DEBUG_LOG.
 */
public final class VisaNetLog {
    private static final String TAG = "VisaNet";

    private VisaNetLog() {
    }

    public static void log(String message) {
        if (BuildConfig.DEBUG_LOG) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void logError(String message) {
        if (BuildConfig.DEBUG_LOG) {
            Log.e(TAG, String.valueOf(message));
        }
    }
}
