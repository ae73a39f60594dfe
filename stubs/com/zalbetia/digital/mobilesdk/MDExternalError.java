/*
 * Stand-in for the Zalbetia Digital feedback SDK (package com.zalbetia.digital.mobilesdk), which Maven
 * does not serve: only the members the app calls (application start, checkout success, ZalbetiaHelper).
 * No survey engine runs here, so no intercept is ever displayed.
 */
package com.zalbetia.digital.mobilesdk;

/** Why the SDK could not start. */
public class MDExternalError {
    private final String message;

    public MDExternalError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MDExternalError: " + message;
    }
}
