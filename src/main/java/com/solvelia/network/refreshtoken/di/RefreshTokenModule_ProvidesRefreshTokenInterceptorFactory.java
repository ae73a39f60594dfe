/*
 * Turns RefreshTokenModule's providesRefreshTokenInterceptor into a Factory. get() resolves an
 * Android Context and an IPrefrenceHelper, and a static helper passes them with the stored module
 * to that method and rejects a null result. Unlike RefreshTokenInterceptor_Factory, construction
 * goes through the module, so the module method decides how the interceptor is built from those
 * two inputs.
 */
package com.solvelia.network.refreshtoken.di;

import android.content.Context;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.network.refreshtoken.RefreshTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefreshTokenModule_ProvidesRefreshTokenInterceptorFactory implements Factory<RefreshTokenInterceptor> {
  private final RefreshTokenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  public RefreshTokenModule_ProvidesRefreshTokenInterceptorFactory(RefreshTokenModule module,
      Provider<Context> contextProvider, Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    // Context is resolved before the preference helper, and both are resolved again on every call
    // because the factory holds only providers.
    return providesRefreshTokenInterceptor(module, contextProvider.get(), iPrefrenceHelperProvider.get());
  }

  public static RefreshTokenModule_ProvidesRefreshTokenInterceptorFactory create(
      RefreshTokenModule module, Provider<Context> contextProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    return new RefreshTokenModule_ProvidesRefreshTokenInterceptorFactory(module, contextProvider, iPrefrenceHelperProvider);
  }

  /**
   * A null return from the module makes checkNotNullFromProvides throw a NullPointerException
   * instead of passing null to the caller.
   */
  public static RefreshTokenInterceptor providesRefreshTokenInterceptor(
      RefreshTokenModule instance, Context context, IPrefrenceHelper iPrefrenceHelper) {
    // Whatever the module returns passes through Preconditions.e before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesRefreshTokenInterceptor(context, iPrefrenceHelper));
  }
}
