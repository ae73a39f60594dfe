package homerepository

import app.database.HomeDataStore
import app.homeapi.HomeApiFetcher
import app.homeviewstate.HomeViewStateConvertor
import core.mobile.common.rx.SchedulingStrategyFactory

/**
 * The home screen's repository: the home content fetcher, the converter that turns home content
 * into view states, the home data store and the scheduling factory. The home injector fills the
 * four fields before it hands the repository to the home view model.
 */
class HomeRepository {
    lateinit var homeApiFetcher: HomeApiFetcher
    lateinit var homeViewStateConvertor: HomeViewStateConvertor
    lateinit var dbHelper: HomeDataStore
    lateinit var schedulingStrategyFactory: SchedulingStrategyFactory
}
