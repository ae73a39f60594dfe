/*
 * Runs a grouped product search and turns its results into per-seller carousel items for
 * data-bound UI fields. fetchGroupedSLPList builds the request from remote config and an optional
 * redirect filter, calls the repository, posts the returned state and dispatches it to
 * SearchVisitor. On an idle (success) state, processResponse fills attribute lists and variant
 * data on each product, then builds one GroupProductSearchItem per group with seller name, image
 * and a capped product list. On an error state, processError sets the message and failure flags
 * and logs a backend error when an error model is present. The click handlers only forward to the
 * navigator.
 */
package com.solvelia.search.productlist.groupedplpfragment

import app.productlist.domain.ErrorState
import app.productlist.domain.ErrorType
import app.productlist.domain.GroupedProductResponse
import app.productlist.domain.IdleState
import app.productlist.domain.LoadingState
import app.productlist.domain.ProductVisitor
import app.productlist.domain.ProductListRepository
import android.app.Application
import analytics2.AnalyticsLogger
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.address.util.AppHelpers
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.GroupedProductListResponseModel
import com.solvelia.search.model.GroupedResult
import com.solvelia.search.model.Result
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessor
import com.solvelia.ui.productdescription.response.AttributesItem
import org.json.JSONObject
import remoteconfig.RemoteConfigManager
import timber.log.Timber
import variant.ProductVariantInput
import java.util.concurrent.CopyOnWriteArrayList

class GroupedProductListFragViewModel(
    val application: Application,
    val preference: IPrefrenceHelper,
    private val productListRepository: ProductListRepository,
    val productVariantProcessor: ProductVariantProcessor,
    val appAnalyticsManager: AnalyticsLogger,
    private val solveliaRemoteConfig: RemoteConfigManager
) : BaseViewModel() {
    /**
     * Receives every state from the repository, whatever its type, before SearchVisitor handles
     * it.
     */
    var groupedProductList = MutableLiveData<GroupedProductResponse>()
    /**
     * Seller ids of every group processed, appended on each response and never cleared here, so
     * later pages add to earlier ones; a missing seller id is stored as an empty string.
     */
    var allLoadedGroups: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    var allVisibleGroups: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    /**
     * Replaced by the raw results of the latest successful response; its emptiness sets
     * isProductListNotAvailable.
     */
    var productResult: ObservableField<List<GroupedResult>> = ObservableField(mutableListOf())
    var isProductListNotAvailable = ObservableBoolean(false)
    var showCartCreationProgress = ObservableBoolean(false)
    var cartCount = ObservableField("0")
    /**
     * Cleared and refilled on each successful response, so it holds only the latest response's
     * groups.
     */
    var groupedProductSearchResults: ObservableArrayList<GroupProductSearchItem> = ObservableArrayList()
    var isNotServiceableAddress = MutableLiveData<Boolean>().apply { value = false }
    var errormessage = ObservableField("")
    var isApiFailed = ObservableBoolean(false)
    /**
     * Groups with more products than this show only the first this-many products and enable "show
     * more".
     */
    var maxCarouselProductLimit = 5

    var isDefaultAddressActive = ObservableBoolean(false)
    var filterRedirectQuery: String? = null
    /**
     * Set from response.facets after each successful response.
     */
    var filterFacets: Any? = null
    var enableFilter = ObservableBoolean()
    var enableSort = ObservableBoolean()

    init {
        // Read once at construction; later preference changes are not picked up here.
        isDefaultAddressActive.set(preference.getIsDefaultAddressActive())
    }

    /**
     * Fetches the seller image from the grouped product results.
     * Returns the sellerimage attribute value or an empty string if not found.
     */
    private fun getSellerImageFromGroupedResult(groupedResult: List<Result>): String {
        // Takes the first result that has a "sellerimage" entry and returns that entry's value. It
        // depends on attributesList having been filled by setAttributeList.
        return groupedResult.find {
            it.attributesList?.any { it.name == "sellerimage" } == true
        }?.attributesList?.find { it.name == "sellerimage" }?.value?.toString() ?: ""
    }

    /**
     * Fetches the seller name from the grouped product results.
     * Returns the sellername attribute value, then the seller attribute value,
     * or a default name as fallback.
     */
    private fun getSellerNameFromGroupedResult(groupedResult: List<Result>): String {
        // Both lookups pick the same first result that has either "sellername" or "seller". If
        // that result has only "seller" = "x", the first lookup yields "" and the fallback returns
        // "x". If no result has either entry, the default name is returned.
        val sellerName = (groupedResult.find {
            it.attributesList?.any { it.name == "sellername" || it.name == "seller" } == true
        }?.attributesList?.find { it.name == "sellername" }?.value?.toString() ?: "").ifEmpty {
            groupedResult.find {
                it.attributesList?.any { it.name == "sellername" || it.name == "seller" } == true
            }?.attributesList?.find { it.name == "seller" }?.value?.toString() ?: ""
        }
        return sellerName.ifEmpty { "DemoMarket" }
    }

    private fun processResponse(results: List<GroupedResult>) {
        val groupedProductSearchItems: MutableList<GroupProductSearchItem> = mutableListOf()

        results.forEachIndexed { index, groupedResult ->
            groupedResult.grouped = setAttributeList(groupedResult.grouped)
            groupedResult.grouped.forEach { result ->
                val cartProductList: MutableList<Result> = mutableListOf()
                cartProductList.add(result)
                result.aggregatedData?.let { cartProductList.addAll(it) }

                val productVariantInputList: MutableList<ProductVariantInput> = mutableListOf()
                cartProductList.forEach { res ->
                    with(AppHelpers) { res.toCartProduct() }?.let {
                        productVariantInputList.add(it)
                    }
                }

                // Variant data is computed with no selected variant and stored on the product
                // itself.
                result.productVariantsData = productVariantProcessor.getProductVariantsData(
                    productVariantInputs = productVariantInputList,
                    selectedVariant = null
                )
            }

            // With the limit 5, a group of 7 shows products 0 to 4, with totalItems 7 and
            // showMoreEnabled true. A group of exactly 5 shows all 5, and showMoreEnabled is
            // false.
            val displayProductList = if (groupedResult.grouped.size > maxCarouselProductLimit) {
                groupedResult.grouped.subList(0, maxCarouselProductLimit)
            } else {
                groupedResult.grouped
            }

            // groupNumber is the index within this response only and restarts at 0 for each page.
            groupedProductSearchItems.add(
                GroupProductSearchItem(
                    sellerName = getSellerNameFromGroupedResult(groupedResult.grouped).capitalize(),
                    sellerId = groupedResult.groupedBy.seller,
                    image = getSellerImageFromGroupedResult(groupedResult.grouped),
                    totalItems = groupedResult.grouped.size,
                    lineItems = displayProductList,
                    groupNumber = index,
                    showMoreEnabled = groupedResult.grouped.size > maxCarouselProductLimit
                )
            )
        }
        productResult.set(results)
        groupedProductSearchResults.clear()
        groupedProductSearchResults.addAll(groupedProductSearchItems)
        // Appended, unlike groupedProductSearchResults, which is replaced.
        allLoadedGroups.addAll(groupedProductSearchItems.map { item ->
            item.sellerId ?: ""
        })
    }

    private fun setAttributeList(results: List<Result>): List<Result> {
        for (result in results) {
            // Round-trips attributes through Gson and JSONObject to get its top-level keys. Each
            // key becomes an AttributesItem whose value is whatever JSONObject.get returns
            // (string, number, boolean, nested object or array).
            val json = JSONObject(Gson().toJson(result.attributes))
            val attributeList = mutableListOf<AttributesItem>()
            json.keys().forEach { attribute ->
                val value = json.get(attribute)
                attributeList.add(AttributesItem(name = attribute, value = value))
            }
            result.attributesList = attributeList
        }
        return results
    }

    /**
     * page is passed to the repository and decides in SearchVisitor whether the loading flag is
     * toggled.
     */
    fun fetchGroupedSLPList(
        queryString: String,
        filters: List<String>? = null,
        ranges: List<String>? = null,
        page: Int,
        sortBy: String? = null,
        sortDirection: String? = null
    ) {
        var filterList = filters
        var query = queryString

        // Every value read from this config has a default below when the config is null: 20 per
        // page, an empty groupBy, and false for both group flags.
        var groupedSLPConfig = solveliaRemoteConfig.getProductSearchConfig()?.groupedSLPConfig

        setIsLoading(true)
        // A redirect filter replaces the text query and is sent as an extra filter.
        if (!filterRedirectQuery.isNullOrEmpty()) {
            query = ""
            // Removes every "filter=" occurrence, so "filter=brand:x" becomes "brand:x". It is
            // added to a copy of filters, or to a new list when filters is null, so the caller's
            // list is not changed.
            val data = filterRedirectQuery?.replace("filter=", "") ?: ""
            filterList = filters?.toMutableList()?.apply {
                add(data)
            } ?: mutableListOf(data)
        }

        productListRepository.getGroupedProductList(
            perPage = groupedSLPConfig?.perPage ?: 20,
            page = page,
            queryString = query,
            attributeFilter = filterList,
            range = ranges,
            groupBy = groupedSLPConfig?.groupBy ?: "",
            groupOrderEnabled = groupedSLPConfig?.groupEnabled ?: false,
            l1GroupBy = groupedSLPConfig?.l1GroupBy,
            l1GroupOrderEnabled = groupedSLPConfig?.l1GroupEnabled ?: false,
            promotedProducts = groupedSLPConfig?.promotedProducts,
            sortBy = sortBy,
            sortDirection = sortDirection
        ).subscribe({ state ->
            setIsLoading(false)
            // Posted before the visitor runs, so observers see the state whatever its type.
            groupedProductList.postValue(state)
            // Calls the visit overload that matches the state's type.
            state.accept(SearchVisitor(page))
        }, { throwable ->
            setIsLoading(false)
            // A thrown error takes this path instead of processError, so it always shows the
            // generic message and logs no analytics.
            isApiFailed.set(true)
            errormessage.set(application.getString(R.string.something_went_wrong))
            Timber.e(throwable)
        })
    }

    /**
     * Only the first page (page 0) drives the loading flag, so loading later pages does not toggle
     * it.
     */
    inner class SearchVisitor(val page: Int) : ProductVisitor {

        override fun visit(error: ErrorState) {
            if (page == 0) {
                setIsLoading(false)
            }
            isApiFailed.set(true)
            processError(error)
            Timber.e(error.errorCause)
        }

        override fun visit(idle: IdleState) {
            if (page == 0) {
                setIsLoading(false)
            }
            isApiFailed.set(false)
            val response: GroupedProductListResponseModel = idle.getGroupedProducts()
            Timber.d("DemoMarket-> " + ("Success" + response))
            // Results are processed before filterFacets is set and before the empty check, which
            // reads productResult as set by processResponse.
            processResponse(response.results)
            filterFacets = response.facets
            productResult.get()?.let {
                isProductListNotAvailable.set(it.isEmpty())
            }
        }

        override fun visit(loading: LoadingState) {
            if (page == 0) {
                setIsLoading(true)
            }
        }
    }

    private fun processError(error: ErrorState) {
        // Each listed type sets isApiFailed and isNotServiceableAddress; all but
        // NO_INTERNET_CONNECTION also set a message. Any other type changes no flags here, but can
        // still be logged below.
        when (error.type) {
            ErrorType.NO_INTERNET_CONNECTION -> {
                setIsNetworkConnected(false)
                isApiFailed.set(true)
                isNotServiceableAddress.value = false
            }

            ErrorType.UNKNOWN -> {
                errormessage.set(application.getString(R.string.error_unexpected))
                isApiFailed.set(true)
                isNotServiceableAddress.value = false
            }

            ErrorType.API_FAILURE -> {
                errormessage.set(error.errorCause)
                isApiFailed.set(true)
                isNotServiceableAddress.value = false
            }

            ErrorType.SERVER -> {
                errormessage.set(application.getString(R.string.something_went_wrong))
                isApiFailed.set(true)
                isNotServiceableAddress.value = false

            }

            ErrorType.NOT_SERVICEABLE_ADDRESS -> {
                errormessage.set(application.getString(R.string.not_serviceable_error))
                isApiFailed.set(true)
                isNotServiceableAddress.value = true
            }

            else -> {}
        }
        (error.errorModel)?.let {
            val buObject = it.operationalInformation

            // Prefers the operational sub-message, then the title, then an empty string.
            val analyticsSubMessage = buObject?.message?.subMessage ?: it.title ?: ""

            val analyticsErrorCode = it.analyticsErrorCode
            val title = it.title
            val url = it.requestUrl
            val method = it.httpMethod

            // Log the error
            appAnalyticsManager.logBackendError(
                action = "searchclicked",
                layer = "search",
                label = analyticsSubMessage,
                codigo = analyticsErrorCode,
                backendLabel = title ?: "",
                url = url,
                httpMethod = method
            )
        }
    }

    /**
     * When there is no navigator, the safe call makes this, and the three handlers below, do
     * nothing.
     */
    fun onBackPressed() {
        (getNavigator() as GroupedProductListFragNavigator?)?.onBackButtonPressed()
    }

    fun onFilterClick() {
        (getNavigator() as GroupedProductListFragNavigator?)?.onFilterClick()
    }

    fun onRetryClick() {
        (getNavigator() as GroupedProductListFragNavigator?)?.onRetryPressed()
    }

    fun onSortByClicked() {
        (getNavigator() as GroupedProductListFragNavigator?)?.onSortByClicked()
    }

    fun hideCartCreationProgress() {
        showCartCreationProgress.set(false)
    }

    fun showCartCreationProgress() {
        showCartCreationProgress.set(true)
    }

    fun setCartCount(count: Int) {
        // Stored as text for the bound field; for example, 3 becomes "3".
        cartCount.set("$count")
    }
}
