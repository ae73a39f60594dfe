/*
 * Builds the view-state stream for one parent category. It emits a loading state first, then the
 * API result converted by a per-call converter. Error handling and scheduling are then applied to
 * the whole stream.
 */
package com.solvelia.ui.categories

import app.database.HomeDataStore
import io.reactivex.Observable
import core.mobile.common.rx.SchedulingStrategyFactory

class CategoriesRespository(
    private val categoriesAPIFetcher: CategoriesAPIFetcher,
    private val categoriesViewStateConvertorwithoutDB: CategoriesViewStateConvertorwithoutDB,
    private val dbHelper: HomeDataStore,
    private val subcategoriesViewStateConvertor: SubCategoriesViewStateConvertor,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {

    fun fetchCategoriesBasedOnID(parentID: String, deliveryService: List<String>?,
                                 onlyNextLevel: Boolean?
    ): Observable<CategoriesResultViewState> {
        // startWith places this state ahead of the network result, so subscribers get Loading
        // before any data.
        val startWithItem = Observable.just<CategoriesResultViewState>(
            CategoriesResultViewState.Loading("Loading")
        )
        val errorCovertor = CategoriesErrorStateCovertor()

        // A new converter is built on each call with dbHelper and parentID; errorCovertor is
        // composed after map and startWith, so it sees their items and any error they raise, and
        // scheduling is applied last.
        return categoriesAPIFetcher.fetchCategoriesBasedOnID(parentID,deliveryService,onlyNextLevel)
            .toObservable()
            .map(CategoriesViewStateConvertor(dbHelper,parentID))
            .startWith(startWithItem)
            .compose(errorCovertor)
            .compose(schedulingStrategyFactory.create())
    }



}
