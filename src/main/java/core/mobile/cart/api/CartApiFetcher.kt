/*
 * Builds the query maps and full request URLs for cart, save-for-later and list calls, then hands
 * each request to the Retrofit-backed CartBackend. Most methods pass their arguments straight
 * through. A few assemble query parameters from non-empty fields, and several join a base URL with
 * a cart or list id and a fixed path segment through String.format. getCarts also reads the tenant
 * from ConfigManager and the session id from CoreUserProfileHelper, and fails before any request
 * when neither a cart id nor a session is available. Rx methods return the backend's Single or
 * Completable unchanged, while the suspend methods return the parsed response.
 */
package core.mobile.cart.api

import io.reactivex.Single
import io.reactivex.Completable

import com.welderel.base.common.Tenants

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
import core.mobile.config.ConfigManager
import core.mobile.session.common.CoreUserProfileHelper

import java.util.HashMap

/**
 * Implements CartFetcher over a CartBackend; coreUserProfileHelper is consulted only by getCarts.
 */
internal class CartApiFetcher(
    private val cartBackend: CartBackend,
    private val coreUserProfileHelper: CoreUserProfileHelper
) : CartFetcher {
    override fun addItemToSaveForLater(
        addSaveLaterQueryParam: AddSaveLaterQueryParam,
        saveForLaterRequest: SaveForLaterRequest
    ): Single<ApiStatusResponse> {
        // linkedMapOf keeps insertion order, so the query parameters are appended in the order
        // they are put here.
        val queryMap = linkedMapOf<String, String>()
        if (addSaveLaterQueryParam.listId.isNotEmpty()) {
            queryMap["listId"] = addSaveLaterQueryParam.listId
        }
        // listType is sent only when listId is empty, so the two never go out together; listId
        // "L1" with listType "SAVE" sends only listId=L1, while an empty listId with listType
        // "SAVE" sends listType=SAVE.
        if (addSaveLaterQueryParam.listId.isEmpty() && addSaveLaterQueryParam.listType.isNotEmpty()) {
            queryMap["listType"] = addSaveLaterQueryParam.listType
        }
        return cartBackend.addItemToSaveForLater(
            addSaveLaterQueryParam.url,
            queryMap,
            saveForLaterRequest
        )
    }

    override fun addNoviosToCart(
        url: String,
        queryMap: Map<String, String>
    ): Completable {
        return cartBackend.addNoviosToCart(url, queryMap)
    }

    override fun addToCart(
        url: String,
        cartId: String,
        rebuildDependencies: Boolean,
        addToCartRequest: ApiAddToCartRequest,
        returnType: CartReturnTypes,
        isThirdPartyProduct: Boolean,
        headerMap: Map<String, String>
    ): Single<ApiCartResponse> {
        val queryMap = linkedMapOf<String, String>()
        // An empty cartId leaves the parameter out entirely rather than sending an empty cartId
        // value.
        if (cartId.isNotEmpty()) {
            queryMap.put("cartId", cartId)
        }
        // Third-party products add skipCart=true and return=ALL after the cart id; with cartId
        // "C1" the query becomes cartId=C1&skipCart=true&return=ALL.
        if (isThirdPartyProduct) {
            queryMap.put("skipCart", "true")
            queryMap.put("return", "ALL")
        }
        return cartBackend.addToCart(url, queryMap, addToCartRequest, headerMap)
    }

    override fun addToCartList(
        addSaveLaterQueryParam: AddSaveLaterQueryParam,
        saveForLaterRequest: SaveForLaterRequest,
        headerMap: Map<String, String>
    ): Single<ApiSaveListResponse> {
        // Every non-empty field among listId, listType and tagName is sent here, so listId and
        // listType can appear together.
        val queryMap = linkedMapOf<String, String>()
        if (addSaveLaterQueryParam.listId.isNotEmpty()) {
            queryMap.put("listId", addSaveLaterQueryParam.listId)
        }
        if (addSaveLaterQueryParam.listType.isNotEmpty()) {
            queryMap.put("listType", addSaveLaterQueryParam.listType)
        }
        if (addSaveLaterQueryParam.tagName.isNotEmpty()) {
            queryMap.put("tagName", addSaveLaterQueryParam.tagName)
        }
        return cartBackend.addToCartList(
            addSaveLaterQueryParam.url,
            queryMap,
            saveForLaterRequest,
            headerMap
        )
    }

    override fun associateAccount(
        url: String,
        apiMetaDataRequest: ApiMetaDataRequest,
        headerMap: Map<String, String>
    ): Single<ApiCartResponse> = cartBackend.associateAccount(url, apiMetaDataRequest, headerMap)

    /**
     * The items to delete travel in the request body of a POST, not in the URL.
     */
    override fun deleteCartItems(
        url: String,
        cartId: String,
        apiMultipleItemDeleteRequest: ApiMultipleItemDeleteRequest,
        headerMap: Map<String, String>
    ): Single<ApiCartResponse> {
        return cartBackend.deleteCartItems(url, apiMultipleItemDeleteRequest, headerMap)
    }

    /**
     * Builds url/cartId/cart-lines/lineItemId with no escaping; url "base", cartId "C1" and
     * lineItemId "L9" give "base/C1/cart-lines/L9".
     */
    override fun deleteProduct(
        url: String,
        cartId: String,
        lineItemId: String,
        headerMap: Map<String, String>
    ): Completable =
        cartBackend.deleteProduct(
            String.format("%1\$s/%2\$s/cart-lines/%3\$s", url, cartId, lineItemId),
            headerMap
        )

    /**
     * Same pattern on list lines: deleteUrl "base", listId "S1" and listLineItemId "X2" give
     * "base/S1/list-lines/X2".
     */
    override fun deleteSaveLaterItem(
        deleteSaveLaterQueryParam: DeleteSaveLaterQueryParam,
        headerMap: Map<String, String>
    ): Completable =
        cartBackend.deleteSaveLaterItem(
            String.format(
                "%1\$s/%2\$s/list-lines/%3\$s",
                deleteSaveLaterQueryParam.deleteUrl,
                deleteSaveLaterQueryParam.listId,
                deleteSaveLaterQueryParam.listLineItemId
            ),
            headerMap
        )

    override fun deleteSavedGroup(
        url: String,
        headerMap: Map<String, String>
    ): Completable {
        return cartBackend.deleteSavedGroup(url, headerMap)
    }

    /**
     * Suspends until the body is parsed, so failures reach the caller as thrown exceptions rather
     * than as an Rx error.
     */
    override suspend fun getCFWaitingRoom(
        url: String,
        headerMap: Map<String, String>
    ): ApiWaitingRoomResponse = cartBackend.getCFWaitingRoom(url, headerMap)


    override fun getCartCount(
        url: String,
        zoneParams: HashMap<String, String>,
        headerMap: Map<String, String>
    ): Single<ApiCartCountResponse> {
        return cartBackend.getCartCount(url, zoneParams, headerMap)
    }

    override fun getCarts(
        url: String,
        cartId: String,
        zoneParams: HashMap<String, String>,
        isIncludeEmployeePrice: Boolean,
        rebuildDependencies: Boolean,
        page: String,
        headerMap: Map<String, String>,
        includePhoneNumber: Boolean
    ): Single<ApiCartResponse> {
        // String parameters and the boolean flag are kept apart because the backend takes one
        // query map of strings and one of booleans.
        val queryMap = linkedMapOf<String, String>()
        val booleanQueryMap = linkedMapOf<String, Boolean>()
        if (cartId.isNotEmpty()) {
            queryMap["cartId"] = cartId
        }
        // zoneParams are copied after cartId, so a zone entry with the key cartId would replace
        // the one set above.
        if (zoneParams.isNotEmpty()) {
            queryMap.putAll(zoneParams)
        }
        // priceGroup falls back to "default" only when zoneParams did not supply one.
        if (!queryMap.containsKey("priceGroup")) {
            queryMap["priceGroup"] = "default"
        }

        // The configured tenant decides the extra parameters: the first branch adds
        // rebuildDependencies, the second also adds page, and every other tenant adds neither.
        when (ConfigManager.tenantId) {
            Tenants.SODIMAC -> {
                queryMap["rebuildDependencies"] = rebuildDependencies.toString()
            }

            Tenants.WELDEREL -> {
                queryMap["rebuildDependencies"] = rebuildDependencies.toString()
                queryMap["page"] = page
            }
            else -> {}
        }
        // The flag is sent only when true; false omits it instead of sending
        // includePhoneNumber=false.
        if (includePhoneNumber == true) {
            booleanQueryMap["includePhoneNumber"] = true
        }
        // Without a cart id the request can only be resolved through the user session
        if (cartId.isEmpty() && (coreUserProfileHelper.catalystSessionId().isNullOrEmpty())) {
            // The error is returned as a failed Single rather than thrown. The caller sees it
            // on subscribe, and no request is made.
            return Single.error(IllegalArgumentException("cartId or Authorization is mandatory"))
        }
        return cartBackend.getCarts(url, queryMap, booleanQueryMap, headerMap)
    }

    override fun getListDetails(
        url: String,
        headerMap: Map<String, String>
    ): Single<ApiCartListsDetailsResponse> {
        return cartBackend.getListDetails(url, headerMap)
    }

    /**
     * The zoneId map is sent as the query map of the promotions request.
     */
    override suspend fun getPromotionProducts(
        url: String,
        zoneId: HashMap<String, String>,
        headerMap: Map<String, String>
    ): ApiPromotionResponse = cartBackend.getPromotions(url, zoneId, headerMap)

    override fun getSaveLaterList(
        url: String,
        queryMap: Map<String, String>,
        headerMap: Map<String, String>
    ): Single<ApiSaveLaterResponse> =
        cartBackend.getSaveLaterList(url, queryMap, headerMap)

    /**
     * POSTs the metadata body to url/cartId/merge, for example "base/C1/merge".
     */
    override fun mergeCart(
        url: String,
        cartId: String,
        apiMergeCartRequest: ApiMetaDataRequest,
        headerMap: Map<String, String>
    ): Single<ApiMergeCartResponse> =
        cartBackend.mergeCart(String.format("%1\$s/%2\$s/merge", url, cartId), apiMergeCartRequest, headerMap)

    override fun moveToCart(
        url: String,
        apiMoveToCartRequest: ApiMoveToCartRequest,
        headerMap: Map<String, String>
    ): Single<ApiCartResponse> =
        cartBackend.moveToCart(url, apiMoveToCartRequest, headerMap)

    override fun moveToSaveForLater(
        url: String,
        apiMoveSaveLaterRequest: ApiMoveSaveLaterRequest,
        headerMap: Map<String, String>
    ): Single<ApiCartResponse> =
        cartBackend.moveToSaveForLater(url, apiMoveSaveLaterRequest, headerMap)

    /**
     * PATCHes url/cartId/cart-lines, the same path updateQuantity uses; only the body type
     * differs.
     */
    override fun updateCartActiveState(
        url: String,
        cartId: String,
        updateRequest: ApiUpdateCartActiveStateRequest,
        headerMap: Map<String, String>
    ): Single<ApiCartResponse> =
        cartBackend.updateCartActiveState(
            String.format("%1\$s/%2\$s/cart-lines", url, cartId),
            updateRequest,
            headerMap
        )

    /**
     * The backend method name is spelled updateQuantitiy, so the call must match that spelling.
     */
    override fun updateQuantity(
        url: String,
        cartId: String,
        updateQuantityRequest: ApiUpdateQuantityRequest,
        headerMap: Map<String, String>
    ): Single<ApiCartResponse> {
        return cartBackend.updateQuantitiy(
            String.format("%1\$s/%2\$s/cart-lines", url, cartId),
            updateQuantityRequest,
            headerMap
        )
    }
}
