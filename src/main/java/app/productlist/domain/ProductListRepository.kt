package app.productlist.domain

import app.callbacks5.CallbackHandler
import app.injection.ObjectHolder
import app.support3.TaggedHandler
import core.mobile.common.rx.SchedulingStrategyFactory
import com.solvelia.search.model.ResponseModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import remoteconfig.RemoteConfigManager

/**
 * Product list data for the list, search and home screens: fetches through [productListApiFetcher],
 * turns each response into a view state with the converters, maps failures to an error state and
 * delivers on the scheduling strategy's threads.
 */
class ProductListRepository(
    private val productListApiFetcher: ProductListApiFetcher,
    private val productListViewStateConvertor: ObjectHolder,
    private val groupedProductListViewStateConverter: CallbackHandler,
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
) {

    /**
     * One page of the grouped search as a [GroupedProductResponse]: the loaded groups, or the
     * error state that the grouped-list error converter (TaggedHandler kind 4) makes of a failure.
     */
    @Suppress("UNCHECKED_CAST")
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
    ): Observable<GroupedProductResponse> {
        return productListApiFetcher.getGroupedProductList(
            perPage, page, queryString, attributeFilter, range, groupBy, groupOrderEnabled,
            l1GroupBy, l1GroupOrderEnabled, promotedProducts, sortBy, sortDirection
        )
            .toObservable()
            .map { response -> groupedProductListViewStateConverter.apply(response) as GroupedProductResponse }
            .compose(TaggedHandler(4) as ObservableTransformer<GroupedProductResponse, GroupedProductResponse>)
            .compose(schedulingStrategyFactory.create<GroupedProductResponse>())
    }

    /** One page of a category's products, delivered on the scheduling strategy's threads. */
    fun getCategoryProducts(
        categoryId: String,
        attributeFilter: List<String>?,
        range: List<String>?,
        page: Int,
        sortBy: String?,
        sortDirection: String?,
    ): Observable<ResponseModel> =
        productListApiFetcher.getCategoryProducts(categoryId, attributeFilter, range, page, sortBy, sortDirection)
            .toObservable()
            .compose(schedulingStrategyFactory.create<ResponseModel>())

    /** One page of a search or collection listing, delivered on the scheduling strategy's threads. */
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
    ): Observable<ResponseModel> =
        productListApiFetcher.getSearchProducts(
            page, promotedProducts, perPage, queryString, groupBy, sortBy, sortDirection,
            attributeFilter, range, groupEnabled
        )
            .toObservable()
            .compose(schedulingStrategyFactory.create<ResponseModel>())
}
