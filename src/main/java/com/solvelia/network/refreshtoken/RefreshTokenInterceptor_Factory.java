/*
 * Supplies RefreshTokenInterceptor instances by resolving an Android Context and an
 * IPrefrenceHelper from two providers and handing both to the interceptor constructor. create
 * wraps the providers in a factory, while newInstance skips providers entirely for callers that
 * already hold both values.
 */
package com.solvelia.network.refreshtoken;

import android.content.Context;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenInterceptor_Factory implements Factory<RefreshTokenInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  public RefreshTokenInterceptor_Factory(Provider<Context> contextProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    this.contextProvider = contextProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    // Java evaluates arguments left to right, so the context provider is resolved before the
    // preference helper, and every call yields a fresh interceptor.
    return newInstance(contextProvider.get(), iPrefrenceHelperProvider.get());
  }

  public static RefreshTokenInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider) {
    return new RefreshTokenInterceptor_Factory(contextProvider, iPrefrenceHelperProvider);
  }

  public static RefreshTokenInterceptor newInstance(Context context,
      IPrefrenceHelper iPrefrenceHelper) {
    return new RefreshTokenInterceptor(context, iPrefrenceHelper);
  }
}
