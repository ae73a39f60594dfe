/*
 * Stand-in for the Zalbetia Digital feedback SDK (package com.zalbetia.digital.mobilesdk), which Maven
 * does not serve: only the members the app calls (application start, checkout success, ZalbetiaHelper).
 * No survey engine runs here, so no intercept is ever displayed.
 */
package com.zalbetia.digital.mobilesdk;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/** Entry point: start with the API token, custom parameters for the forms, intercept listener. */
public final class ZalbetiaDigital {
    private static Application application;
    private static String apiToken;
    private static boolean debugForm;
    private static MDInterceptListener interceptListener;
    private static final Map<String, Object> customParameters = new HashMap<>();

    private ZalbetiaDigital() {
    }

    /** Starts the SDK: a missing or empty token is an error, otherwise the start succeeds. */
    public static void init(Application app, String token, MDResultCallback callback) {
        if (app == null || token == null || token.isEmpty()) {
            if (callback != null) {
                callback.onError(new MDExternalError("missing application or API token"));
            }
            return;
        }
        application = app;
        apiToken = token;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void setDebugForm(boolean enabled) {
        debugForm = enabled;
    }

    public static synchronized void setCustomParameter(String name, Object value) {
        customParameters.put(name, value);
    }

    public static synchronized void setCustomParameters(Map<String, Object> parameters) {
        customParameters.putAll(parameters);
    }

    public static void setInterceptListener(MDInterceptListener listener) {
        interceptListener = listener;
    }
}
