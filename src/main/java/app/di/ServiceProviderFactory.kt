/*
 * Static factory functions, exposed through @JvmStatic, build a deep-link router and the pieces of
 * the favorites stack. The favorites API holder and view-state converter made here are the inputs
 * that createFavoritesRepository expects, so callers build those two first and pass them in. Each
 * function returns a new object per call and keeps no state of its own.
 */
package app.di

import android.content.Context
import com.solvelia.favorites.FavoritesApiService
import com.solvelia.ui.productdescription.ShippingOptionConverter
import app.deeplink.DeepLinkRouter
import deeplink.IntentMapper
import app.favorites2.FavoritesApiHolder
import app.favorites2.FavoritesRepository
import app.favorites2.FavoritesViewStateConvertor
import app.favorites.di.FavoritesModule
import app.profile2.DispatchingHandler
import remoteconfig.RemoteConfigManager
import io.reactivex.schedulers.Schedulers
import core.mobile.common.rx.SchedulingStrategyFactory

class ServiceProviderFactory {
    companion object {
        @JvmStatic
        fun createIntentLauncher(
            profileNavigationHandler: DispatchingHandler,
            mContext: Context,
            intentMapper: IntentMapper
        ): DeepLinkRouter {
            // Only the context and intent mapper reach the router.
            return DeepLinkRouter(
                mContext,
                intentMapper
            )
        }

        @JvmStatic
        fun createFavoritesRepository(
            component: FavoritesModule,
            favoritesApiFetcher: FavoritesApiHolder,
            favoritesViewStateConvertor: FavoritesViewStateConvertor
        ): FavoritesRepository {
            // A new-thread scheduler subscribes and the main thread observes.
            val subscribingScheduler = Schedulers.newThread()
            // Each repository gets its own SchedulingStrategyFactory, with the new-thread
            // scheduler first and the main-thread scheduler second.
            return FavoritesRepository(
                favoritesApiFetcher,
                favoritesViewStateConvertor,
                SchedulingStrategyFactory(
                    subscribingScheduler,
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
                ),
            )
        }

        @JvmStatic
        fun createFavoritesApiFetcher(
            component: FavoritesModule,
            apiService: FavoritesApiService,
            solveliaRemoteConfig: RemoteConfigManager
        ): FavoritesApiHolder {
            // Remote config is passed next to the API service so the holder can read both.
            return FavoritesApiHolder(apiService, solveliaRemoteConfig)
        }

        @JvmStatic
        fun createFavoritesViewStateConverter(
            component: FavoritesModule,
            solveliaRemoteConfig: RemoteConfigManager,
            shippingOptionConvertor: ShippingOptionConverter
        ): FavoritesViewStateConvertor {
            // Built only from remote config and the shipping-option converter, so it can be made
            // before the repository that consumes it.
            return (FavoritesViewStateConvertor(
                solveliaRemoteConfig,
                shippingOptionConvertor
            ))
        }
    }
}
