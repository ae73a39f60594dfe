/*
 * Builds MyCardsAnalyticsManager objects from a Marker. get() asks the stored provider for a
 * Marker and hands it to newInstance, which calls the manager's constructor directly, while
 * create() only wraps a provider in a new factory.
 */
package com.solvelia.ui.myaccount.mycards.analytics;

import analytics2.Marker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyCardsAnalyticsManager_Factory implements Factory<MyCardsAnalyticsManager> {
    /**
     * Kept as a Provider rather than a Marker, so the Marker is looked up only when get() runs.
     */
    private final Provider<Marker> eventTrackerProvider;

    public MyCardsAnalyticsManager_Factory(Provider<Marker> eventTrackerProvider) {
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public MyCardsAnalyticsManager get() {
        // Nothing is cached: each call requests a Marker again and constructs a separate manager.
        return newInstance(eventTrackerProvider.get());
    }

    public static MyCardsAnalyticsManager_Factory create(Provider<Marker> eventTrackerProvider) {
        return new MyCardsAnalyticsManager_Factory(eventTrackerProvider);
    }

    public static MyCardsAnalyticsManager newInstance(Marker eventTracker) {
        return new MyCardsAnalyticsManager(eventTracker);
    }
}
