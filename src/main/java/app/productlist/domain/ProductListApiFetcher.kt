package app.productlist.domain

import app.config.ConfigRepository
import app.data.repository.AppDataRepository
import app.utils.AppUtils
import com.solvelia.search.model.GroupedProductListResponseModel
import com.solvelia.search.model.ResponseModel
import com.solvelia.search.productlist.ProductListApiService
import io.reactivex.Single
import remoteconfig.RemoteConfigManager

/**
 * Calls the product search service for the product list screens, turning the screen's paging,
 * sorting and query values into the query maps that the service takes.
 */
class ProductListApiFetcher(
    private val productListApiService: ProductListApiService,
    private val iPrefrenceHelper: AppDataRepository,
    private val solveliaConfiguration: ConfigRepository,
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val solveliaUtils: AppUtils,
) {

    /**
     * One page of the grouped search. An empty query string and null sort values are left out of
     * the request; calculateCmrPrices follows the remote config flag of the current country.
     */
    fun getGroupedProductList(
        perPage: Int,
        page: Int,
        queryString: String,
        attributeFilter: List<String>?,
        range: List<String>?,
        groupBy: String,
        groupOrderEnabled: Boolean,
        l1GroupBy: String?,
        l1GroupOrderEnabled: Boolean,
        promotedProducts: Boolean?,
        sortBy: String?,
        sortDirection: String?,
    ): Single<GroupedProductListResponseModel> {
        return productListApiService.groupedProductSearchListApi(
            pageParams(page, perPage),
            sortParams(sortBy, sortDirection),
            queryParams(queryString),
            attributeFilter,
            range,
            null,
            groupOrderEnabled,
            groupBy,
            l1GroupOrderEnabled,
            l1GroupBy,
            promotedProducts,
            solveliaRemoteConfig.isFlagEnabled(),
        )
    }

    /**
     * One page of a category's products. The category goes as a categories.id filter next to the
     * screen's attribute filters; page size, grouping and promoted products come from the PLP search
     * config (a missing config sends no page size, so the service's own page size applies).
     */
    fun getCategoryProducts(
        categoryId: String,
        attributeFilter: List<String>?,
        range: List<String>?,
        page: Int,
        sortBy: String?,
        sortDirection: String?,
    ): Single<ResponseModel> {
        val config = solveliaRemoteConfig.searchConfigs().plpConfig
        return productListApiService.productListApi(
            pagingParams(page, config?.perPage),
            sortParams(sortBy, sortDirection),
            emptyMap(),
            "categories.id:\"$categoryId\"",
            attributeFilter,
            range,
            null,
            config?.groupEnabled ?: false,
            config?.groupBy?.takeIf { it.isNotEmpty() },
            config?.promotedProducts,
            solveliaRemoteConfig.isFlagEnabled(),
            iPrefrenceHelper.getCustomerId().orEmpty(),
        )
    }

    /**
     * One page of the search for [queryString] (empty for a collection, whose id then comes as an
     * attribute filter), with the page size, grouping and promoted products that the screen took from
     * its search config.
     */
    fun getSearchProducts(
        page: Int,
        promotedProducts: Boolean?,
        perPage: Int?,
        queryString: String,
        groupBy: String?,
        sortBy: String?,
        sortDirection: String?,
        attributeFilter: List<String>?,
        range: List<String>?,
        groupEnabled: Boolean,
    ): Single<ResponseModel> {
        return productListApiService.productSearchListApi(
            pagingParams(page, perPage),
            sortParams(sortBy, sortDirection),
            queryParams(queryString),
            attributeFilter,
            range,
            null,
            groupEnabled,
            groupBy?.takeIf { it.isNotEmpty() },
            promotedProducts,
            solveliaRemoteConfig.isFlagEnabled(),
            iPrefrenceHelper.getCustomerId().orEmpty(),
        )
    }

    private fun pagingParams(page: Int, perPage: Int?): Map<String, Int> =
        if (perPage != null && perPage > 0) pageParams(page, perPage) else mapOf("page" to page)

    private fun pageParams(page: Int, perPage: Int): Map<String, Int> =
        mapOf("page" to page, "perPage" to perPage)

    private fun sortParams(sortBy: String?, sortDirection: String?): Map<String, String> {
        val sort = HashMap<String, String>()
        if (!sortBy.isNullOrEmpty()) sort["sortBy"] = sortBy
        if (!sortDirection.isNullOrEmpty()) sort["sortDirection"] = sortDirection
        return sort
    }

    private fun queryParams(queryString: String): Map<String, String> =
        if (queryString.isEmpty()) emptyMap() else mapOf("q" to queryString)
}
