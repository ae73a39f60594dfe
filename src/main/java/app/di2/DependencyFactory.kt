/*
 * Companion functions build an auth repository, a Retrofit checkout-success API service, a
 * customer repository and a customer view model from injected dependencies. Each is @JvmStatic, so
 * Java callers reach them as static methods on DependencyFactory. No state is kept between calls,
 * and every call constructs new objects. The UserSessionStore from createCustomerRepository is the
 * type createCustomerFlow takes first, so a caller builds it before the view model.
 */
package app.di2

import io.reactivex.schedulers.Schedulers
import app.address.util.AppConstants
import analytics2.AnalyticsLogger
import app.data.repository.DataManager
import app.handlers.AddressStateMapper
import app.handlers.CustomerApiFetcher
import app.handlers.CustomerDetailToViewStateMapper
import app.handlers.CustomerViewModel
import app.handlers.UserSessionStore
import app.config.ConfigRepository
import remoteconfig.RemoteConfigManager
import dagger.internal.Preconditions
import flags.FlagProvider
import network.api.ApiServiceModule
import core.mobile.common.rx.SchedulingStrategyFactory
import app.handlers.ResponseMapper
import android.app.Application
import com.welderel.base.utils.headers.BaseHeaderConfigHelper
import com.google.gson.Gson
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessApiService
import com.solvelia.database.prefrences.IPrefrenceHelper
import core.mobile.common.ErrorConverterFactory
import core.mobile.config.CoreRepositoryProvider
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// Shared factory whose providerId selects which binding get() produces.
class DependencyFactory {
    companion object {
        @JvmStatic
        fun provideAuthRepository(
            flagProvider: FlagProvider?,
            coreUserProfileHelper: CoreUserProfileHelper,
            featureFlagHelper: FeatureFlagHelper,
            baseHeaderConfigHelper: BaseHeaderConfigHelper,
            errorConverterFactory: ErrorConverterFactory
        ): CatalystAuthRepository {
            // A new CoreRepositoryProvider is created on each call, so this method caches no
            // session repository.
            val repository = CoreRepositoryProvider().getSessionRepository(
                coreUserProfileHelper, featureFlagHelper, baseHeaderConfigHelper, errorConverterFactory
            )
            // Dagger's checkNotNull throws a NullPointerException if the provider returned null,
            // so callers never get null back.
            Preconditions.checkNotNull(repository)
            return repository
        }

        /**
         * Builds a new OkHttpClient and Retrofit on each call. The base URL comes from remote
         * config for the given application, and Retrofit rejects one whose path lacks a trailing
         * slash. Bodies convert with the supplied Gson, and calls return RxJava 2 types. Connect
         * timeout uses CONNECT_TIMEOUT, while read and write share READ_TIMEOUT, all in seconds.
         * Retry on connection failure is off, so a dropped connection reaches the subscriber as an
         * error.
         */
        @JvmStatic
        internal fun provideCheckoutSuccessApiService(
            moduleInstance: CheckoutSuccessModule?,
            application: Application,
            solveliaRemoteConfig: RemoteConfigManager,
            gson: Gson,
            httpLoggingInterceptor: HttpLoggingInterceptor
        ): CheckoutSuccessApiService {
            // The injected logging interceptor is used for this client.
            val retrofit = Retrofit.Builder()
                .baseUrl(solveliaRemoteConfig.getBaseUrl(application))
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(httpLoggingInterceptor)
                        .connectTimeout(AppConstants.CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                        .retryOnConnectionFailure(false)
                        .readTimeout(AppConstants.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                        .writeTimeout(AppConstants.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

            // create returns a proxy implementing the interface and throws first if
            // CheckoutSuccessApiService is not a valid Retrofit interface.
            val service = retrofit.create(CheckoutSuccessApiService::class.java)
            Preconditions.checkNotNull(service)
            return service
        }

        /**
         * Wraps an already built UserSessionStore with the preference helper and both analytics
         * helpers into a new view model on every call.
         */
        @JvmStatic
        fun createCustomerFlow(
            moduleInstance: ApiServiceModule?,
            customerRepository: UserSessionStore,
            iPrefrenceHelper: IPrefrenceHelper,
            appAnalyticsManager: AnalyticsLogger,
            addressAnalyticsHelper: AddressAnalyticsHelper
        ): CustomerViewModel {
            return CustomerViewModel(
                customerRepository, iPrefrenceHelper, appAnalyticsManager, addressAnalyticsHelper
            )
        }

        /**
         * Assembles a UserSessionStore from the fetcher, data manager, config and four converters.
         * The delete-account and phone-update converters share the ResponseMapper type, so
         * swapping them still compiles, and their order must match the constructor's parameters.
         */
        @JvmStatic
        fun createCustomerRepository(
            moduleInstance: ApiServiceModule,
            customerApiFetcher: CustomerApiFetcher,
            dataManager: DataManager,
            customerDetailViewStateConvertor: CustomerDetailToViewStateMapper,
            subscribeToCmrViewStateConverter: AddressStateMapper,
            solveliaConfiguration: ConfigRepository,
            deleteAccountViewStateConverter: ResponseMapper,
            catalystUserUpdatePhoneSuccessStateConverter: ResponseMapper
        ): UserSessionStore {
            // A new-thread scheduler subscribes and the main thread observes.
            val ioScheduler: io.reactivex.Scheduler = Schedulers.newThread()
            // Schedulers.newThread creates a fresh thread for each worker rather than reusing a
            // pool, so every concurrent subscription costs its own thread.
            return UserSessionStore(
                customerApiFetcher,
                dataManager,
                customerDetailViewStateConvertor,
                subscribeToCmrViewStateConverter,
                SchedulingStrategyFactory(
                    ioScheduler,
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                ),
                solveliaConfiguration,
                deleteAccountViewStateConverter,
                catalystUserUpdatePhoneSuccessStateConverter
            )
        }
    }
}
