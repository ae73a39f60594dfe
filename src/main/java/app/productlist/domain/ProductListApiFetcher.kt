package app.productlist.domain

import app.config.ConfigRepository
import app.data.repository.AppDataRepository
import app.utils.AppUtils
import com.solvelia.search.model.GroupedProductListResponseModel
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
