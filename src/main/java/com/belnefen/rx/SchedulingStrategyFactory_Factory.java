package com.belnefen.rx;

import Nl.b;
import Nl.c_2;

import Pl.y_2;

/**
 * Builds a new SchedulingStrategyFactory on every get(), reading the subscribing provider before
 * the observing one. Nothing is cached here.
 */
public final class SchedulingStrategyFactory_Factory implements b {
    private final c_2 subscribingSchedulerProvider;
    private final c_2 observingSchedulerProvider;

    public SchedulingStrategyFactory_Factory(c_2 provider, c_2 provider2) {
        this.subscribingSchedulerProvider = provider;
        this.observingSchedulerProvider = provider2;
    }

    public static SchedulingStrategyFactory_Factory create(c_2 provider, c_2 provider2) {
        return new SchedulingStrategyFactory_Factory(provider, provider2);
    }

    public static SchedulingStrategyFactory newInstance(y_2 subscribingScheduler, y_2 observingScheduler) {
        return new SchedulingStrategyFactory(subscribingScheduler, observingScheduler);
    }

    @Override
    public SchedulingStrategyFactory get() {
        // Each provider value is cast to y_2, so a provider that yields another type fails with
        // ClassCastException.
        return newInstance((y_2) subscribingSchedulerProvider.get(), (y_2) observingSchedulerProvider.get());
    }
}
