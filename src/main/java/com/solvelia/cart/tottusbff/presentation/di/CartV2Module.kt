/*
 * Wires the version-two cart stack for Dagger. A Retrofit builder yields the CartBackend proxy,
 * which feeds CartApiFetcherV2, then CartApiRepositoryImplV2 bound as CartApiRepositoryV2, and
 * finally CartUseCaseV2 together with the two view-state converters. No provider carries a scope
 * annotation, so Dagger calls them again for each injection and each consumer gets its own chain
 * of objects.
 */
package com.solvelia.cart.tottusbff.presentation.di

import com.solvelia.cart.tottusbff.data.remote.CartApiFetcherV2
import com.solvelia.cart.tottusbff.data.remote.CartBackend
import com.solvelia.cart.tottusbff.data.repository.CartApiRepositoryImplV2
import com.solvelia.cart.tottusbff.domain.repository.CartApiRepositoryV2
import com.solvelia.cart.tottusbff.domain.usecase.CartUseCaseV2
import com.solvelia.cart.tottusbff.domain.usecase.converter.MergeCartViewStateConverter
import com.solvelia.cart.tottusbff.domain.usecase.converter.SolveliaBffToCartViewStateConverter
import com.solvelia.database.prefrences.IPrefrenceHelper
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import app.address.util.PageCategoryResolver
import app.address.util.PriceFormatter

@Module
class CartV2Module {

    @Provides
    fun providesSolveliaBffToCartViewStateConverter(
        iPreferenceHelper: IPrefrenceHelper,
        priceUtil: PriceFormatter,
        solveliaUtils: PageCategoryResolver
    ): SolveliaBffToCartViewStateConverter {
        return SolveliaBffToCartViewStateConverter(iPreferenceHelper, priceUtil, solveliaUtils)
    }

    @Provides
    fun providesMergeCartViewStateConverter(
    ): MergeCartViewStateConverter {
        return MergeCartViewStateConverter()
    }

    /**
     * The return type is the interface, so consumers depend only on CartApiRepositoryV2 and the
     * implementation is chosen here alone.
     */
    @Provides
    fun providesCartApiRepositoryImplV2(fetcher: CartApiFetcherV2): CartApiRepositoryV2 {
        return CartApiRepositoryImplV2(fetcher)
    }

    @Provides
    fun providesCartUseCaseV2(
        repository: CartApiRepositoryV2,
        solveliaBffToCartViewStateConverter: SolveliaBffToCartViewStateConverter,
        mergeCartViewStateConverter: MergeCartViewStateConverter
    ): CartUseCaseV2 {
        return CartUseCaseV2(
            repository,
            solveliaBffToCartViewStateConverter,
            mergeCartViewStateConverter
        )
    }

    @Provides
    fun providesCartApiFetcherV2(backend: CartBackend): CartApiFetcherV2 {
        return CartApiFetcherV2(backend)
    }

    @Provides
    fun providesCartBackend(retrofit: Retrofit.Builder): CartBackend {
        // build() runs on every call, so each CartBackend comes from a fresh Retrofit built from
        // the builder's settings; create() returns a proxy that turns each interface method into
        // an HTTP call.
        return retrofit.build().create(CartBackend::class.java)
    }
}
