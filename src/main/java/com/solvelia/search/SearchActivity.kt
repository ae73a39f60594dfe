/*
 * Runs the search screen. It wires a type-ahead adapter to the search view, shows stored recent
 * searches while the query is empty, and hands a chosen suggestion back to the caller as an
 * activity result before finishing. The bound search state calls back into it through the
 * SearchNavigator methods (showQuery, openResults, clearResults, openSuggestion). LiveData
 * observers registered in onCreate push view-model results, errors and app-wide updates into the
 * adapter. The paging fields are shared between the list's scroll listener and clearResults, which
 * resets them.
 */
package com.solvelia.search

import com.solvelia.BR
import com.solvelia.R
import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import analytics2.Marker
import analytics.SearchEvent
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.ui.helpers.BottomSheetHelper
import androidx.core.os.bundleOf
import com.solvelia.core.base.BaseDataBindingActivity
import com.solvelia.core.base.BaseViewModel
import com.solvelia.helper.WrapContentLinearLayoutManager
import app.config.ConfigRepository
import app.databinding.SearchListBinding
import events.AppEvents
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import app.ui5.SessionNavigator.launchActivity
import remoteconfig.RemoteConfigManager
import app.ui.base.CartMode
import app.search.ui.SearchNavigator
import app.search.ui.SearchState
import app.search.ui.TypeAheadAdapter
import app.bindings.CallbackHolder2
import app.search.ui.TypeAheadViewModel
import app.update.InAppUpdateManager
import com.solvelia.search.model.Result
import com.solvelia.search.typeahead.TypeAheadItemType

class SearchActivity : BaseDataBindingActivity<SearchListBinding, BaseViewModel>(), SearchNavigator, HasAndroidInjector {
    lateinit var typeAheadViewModel: TypeAheadViewModel
    /**
     * Built on first access, which happens in setupSearchLayout during onCreate.
     */
    private val suggestionAdapter: TypeAheadAdapter by lazy { initTypeAheadAdapter() }
    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker
    /**
     * Advanced by the scroll listener when the end of the list is visible, and reset to 0 by
     * clearResults.
     */
    var currentPage = 0
    private var pageName: String? = null
    var layer = ""
    var serviceId = ""
    /**
     * Starts true and is overwritten by each openResults call, whether or not the query is empty.
     */
    private var isResultEmpty = true

    //variables del paginador
    var isPaginating = false
    /**
     * Gates the scroll listener together with isPaginating, and clearResults sets both back to
     * false.
     */
    var hasNextPage = false
    var currentOffset = 0
    val totalHits = 0
    /**
     * Holds the last recent-search rows built in subscribeUi, so showQuery can restore them when
     * the query is cleared.
     */
    var defaultItems: List<Any> = emptyList()

    /**
     * Since typeAheadViewModel is lateinit, calling this before it is assigned throws.
     */
    override fun getViewModel(): BaseViewModel = typeAheadViewModel

    @Inject
    lateinit var solveliaConfiguration: ConfigRepository


    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    @Inject
    lateinit var eventTracker: Marker

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>


    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector


    override fun getBindingVariable(): Int
        = BR.typeAheadViewModel

    override fun getLayoutId(): Int = R.layout.activity_search

    /**
     * Despite its name, this logs a button event and launches the barcode-scanner cart mode with
     * an empty bundle.
     */
    override fun hideKeyboard() {
        appAnalyticsManager.logNamedEvent("search_scanbarcode", "btn", Bundle())
        launchActivity(this, CartMode.BARCODESCANNER, false, Bundle())
    }

    override fun openSuggestion(query: String) {
        if (query.isNotEmpty()) {
            // This is null when the current state is not a SearchState or has no response, so the
            // "filterRedirect" extra is then null.
            val redirect = (typeAheadViewModel.liveResults.value as? SearchState)?.response?.redirect
            val intentSearchParameters = Bundle()
            intentSearchParameters.apply {
                putBoolean("isfromcategory", false)
                putString("headerName", query)
                putString("filterRedirect", redirect)
                putString("layer", "search")
                putString("sublayer", "search")
                // Here `intent` is still the activity's launch intent, because the local val is
                // declared below, so the caller's seller ID is passed through.
                putString("sellerID", intent.getStringExtra("sellerID"))
            }
            val intent = Intent()
            intent.putExtra("key", intentSearchParameters)
            pageName?.let {
                intent.putExtra("pageName", it)
            }
            // The caller gets result code 100 with the search bundle under "key". pageName is
            // added only if the launching intent carried one.
            setResult(100, intent)
            finish()
        }
    }


    override fun onBackIconClicked() {
        appAnalyticsManager.logNamedEvent("search_cancel", "btn", Bundle())
        onBackPressed()
    }


    private fun initTypeAheadAdapter() = TypeAheadAdapter(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtils.logScreenView(this, "search")
        inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this)
        mViewDataBinding?.searchState?.navigator = this
        pageName = intent.getStringExtra("pageName")
        // Loading stays true until showQuery receives a non-empty query.
        typeAheadViewModel.loading.set(true)
        // The adapter gets its listeners and is attached to the list before subscribeUi starts
        // feeding it recent searches.
        setupSearchLayout()
        subscribeUi()

        val mLayoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mViewDataBinding?.resultsList?.layoutManager = mLayoutManager
        typeAheadViewModel.query = intent.getStringExtra("sellerID")
        layer = intent.getStringExtra("layer") ?: ""

        // Passing false pre-fills the text from the "name_search" extra without submitting it.
        mViewDataBinding?.searchView?.setQuery(intent.getStringExtra("name_search") ?: "", false)

        var result = ""
        val filtered = result.split(",").filter { it.contains("Ya") || it.contains("Sodimac") || it.contains("Welderel") || it.contains("Solvelia") }
        serviceId = filtered.toString().replace("[", "").replace("]", "")
        mViewDataBinding?.searchView?.requestFocus()
        // Turns off item change animations for the results list.
        mViewDataBinding?.resultsList?.itemAnimator = null

        mViewDataBinding?.resultsList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // asks for the next page once the last item becomes visible
                if (!isPaginating && hasNextPage &&
                    mLayoutManager.findLastVisibleItemPosition() >= mLayoutManager.itemCount - 1
                ) {
                    // Setting the flag blocks further increments until clearResults clears it. For
                    // example, with 10 items, showing position 9 triggers one page step.
                    isPaginating = true
                    currentPage++
                }
            }
        })

        // States that are not a SearchState, or that have no response, are ignored.
        typeAheadViewModel.liveResults.observe(this) { state ->
            (state as? SearchState)?.response?.let { suggestionAdapter.showResults(it) }
        }
        typeAheadViewModel.errorEvent.observe(this) {
            suggestionAdapter.clearItems()
        }
        AppEvents.updates.observe(this) {
            suggestionAdapter.notifyDataSetChanged()
        }
    }

    private fun setupSearchLayout() {
        suggestionAdapter.setSuggestionClickListener { item -> openSuggestion(item) }
        // The recent-search rows reach this screen (analytics, the type-ahead view model) through it.
        suggestionAdapter.itemCache = CallbackHolder2(this, -1)
        mViewDataBinding?.resultsList?.adapter = suggestionAdapter
        // A tapped recent search is submitted (true), while a tapped query item below only fills
        // the field (false).
        suggestionAdapter.setRecentSearchClickListener { item ->
            mViewDataBinding?.searchView?.setQuery(item, true)
        }
        suggestionAdapter.setQueryItemClickListener { item ->
            mViewDataBinding?.searchView?.setQuery(item, false)
        }
    }

    private fun subscribeUi() {
        // This re-runs whenever the stored recent searches change. For example, two keywords give
        // three rows (a heading plus two rows), and no keywords gives an empty list with no
        // heading.
        typeAheadViewModel.repository.searchDao.getRecentSearches().observe(this) { searches ->
            // The adapter's rows are Results: a heading, then one recent row per stored keyword.
            val recentSearches = if (searches.isEmpty()) emptyList() else listOf(Result(typeAheadItemType = TypeAheadItemType.VIEW_TYPE_HEADING_RECENT, typeAheadRecentHeading = getString(R.string.busqueda_reciente))) +
                searches.map { Result(typeAheadItemType = TypeAheadItemType.VIEW_TYPE_RECENT, typeAheadRecentSearchName = it.searchKeyword) }
            defaultItems = recentSearches
            suggestionAdapter.showRecentItems(recentSearches)
        }
    }


    override fun onResume() {
        super.onResume()
        val bundle = bundleOf("screen" to "search")
        // The offline sheet is checked on every resume, not just on first launch.
        if (!isNetworkConnected()) BottomSheetHelper.showSheetFromActivity(this, bundle)
    }

    /**
     * Empties the adapter and resets every paging field to its starting value.
     */
    override fun clearResults() {
        suggestionAdapter.clearItems()
        //reset paginador
        isPaginating = false
        hasNextPage = false
        currentOffset = 0
        currentPage = 0

    }

    /**
     * For a non-empty query, only the loading flag and the adapter's query are updated. For an
     * empty query, the list is cleared first and then refilled with defaultItems, so the recent
     * searches come back.
     */
    override fun showQuery(query: String) {
        if (!TextUtils.isEmpty(query)) {
            typeAheadViewModel.loading.set(false)
            suggestionAdapter.query = query
        } else {
            typeAheadViewModel.loading.set(true)
            clearResults()
            suggestionAdapter.showRecentItems(defaultItems)
        }
    }


    /**
     * Analytics fire only for a non-empty query, sending the view model's query (set from the
     * "sellerID" extra in onCreate) and serviceId.
     */
    override fun openResults(query: String, results: List<String>, vectorSearch: Boolean) {
        isResultEmpty = results.isEmpty()
        if (query.isNotEmpty()) {

            tagsAnalyticsManager.setEventSearch(query,
                "search",
                results.isEmpty(),
                typeAheadViewModel.query ?: "",
                serviceId,
                "search_bar",
                solveliaConfiguration.getSelectedConfigLabel(this),
                vectorSearch)
            eventTracker.trackEvent(SearchEvent(query, null, null))

        }
    }
 }
