/*
 * Holds the type-ahead screen's state and runs suggestion searches. fetchSuggestions turns loading
 * on and subscribes to the repository's search stream, handing each emitted SearchState or error
 * to a SearchStateHandler. getLiveResults turns idle states posted to liveResults into their
 * responses. A recent-search tap is saved through the repository before the navigator opens its
 * keyword.
 */
package app.search.ui

import analytics2.AnalyticsLogger

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.solvelia.search.model.ResponseModel

import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.local.model.RecentSearch
import com.solvelia.database.prefrences.IPrefrenceHelper

import remoteconfig.RemoteConfigManager

import app.services.ServiceContainer

import java.util.ArrayList

class TypeAheadViewModel(
    private val prefrence: IPrefrenceHelper,
    private val typeAheadRepository: ServiceContainer,
    appAnalyticsManager: AnalyticsLogger,
    solveliaRemoteConfig: RemoteConfigManager
) :BaseViewModel3(){

    var query: String? = null
    private val analyticsManager = appAnalyticsManager
    private val remoteConfig = solveliaRemoteConfig

    /** The type-ahead repository; the screen reads its recent searches through it. */
    val repository: ServiceContainer get() = typeAheadRepository

    /** A failed suggestions request, posted so the screen can clear its rows. */
    val errorEvent = MutableLiveData<Throwable>()

    val loading = ObservableBoolean()
    val liveResults = MutableLiveData<Any?>()
    val resultItems = ObservableField<Any?>(ArrayList<Any?>())

    /** The response of each idle (loaded) state of [liveResults], as the search fragment observes it. */
    @JvmName("getLiveResponses")
    fun getLiveResults(): LiveData<ResponseModel> = MediatorLiveData<ResponseModel>().apply {
        // Non-idle states are skipped, so observers see only loaded responses. Each call builds a
        // new mediator with its own link to liveResults.
        addSource(liveResults) { state -> (state as? IdleState)?.let { value = it.typeAheadResponseModel } }
    }

    private val idleSearchModel = MutableLiveData<app.callbacks2.IdleState>()

    /** The search fragment's last loaded list, replaced on each response. */
    fun getIdleSearchListModel(): MutableLiveData<app.callbacks2.IdleState> = idleSearchModel

    private val searchConfig = lazy {
        remoteConfig.searchConfig
    }
    /**
     * This is computed once, on first read, so later changes to resultItems do not update it.
     */
    val hasResults = lazy { !(resultItems.get() as? List<*>).isNullOrEmpty() }

    val showEmptyView = ObservableBoolean(false)

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * The search is saved on every tap, even with a null or empty keyword. It is opened only when
     * the keyword is non-empty and the navigator, as a SearchNavigator, is not null.
     */
    fun onRecentSearchClick(recentSearch: RecentSearch) {
        with(typeAheadRepository){
            insertRecentSearch(recentSearch)

            recentSearch.searchKeyword?.let { query ->
                if (query.isNotEmpty()) {
                    (navigator as SearchNavigator?)?.openSuggestion(query)
                }
            }
        }

    }

    fun fetchSuggestions(
        selectedPage: Int,
        query: String,
        sellerId: String?
    ) {
        // Loading is set before subscribing, and nothing in this method clears it.
        setIsLoading(true)
        with(typeAheadRepository) {
            // schedulingStrategyFactory must be set, or the !! throws. Each emitted state goes to
            // a new SearchStateHandler built with 0, and each error to one built with 1.
            onServerSearching(
                pageNumber = selectedPage,
                query = query,
                sellerId = sellerId
            )
                .compose(schedulingStrategyFactory!!.create<SearchState>())
                .subscribe(
                    { searchState -> SearchStateHandler(this@TypeAheadViewModel, 0).invoke(searchState) },
                    { error -> SearchStateHandler(this@TypeAheadViewModel, 1).invoke(error) }
                )
        }

    }

}
