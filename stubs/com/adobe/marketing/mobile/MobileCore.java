/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's MobileCore (com.adobe.marketing.mobile:core),
 * which this build does not get from Maven. Only the members the app calls: lifecycle pause
 * reports are kept in memory (the time of the last pause), as are the application it was given and
 * the last event dispatched; no data leaves the device.
 */
package com.adobe.marketing.mobile;

public final class MobileCore {

    private static volatile long lastLifecyclePauseMillis;
    private static volatile android.app.Application application;
    private static volatile Event lastEvent;

    private MobileCore() {
    }

    /** Records that the app's lifecycle session was paused. */
    public static void lifecyclePause() {
        lastLifecyclePauseMillis = System.currentTimeMillis();
    }

    /** The time of the last lifecyclePause call, 0 when none was made. */
    public static long getLastLifecyclePauseMillis() {
        return lastLifecyclePauseMillis;
    }

    /** Keeps the application the SDK works for. */
    public static void setApplication(android.app.Application app) {
        application = app;
    }

    public static android.app.Application getApplication() {
        return application;
    }

    /** Takes an event for the SDK: it is kept as the last event dispatched. */
    public static void dispatchEvent(Event event) {
        if (event != null) {
            lastEvent = event;
        }
    }

    /** The last event given to dispatchEvent, null when none was. */
    public static Event getLastEvent() {
        return lastEvent;
    }
}
