/*
 * Supplies a ZoneManager. It resolves a ZoneFeatureFlagHelper, passes it to the BelneFen module,
 * and fails on a null result.
 */
package com.belnefen.zone.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.helper.ZoneFeatureFlagHelper;
import com.belnefen.zone.ZoneManager;

import dagger.internal.Preconditions;

/**
 * Builds ZoneManager via BelneFen; every get() calls the module again and no instance is kept
 * here.
 */
public final class BelneFen_ProvidesZoneManagerFactory implements Factory {
  private final BelneFen module;

  /**
   * Holds a provider whose result get() casts to ZoneFeatureFlagHelper.
   */
  private final Provider featureFlagManagerProvider;

  public BelneFen_ProvidesZoneManagerFactory(BelneFen module,
      Provider featureFlagManagerProvider) {
    this.module = module;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ZoneManager get() {
    return providesZoneManager(module, (ZoneFeatureFlagHelper) featureFlagManagerProvider.get());
  }

  public static BelneFen_ProvidesZoneManagerFactory create(BelneFen module,
      Provider featureFlagManagerProvider) {
    // Only stores references. The feature flag helper is not resolved until get() runs.
    return new BelneFen_ProvidesZoneManagerFactory(module, featureFlagManagerProvider);
  }

  public static ZoneManager providesZoneManager(BelneFen instance,
      ZoneFeatureFlagHelper featureFlagHelper) {
    ZoneManager manager = instance.providesZoneManager(featureFlagHelper);
    // The null check throws NullPointerException rather than handing out a missing manager.
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
