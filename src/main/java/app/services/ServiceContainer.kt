package app.services

import app.database.HomeDataStore
import app.injection.AppComponent
import app.search.ui.SearchState
import app.transform.AppHelper
import com.solvelia.database.local.model.RecentSearch
import core.mobile.common.rx.SchedulingStrategyFactory
import io.reactivex.Observable
import io.reactivex.Single
import com.solvelia.search.model.ResponseModel
import remoteconfig.RemoteConfigManager

/**
 * The four untyped fields mean different things depending on which constructor built the instance,
 * and each method casts them to the types its matching constructor stored.
 */
class ServiceContainer {
    @JvmField
    var store: Any? = null

    @JvmField
    var current: Any? = null

    @JvmField
    var source: Any? = null

    @JvmField
    var cached: Any? = null

    /**
     * All fields stay null; getInstance (ServiceContainerLibraryRoles) fills them in.
     */
    constructor()

    // The type-ahead repository (AppModule.provideTypeAheadRepository): the home database keeps the
    // recent searches, mainComponent is the type-ahead API fetcher, supportComponent turns its
    // responses into search states, and schedulingStrategyFactory is the view model's scheduling.
    // The home seller repository (AppModule.provideHomeSellerRepository) fills the same fields with
    // its view-state converter and the seller home API service, so they are typed for both roles.
    @JvmField
    var dbHelper: HomeDataStore? = null

    @JvmField
    var mainComponent: Any? = null

    @JvmField
    var supportComponent: Any? = null

    @JvmField
    var schedulingStrategyFactory: SchedulingStrategyFactory? = null

    /** The home database, where the recent searches are kept. */
    val searchDao: HomeDataStore get() = dbHelper!!

    /** Saves a recent search in the home database; the row id of the insert is returned. */
    fun insertRecentSearch(recentSearch: RecentSearch): Long {
        return dbHelper!!.insertRecentSearch(recentSearch)
    }

    /**
     * One page of type-ahead suggestions for the query (within the seller when one is given), as a
     * search state made by the converter.
     */
    fun onServerSearching(pageNumber: Int, query: String, sellerId: String?): Observable<SearchState> {
        val converter = supportComponent as AppHelper
        return getTypeAheadSuggestions(mainComponent as AppComponent, pageNumber, query, sellerId)
            .map { response -> converter.apply(response) as SearchState }
            .toObservable()
    }

    /**
     * One page of the suggest service for the query: the page goes with the paging options, the
     * query (and the seller, when one is given) with the query string; products and suggestions are
     * left to the service's defaults, and CMR prices follow the remote config flag.
     */
    private fun getTypeAheadSuggestions(fetcher: AppComponent, page: Int, query: String, sellerId: String?): Single<ResponseModel> {
        val remoteConfig = fetcher.remoteConfig as RemoteConfigManager
        val options = HashMap<String, String>()
        options["page"] = page.toString()
        val queryString = HashMap<String, String>()
        queryString["q"] = query
        if (!sellerId.isNullOrEmpty()) {
            queryString["sellerId"] = sellerId
        }
        val config = remoteConfig.searchConfigs().plpConfig
        return fetcher.typeAheadApiService!!.productTypeAheadApi(
            options,
            queryString,
            null,
            config?.groupBy.orEmpty(),
            config?.groupEnabled ?: false,
            null,
            null,
            remoteConfig.isFlagEnabled(),
            fetcher.preferenceHelper?.getCustomerId().orEmpty(),
        )
    }


}
