package app.search.repository

import app.search.remote.SearchRemoteDataSource
import app.transform.AppHelper
import core.mobile.common.rx.SchedulingStrategyFactory

/**
 * Holds the search fetcher, the search view-state converter and the scheduling factory that the
 * search view model is built with.
 */
class SearchRepository(
    val searchApiFetcher: SearchRemoteDataSource,
    val searchViewStateConvertor: AppHelper,
    val schedulingStrategyFactory: SchedulingStrategyFactory
)
