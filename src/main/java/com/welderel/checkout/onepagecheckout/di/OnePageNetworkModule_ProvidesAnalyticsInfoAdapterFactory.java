/*
 * Supplies the AnalyticsInfoAdapter for the one-page network setup by calling
 * OnePageNetworkModule's no-argument providesAnalyticsInfoAdapter on each get().
 */
package com.welderel.checkout.onepagecheckout.di;

import dagger.internal.Factory;

import core.mobile.session.api.AnalyticsInfoAdapter;

import dagger.internal.Preconditions;

public final class OnePageNetworkModule_ProvidesAnalyticsInfoAdapterFactory implements Factory<AnalyticsInfoAdapter> {
    private final OnePageNetworkModule module;

    public OnePageNetworkModule_ProvidesAnalyticsInfoAdapterFactory(OnePageNetworkModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsInfoAdapter get() {
        return providesAnalyticsInfoAdapter(module);
    }

    public static OnePageNetworkModule_ProvidesAnalyticsInfoAdapterFactory create(
            OnePageNetworkModule module) {
        return new OnePageNetworkModule_ProvidesAnalyticsInfoAdapterFactory(module);
    }

    public static AnalyticsInfoAdapter providesAnalyticsInfoAdapter(OnePageNetworkModule instance) {
        // Each call returns whatever the module builds at that moment, with nothing cached here; a
        // null result is rejected with a NullPointerException.
        AnalyticsInfoAdapter adapter = instance.providesAnalyticsInfoAdapter();
        Preconditions.checkNotNullFromProvides(adapter);
        return adapter;
    }
}
