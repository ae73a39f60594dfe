/*
 * Supplies ZoneSharedPrefRepository by reading a Context from its provider on each get(). That
 * Context is passed, together with the held BelneFen, to the module method, and the result must
 * not be null.
 */
package com.belnefen.zone.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.belnefen.zone.ui.data.ZoneSharedPrefRepository;

import dagger.internal.Preconditions;

public final class BelneFen_ProvidesZoneSharedPrefRepositoryFactory implements Factory<ZoneSharedPrefRepository> {
  private final BelneFen module;

  /**
   * The Context is resolved only when get() runs, never at construction.
   */
  private final Provider<Context> contextProvider;

  public BelneFen_ProvidesZoneSharedPrefRepositoryFactory(BelneFen module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZoneSharedPrefRepository get() {
    return providesZoneSharedPrefRepository(module, contextProvider.get());
  }

  public static BelneFen_ProvidesZoneSharedPrefRepositoryFactory create(BelneFen module,
      Provider<Context> contextProvider) {
    return new BelneFen_ProvidesZoneSharedPrefRepositoryFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context and a BelneFen.
   */
  public static ZoneSharedPrefRepository providesZoneSharedPrefRepository(BelneFen instance,
      Context context) {
    ZoneSharedPrefRepository repository = instance.providesZoneSharedPrefRepository(context);
    // A null repository from the module throws NullPointerException here rather than later, where
    // it is used.
    Preconditions.checkNotNull(repository);
    return repository;
  }
}
