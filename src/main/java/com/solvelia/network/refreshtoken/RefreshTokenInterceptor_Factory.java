package com.solvelia.network.refreshtoken;

import android.content.Context;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import hx.c_2;

import ry.a_2;

/**
 * Builds a RefreshTokenInterceptor from a Context and an IPrefrenceHelper, without going through
 * RefreshTokenModule.
 */
public final class RefreshTokenInterceptor_Factory implements c_2<RefreshTokenInterceptor> {
  private final a_2<Context> contextProvider;

  private final a_2<IPrefrenceHelper> iPrefrenceHelperProvider;

  public RefreshTokenInterceptor_Factory(a_2<Context> contextProvider,
      a_2<IPrefrenceHelper> iPrefrenceHelperProvider) {
    this.contextProvider = contextProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    // Arguments are fetched in constructor order, context first. Every get() returns a new
    // interceptor.
    return newInstance(contextProvider.get(), iPrefrenceHelperProvider.get());
  }

  public static RefreshTokenInterceptor_Factory create(a_2<Context> contextProvider,
      a_2<IPrefrenceHelper> iPrefrenceHelperProvider) {
    return new RefreshTokenInterceptor_Factory(contextProvider, iPrefrenceHelperProvider);
  }

  /**
   * Lets callers pass concrete values in place of providers.
   */
  public static RefreshTokenInterceptor newInstance(Context context,
      IPrefrenceHelper iPrefrenceHelper) {
    return new RefreshTokenInterceptor(context, iPrefrenceHelper);
  }
}
