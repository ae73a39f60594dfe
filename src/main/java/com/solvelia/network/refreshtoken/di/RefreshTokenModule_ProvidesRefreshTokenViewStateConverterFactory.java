package com.solvelia.network.refreshtoken.di;

import com.solvelia.network.refreshtoken.RefreshTokenViewStateConverter;

import hx.c_2;
import hx.e_2;

/**
 * The converter needs no inputs beyond the module, so this factory holds no providers.
 */
public final class RefreshTokenModule_ProvidesRefreshTokenViewStateConverterFactory implements c_2<RefreshTokenViewStateConverter> {
  private final RefreshTokenModule module;

  public RefreshTokenModule_ProvidesRefreshTokenViewStateConverterFactory(
      RefreshTokenModule module) {
    this.module = module;
  }

  @Override
  public RefreshTokenViewStateConverter get() {
    // The module method runs on every call. Whether one converter is reused depends on that
    // method.
    return providesRefreshTokenViewStateConverter(module);
  }

  public static RefreshTokenModule_ProvidesRefreshTokenViewStateConverterFactory create(
      RefreshTokenModule module) {
    return new RefreshTokenModule_ProvidesRefreshTokenViewStateConverterFactory(module);
  }

  public static RefreshTokenViewStateConverter providesRefreshTokenViewStateConverter(
      RefreshTokenModule instance) {
    return e_2.e(instance.providesRefreshTokenViewStateConverter());
  }
}
