/*
 * Wraps each CartBackend suspend call in a cold Flow that builds any query parameters, makes one
 * request and emits its single response. Nothing runs until a collector starts the flow, and each
 * new collection repeats the request. Backend exceptions propagate to the collector because
 * nothing here catches them, and no state is shared between calls.
 */
package com.solvelia.cart.tottusbff.data.remote

import com.solvelia.cart.tottusbff.data.model.AddToCartRequestModel
import com.solvelia.cart.tottusbff.data.model.ApiMergeCartRequest
import com.solvelia.cart.tottusbff.data.model.ApiMergeCartResponse
import com.solvelia.cart.tottusbff.data.model.UpdateQuantityRequestModel
import core.mobile.cart.model.apiresponse.ApiCartResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CartApiFetcherV2(private val cartBackend: CartBackend) {

    fun addToCartAPI(
        url: String, cartId: String, addToCartRequestModel: AddToCartRequestModel, headerMap: Map<String, String>
    ): Flow<ApiCartResponse> {
        return flow {
            // Example: cartId "abc" sends cartId=abc and return=ALL, while an empty cartId sends
            // no query parameters at all.
            val queryParams = mutableMapOf<String, String>()
            // Cart query parameters are only sent for a non-empty cart id
            cartId.takeIf { it.isNotEmpty() }?.let {
                queryParams["cartId"] = it
                queryParams["return"] = "ALL"
            }
            val apiCartResponse = cartBackend.addToCartAPI(url, queryParams, addToCartRequestModel, headerMap)
            emit(apiCartResponse)
        }
    }

    fun getCarts(
        url: String, zoneParams: HashMap<String, String>, headerMap: Map<String, String>, includePhoneNumber: Boolean
    ): Flow<ApiCartResponse> {
        return flow {
            val queryStringParams = mutableMapOf<String, String>()
            // Boolean flags need their own map because CartBackend.getCarts takes a second
            // QueryMap typed Map<String, Boolean>.
            val queryParams = mutableMapOf<String, Boolean>()
            if (zoneParams.isNotEmpty()) queryStringParams.putAll(zoneParams)
            // The flag is added only when true, so false omits includePhoneNumber entirely rather
            // than sending includePhoneNumber=false.
            if (includePhoneNumber) queryParams["includePhoneNumber"] = includePhoneNumber
            val getCartsResponse = cartBackend.getCarts(url, queryStringParams, queryParams, headerMap)
            emit(getCartsResponse)
        }
    }

    fun updateQuantity(
        url: String,
        updateQuantityRequestModel: UpdateQuantityRequestModel,
        headerMap: Map<String, String>
    ): Flow<ApiCartResponse> {
        return flow {
            // Body and headers pass through unchanged, and no query parameters are added for
            // quantity updates.
            val patchCartResponse = cartBackend.updateQuantity(
                url, updateQuantityRequestModel, headerMap
            )
            emit(patchCartResponse)
        }
    }

    fun webBffMergeCart(
        url: String, mergeCartRequest: ApiMergeCartRequest, headerMap: Map<String, String>
    ): Flow<ApiMergeCartResponse> {
        return flow {
            val mergeCartApiResponse = cartBackend.mergeCart(
                url, mergeCartRequest, headerMap
            )
            emit(mergeCartApiResponse)
        }
    }
}
