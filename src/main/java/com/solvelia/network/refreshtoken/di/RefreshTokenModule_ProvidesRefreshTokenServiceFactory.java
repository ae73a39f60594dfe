package com.solvelia.network.refreshtoken.di;

import android.app.Application;
import android.content.ContentResolver;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.network.refreshtoken.RefreshTokenInterceptor;
import com.solvelia.network.refreshtoken.RefreshTokenService;

import hx.c_2;
import hx.e_2;

import okhttp3.logging.HttpLoggingInterceptor;

import ry.a_2;

/**
 * Supplies the RefreshTokenService. The refresh interceptor and the logging interceptor arrive as
 * separately provided values. The interceptor used is whatever refreshTokenInterceptorProvider
 * yields, not one built in this class.
 */
public final class RefreshTokenModule_ProvidesRefreshTokenServiceFactory implements c_2<RefreshTokenService> {
  private final RefreshTokenModule module;

  private final a_2<Application> applicationProvider;

  private final a_2<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final a_2<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private final a_2<ContentResolver> contentResolverProvider;

  private final a_2<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RefreshTokenModule_ProvidesRefreshTokenServiceFactory(RefreshTokenModule module,
      a_2<Application> applicationProvider, a_2<IPrefrenceHelper> iPrefrenceHelperProvider,
      a_2<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      a_2<ContentResolver> contentResolverProvider,
      a_2<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public RefreshTokenService get() {
    // Providers are queried on every call, in the module method's parameter order: application,
    // preferences, refresh interceptor, content resolver, logging interceptor.
    return providesRefreshTokenService(module, applicationProvider.get(), iPrefrenceHelperProvider.get(), refreshTokenInterceptorProvider.get(), contentResolverProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static RefreshTokenModule_ProvidesRefreshTokenServiceFactory create(
      RefreshTokenModule module, a_2<Application> applicationProvider,
      a_2<IPrefrenceHelper> iPrefrenceHelperProvider,
      a_2<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      a_2<ContentResolver> contentResolverProvider,
      a_2<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RefreshTokenModule_ProvidesRefreshTokenServiceFactory(module, applicationProvider, iPrefrenceHelperProvider, refreshTokenInterceptorProvider, contentResolverProvider, httpLoggingInterceptorProvider);
  }

  /**
   * This static entry point lets callers pass concrete values without providers. The result passes
   * through e_2.e.
   */
  public static RefreshTokenService providesRefreshTokenService(RefreshTokenModule instance,
      Application application, IPrefrenceHelper iPrefrenceHelper,
      RefreshTokenInterceptor refreshTokenInterceptor, ContentResolver contentResolver,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return e_2.e(instance.providesRefreshTokenService(application, iPrefrenceHelper, refreshTokenInterceptor, contentResolver, httpLoggingInterceptor));
  }
}
