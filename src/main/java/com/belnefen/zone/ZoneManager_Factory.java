/*
 * Dagger factory for ZoneManager. It keeps a provider of the feature flag helper and builds a new
 * ZoneManager on each get, while the static newInstance builds one from a helper the caller
 * already holds.
 */
package com.belnefen.zone;

import com.belnefen.helper.ZoneFeatureFlagHelper;

public final class ZoneManager_Factory implements dagger.internal.Factory {
    private final dagger.internal.Provider featureFlagManagerProvider;

    public ZoneManager_Factory(dagger.internal.Provider provider) {
        this.featureFlagManagerProvider = provider;
    }

    public static ZoneManager_Factory create(dagger.internal.Provider provider) {
        return new ZoneManager_Factory(provider);
    }

    public static ZoneManager newInstance(ZoneFeatureFlagHelper zoneFeatureFlagHelper) {
        return new ZoneManager(zoneFeatureFlagHelper);
    }

    @Override
    public ZoneManager get() {
        // The raw provider's result is cast to ZoneFeatureFlagHelper; any other type throws
        // ClassCastException here.
        return newInstance((ZoneFeatureFlagHelper) this.featureFlagManagerProvider.get());
    }
}
