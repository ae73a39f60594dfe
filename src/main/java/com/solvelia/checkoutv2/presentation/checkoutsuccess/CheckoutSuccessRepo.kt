/*
 * Builds the stream of view states for the checkout success screen of one entry. The entry ID
 * drives a single content request, subscribed on the IO scheduler, and
 * CheckoutSuccessViewStateConvertor maps the response. A Loading state is then put ahead of that
 * result. The whole stream, Loading included, goes through CheckoutSuccessErrorStateConvertor and
 * then the factory's scheduling strategy, in that order.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import app.database.HomeDataStore
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import scheduling.SchedulingStrategyFactory

class CheckoutSuccessRepo(
    private val dbHelper: HomeDataStore,
    private val checkoutSuccessViewStateConvertor: CheckoutSuccessViewStateConvertor,
    private val checkoutSuccessApiService: CheckoutSuccessApiService,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    // Emits a loading state first, then the fetched banners mapped to a view state.
    fun fetchBannersCheckoutSuccess(entryID:String): Observable<CheckoutSuccessResultViewState> {
        return Observable.just(
            entryID
        )
            .flatMap {
                // The lambda ignores its argument and reuses entryID, so each call makes one
                // request.
                checkoutSuccessApiService
                    .getCheckoutSuccessContent(entryID)
                    .toObservable()
                    .subscribeOn(Schedulers.io())
            }
            .map(checkoutSuccessViewStateConvertor)
            .startWith(
                Observable.just<CheckoutSuccessResultViewState>(
                    CheckoutSuccessResultViewState.Loading(
                        "Loading..."
                    )
                )
            )
            .compose(CheckoutSuccessErrorStateConvertor())
            .compose(schedulingStrategyFactory.create())
    }
}
