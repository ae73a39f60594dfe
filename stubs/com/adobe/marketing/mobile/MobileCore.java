/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's MobileCore (com.adobe.marketing.mobile:core),
 * which this build does not get from Maven. Only the members the app calls: lifecycle pause
 * reports are kept in memory (the time of the last pause), no data leaves the device.
 */
package com.adobe.marketing.mobile;

public final class MobileCore {

    private static volatile long lastLifecyclePauseMillis;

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
}
