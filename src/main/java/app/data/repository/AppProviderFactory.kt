/*
 * Builds network and feature objects for dependency injection, each call creating a new instance.
 * The OkHttp client combines a header interceptor and an error-response interceptor with fixed
 * timeouts and, when one is available, certificate pinning. The checkout-success repository is
 * given a scheduling pair of a new-thread scheduler and the Android main thread, and the favorites
 * view model is built over the preference helper, data store and repository.
 */
package app.data.repository

import app.database.HomeDataStore
import app.defaults.DefaultsProvider
import app.di2.CheckoutSuccessModule as CheckoutModule
import app.favorites2.FavoritesRepository
import app.favorites2.FavoritesViewModel
import app.injection3.CertificatePinnerHolder
import app.interceptors.ErrorResponseInterceptor
import app.interceptors.HeaderInterceptor
import dagger.internal.Preconditions
import app.favorites.di.FavoritesModule
import scheduling.SchedulingStrategyFactory2
import app.address.util.AppConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessApiService
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessRepo
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessViewStateConvertor
import com.solvelia.database.prefrences.IPrefrenceHelper
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class AppProviderFactory {
    companion object {
        @JvmStatic
        fun provideOkHttpClient(certificatePinnerHolder: CertificatePinnerHolder, httpLoggingInterceptor: HttpLoggingInterceptor, sessionInterceptor: ErrorResponseInterceptor, headerInterceptor: HeaderInterceptor): OkHttpClient {
            // Application interceptors run in the order added, so the header interceptor sees the
            // request before the error-response interceptor, which sees the response first on the
            // way back. With connection retry off, a failed connection reaches the caller instead
            // of being silently retried.
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .retryOnConnectionFailure(false)
                .addInterceptor(sessionInterceptor)
            // Both constants are read as seconds, so a value of 30 gives a 30-second connect or
            // read limit.
            val timedBuilder =
                builder.connectTimeout(AppConstants.CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS).readTimeout(AppConstants.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            val certificatePinner: CertificatePinner? = certificatePinnerHolder.certificatePinner
            // A null pinner leaves OkHttp's default in place, meaning no host is pinned.
            if (certificatePinner != null) {
                timedBuilder.certificatePinner(certificatePinner)
            }
            val build = timedBuilder.build()
            // Throws NullPointerException on null, matching Dagger's non-null provision rule.
            Preconditions.checkNotNull(build)
            return build
        }
        @JvmStatic
        fun provideCheckoutSuccessRepo(
            checkoutModule: CheckoutModule,
            dbHelper: HomeDataStore,
            checkoutSuccessViewStateConvertor: CheckoutSuccessViewStateConvertor,
            checkoutSuccessApiService: CheckoutSuccessApiService
        ): CheckoutSuccessRepo {
            // newThread starts a fresh thread for each scheduled unit of work and is passed before
            // the main-thread scheduler.
            val newThread = Schedulers.newThread()
            return CheckoutSuccessRepo(
                dbHelper,
                checkoutSuccessViewStateConvertor,
                checkoutSuccessApiService,
                SchedulingStrategyFactory2(
                    newThread,
                    AndroidSchedulers.mainThread()
                )
            )
        }
        @JvmStatic
        fun provideFavoriteManager(
            favoritesComponent: FavoritesModule,
            iPrefrenceHelper: IPrefrenceHelper,
            dbHelper: HomeDataStore,
            favoritesRepository: FavoritesRepository
        ): FavoritesViewModel {
            // The defaults holder is fetched again on every call.
            return FavoritesViewModel(
                iPrefrenceHelper,
                dbHelper,
                favoritesRepository,
                DefaultsProvider.getHolder()
            )
        }
    }
}
