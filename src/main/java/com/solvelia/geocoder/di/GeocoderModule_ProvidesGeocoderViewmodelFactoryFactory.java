package com.solvelia.geocoder.di;

import Nl.b;
import Nl.c_2;

import com.solvelia.geocoder.GeoCoderViewModelFactory;
import com.solvelia.geocoder.GeocoderRepository;

import app.ui5.g6_2;

public final class GeocoderModule_ProvidesGeocoderViewmodelFactoryFactory implements b {
  private final GeocoderModule module;

  private final c_2 geocoderRepositoryProvider;

  public GeocoderModule_ProvidesGeocoderViewmodelFactoryFactory(GeocoderModule module,
      c_2 geocoderRepositoryProvider) {
    this.module = module;
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public GeoCoderViewModelFactory get() {
    // Looks up again on each get(). The repository is resolved first, and the module decides which
    // factory to return.
    return providesGeocoderViewmodelFactory(module, (GeocoderRepository) geocoderRepositoryProvider.get());
  }

  public static GeocoderModule_ProvidesGeocoderViewmodelFactoryFactory create(GeocoderModule module,
      c_2 geocoderRepositoryProvider) {
    return new GeocoderModule_ProvidesGeocoderViewmodelFactoryFactory(module, geocoderRepositoryProvider);
  }

  public static GeoCoderViewModelFactory providesGeocoderViewmodelFactory(GeocoderModule instance,
      GeocoderRepository geocoderRepository) {
    // Every route, get() included, sends the module's factory through g6_2.c before handing it
    // out.
    GeoCoderViewModelFactory factory = instance.providesGeocoderViewmodelFactory(geocoderRepository);
    g6_2.c(factory);
    return factory;
  }
}
