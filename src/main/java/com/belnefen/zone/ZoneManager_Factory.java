package com.belnefen.zone;

import com.belnefen.helper.ZoneFeatureFlagHelper;

/**
 * Each get() builds a new ZoneManager; nothing is cached here.
 */
public final class ZoneManager_Factory implements Nl.b {
    private final Nl.c_2 featureFlagManagerProvider;

    public ZoneManager_Factory(Nl.c_2 provider) {
        this.featureFlagManagerProvider = provider;
    }

    public static ZoneManager_Factory create(Nl.c_2 provider) {
        return new ZoneManager_Factory(provider);
    }

    public static ZoneManager newInstance(ZoneFeatureFlagHelper zoneFeatureFlagHelper) {
        return new ZoneManager(zoneFeatureFlagHelper);
    }

    @Override
    public ZoneManager get() {
        // The provider's value is cast to ZoneFeatureFlagHelper, so a binding of any other type
        // fails here with ClassCastException.
        return newInstance((ZoneFeatureFlagHelper) this.featureFlagManagerProvider.get());
    }
}
