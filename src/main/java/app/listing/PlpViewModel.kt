package app.listing

import analytics2.AnalyticsLogger
import app.productlist.domain.ProductListRepository
import filterstate.SortFilterState
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.solvelia.SolveliaApplication
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.ResponseModel
import com.solvelia.search.model.Result
import com.solvelia.ui.filters.FilterActivity
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import com.solvelia.ui.sortby.SortByActivity
import logging.Logger
import remoteconfig.RemoteConfigManager
import java.util.ArrayList

class PlpViewModel(
    private val appAnalyticsManager: AnalyticsLogger,
    private val searchRepository: ProductListRepository,
    private val application: SolveliaApplication,
    private val prefrence: IPrefrenceHelper,
    private val productVariantProcessor: ProductVariantProcessorImpl,
    private val solveliaRemoteConfig: RemoteConfigManager
) : BaseViewModel3() {

    /**
     * When non-empty, loadProducts strips "filter=", adds the rest as a facet query and clears the
     * search text.
     */
    var filterString: String? = null

    /** The page that the last search answer redirects to, when it names one. */
    var redirect: String? = null

    var facets: List<Any?>? = null
    private val liveData = ArrayList<Any?>()
    /** Swipe-refresh indicator of the list; scrolling ends it. */
    val swipeRefresh = ObservableBoolean(false)
    val isEmpty = ObservableBoolean(false)
    private val _livedata = MutableLiveData<Any?>()
    val _facetList = ObservableField<ArrayList<Any?>>(ArrayList())
    private val _sortList = ObservableField<ArrayList<Any?>>(ArrayList())
    private val _sortType = MutableLiveData<Boolean>(false)
    private val _categoryId = ObservableBoolean()

    private val _newAnalyticsCategoryPath = ObservableField<String>("")
    val _isGridLayout = ObservableBoolean(false)
    private val _selectedFilters = ObservableField<String>("")
    private val _selectedSortOption = ObservableField<String>("")
    private val _isDefaultAddressEnabled = ObservableBoolean(false)

    private val _mALORUser = ObservableBoolean(false)
    private val _isAtLogEventPolicyEnabled = ObservableBoolean(false)


    /**
     * Read once at construction, so later preference changes are not reflected here.
     */
    init {
        _isDefaultAddressEnabled.set(prefrence.getIsDefaultAddressActive())
    }

    fun loadProducts(
        page: Int,
        srcMarketPlace: Boolean?,
        categoryId: Int?,
        queryString: String,
        categoryPath: String?,
        srSource: String?,
        newAnalyticCategoryPath: String?,
        listOfFacetQuery: List<String>?,
        cityParams: List<Any?>?,
        filterByCust: Boolean
    ) {
        var query = queryString
        setIsLoading(true)
        var listOfFacetQuery: List<String>? = listOfFacetQuery
        var selectedItemsString = filterString
        // A null or empty filterString leaves the query and facets unchanged.
        if (selectedItemsString != null) {
            if (selectedItemsString.isNotEmpty()) {
                // An applied filter replaces the search text and is sent as an extra facet query.
                query = ""
                // The caller's list is copied before the filter is added. For example, facets
                // ["a"] with filterString "filter=b" are sent as ["a", "b"].
                val mutableFacetQuery = listOfFacetQuery?.toMutableList()
                listOfFacetQuery = if (mutableFacetQuery != null) {
                    val filter: String = selectedItemsString.replace("filter=", "")
                    mutableFacetQuery.add(filter)
                    mutableFacetQuery
                } else {
                    // With no facet list given, the filter alone becomes a one-item list.
                    selectedItemsString = selectedItemsString.replace("filter=", "")
                    val list: MutableList<String> = ArrayList()
                    list.add(selectedItemsString)
                    list
                }
            }
        }

        searchRepository.getSearchProducts(page, srcMarketPlace, categoryId, query, categoryPath, srSource, newAnalyticCategoryPath, listOfFacetQuery, cityParams?.map { it.toString() }, filterByCust
        ) .subscribe({
            _livedata.value = it
            onPageLoaded(page, it)
        }, {
            setIsLoading(false)
            onPageFailed(it)
        })

    }

    // The state the product list screen (ProductListFragment) reads and writes.
    val facetList: ObservableField<ArrayList<Any?>>
        get() = _facetList
    val sortList: ObservableField<ArrayList<Any?>>
        get() = _sortList
    val isGridLayout: ObservableBoolean
        get() = _isGridLayout
    /** True when the list was opened from a web link, so an empty result tells of a broken link. */
    val webDeeplinkState = ObservableBoolean(false)
    val sellerImage = ObservableField<String>("")
    val sellerName = ObservableField<String>("")
    val showSellerInfo = ObservableBoolean(false)
    /** The shipping-address banner shows while no default address is active. */
    val showPromoBanner = ObservableBoolean(!prefrence.getIsDefaultAddressActive())
    /** After a failed page: true asks for an address first (none active), false retries the page. */
    val retryLiveData = MutableLiveData<Boolean>()
    /** The products of each loaded page, for the screen to append. */
    val productsLiveData = MutableLiveData<MutableList<Result>>()
    /** Every product loaded so far, in adapter order; the screen clears it when the list reloads. */
    val loadedProducts = ArrayList<Result>()
    /** True once every product of the listing is loaded (or a page came back empty). */
    var isLastPage = false

    // The state the screen's binding (ProductListBinding5) reads. The header is the seller banner.
    val showHeader: ObservableBoolean
        get() = showSellerInfo
    val headerImageUrl: ObservableField<String>
        get() = sellerImage
    val headerTitle: ObservableField<String>
        get() = sellerName
    /** First screen: the active configuration's banner [imageUrl] heads the list while it is set. */
    fun fetchTags(imageUrl: String) {
        headerImageUrl.set(imageUrl)
        showHeader.set(imageUrl.isNotEmpty())
    }
    /** Shown while the listing has facets to filter by, or filters are applied. */
    val isFilterBarVisible = ObservableBoolean(false)
    /** Every product loaded so far; the sort and layout icons show while it is not empty. */
    val results = ObservableField<MutableList<Any>>(ArrayList())
    /** The products of the last loaded page. */
    val products = ObservableField<List<Result>>(ArrayList())
    /** True after a failed page until the next page loads. */
    val showError = ObservableBoolean(false)
    val errorMessage = ObservableField<String>("")

    /**
     * Loads one page of the category [categoryId] with the screen's filters and sort; the products
     * arrive through [productsLiveData].
     */
    fun getSearch(
        categoryId: String,
        attributeFilters: List<String>?,
        rangeFilters: List<String>?,
        page: Int,
        sortType: String?,
        sortDirection: String?
    ) {
        setIsLoading(true)
        searchRepository.getCategoryProducts(categoryId, attributeFilters, rangeFilters, page, sortType, sortDirection)
            .subscribe({
                _livedata.value = it
                onPageLoaded(page, it)
            }, {
                setIsLoading(false)
                onPageFailed(it)
            })
    }

    private fun onPageLoaded(page: Int, response: ResponseModel) {
        setIsLoading(false)
        if (page == 0) {
            loadedProducts.clear()
        }
        // Each product's colour variants, from the product and its aggregated variants, as the grouped listing builds them.
        response.results.forEach { result ->
            val inputs = (listOf(result) + result.aggregatedData.orEmpty()).mapNotNull { with(app.address.util.AppHelpers) { it.toCartProduct() } }
            result.productVariantsData = productVariantProcessor.getProductVariantsData(inputs, null)
        }
        loadedProducts.addAll(response.results)
        facets = response.facets
        _facetList.set(ArrayList<Any?>(response.facets))
        val total = response.pagination?.totalProducts ?: 0
        isLastPage = response.results.isEmpty() || loadedProducts.size >= total
        isEmpty.set(loadedProducts.isEmpty())
        showError.set(false)
        isFilterBarVisible.set(response.facets.isNotEmpty() || SortFilterState.hasAppliedFilters)
        results.set(ArrayList<Any>(loadedProducts))
        products.set(response.results)
        productsLiveData.value = response.results.toMutableList()
    }

    private fun onPageFailed(error: Throwable) {
        isEmpty.set(loadedProducts.isEmpty())
        errorMessage.set(error.message ?: "")
        showError.set(true)
        retryLiveData.value = !prefrence.getIsDefaultAddressActive()
    }

    /**
     * The flag flips first. The layout manager is swapped next, and the position read from the old
     * manager is restored afterwards so the list keeps its place.
     */
    fun toggleGridLayout() {
        this._isGridLayout.set(!this._isGridLayout.get())
        val navigator = getNavigator() as PlpNavigator?
        if (navigator != null) {
            val fragment = navigator as ProductListFragment
            fragment.appAnalyticsManager.logNamedEvent("plp_view", "change", Bundle())
            val layoutManager = fragment.mViewDataBinding?.recyclerView?.layoutManager
            val position: Int
            // GridLayoutManager extends LinearLayoutManager, so the grid check must come first.
            // Grid becomes linear with view type 1, and linear becomes grid with view type 3.
            if (layoutManager is GridLayoutManager) {
                position = layoutManager.findFirstCompletelyVisibleItemPosition()
                fragment.productListAdapter.otherViewType = 1
                fragment.mViewDataBinding?.recyclerView?.layoutManager = fragment.linearLayoutManager
            } else if (layoutManager is LinearLayoutManager) {
                position = layoutManager.findFirstCompletelyVisibleItemPosition()
                fragment.productListAdapter.otherViewType = 3
                fragment.mViewDataBinding?.recyclerView?.layoutManager = fragment.gridLayoutManager
            } else {
                // Any other layout manager, or none, is left in place and the list scrolls to 0.
                position = 0
            }
            fragment.applyItemDecoration()
            fragment.mViewDataBinding?.recyclerView?.scrollToPosition(position)
        }
    }

    fun onFilterClick() {
        val navigator = getNavigator() as PlpNavigator?
        if (navigator != null) {
            val fragment = navigator as ProductListFragment
            val facetList = fragment.getViewModel()._facetList.get()
            // Filters open when facets are null or non-empty, or when filters are already applied,
            // so applied filters can still be changed when no facets are shown.
            if ((facetList == null || facetList.isNotEmpty()) || SortFilterState.hasAppliedFilters) {
                val activity = fragment.activity
                if (activity != null) {
                    // Facets are sent to FilterActivity as JSON with the category id, using
                    // request code 100.
                    val facetsJson = Gson().toJson(fragment.getViewModel().facets)!!
                    Logger.d("Facet", "Facet-> $facetsJson")
                    val intent = Intent(activity, FilterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("categoryId", fragment.categoryId)
                    bundle.putString("facets", facetsJson)
                    fragment.appAnalyticsManager.logNamedEvent("plp_filter", "click", Bundle())
                    val analyticsBundle = bundleOf("label" to "filtro", "layer" to "plp", "action" to "click")
                    fragment.sessionHelper.logEvent(analyticsBundle, "plp_filter_click")
                    intent.putExtras(bundle)
                    fragment.startActivityForResult(intent, 100)
                }
            }
        }
    }

    fun onSortByClicked() {
        val navigator = getNavigator() as PlpNavigator?
        if (navigator != null) {
            val fragment = navigator as ProductListFragment
            fragment.appAnalyticsManager.logNamedEvent("plp_sort", "click", Bundle())
            val activity = fragment.activity
            val intent = if (activity != null) {
                Intent(activity, SortByActivity::class.java)
            } else {
                null
            }
            val listSource = fragment.sortType
            // Favourite and recommended lists preselect sort index 3 and 4. Other sources keep the
            // current index.
            if (listSource != null && listSource.isNotEmpty()) {
                if (fragment.sortType == "favourite_app") {
                    SortFilterState.selectedSortIndex = 3
                } else if (fragment.sortType == "recommended_app") {
                    SortFilterState.selectedSortIndex = 4
                }
            }
            fragment.startActivityForResult(intent!!, 101)
        }
    }

}
