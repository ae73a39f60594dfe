/*
 * Builds the login feature's objects by hand with provider methods: an AuthApiService on its own
 * OkHttp client, a fetcher that wraps it, a view-state converter that uses the token parser, a
 * repository that combines these with remote config, preferences and the URL provider, and the
 * bottom-sheet view model on top of the repository. Each method takes its dependencies as
 * parameters, so callers must call them in dependency order: service, fetcher, parser, converter,
 * repository, view model. Every call creates new instances, because the class caches nothing.
 */
package com.solvelia.ui.login.bottomsheet.di

import android.app.Application
import app.injection3.CountryUrlProvider
import com.squareup.moshi.Moshi
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.login.AuthApiFetcher
import com.solvelia.ui.login.AuthApiService
import com.solvelia.ui.login.AuthRepository
import com.solvelia.ui.login.LoginViewStateConvertor
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetViewModel
import com.solvelia.ui.login.helper.AccessTokenParserHelper
import com.solvelia.ui.login.validateaccount.CiamOtpLoginSuccessStateConverter
import app.address.util.AppConstants
import app.config.ConfigRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mapping.LoginStateMapper
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import remoteconfig.RemoteConfigManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import core.mobile.common.rx.SchedulingStrategyFactory
import java.util.concurrent.TimeUnit

class AuthenticationModule {

    /**
     * Each call builds a separate OkHttpClient from a fresh builder, so it shares no connection
     * pool or dispatcher with other clients.
     */
    private fun provideOkHttpAuthLoginClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()
        // Request and response bodies carry credentials and tokens, so only the request line is logged
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(loggingInterceptor)

        // With retries off, a failed connection comes back as an error at once, and OkHttp does
        // not silently resend the login request on another route.
        builder.retryOnConnectionFailure(false)

        // Both timeouts are read in seconds from AppConstants, and the write timeout keeps
        // OkHttp's default.
        return builder
            .readTimeout(AppConstants.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .connectTimeout(AppConstants.CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .build()
    }

    /**
     * The base URL is read once when the service is built, so a later country change needs a new
     * service; Retrofit rejects a base URL with path segments that lacks a trailing slash.
     */
    fun provideAuthLoginRetrofit(
        moshi: Moshi,
        baseUrlProvider: CountryUrlProvider
    ): AuthApiService {
        return Retrofit.Builder()
            .baseUrl(baseUrlProvider.getAuthUrl())
            .client(provideOkHttpAuthLoginClient())
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AuthApiService::class.java)
    }

    fun providesAccessTokenParserHelper(): AccessTokenParserHelper {
        return AccessTokenParserHelper()
    }

    fun providesLoginApiFetcher(authApiService: AuthApiService): AuthApiFetcher {
        return AuthApiFetcher(authApiService)
    }

    fun providesLoginStateConvertor(
        accessTokenParserHelper: AccessTokenParserHelper
    ): LoginViewStateConvertor {
        return LoginViewStateConvertor(accessTokenParserHelper)
    }

    fun providesLoginRepo(
        authApiFetcher: AuthApiFetcher,
        loginViewStateConvertor: LoginViewStateConvertor,
        solveliaRemoteConfig: RemoteConfigManager,
        iPrefrenceHelper: IPrefrenceHelper,
        baseUrlProvider: CountryUrlProvider
    ): AuthRepository {
        // The repository gets a scheduling strategy built from a new-thread scheduler and the
        // Android main-thread scheduler, so each subscription can run on its own new thread.
        return AuthRepository(
            authApiFetcher,
            loginViewStateConvertor,
            SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread()),
            solveliaRemoteConfig,
            iPrefrenceHelper,
            baseUrlProvider
        )
    }

    fun providesLoginBottomSheetViewModel(
        loginRepository: AuthRepository,
        iPrefrenceHelper: IPrefrenceHelper,
        application: Application,
        solveliaConfiguration: ConfigRepository,
        catalystLoginConvertor: LoginStateMapper
    ): LoginBottomSheetViewModel {
        return LoginBottomSheetViewModel(
            loginRepository,
            iPrefrenceHelper,
            application,
            solveliaConfiguration,
            catalystLoginConvertor
        )
    }

    /**
     * This provider has no dependencies and returns a new converter on every call.
     */
    fun providesCiamOtpLoginSuccessStateConverter(): CiamOtpLoginSuccessStateConverter {
        return CiamOtpLoginSuccessStateConverter()
    }
}
