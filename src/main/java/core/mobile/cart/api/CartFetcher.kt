/*
 * Declares the cart calls that callers depend on, with no implementation here. They cover reading
 * cart counts, carts, list details, saved-for-later lists, waiting-room data and promotions, and
 * changing cart lines, merges and saved groups. Calls that return data use Single, and calls that
 * return nothing use Completable. Some methods default headerMap to an empty map, others require
 * it, and addNoviosToCart and addItemToSaveForLater take no headers.
 */
package core.mobile.cart.api

import io.reactivex.Completable
import io.reactivex.Single
import core.mobile.cart.model.apirequest.ApiAddToCartRequest
import core.mobile.cart.model.apirequest.ApiMetaDataRequest
import core.mobile.cart.model.apirequest.ApiMoveSaveLaterRequest
import core.mobile.cart.model.apirequest.ApiMoveToCartRequest
import core.mobile.cart.model.apirequest.ApiMultipleItemDeleteRequest
import core.mobile.cart.model.apirequest.ApiUpdateCartActiveStateRequest
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest
import core.mobile.cart.model.apirequest.SaveForLaterRequest
import core.mobile.cart.model.apirequest.queryparam.AddSaveLaterQueryParam
import core.mobile.cart.model.apirequest.queryparam.DeleteSaveLaterQueryParam
import core.mobile.cart.model.apiresponse.ApiCartCountResponse
import core.mobile.cart.model.apiresponse.ApiCartListsDetailsResponse
import core.mobile.cart.model.apiresponse.ApiCartResponse
import core.mobile.cart.model.apiresponse.ApiMergeCartResponse
import core.mobile.cart.model.apiresponse.ApiPromotionResponse
import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse
import core.mobile.cart.model.apiresponse.ApiSaveListResponse
import core.mobile.cart.model.apiresponse.ApiStatusResponse
import core.mobile.cart.model.apiresponse.ApiWaitingRoomResponse

/**
 * Most methods return Single or Completable. getCFWaitingRoom and getPromotionProducts are suspend and must be
 * called from a coroutine.
 */
interface CartFetcher {
    /**
     * zoneParams is typed as HashMap rather than Map, so a read-only map must be copied into a
     * HashMap before it can be passed.
     */
    fun getCartCount(url: String, zoneParams: HashMap<String, String>, headerMap: Map<String, String> = emptyMap()): Single<ApiCartCountResponse>

    /**
     * includePhoneNumber has no default but comes after defaulted parameters, so a caller who
     * skips page or headerMap must pass it by name.
     */
    fun getCarts(
        url: String,
        cartId: String,
        zoneParams: HashMap<String, String>,
        isIncludeEmployeePrice: Boolean,
        rebuildDependencies: Boolean,
        page: String = "cart",
        headerMap: Map<String, String> = emptyMap(),
        includePhoneNumber: Boolean,
    ): Single<ApiCartResponse>

    /**
     * Unlike the Rx calls, this returns the response directly, and any failure surfaces as an
     * exception in the calling coroutine.
     */
    suspend fun getCFWaitingRoom(url: String, headerMap: Map<String, String>): ApiWaitingRoomResponse

    fun getListDetails(url: String, headerMap: Map<String, String> =emptyMap()): Single<ApiCartListsDetailsResponse>

    fun getSaveLaterList(url: String, saveLaterListQueryParam: Map<String, String>, headerMap: Map<String, String>): Single<ApiSaveLaterResponse>

    /**
     * Takes no url, so the endpoint must come from AddSaveLaterQueryParam or the implementation.
     */
    fun addToCartList(addSaveLaterQueryParam: AddSaveLaterQueryParam, saveForLaterRequest: SaveForLaterRequest, headerMap: Map<String, String>): Single<ApiSaveListResponse>

    fun addNoviosToCart(url: String, queryMap: Map<String, String>): Completable

    /**
     * returnType carries one of the CartReturnTypes strings, LINE or ALL, and isThirdPartyProduct
     * is false unless set.
     */
    fun addToCart(
        url: String,
        cartId: String,
        rebuildDependencies: Boolean,
        addToCartRequest: ApiAddToCartRequest,
        returnType: CartReturnTypes,
        isThirdPartyProduct: Boolean = false,
        headerMap: Map<String, String> = emptyMap(),
    ): Single<ApiCartResponse>

    fun updateQuantity(
        url: String,
        cartId: String,
        updateQuantityRequest: ApiUpdateQuantityRequest,
        headerMap: Map<String, String> = emptyMap(),
    ): Single<ApiCartResponse>

    fun updateCartActiveState(url: String, cartId: String, updateRequest: ApiUpdateCartActiveStateRequest, headerMap: Map<String, String>): Single<ApiCartResponse>

    /**
     * Completes with no cart body, so a caller that needs the updated cart has to fetch it again,
     * for example through getCarts.
     */
    fun deleteProduct(url: String, cartId: String, lineItemId: String, headerMap: Map<String, String> = emptyMap()): Completable

    fun associateAccount(url: String, apiMetaDataRequest: ApiMetaDataRequest, headerMap: Map<String, String> = emptyMap()): Single<ApiCartResponse>

    /**
     * Uses the same ApiMetaDataRequest type as associateAccount, but returns a merge-specific
     * response.
     */
    fun mergeCart(url: String, cartId: String, apiMergeCartRequest: ApiMetaDataRequest, headerMap: Map<String, String> = emptyMap()): Single<ApiMergeCartResponse>

    /**
     * Unlike deleteProduct, this removes several lines and returns the resulting cart.
     */
    fun deleteCartItems(url: String, cartId: String, apiMultipleItemDeleteRequest: ApiMultipleItemDeleteRequest, headerMap: Map<String, String>):Single<ApiCartResponse>

    /**
     * Shares its parameter types with addToCartList but sends no headers and yields only a status.
     */
    fun addItemToSaveForLater(addSaveLaterQueryParam: AddSaveLaterQueryParam, saveForLaterRequest: SaveForLaterRequest): Single<ApiStatusResponse>

    fun deleteSaveLaterItem(deleteSaveLaterQueryParam: DeleteSaveLaterQueryParam, headerMap: Map<String, String> = emptyMap()): Completable

    /**
     * zoneId is a HashMap of parameters, despite its singular name.
     */
    suspend fun getPromotionProducts(url: String, zoneId: HashMap<String, String>, headerMap: Map<String, String>): ApiPromotionResponse

    fun moveToSaveForLater(url: String, apiMoveSaveLaterRequest: ApiMoveSaveLaterRequest, headerMap: Map<String, String>): Single<ApiCartResponse>

    fun moveToCart(url: String, apiMoveToCartRequest: ApiMoveToCartRequest, headerMap: Map<String, String>): Single<ApiCartResponse>

    fun deleteSavedGroup(url: String, headerMap: Map<String, String>): Completable
}
