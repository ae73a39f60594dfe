/*
 * Supplies the GeoCoderViewModelFactory made by GeocoderModule from a GeocoderRepository. get()
 * resolves the repository provider each time and routes through the static
 * providesGeocoderViewmodelFactory, so the module stored at construction builds the factory and
 * the result is null-checked.
 */
package com.solvelia.geocoder.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.geocoder.GeoCoderViewModelFactory;
import com.solvelia.geocoder.GeocoderRepository;

import dagger.internal.Preconditions;

public final class GeocoderModule_ProvidesGeocoderViewmodelFactoryFactory implements Factory {
  private final GeocoderModule module;

  private final Provider geocoderRepositoryProvider;

  public GeocoderModule_ProvidesGeocoderViewmodelFactoryFactory(GeocoderModule module,
      Provider geocoderRepositoryProvider) {
    this.module = module;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public GeoCoderViewModelFactory get() {
    // Every call reads the repository provider again. Whether that gives a shared or a fresh
    // repository depends on the provider passed to create().
    return providesGeocoderViewmodelFactory(module, (GeocoderRepository) geocoderRepositoryProvider.get());
  }

  public static GeocoderModule_ProvidesGeocoderViewmodelFactoryFactory create(GeocoderModule module,
      Provider geocoderRepositoryProvider) {
    return new GeocoderModule_ProvidesGeocoderViewmodelFactoryFactory(module, geocoderRepositoryProvider);
  }

  public static GeoCoderViewModelFactory providesGeocoderViewmodelFactory(GeocoderModule instance,
      GeocoderRepository geocoderRepository) {
    // Every route, get() included, sends the module's factory through Preconditions.checkNotNullFromProvides before handing it
    // out.
    GeoCoderViewModelFactory factory = instance.providesGeocoderViewmodelFactory(geocoderRepository);
    // NullPointerException is thrown here when the module returns null.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
