/*
 * Builds the refresh-token objects by hand: a Retrofit RefreshTokenService over an OkHttp client,
 * and the fetcher, converter, interceptor and repository built on top of it. The service needs the
 * interceptor, the fetcher needs the service, and the repository needs the fetcher, converter and
 * preferences, so instances have to be created in that order. Retrofit fixes the base URL when the
 * service is built, so later changes to the country or to the provider's URL do not reach a
 * service that already exists.
 */
package com.solvelia.network.refreshtoken.di

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import com.solvelia.SolveliaApplication
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.network.refreshtoken.RefreshTokenFetcher
import com.solvelia.network.refreshtoken.RefreshTokenInterceptor
import com.solvelia.network.refreshtoken.RefreshTokenRepository
import com.solvelia.network.refreshtoken.RefreshTokenService
import com.solvelia.network.refreshtoken.RefreshTokenViewStateConverter
import app.scheduling.SchedulingStrategyFactory
import app.address.util.AppConstants
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import app.interceptors.HeaderInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provides the objects used to refresh the session token,
 * including the [RefreshTokenService]
 **/
class RefreshTokenModule {

    /**
     * Some collaborators come from SolveliaApplication.appComponent rather than from the
     * parameters, so this method depends on that component being available when it runs.
     */
    fun providesRefreshTokenService(
        application: Application,
        iPrefrenceHelper: IPrefrenceHelper,
        refreshTokenInterceptor: RefreshTokenInterceptor,
        contentResolver: ContentResolver,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): RefreshTokenService {
        // OkHttp runs interceptors in the order they are added, so the header interceptor sees each
        // request before refreshTokenInterceptor does. Both timeouts are read in seconds.
        val app = SolveliaApplication.appComponent
        // The config repository, remote config repository and base URL provider for
        // HeaderInterceptor are obtained from the app component at the moment this client is
        // built.
        val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor(contentResolver, iPrefrenceHelper, app.configRepositoryProvider.get(),
                    app.createFirebaseRemoteConfigRepository(), app.createBaseUrlProvider()))
                .addInterceptor(refreshTokenInterceptor)
                .connectTimeout(AppConstants.CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(AppConstants.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .build()

        // A Moshi instance with no custom adapters; asLenient below makes the converter accept
        // JSON that strict parsing would reject.
        val moshi = Moshi.Builder().build()
        // Throws ClassCastException if the injected Application is not a SolveliaApplication.
        val solveliaApplication = application as SolveliaApplication

        // The builder stays unbuilt here so the branch below can set the base URL before build()
        // is called.
        val retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.create())
        // Prefer the application's base URL, otherwise fall back to the country endpoint
        if (!solveliaApplication.countryUrlProvider.getBaseUrl().isNullOrEmpty()) {
            // Retrofit rejects a base URL whose path does not end in "/", so getBaseUrl() must supply one.
            retrofit.baseUrl(solveliaApplication.countryUrlProvider.getBaseUrl().toString())
        } else if (iPrefrenceHelper.getCountryName().equals("cl")){
            // Reached only when the provider gives a null or empty URL and the stored country name
            // equals "cl" exactly; the comparison is case-sensitive, so "CL" or any other value
            // falls to the final branch.
            retrofit.baseUrl("https://www.grocery-app.example/cl/s/")
        } else {
            retrofit.baseUrl("https://www.grocery-app.example/pe/s/")
        }
        // create returns a Retrofit proxy implementing RefreshTokenService, whose calls run
        // through the client, converter and call adapter configured above.
        return retrofit
            .build()
            .create(RefreshTokenService::class.java)
    }

    /**
     * The fetcher wraps the given service, so it uses the same client, interceptors and base URL
     * that the service was built with.
     */
    fun providesRefreshTokenFetcher(refreshTokenService: RefreshTokenService): RefreshTokenFetcher {
        return RefreshTokenFetcher(refreshTokenService)
    }

    fun providesRefreshTokenViewStateConverter(): RefreshTokenViewStateConverter {
        return RefreshTokenViewStateConverter()
    }

    /**
     * The instance built here is the one providesRefreshTokenService expects as a parameter, so it
     * has to exist before the service is created.
     */
    fun providesRefreshTokenInterceptor(
        context: Context,
        iPrefrenceHelper: IPrefrenceHelper
    ): RefreshTokenInterceptor {
        return RefreshTokenInterceptor(context, iPrefrenceHelper)
    }

    /**
     * A new SchedulingStrategyFactory is created for each repository rather than passed in.
     */
    fun providesRefreshTokenRepository(
        refreshTokenFetcher: RefreshTokenFetcher,
        iPrefrenceHelper: IPrefrenceHelper,
        refreshTokenViewStateConverter: RefreshTokenViewStateConverter
    ): RefreshTokenRepository {
        return RefreshTokenRepository(
            refreshTokenFetcher,
            iPrefrenceHelper,
            refreshTokenViewStateConverter,
            SchedulingStrategyFactory()
        )
    }
}
