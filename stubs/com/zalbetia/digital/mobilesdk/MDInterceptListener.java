/*
 * Stand-in for the Zalbetia Digital feedback SDK (package com.zalbetia.digital.mobilesdk), which Maven
 * does not serve: only the members the app calls (application start, checkout success, ZalbetiaHelper).
 * No survey engine runs here, so no intercept is ever displayed.
 */
package com.zalbetia.digital.mobilesdk;

/** Told when the SDK shows an intercept (survey invitation). */
public abstract class MDInterceptListener {
    public abstract void onInterceptDisplayed(MDInterceptListenerData data);
}
