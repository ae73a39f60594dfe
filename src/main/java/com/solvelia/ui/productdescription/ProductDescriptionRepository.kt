/*
 * Builds the product description streams. Each fetch emits a single value, which is turned into an
 * Observable and mapped to a view state. Errors are then converted into Error states, and the
 * shared scheduling strategy is applied last.
 */
package com.solvelia.ui.productdescription

import io.reactivex.Observable
import core.mobile.common.rx.SchedulingStrategyFactory

class ProductDescriptionRepository(
    private val productDescriptionApiFetcher: ProductDescriptionApiFetcher,
    private val productDescriptionViewState: ProductDescriptionViewStateConverter,
    private val productDescriptionEanViewStateConverter: ProductDescriptionEanViewStateConverter,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
) {

    fun getProductDescriptionApi(id: String, checkStockAvailability: Boolean): Observable<ProductDescriptionResultViewState> {
        // True calls the multi-variant endpoint and passes the flag on. False calls the
        // single-variant endpoint, which takes only the id.
        return if (checkStockAvailability) {
          productDescriptionApiFetcher.getProductDescriptionMultiVariant(id, checkStockAvailability)
                .toObservable()
                .map(productDescriptionViewState)
                .compose(ProductDescriptionErrorStateConverter())
                .compose(schedulingStrategyFactory.create())
        } else {
            productDescriptionApiFetcher.getProductDescriptionSingleVariant(id)
                .toObservable()
                .map(productDescriptionViewState)
                .compose(ProductDescriptionErrorStateConverter())
                .compose(schedulingStrategyFactory.create())
        }
    }

    /**
     * EAN lookups use their own converter, which also converts the first result's shipping
     * options.
     */
    fun getProductDescriptionFromEanApi(id: String): Observable<ProductDescriptionResultViewState> {
       return productDescriptionApiFetcher.getProductDescriptionFromEanApi(id)
            .toObservable()
            .map(productDescriptionEanViewStateConverter)
            .compose(ProductDescriptionErrorStateConverter())
            .compose(schedulingStrategyFactory.create())
    }
}
