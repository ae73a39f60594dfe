/*
 * Stand-in for the Zalbetia Digital feedback SDK (package com.zalbetia.digital.mobilesdk), which Maven
 * does not serve: only the members the app calls (application start, checkout success, ZalbetiaHelper).
 * No survey engine runs here, so no intercept is ever displayed.
 */
package com.zalbetia.digital.mobilesdk;

/** What an intercept (survey invitation) showed; handed to MDInterceptListener. */
public final class MDInterceptListenerData {
}
