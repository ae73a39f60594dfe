/*
 * Resolves seven injected providers on each get() and passes them, with the certificate holder, to
 * the static provideRetrofitBuilder. That method first assembles the OkHttpClient and then wraps
 * it in the Retrofit builder. SolveliaHttpInterceptor is constructed inside that method from the
 * user-profile and feature-flag helpers instead of being injected. The base URL comes from
 * getSiteUrl, whereas BasicRetrofitBuilderProvider and RxRetrofitBuilderProvider call getBaseUrl.
 */
package app.injection3

import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper
import java.util.concurrent.TimeUnit
import app.data.repository.FeatureFlagHelperFactory
import app.di.BaseUrlProviderFactory
import app.di.CoreUserProfileHelperFactory
import app.di.HeaderInterceptorFactory
import app.interceptors.HeaderInterceptor
import app.interceptors.ErrorResponseInterceptor
import app.interceptors.SolveliaHttpInterceptor
import dagger.internal.Preconditions
import app.address.util.AppConstants
import com.google.gson.Gson
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Factory for a Retrofit builder with its own OkHttpClient: header, error-response and Solvelia
 * interceptors, fixed timeouts and optional certificate pinning. Each get() builds a new client.
 */
class OkHttpRetrofitBuilderProvider(
    val module: CertificatePinnerHolder,
    val loggingInterceptor: Provider<HttpLoggingInterceptor>,
    val sessionInterceptor: Provider<ErrorResponseInterceptor>,
    headerInterceptor: HeaderInterceptorFactory,
    userProfileHelper: CoreUserProfileHelperFactory,
    featureFlagHelper: FeatureFlagHelperFactory,
    baseUrlProvider: BaseUrlProviderFactory,
    val gson: Provider<Gson>
) : Factory<retrofit2.Retrofit.Builder?> {
    /**
     * The four factory parameters are stored as providers so get() can resolve them the same way
     * as the other fields.
     */
    val headerInterceptor: Provider<HeaderInterceptor> = headerInterceptor
    val userProfileHelper: Provider<CoreUserProfileHelper> = userProfileHelper
    val featureFlagHelper: Provider<FeatureFlagHelper> = featureFlagHelper
    val baseUrlProvider: Provider<CountryUrlProvider> = baseUrlProvider

    /**
     * A new OkHttpClient.Builder is started on each call, so every returned builder gets its own
     * connection pool and dispatcher rather than sharing them.
     */
    override fun get(): retrofit2.Retrofit.Builder? {
        return Companion.provideRetrofitBuilder(
            module,
            loggingInterceptor.get(),
            sessionInterceptor.get(),
            headerInterceptor.get(),
            userProfileHelper.get(),
            featureFlagHelper.get(),
            baseUrlProvider.get(),
            gson.get()
        );
    }

    companion object {
        @JvmStatic
        fun provideRetrofitBuilder(
            module: CertificatePinnerHolder,
            httpLoggingInterceptor: HttpLoggingInterceptor,
            sessionInterceptor: ErrorResponseInterceptor,
            headerInterceptor: HeaderInterceptor,
            coreUserProfileHelper: CoreUserProfileHelper,
            featureFlagHelper: FeatureFlagHelper,
            baseUrlProvider: CountryUrlProvider,
            gson: Gson
        ): retrofit2.Retrofit.Builder {
            // Application interceptors run in the order added: header first, then the
            // error-response interceptor, then SolveliaHttpInterceptor nearest the network.
            // Reordering changes what each one sees. With retryOnConnectionFailure(false), OkHttp
            // won't silently retry a failed connection, so the failure reaches the caller.
            var okHttpClientBuilder = OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .retryOnConnectionFailure(false)
                .addInterceptor(sessionInterceptor)
                .addInterceptor(
                    SolveliaHttpInterceptor(
                        coreUserProfileHelper,
                        featureFlagHelper
                    )
                )
                .connectTimeout(
                    AppConstants.CONNECT_TIMEOUT.toLong(),
                    TimeUnit.SECONDS
                )
                .readTimeout(
                    AppConstants.READ_TIMEOUT.toLong(), TimeUnit.SECONDS
                )
            // Read once per build. A null pinner leaves OkHttp's default, which pins no hosts. A
            // later change in module does not affect clients that are already built.
            val certificatePinner: CertificatePinner? = module.certificatePinner
            if (certificatePinner != null) {
                okHttpClientBuilder = okHttpClientBuilder.certificatePinner(certificatePinner)
            }
            // build() fixes the configuration, and every service created from the returned
            // Retrofit builder then shares this one client.
            val httpClient = okHttpClientBuilder.build()
            // A site URL that Retrofit cannot parse, or whose path does not end in '/', throws
            // IllegalArgumentException here.
            val builder = Retrofit.Builder()
                .baseUrl(baseUrlProvider.getSiteUrl())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            Preconditions.checkNotNull(builder)
            return builder;
        }
    }
}
