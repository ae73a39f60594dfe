/*
 * Wraps RefreshTokenModule's no-argument providesRefreshTokenViewStateConverter in a Factory. It
 * holds only the module, so get() needs no other providers and simply delegates to a static
 * helper.
 */
package com.solvelia.network.refreshtoken.di;

import com.solvelia.network.refreshtoken.RefreshTokenViewStateConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefreshTokenModule_ProvidesRefreshTokenViewStateConverterFactory implements Factory<RefreshTokenViewStateConverter> {
  private final RefreshTokenModule module;

  public RefreshTokenModule_ProvidesRefreshTokenViewStateConverterFactory(
      RefreshTokenModule module) {
    this.module = module;
  }

  @Override
  public RefreshTokenViewStateConverter get() {
    return providesRefreshTokenViewStateConverter(module);
  }

  public static RefreshTokenModule_ProvidesRefreshTokenViewStateConverterFactory create(
      RefreshTokenModule module) {
    return new RefreshTokenModule_ProvidesRefreshTokenViewStateConverterFactory(module);
  }

  public static RefreshTokenViewStateConverter providesRefreshTokenViewStateConverter(
      RefreshTokenModule instance) {
    // A null converter from the module raises a NullPointerException here instead of reaching the
    // repository factories, and each get() calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesRefreshTokenViewStateConverter());
  }
}
