package app.belronex

import com.solvelia.R

import analytics2.AnalyticsLogger
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.productlist.domain.ProductListRepository
import com.solvelia.SolveliaApplication
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.ResponseModel
import com.solvelia.search.model.Result
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import remoteconfig.RemoteConfigManager

class ProductListViewModel(
    val appAnalyticsManager: AnalyticsLogger,
    private val productListRepository: ProductListRepository,
    private val application: SolveliaApplication,
    val prefrence: IPrefrenceHelper,
    val productVariantProcessor: ProductVariantProcessorImpl,
    val solveliaRemoteConfig: RemoteConfigManager
) : BaseViewModel3() {

    /**
     * Starts as an empty list rather than null, so the first observed value is non-null.
     */
    val items: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>().apply { value = emptyList() }
    /**
     * Plain list: changing it notifies no observer unless the result is posted to items.
     */
    val itemList: ArrayList<Any> = ArrayList()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val errorState: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val isSaving: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val isProcessing: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val searchQuery: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    /**
     * Resolved once from application resources; a later configuration change does not update it.
     */
    val emptyMessage: MutableLiveData<String> = MutableLiveData<String>().apply { value = application.getString(R.string.product_list_empty_msg) }
    val isFavorite: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val isLoadingMore: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val defaultAddressActive = ObservableBoolean(false)
    val isVisible = ObservableBoolean(false)
    var disposable: io.reactivex.disposables.Disposable? = null
    val pageState: MutableLiveData<Any?> = MutableLiveData<Any?>()
    /**
     * Same object as pageState, so a value set on either reaches observers of both.
     */
    val visibleState: MutableLiveData<Any?> = pageState
    var variantList: MutableList<Any?>? = null

    // The state the category/search listing screen (BelroNexFragment) reads and writes through
    // the accessors below.
    private val fromVendorLanding = ObservableBoolean(false)
    private val skus: MutableList<String> = ArrayList()
    private val errorVisible = MutableLiveData<Boolean>().apply { value = false }
    private val sideSectionHidden = MutableLiveData<Boolean>().apply { value = false }
    private val error = MutableLiveData<String>()
    private val results = MutableLiveData<List<Result>>()
    private val notServiceableAddress = MutableLiveData<Boolean>().apply { value = false }
    private val carousel = MutableLiveData<Boolean>().apply { value = false }
    private val analyticsProducts = MutableLiveData<List<Result>>()
    private val productsEmpty = MutableLiveData<Boolean>().apply { value = false }
    private var filterFacets: List<Any?>? = null

    /** True when the listing was opened from a vendor's landing page. */
    fun isFromVendorLanding(): ObservableBoolean = fromVendorLanding

    /** The SKUs of every page loaded so far, in adapter order; cleared when the listing reloads. */
    fun loadedSkus(): MutableList<String> = skus

    fun showError(): MutableLiveData<Boolean> = errorVisible

    fun isSideSectionHidden(): MutableLiveData<Boolean> = sideSectionHidden

    fun errorMessage(): MutableLiveData<String> = error

    /** The products of the listing; empty or null while nothing is loaded. */
    fun productResults(): MutableLiveData<List<Result>> = results

    fun isNotServiceableAddress(): MutableLiveData<Boolean> = notServiceableAddress

    fun hasCarousel(): MutableLiveData<Boolean> = carousel

    /** The products of the last loaded page, for the product-list impression event. */
    fun productsForAnalytics(): MutableLiveData<List<Result>> = analyticsProducts

    fun isProductsEmpty(): MutableLiveData<Boolean> = productsEmpty

    fun isDefaultAddressActive(): ObservableBoolean = defaultAddressActive

    /** The facets of the last response, handed to the filter screen. */
    fun getFilterFacets(): List<Any?>? = filterFacets

    // The same state under the names the app/belronex listing screen reads.

    /** True when the listing was opened from a vendor's landing page (see isFromVendorLanding). */
    val ProductVariantError: ObservableBoolean
        get() = fromVendorLanding

    /** The products shown so far, in adapter order; the screen clears it when the list reloads. */
    val productList: MutableList<Result> = ArrayList()

    /** Whether the products show as a grid (true) or a list; the filter bar's toggle sets it. */
    val isGridView = MutableLiveData<Boolean>().apply { value = false }

    /** True when the delivery address cannot be served, so an address is required first. */
    val overaddress: MutableLiveData<Boolean>
        get() = notServiceableAddress

    /** True when the category has no subcategories, so the side section is hidden. */
    val isCategoriesEmpty: MutableLiveData<Boolean>
        get() = sideSectionHidden

    val isCarouselVisible: MutableLiveData<Boolean>
        get() = carousel

    val isResultsEmpty: MutableLiveData<Boolean>
        get() = productsEmpty

    /**
     * Loads one page of the category [categoryId] with the screen's filters and sort. Page 0 starts
     * the list over; each later page adds its products to [productList].
     */
    fun getCategoryProducts(
        categoryId: String,
        filters: List<String>?,
        ranges: List<String>?,
        page: Int,
        sortBy: String?,
        sortDirection: String?
    ) {
        setIsLoading(true)
        disposable?.dispose()
        disposable = productListRepository.getCategoryProducts(categoryId, filters, ranges, page, sortBy, sortDirection)
            .subscribe({ onPageLoaded(page, it) }, { onPageFailed(it) })
    }

    /** Loads one page of the search for [query], as [getCategoryProducts] does for a category. */
    fun getSearchProducts(
        query: String,
        filters: List<String>?,
        ranges: List<String>?,
        page: Int,
        sortBy: String?,
        sortDirection: String?
    ) {
        setIsLoading(true)
        val config = solveliaRemoteConfig.searchConfigs().defaultSLPConfig
        searchQuery.value = query
        disposable?.dispose()
        disposable = productListRepository.getSearchProducts(
            page, config?.promotedProducts, config?.perPage, query, config?.groupBy, sortBy, sortDirection,
            filters, ranges, config?.groupEnabled ?: false
        ).subscribe({ onPageLoaded(page, it) }, { onPageFailed(it) })
    }

    private fun onPageLoaded(page: Int, response: ResponseModel) {
        setIsLoading(false)
        errorVisible.value = false
        if (page == 0) {
            productList.clear()
            skus.clear()
        }
        productList.addAll(response.results)
        response.results.mapTo(skus) { it.sku }
        filterFacets = response.facets
        analyticsProducts.value = response.results
        results.value = ArrayList(productList)
        productsEmpty.value = productList.isEmpty()
        (getNavigator() as? BelroNexNavigator)?.onResultsLoaded(response.results)
    }

    private fun onPageFailed(throwable: Throwable) {
        setIsLoading(false)
        errorVisible.value = true
        error.value = throwable.message
        productsEmpty.value = productList.isEmpty()
    }

    init {
        // Read once at construction; later preference changes are not reflected unless set again.
        defaultAddressActive.set(prefrence.getIsDefaultAddressActive())
    }

    override fun onCleared() {
        super.onCleared()
        // Only the last disposable assigned is disposed here.
        disposable?.dispose()
    }
}
