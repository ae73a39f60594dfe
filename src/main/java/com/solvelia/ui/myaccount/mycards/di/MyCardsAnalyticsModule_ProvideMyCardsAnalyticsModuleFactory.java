/*
 * Supplies MyCardsAnalyticsManager by delegating to provideMyCardsAnalyticsModule on a held
 * MyCardsAnalyticsModule. get() requests a Marker from its provider and passes it with the module
 * to the static helper, which calls the module and rejects a null result. create() only builds the
 * factory around both inputs.
 */
package com.solvelia.ui.myaccount.mycards.di;

import analytics2.Marker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.myaccount.mycards.analytics.MyCardsAnalyticsManager;

import dagger.internal.Preconditions;

public final class MyCardsAnalyticsModule_ProvideMyCardsAnalyticsModuleFactory implements Factory<MyCardsAnalyticsManager> {
    /**
     * Fixed at construction, so every get() calls into this same module object.
     */
    private final MyCardsAnalyticsModule module;

    /**
     * The Marker is resolved lazily, once per get(), not when the factory is built.
     */
    private final Provider<Marker> eventTrackerProvider;

    public MyCardsAnalyticsModule_ProvideMyCardsAnalyticsModuleFactory(MyCardsAnalyticsModule module,
                                                                       Provider<Marker> eventTrackerProvider) {
        this.module = module;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public MyCardsAnalyticsManager get() {
        return provideMyCardsAnalyticsModule(module, eventTrackerProvider.get());
    }

    public static MyCardsAnalyticsModule_ProvideMyCardsAnalyticsModuleFactory create(
            MyCardsAnalyticsModule module, Provider<Marker> eventTrackerProvider) {
        return new MyCardsAnalyticsModule_ProvideMyCardsAnalyticsModuleFactory(module, eventTrackerProvider);
    }

    public static MyCardsAnalyticsManager provideMyCardsAnalyticsModule(
            MyCardsAnalyticsModule instance, Marker eventTracker) {
        MyCardsAnalyticsManager manager = instance.provideMyCardsAnalyticsModule(eventTracker);
        // If the module returns null, checkNotNull throws a NullPointerException, so get() never
        // hands out a null manager.
        Preconditions.checkNotNull(manager);
        return manager;
    }
}
