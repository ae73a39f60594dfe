/*
 * Assembles the checkout network stack for Dagger: a Moshi instance carrying the analytics adapter
 * feeds a Moshi converter factory, and two interceptors, each with its logging level set, feed an
 * OkHttp client. The Retrofit instance joins that client and converter to the base URL from
 * CheckoutUtilHelper. No provider here has a scope annotation, so Dagger runs the provider again
 * for each injection that requests its type.
 */
package com.welderel.checkout.onepagecheckout.di

import com.welderel.base.utils.headers.BaseHeaderConfigHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.squareup.moshi.Moshi
import core.mobile.common.interceptors.CloudflareErrorInterceptor
import core.mobile.common.interceptors.CoreNetworkInterceptor
import core.mobile.session.api.AnalyticsInfoAdapter
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// Read and write timeout of the checkout HTTP client, in seconds
private const val NETWORK_TIMEOUT = 60L

@Module
class OnePageNetworkModule {

    @Provides
    fun providesAnalyticsInfoAdapter(): AnalyticsInfoAdapter {
        return AnalyticsInfoAdapter()
    }

    @Provides
    fun providesCloudFareNetworkInterceptor(coreUserProfileHelper: CoreUserProfileHelper): CloudflareErrorInterceptor {
        // The logging level is set inside apply, so the interceptor is configured before OkHttp
        // can use it.
        return CloudflareErrorInterceptor(coreUserProfileHelper).apply { setLoggingLevel() }
    }

    @Provides
    fun providesCoreNetworkInterceptor(coreUserProfileHelper: CoreUserProfileHelper, featureFlagHelper: FeatureFlagHelper, baseHeaderConfigHelper: BaseHeaderConfigHelper): CoreNetworkInterceptor {
        return CoreNetworkInterceptor(coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper).apply { setLoggingLevel() }
    }

    @Provides
    fun providesMoshi(analyticsInfoAdapter: AnalyticsInfoAdapter): Moshi {
        // Registering the adapter here lets every converter built from this Moshi use it when
        // reading or writing the types it handles.
        return Moshi.Builder().add(analyticsInfoAdapter).build()
    }

    @Provides
    fun providesMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory {
        return MoshiConverterFactory.create(moshi)
    }

    @Provides
    fun providesOkHttpInterceptor(
        coreNetworkInterceptor: CoreNetworkInterceptor,
        cloudflareErrorInterceptor: CloudflareErrorInterceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added. The core interceptor
        // sees each outgoing request first and sees each response last, after the Cloudflare
        // interceptor. Only read and write timeouts are set, so connecting uses OkHttp's default
        // timeout.
        return OkHttpClient.Builder()
            .addInterceptor(coreNetworkInterceptor)
            .addInterceptor(cloudflareErrorInterceptor)
            .readTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()
    }

    @Provides
    fun providesRetrofit(checkoutUtilHelper: CheckoutUtilHelper, okHttpClient: OkHttpClient, moshiConverterFactory: MoshiConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl(checkoutUtilHelper.getBaseServiceUrl())
            .client(okHttpClient)
            .addConverterFactory(moshiConverterFactory)
            .build()
    }
}
