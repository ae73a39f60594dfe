/*
 * Supplies a SelectedZoneDataSource. It pulls a ZoneSharedPrefRepository from its provider, hands
 * it to the BelneFen module method, and checks the result for null.
 */
package com.belnefen.zone.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.zone.ui.data.SelectedZoneDataSource;
import com.belnefen.zone.ui.data.ZoneSharedPrefRepository;

import dagger.internal.Preconditions;

/**
 * Builds SelectedZoneDataSource via BelneFen on every get(); no instance is kept between calls.
 */
public final class BelneFen_ProvidesSelectedZoneDataSourceFactory implements Factory {
  private final BelneFen module;

  private final Provider zoneSharedPrefRepositoryProvider;

  public BelneFen_ProvidesSelectedZoneDataSourceFactory(BelneFen module,
      Provider zoneSharedPrefRepositoryProvider) {
    this.module = module;
    this.zoneSharedPrefRepositoryProvider = zoneSharedPrefRepositoryProvider;
  }

  @Override
  public SelectedZoneDataSource get() {
    // The repository provider is asked on every call. Whether several sources share one repository
    // therefore depends on how that provider is scoped.
    return providesSelectedZoneDataSource(module, (ZoneSharedPrefRepository) zoneSharedPrefRepositoryProvider.get());
  }

  public static BelneFen_ProvidesSelectedZoneDataSourceFactory create(BelneFen module,
      Provider zoneSharedPrefRepositoryProvider) {
    // Only stores the module and provider references and resolves nothing yet. Work starts at the
    // first get().
    return new BelneFen_ProvidesSelectedZoneDataSourceFactory(module, zoneSharedPrefRepositoryProvider);
  }

  public static SelectedZoneDataSource providesSelectedZoneDataSource(BelneFen instance,
      ZoneSharedPrefRepository zoneSharedPrefRepository) {
    SelectedZoneDataSource source = instance.providesSelectedZoneDataSource(zoneSharedPrefRepository);
    Preconditions.checkNotNull(source);
    return source;
  }
}
