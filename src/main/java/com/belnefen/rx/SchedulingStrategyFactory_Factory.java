/*
 * Supplies SchedulingStrategyFactory objects for dependency injection. Two providers are stored at
 * construction, directly or through create(): one for the subscribing Scheduler and one for the
 * observing Scheduler. Each get() call asks both providers for a value and passes the pair to
 * newInstance, subscribing scheduler first.
 */
package com.belnefen.rx;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.Scheduler;

public final class SchedulingStrategyFactory_Factory implements Factory {
    private final Provider subscribingSchedulerProvider;
    private final Provider observingSchedulerProvider;

    public SchedulingStrategyFactory_Factory(Provider provider, Provider provider2) {
        this.subscribingSchedulerProvider = provider;
        this.observingSchedulerProvider = provider2;
    }

    public static SchedulingStrategyFactory_Factory create(Provider provider, Provider provider2) {
        return new SchedulingStrategyFactory_Factory(provider, provider2);
    }

    /**
     * Takes the two schedulers directly, with no provider involved; get() builds every instance
     * through this one path.
     */
    public static SchedulingStrategyFactory newInstance(Scheduler subscribingScheduler, Scheduler observingScheduler) {
        return new SchedulingStrategyFactory(subscribingScheduler, observingScheduler);
    }

    @Override
    public SchedulingStrategyFactory get() {
        // Each provider value is cast to Scheduler, so a provider that yields another type fails with
        // ClassCastException.
        return newInstance((Scheduler) subscribingSchedulerProvider.get(), (Scheduler) observingSchedulerProvider.get());
    }
}
