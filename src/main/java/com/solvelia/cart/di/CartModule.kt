/*
 * Dagger module that wires the cart chain: the Retrofit builder yields CartApiService, which feeds
 * CartApiFetcher, which goes with the view-state convertor and a scheduling strategy into
 * CartRepository, which goes into CartViewModel. No scope annotation appears on these providers,
 * so Dagger creates a new instance for each injection.
 */
package com.solvelia.cart.di

import analytics2.AnalyticsLogger
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.service.CartApiFetcher
import com.solvelia.cart.service.CartApiService
import com.solvelia.cart.service.CartRepository
import com.solvelia.cart.service.CartViewModel
import com.solvelia.cart.service.CartViewStateConvertor
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.config.ConfigRepository
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import scheduling.SchedulingStrategyFactory2

@Module
open class CartModule {

    /**
     * The worker comes from the static CartHelper.cartWorker field, not from the graph, so it is
     * whatever that field holds when the view model is created.
     */
    @Provides
    fun providesCartViewModel(
            iPrefrenceHelper: IPrefrenceHelper,
            cartRepository: CartRepository,
            solveliaConfiguration: ConfigRepository,
            appAnalyticsManager: AnalyticsLogger,
        address: AddressTransformUseCase
    ) = CartViewModel(iPrefrenceHelper, cartRepository, solveliaConfiguration, CartHelper.cartWorker,appAnalyticsManager, address)

    // Work is subscribed on a new thread and observed on the main thread
    @Provides
    fun providesCartRepo(
            cartApiFetcher: CartApiFetcher,
            cartViewStateConvertor: CartViewStateConvertor,
            solveliaConfiguration: ConfigRepository
    ) = CartRepository(cartApiFetcher, cartViewStateConvertor, SchedulingStrategyFactory2(Schedulers.newThread(), AndroidSchedulers.mainThread()), solveliaConfiguration)

    @Provides
    fun providesCartApiFetcher(cartApiService: CartApiService) =
            CartApiFetcher(cartApiService)

    /**
     * This is open, so a subclass module can override it to supply another service; each call
     * builds a new Retrofit from the injected builder.
     */
    @Provides
    open fun providesCartApiService(retrofit: Retrofit.Builder): CartApiService =
            retrofit.build().create(CartApiService::class.java)

    /**
     * The convertor needs no dependencies.
     */
    @Provides
    fun providesCartStateConvertor() = CartViewStateConvertor()


}
