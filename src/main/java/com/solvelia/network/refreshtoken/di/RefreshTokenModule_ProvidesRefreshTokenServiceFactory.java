/*
 * Builds RefreshTokenService through RefreshTokenModule by resolving five inputs and passing them
 * with the stored module to providesRefreshTokenService: the Application, an IPrefrenceHelper, a
 * RefreshTokenInterceptor, a ContentResolver and an OkHttp HttpLoggingInterceptor. The service is
 * the input that the RefreshTokenFetcher factories take, and it in turn takes a
 * RefreshTokenInterceptor. By their types, these factories form a chain from interceptor to
 * service to fetcher to repository.
 */
package com.solvelia.network.refreshtoken.di;

import android.app.Application;
import android.content.ContentResolver;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.network.refreshtoken.RefreshTokenInterceptor;
import com.solvelia.network.refreshtoken.RefreshTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class RefreshTokenModule_ProvidesRefreshTokenServiceFactory implements Factory<RefreshTokenService> {
  private final RefreshTokenModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  /**
   * The interceptor is supplied through a provider, so it is built only when get() runs on this
   * factory.
   */
  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * HttpLoggingInterceptor comes from OkHttp's logging module, and its configuration is set by
   * whatever binds this provider.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RefreshTokenModule_ProvidesRefreshTokenServiceFactory(RefreshTokenModule module,
      Provider<Application> applicationProvider, Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public RefreshTokenService get() {
    // All five providers are resolved left to right on each call, and the module method is called
    // anew each time.
    return providesRefreshTokenService(module, applicationProvider.get(), iPrefrenceHelperProvider.get(), refreshTokenInterceptorProvider.get(), contentResolverProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static RefreshTokenModule_ProvidesRefreshTokenServiceFactory create(
      RefreshTokenModule module, Provider<Application> applicationProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new RefreshTokenModule_ProvidesRefreshTokenServiceFactory(module, applicationProvider, iPrefrenceHelperProvider, refreshTokenInterceptorProvider, contentResolverProvider, httpLoggingInterceptorProvider);
  }

  /**
   * This static entry point lets callers pass concrete values without providers. The result passes
   * through Preconditions.e.
   */
  public static RefreshTokenService providesRefreshTokenService(RefreshTokenModule instance,
      Application application, IPrefrenceHelper iPrefrenceHelper,
      RefreshTokenInterceptor refreshTokenInterceptor, ContentResolver contentResolver,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesRefreshTokenService(application, iPrefrenceHelper, refreshTokenInterceptor, contentResolver, httpLoggingInterceptor));
  }
}
