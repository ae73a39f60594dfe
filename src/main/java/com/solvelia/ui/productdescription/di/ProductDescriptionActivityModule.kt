/*
 * Dagger module that builds the product-description screen's object graph: the Retrofit API
 * service feeds the API fetcher, the fetcher and the two view-state converters feed the
 * repository, and the repository feeds the view model together with config, cart, favorites,
 * analytics and preference dependencies. None of the provider methods carries a scope annotation,
 * so Dagger calls a provider again for each place that asks for its type instead of reusing one
 * result.
 */
package com.solvelia.ui.productdescription.di

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.Marker
import android.content.Context
import app.address.util.PageCategoryResolver
import app.calnefen.CalneFenRepository
import app.config.ConfigRepository
import app.favorites2.FavoritesViewModel
import remoteconfig.RemoteConfigManager
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.productdescription.ProductDescriptionApiFetcher
import com.solvelia.ui.productdescription.ProductDescriptionApiService
import com.solvelia.ui.productdescription.ProductDescriptionEanViewStateConverter
import com.solvelia.ui.productdescription.ProductDescriptionRepository
import com.solvelia.ui.productdescription.ProductDescriptionViewModel
import com.solvelia.ui.productdescription.ProductDescriptionViewStateConverter
import com.solvelia.ui.productdescription.ShippingOptionConverter
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import core.mobile.common.rx.SchedulingStrategyFactory as SchedulingStrategyFactory2

@Module
class ProductDescriptionActivityModule {

    @Provides
    fun provideProductDescriptionRepository(
        productDescriptionApiFetcher: ProductDescriptionApiFetcher,
        productDescriptionViewStateConverter: ProductDescriptionViewStateConverter,
        productDescriptionEanViewStateConverter: ProductDescriptionEanViewStateConverter
    ): ProductDescriptionRepository {
        // The repository gets its own scheduling strategy factory, built from RxJava's newThread
        // scheduler (a fresh thread for each worker) and the Android main-thread scheduler, so no
        // scheduler binding from the graph is involved here.
        return ProductDescriptionRepository(
            productDescriptionApiFetcher = productDescriptionApiFetcher,
            productDescriptionViewState = productDescriptionViewStateConverter, productDescriptionEanViewStateConverter = productDescriptionEanViewStateConverter,
            schedulingStrategyFactory = SchedulingStrategyFactory2(Schedulers.newThread(), AndroidSchedulers.mainThread())
        )
    }

    @Provides
    fun provideProductDescriptionViewStateConverter(
        shippingOptionConverter: ShippingOptionConverter
    ): ProductDescriptionViewStateConverter {
        // The same converter instance is passed through under the constructor's differently
        // spelled parameter name, shippingOptionConvertor.
        return ProductDescriptionViewStateConverter(
            shippingOptionConvertor = shippingOptionConverter
        )
    }

    @Provides
    fun providesProductDescriptionApiFetcher(
        productDescriptionApiService: ProductDescriptionApiService,
        solveliaRemoteConfig: RemoteConfigManager,
        iPrefrenceHelper: IPrefrenceHelper
    ): ProductDescriptionApiFetcher {
        // Remote config and the preference helper are handed to the fetcher alongside the API
        // service, so the fetcher can read flags and stored preferences as well as make network
        // calls.
        return ProductDescriptionApiFetcher(
            productDescriptionApiService = productDescriptionApiService,
            solveliaRemoteConfig = solveliaRemoteConfig,
            iPrefrenceHelper = iPrefrenceHelper
        )
    }

    @Provides
    fun providesProductDescriptionApiService(retrofit: Retrofit.Builder): ProductDescriptionApiService {
        // Calls build() on the injected builder each time this runs, so every provision creates a
        // new Retrofit instance before creating the service proxy from the interface.
        return retrofit.build().create(ProductDescriptionApiService::class.java)
    }

    @Provides
    fun providesProductDescriptionEanViewStateConverter(
        shippingOptionConverter: ShippingOptionConverter
    ): ProductDescriptionEanViewStateConverter {
        // Built the same way as the regular view-state converter and from the same converter type;
        // the repository receives both.
        return ProductDescriptionEanViewStateConverter(
            shippingOptionConvertor = shippingOptionConverter
        )
    }

    @Provides
    fun providesProductDescriptionViewModel(
        iPrefrenceHelper: IPrefrenceHelper,
        productDescriptionRepository: ProductDescriptionRepository,
        context: Context,
        solveliaConfiguration: ConfigRepository,
        productVariantProcessor: ProductVariantProcessor,
        solveliaRemoteConfig: RemoteConfigManager,
        calneFenRepository: CalneFenRepository,
        cartViewModelV2: CartViewModelV2,
        favoritesViewModel: FavoritesViewModel,
        eventTracker: Marker,
        tagsAnalyticsManager: AnalyticsTracker,
        solveliaUtils: PageCategoryResolver,
        appAnalyticsManager: AnalyticsLogger
    ): ProductDescriptionViewModel {
        // The view model takes the cart and favorites view models as plain constructor
        // dependencies, so whatever instances the graph supplies are the ones it works with.
        return ProductDescriptionViewModel(
            iPrefrenceHelper = iPrefrenceHelper,
            productDescriptionRepository = productDescriptionRepository,
            context = context,
            solveliaConfiguration = solveliaConfiguration,
            productVariantProcessor = productVariantProcessor,
            solveliaRemoteConfig = solveliaRemoteConfig,
            calneFenRepository = calneFenRepository,
            cartViewModelV2 = cartViewModelV2,
            favoritesViewModel = favoritesViewModel,
            eventTracker = eventTracker,
            tagsAnalyticsManager = tagsAnalyticsManager,
            solveliaUtils = solveliaUtils,
            appAnalyticsManager = appAnalyticsManager

        )
    }
}
