/*
 * Wraps each call of CartFetcher in a stream of ResponseState for the screens. Every Rx method
 * takes the same path: it gets a Single from the fetcher, passes it through
 * coreNetwork.combinedNetworkCall, maps the result with its converter or wraps a Boolean in
 * Success, and hands it to toResponseStates with its own method name as tag. The two Flow methods
 * wrap a suspend fetcher call in a cold flow, convert its result and finish with asResponseStates.
 * Apart from the injected collaborators, the repository keeps no mutable state of its own.
 */
package core.mobile.cart.api

import core.mobile.cart.model.apirequest.ApiAddToCartRequest
import core.mobile.cart.model.apirequest.ApiMetaDataRequest
import core.mobile.cart.model.apirequest.ApiMoveSaveLaterRequest
import core.mobile.cart.model.apirequest.ApiMoveToCartRequest
import core.mobile.cart.model.apirequest.ApiMultipleItemDeleteRequest
import core.mobile.cart.model.apirequest.ApiUpdateCartActiveStateRequest
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest
import core.mobile.cart.model.apirequest.SaveForLaterRequest
import core.mobile.cart.model.apirequest.queryparam.AddSaveLaterQueryParam
import core.mobile.cart.viewstate.CartListsDetailsViewState
import core.mobile.cart.viewstate.CartSingleListDetailViewState
import core.mobile.cart.viewstate.CartViewState
import core.mobile.cart.viewstate.WaitingRoomViewState
import core.mobile.cart.viewstate.cartcount.CartCountViewState
import core.mobile.cart.viewstate.mergecart.MergeCartViewState
import core.mobile.cart.viewstate.promotion.FAPromotionProductViewState
import core.mobile.cart.viewstate.savelater.FASaveLaterViewState
import core.mobile.cart.viewstateconverter.CartListsDetailsViewStateConverter
import core.mobile.cart.viewstateconverter.FACartCountViewStateConverter
import core.mobile.cart.viewstateconverter.FACartViewStateConverter
import core.mobile.cart.viewstateconverter.FAMergeCartViewStateConverter
import core.mobile.cart.viewstateconverter.SaveListViewStateConverter
import core.mobile.cart.viewstateconverter.WaitingRoomViewStateConverter
import core.mobile.cart.viewstateconverter.promotion.PromotionViewStateConverter
import core.mobile.cart.viewstateconverter.savelater.FASaveLaterViewStateConverter
import core.mobile.common.ErrorConverterFactory
import core.mobile.common.GenericErrorConverter
import core.mobile.common.ResponseState
import core.mobile.common.network.CoreNetwork
import core.mobile.common.rx.SchedulingStrategyFactory
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The cart service's calls. The Rx calls go through coreNetwork, so an expired session is logged
 * out, start with Loading, map the response to its view state, turn a failure into
 * ResponseState.Error and run on ioFactory's schedulers. The two suspend calls of the fetcher
 * (waiting room and promotion products) become flows on ioDispatcher.
 */
class CartRepository(
    private val cartApiFetcher: CartFetcher,
    private val faCartViewStateConverter: FACartViewStateConverter,
    private val faSaveLaterViewStateConverter: FASaveLaterViewStateConverter,
    private val faMergeCartViewStateConverter: FAMergeCartViewStateConverter,
    private val ioFactory: SchedulingStrategyFactory,
    private val faCartCountViewStateConverter: FACartCountViewStateConverter,
    private val promotionViewStateConverter: PromotionViewStateConverter,
    private val waitingRoomViewStateConverter: WaitingRoomViewStateConverter,
    private val cartListsDetailsConverter: CartListsDetailsViewStateConverter,
    private val coreNetwork: CoreNetwork,
    private val saveListViewStateConverter: SaveListViewStateConverter,
    private val ioDispatcher: CoroutineDispatcher,
    private val errorConverterFactory: ErrorConverterFactory
) {

    /**
     * The order of the operators matters. startWith puts Loading ahead of the single result, so a
     * subscriber always sees Loading first. The error converter is composed after startWith, so it
     * wraps the whole stream. Scheduling is composed last, so it applies to everything upstream.
     * Every caller passes its own method name as apiTag, for example "getCartCount". This lets the
     * converter built for that tag be told apart per call.
     */
    private fun <T> toResponseStates(single: Single<ResponseState<T>>, apiTag: String): Observable<ResponseState<T>> =
        single.toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create<T>(apiTag))
            .compose(ioFactory.create())

    /**
     * Each operator acts only on the operators above it. onStart emits Loading before the upstream
     * block runs. catch sees only exceptions thrown by the fetcher call or the converter, not by
     * the collector, and emits them as an Error through GenericErrorConverter. flowOn moves all of
     * that work onto ioDispatcher, while collection stays in the caller's context.
     */
    private fun <T> Flow<ResponseState<T>>.asResponseStates(): Flow<ResponseState<T>> =
        onStart { emit(ResponseState.Loading) }
            .catch { error -> emit(GenericErrorConverter<Any>().apply(error) as ResponseState.Error) }
            .flowOn(ioDispatcher)

    /**
     * zoneParams must be a HashMap, and it is forwarded as given. headerMap defaults to empty, so
     * callers without extra headers can leave it out.
     */
    fun getCartCount(
        url: String,
        zoneParams: HashMap<String, String>,
        headerMap: Map<String, String> = emptyMap()
    ): Observable<ResponseState<CartCountViewState>> = toResponseStates(
        coreNetwork.combinedNetworkCall(cartApiFetcher.getCartCount(url, zoneParams, headerMap))
            .map(faCartCountViewStateConverter),
        "getCartCount"
    )

    /**
     * All arguments are forwarded in the fetcher's own order. page defaults to "cart".
     * includePhoneNumber has no default but comes after the defaulted parameters. A caller that
     * leaves out page or headerMap must therefore pass includePhoneNumber by name.
     */
    fun getCarts(
        url: String,
        cartId: String,
        zoneParams: HashMap<String, String>,
        isIncludeEmployeePrice: Boolean,
        rebuildDependencies: Boolean,
        page: String = "cart",
        headerMap: Map<String, String> = emptyMap(),
        includePhoneNumber: Boolean
    ): Observable<ResponseState<CartViewState>> = toResponseStates(
        coreNetwork.combinedNetworkCall(
            cartApiFetcher.getCarts(
                url, cartId, zoneParams, isIncludeEmployeePrice, rebuildDependencies, page, headerMap, includePhoneNumber
            )
        ).map(faCartViewStateConverter),
        "getCarts"
    )

    /**
     * The result is mapped by the same cart converter as getCarts, so the caller gets a whole
     * CartViewState back rather than just the added line. isThirdPartyProduct defaults to false.
     */
    fun addToCart(
        url: String,
        cartId: String,
        rebuildDependencies: Boolean,
        addToCartRequest: ApiAddToCartRequest,
        returnType: CartReturnTypes,
        isThirdPartyProduct: Boolean = false,
        headerMap: Map<String, String> = emptyMap()
    ): Observable<ResponseState<CartViewState>> = toResponseStates(
        coreNetwork.combinedNetworkCall(
            cartApiFetcher.addToCart(url, cartId, rebuildDependencies, addToCartRequest, returnType, isThirdPartyProduct, headerMap)
        ).map(faCartViewStateConverter),
        "addToCart"
    )

    /**
     * Like addToCart, this yields the whole converted cart after the change, not just the updated
     * line.
     */
    fun updateQuantity(
        url: String,
        cartId: String,
        updateQuantityRequest: ApiUpdateQuantityRequest,
        headerMap: Map<String, String> = emptyMap()
    ): Observable<ResponseState<CartViewState>> = toResponseStates(
        coreNetwork.combinedNetworkCall(cartApiFetcher.updateQuantity(url, cartId, updateQuantityRequest, headerMap))
            .map(faCartViewStateConverter),
        "updateQuantity"
    )

    /**
     * headerMap has no default here, unlike updateQuantity, so every caller must supply one, even
     * if it is empty.
     */
    fun updateCartActiveState(
        url: String,
        cartId: String,
        updateRequest: ApiUpdateCartActiveStateRequest,
        headerMap: Map<String, String>
    ): Observable<ResponseState<CartViewState>> = toResponseStates(
        coreNetwork.combinedNetworkCall(cartApiFetcher.updateCartActiveState(url, cartId, updateRequest, headerMap))
            .map(faCartViewStateConverter),
        "updateCartActiveState"
    )

    /** Success(true) once the line is deleted. */
    fun deleteProduct(
        url: String,
        cartId: String,
        lineItemId: String,
        headerMap: Map<String, String> = emptyMap()
    ): Observable<ResponseState<Boolean>> = toResponseStates(
        coreNetwork.combinedNetworkCall(cartApiFetcher.deleteProduct(url, cartId, lineItemId, headerMap))
            .map { success -> ResponseState.Success(success) },
        "deleteProduct"
    )

    /**
     * One request can remove several lines. Unlike deleteProduct, which ends in Success(Boolean),
     * this returns the converted cart.
     */
    fun deleteCartItems(
        url: String,
        cartId: String,
        apiMultipleItemDeleteRequest: ApiMultipleItemDeleteRequest,
        headerMap: Map<String, String>
    ): Observable<ResponseState<CartViewState>> = toResponseStates(
        coreNetwork.combinedNetworkCall(cartApiFetcher.deleteCartItems(url, cartId, apiMultipleItemDeleteRequest, headerMap))
            .map(faCartViewStateConverter),
        "deleteCartItems"
    )

    /**
     * No cartId is passed. Only url, the metadata request and the headers reach the fetcher.
     */
    fun associateAccount(
        url: String,
        apiMetaDataRequest: ApiMetaDataRequest,
        headerMap: Map<String, String> = emptyMap()
    ): Observable<ResponseState<CartViewState>> = toResponseStates(
        coreNetwork.combinedNetworkCall(cartApiFetcher.associateAccount(url, apiMetaDataRequest, headerMap))
            .map(faCartViewStateConverter),
        "associateAccount"
    )

    /**
     * This takes the same request type as associateAccount, ApiMetaDataRequest. Its result is
     * mapped by the merge converter into a MergeCartViewState, not a CartViewState.
     */
    fun mergeCart(
        url: String,
        cartId: String,
        apiMergeCartRequest: ApiMetaDataRequest,
        headerMap: Map<String, String> = emptyMap()
    ): Observable<ResponseState<MergeCartViewState>> = toResponseStates(
        coreNetwork.combinedNetworkCall(cartApiFetcher.mergeCart(url, cartId, apiMergeCartRequest, headerMap))
            .map(faMergeCartViewStateConverter),
        "mergeCart"
    )

    /**
     * headerMap defaults to empty. The converted value is the lists' details, not the cart.
     */
    fun getListDetails(
        url: String,
        headerMap: Map<String, String> = emptyMap()
    ): Observable<ResponseState<CartListsDetailsViewState>> = toResponseStates(
        coreNetwork.combinedNetworkCall(cartApiFetcher.getListDetails(url, headerMap)).map(cartListsDetailsConverter),
        "getListDetails"
    )

    /**
     * The query-parameter map and the headers are forwarded unchanged, and both are required.
     */
    fun getSaveLaterList(
        url: String,
        saveLaterListQueryParam: Map<String, String>,
        headerMap: Map<String, String>
    ): Observable<ResponseState<FASaveLaterViewState>> = toResponseStates(
        coreNetwork.combinedNetworkCall(cartApiFetcher.getSaveLaterList(url, saveLaterListQueryParam, headerMap))
            .map(faSaveLaterViewStateConverter),
        "getSaveLaterList"
    )

    /**
     * There is no url parameter. Only the AddSaveLaterQueryParam object, the request body and the
     * headers go to the fetcher. The result comes from saveListViewStateConverter as the detail of
     * a single list.
     */
    fun addToCartList(
        addSaveLaterQueryParam: AddSaveLaterQueryParam,
        saveForLaterRequest: SaveForLaterRequest,
        headerMap: Map<String, String>
    ): Observable<ResponseState<CartSingleListDetailViewState>> = toResponseStates(
        coreNetwork.combinedNetworkCall(cartApiFetcher.addToCartList(addSaveLaterQueryParam, saveForLaterRequest, headerMap))
            .map(saveListViewStateConverter),
        "addToCartList"
    )

    /**
     * The line's move is reported by returning the converted cart.
     */
    fun moveToSaveForLater(
        url: String,
        apiMoveSaveLaterRequest: ApiMoveSaveLaterRequest,
        headerMap: Map<String, String>
    ): Observable<ResponseState<CartViewState>> = toResponseStates(
        coreNetwork.combinedNetworkCall(cartApiFetcher.moveToSaveForLater(url, apiMoveSaveLaterRequest, headerMap))
            .map(faCartViewStateConverter),
        "moveToSaveForLater"
    )

    /**
     * This is the reverse of moveToSaveForLater and also ends in the converted cart.
     */
    fun moveToCart(
        url: String,
        apiMoveToCartRequest: ApiMoveToCartRequest,
        headerMap: Map<String, String>
    ): Observable<ResponseState<CartViewState>> = toResponseStates(
        coreNetwork.combinedNetworkCall(cartApiFetcher.moveToCart(url, apiMoveToCartRequest, headerMap))
            .map(faCartViewStateConverter),
        "moveToCart"
    )

    /** Success(true) once the bridal-list (novios) products are in the cart. */
    fun addNoviosToCart(url: String, queryMap: Map<String, String>): Observable<ResponseState<Boolean>> = toResponseStates(
        coreNetwork.combinedNetworkCall(cartApiFetcher.addNoviosToCart(url, queryMap)).map(::addNoviosToCartSuccess),
        "addNoviosToCart"
    )

    /** Success(true) once the saved delivery group is deleted. */
    fun deleteSavedGroup(url: String, headerMap: Map<String, String>): Observable<ResponseState<Boolean>> = toResponseStates(
        coreNetwork.combinedNetworkCall(cartApiFetcher.deleteSavedGroup(url, headerMap)).map(::deleteSavedGroupSuccess),
        "deleteSavedGroup"
    )

    /**
     * The flow is cold. getCFWaitingRoom itself makes no request; the suspend fetcher call runs
     * each time the flow is collected. Two collectors therefore cause two requests.
     */
    fun getCFWaitingRoom(url: String, headerMap: Map<String, String>): Flow<ResponseState<WaitingRoomViewState>> =
        flow { emit(cartApiFetcher.getCFWaitingRoom(url, headerMap)) }
            .map { waitingRoomViewStateConverter.apply(it) }
            .asResponseStates()

    /**
     * The products of one promotion, priced for the user's zone: zoneId, politicalAreaId and
     * priceGroup go to the service as query parameters.
     */
    fun getPromotionProducts(
        url: String,
        zoneId: String,
        politicalAreaId: String,
        defaultPriceGroup: String,
        headers: Map<String, String>
    ): Flow<ResponseState<FAPromotionProductViewState>> {
        // The map is built when the method is called, not when the flow is collected. For example,
        // zoneId "Z1", politicalAreaId "P1" and defaultPriceGroup "G1" give three entries: ZONE_ID
        // to "Z1", POLITICAL_AREA_ID to "P1" and "priceGroup" to "G1".
        val zoneParams = hashMapOf(
            CartApiConstant.ZONE_ID to zoneId,
            CartApiConstant.POLITICAL_AREA_ID to politicalAreaId,
            PRICE_GROUP to defaultPriceGroup
        )
        // The same cold-flow path as getCFWaitingRoom. The request and the conversion run on
        // ioDispatcher only once a collector starts.
        return flow { emit(cartApiFetcher.getPromotionProducts(url, zoneParams, headers)) }
            .map { promotionViewStateConverter.apply(it) }
            .asResponseStates()
    }

    companion object {
        /**
         * This is the only query key defined locally. The other two keys come from
         * CartApiConstant.
         */
        private const val PRICE_GROUP = "priceGroup"

        /**
         * The fetcher's Boolean is wrapped unchanged, so a false result becomes Success(false),
         * not an Error.
         */
        @JvmStatic
        fun addNoviosToCartSuccess(success: Boolean): ResponseState<Boolean> = ResponseState.Success(success)

        /**
         * Same as addNoviosToCartSuccess: the Boolean passes through unchanged into Success.
         */
        @JvmStatic
        fun deleteSavedGroupSuccess(success: Boolean): ResponseState<Boolean> = ResponseState.Success(success)
    }
}
