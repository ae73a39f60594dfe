package com.solvelia.network.refreshtoken.di;

import android.content.Context;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.network.refreshtoken.RefreshTokenInterceptor;

import hx.c_2;
import hx.e_2;

import ry.a_2;

/**
 * Module-backed source of RefreshTokenInterceptor. RefreshTokenInterceptor_Factory builds the same
 * type directly from the same Context and IPrefrenceHelper inputs.
 */
public final class RefreshTokenModule_ProvidesRefreshTokenInterceptorFactory implements c_2<RefreshTokenInterceptor> {
  private final RefreshTokenModule module;

  private final a_2<Context> contextProvider;

  private final a_2<IPrefrenceHelper> iPrefrenceHelperProvider;

  public RefreshTokenModule_ProvidesRefreshTokenInterceptorFactory(RefreshTokenModule module,
      a_2<Context> contextProvider, a_2<IPrefrenceHelper> iPrefrenceHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    // Context is fetched before the preference helper, and both providers run on every call.
    return providesRefreshTokenInterceptor(module, contextProvider.get(), iPrefrenceHelperProvider.get());
  }

  public static RefreshTokenModule_ProvidesRefreshTokenInterceptorFactory create(
      RefreshTokenModule module, a_2<Context> contextProvider,
      a_2<IPrefrenceHelper> iPrefrenceHelperProvider) {
    return new RefreshTokenModule_ProvidesRefreshTokenInterceptorFactory(module, contextProvider, iPrefrenceHelperProvider);
  }

  public static RefreshTokenInterceptor providesRefreshTokenInterceptor(
      RefreshTokenModule instance, Context context, IPrefrenceHelper iPrefrenceHelper) {
    // Whatever the module returns passes through e_2.e before it reaches the caller.
    return e_2.e(instance.providesRefreshTokenInterceptor(context, iPrefrenceHelper));
  }
}
