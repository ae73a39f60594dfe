/*
 * Wires the zone selection repository. The factory stores BelneFen and one Provider per
 * dependency. Each get() pulls a value from every provider and hands them to the static method,
 * which passes them in the same order to the module and null-checks the result. The constructor
 * and create() take the same nine arguments in the same order. The static method can be called
 * directly when the dependency values are already at hand.
 */
package com.belnefen.zone.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.belnefen.helper.ZoneFeatureFlagHelper;
import com.belnefen.helper.ZoneFirebaseHelper;
import com.belnefen.helper.ZoneHelper;
import com.belnefen.zone.api.repository.ZoneSelectionRepository;
import com.belnefen.zone.api.service.ZoneApiFetcher;
import com.belnefen.zone.converters.RegionComunaViewStateConverter;
import com.belnefen.zone.converters.ZoneComunaViewStateConverter;
import com.belnefen.zone.converters.ZoneProvinciaViewStateConverter;
import com.belnefen.zone.converters.ZoneRegionViewStateConverter;

import dagger.internal.Preconditions;

/**
 * Builds ZoneSelectionRepository from BelneFen and eight providers. Nothing is cached here, so
 * each get() returns whatever the module method returns for a fresh set of dependencies.
 */
public final class BelneFen_ProvidesZoneSelectionRepositoryFactory implements Factory<ZoneSelectionRepository> {
  private final BelneFen module;

  /**
   * Source of the ZoneApiFetcher, the first dependency handed to the module.
   */
  private final Provider<ZoneApiFetcher> zoneApiFetcherProvider;

  private final Provider<ZoneRegionViewStateConverter> zoneRegionViewStateConverterProvider;

  private final Provider<ZoneProvinciaViewStateConverter> zoneProvinciaViewStateConverterProvider;

  private final Provider<ZoneComunaViewStateConverter> zoneComunaViewStateConverterProvider;

  private final Provider<RegionComunaViewStateConverter> regionComunaViewStateConverterProvider;

  /**
   * Supplies the ZoneFirebaseHelper that the module receives as its firebaseRemoteConfigManager
   * argument.
   */
  private final Provider<ZoneFirebaseHelper> firebaseRemoteConfigManagerProvider;

  /**
   * Supplies the ZoneFeatureFlagHelper that the module receives as featureFlagManager.
   */
  private final Provider<ZoneFeatureFlagHelper> featureFlagManagerProvider;

  /**
   * Supplies the ZoneHelper that the module receives as zoneUrlHelper.
   */
  private final Provider<ZoneHelper> zoneUrlHelperProvider;

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public BelneFen_ProvidesZoneSelectionRepositoryFactory(BelneFen module,
      Provider<ZoneApiFetcher> zoneApiFetcherProvider,
      Provider<ZoneRegionViewStateConverter> zoneRegionViewStateConverterProvider,
      Provider<ZoneProvinciaViewStateConverter> zoneProvinciaViewStateConverterProvider,
      Provider<ZoneComunaViewStateConverter> zoneComunaViewStateConverterProvider,
      Provider<RegionComunaViewStateConverter> regionComunaViewStateConverterProvider,
      Provider<ZoneFirebaseHelper> firebaseRemoteConfigManagerProvider,
      Provider<ZoneFeatureFlagHelper> featureFlagManagerProvider,
      Provider<ZoneHelper> zoneUrlHelperProvider) {
    this.module = module;
    this.zoneApiFetcherProvider = zoneApiFetcherProvider;
    this.zoneRegionViewStateConverterProvider = zoneRegionViewStateConverterProvider;
    this.zoneProvinciaViewStateConverterProvider = zoneProvinciaViewStateConverterProvider;
    this.zoneComunaViewStateConverterProvider = zoneComunaViewStateConverterProvider;
    this.regionComunaViewStateConverterProvider = regionComunaViewStateConverterProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.zoneUrlHelperProvider = zoneUrlHelperProvider;
  }

  @Override
  public ZoneSelectionRepository get() {
    // Providers are read left to right in argument order on every call, so a provider that creates
    // a new instance per get() yields fresh dependencies each time. A provider that throws aborts
    // the call before the module is reached.
    return providesZoneSelectionRepository(module, zoneApiFetcherProvider.get(), zoneRegionViewStateConverterProvider.get(), zoneProvinciaViewStateConverterProvider.get(), zoneComunaViewStateConverterProvider.get(), regionComunaViewStateConverterProvider.get(), firebaseRemoteConfigManagerProvider.get(), featureFlagManagerProvider.get(), zoneUrlHelperProvider.get());
  }

  /**
   * Static alternative to the constructor with identical arguments in identical order.
   */
  public static BelneFen_ProvidesZoneSelectionRepositoryFactory create(BelneFen module,
      Provider<ZoneApiFetcher> zoneApiFetcherProvider,
      Provider<ZoneRegionViewStateConverter> zoneRegionViewStateConverterProvider,
      Provider<ZoneProvinciaViewStateConverter> zoneProvinciaViewStateConverterProvider,
      Provider<ZoneComunaViewStateConverter> zoneComunaViewStateConverterProvider,
      Provider<RegionComunaViewStateConverter> regionComunaViewStateConverterProvider,
      Provider<ZoneFirebaseHelper> firebaseRemoteConfigManagerProvider,
      Provider<ZoneFeatureFlagHelper> featureFlagManagerProvider,
      Provider<ZoneHelper> zoneUrlHelperProvider) {
    return new BelneFen_ProvidesZoneSelectionRepositoryFactory(module, zoneApiFetcherProvider, zoneRegionViewStateConverterProvider, zoneProvinciaViewStateConverterProvider, zoneComunaViewStateConverterProvider, regionComunaViewStateConverterProvider, firebaseRemoteConfigManagerProvider, featureFlagManagerProvider, zoneUrlHelperProvider);
  }

  /**
   * Parameter order must match the module method exactly: the converters come region, provincia,
   * comuna, then region-comuna, followed by the three helpers.
   */
  public static ZoneSelectionRepository providesZoneSelectionRepository(BelneFen instance,
      ZoneApiFetcher zoneApiFetcher, ZoneRegionViewStateConverter zoneRegionViewStateConverter,
      ZoneProvinciaViewStateConverter zoneProvinciaViewStateConverter,
      ZoneComunaViewStateConverter zoneComunaViewStateConverter,
      RegionComunaViewStateConverter regionComunaViewStateConverter,
      ZoneFirebaseHelper firebaseRemoteConfigManager, ZoneFeatureFlagHelper featureFlagManager,
      ZoneHelper zoneUrlHelper) {
    ZoneSelectionRepository repository = instance.providesZoneSelectionRepository(zoneApiFetcher, zoneRegionViewStateConverter, zoneProvinciaViewStateConverter, zoneComunaViewStateConverter, regionComunaViewStateConverter, firebaseRemoteConfigManager, featureFlagManager, zoneUrlHelper);
    // Throws NullPointerException if the module returns null, so get() never hands out a null
    // repository.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
