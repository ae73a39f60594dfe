package com.solvelia.checkoutv2.presentation.checkoutsuccess

import app.database.HomeDataStore
import Pl.n_2
import mm.e_2
import scheduling.SchedulingStrategyFactory

class CheckoutSuccessRepo(
    private val dbHelper: HomeDataStore,
    private val checkoutSuccessViewStateConvertor: CheckoutSuccessViewStateConvertor,
    private val checkoutSuccessApiService: CheckoutSuccessApiService,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    // Emits a loading state first, then the fetched banners mapped to a view state.
    fun fetchBannersCheckoutSuccess(entryID:String): n_2<CheckoutSuccessResultViewState> {
        // Loading is attached with startWith after map, so the convertor never receives it, and
        // both composed transformers apply to the loading state as well as the fetched one.
        return n_2.just(
            entryID
        )
            .flatMap {
                checkoutSuccessApiService
                    .getCheckoutSuccessContent(entryID)
                    .j()
                    .subscribeOn(e_2.b)
            }
            .map(checkoutSuccessViewStateConvertor)
            .startWith(
                n_2.just<CheckoutSuccessResultViewState>(
                    CheckoutSuccessResultViewState.Loading(
                        "Loading..."
                    )
                )
            )
            .compose(CheckoutSuccessErrorStateConvertor())
            .compose(schedulingStrategyFactory.create())
    }
}
