/*
 * Hands each cart request to CartApiFetcherV2 and returns its flow moved onto Dispatchers.IO.
 * CartUseCaseV2 reaches this class through CartApiRepositoryV2 and adds conversion and error
 * handling on top.
 */
package com.solvelia.cart.tottusbff.data.repository

import com.solvelia.cart.tottusbff.data.model.AddToCartRequestModel
import com.solvelia.cart.tottusbff.data.model.ApiMergeCartRequest
import com.solvelia.cart.tottusbff.data.model.UpdateQuantityRequestModel
import com.solvelia.cart.tottusbff.data.remote.CartApiFetcherV2
import com.solvelia.cart.tottusbff.domain.repository.CartApiRepositoryV2
import kotlinx.coroutines.flow.Flow
import core.mobile.cart.model.apiresponse.ApiCartResponse
import com.solvelia.cart.tottusbff.data.model.ApiMergeCartResponse
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

/**
 * Forwards every argument unchanged to CartApiFetcherV2. Each result goes through flowOn with
 * Dispatchers.IO, so all four calls return the same Flow shape. New endpoints should follow the same
 * pattern.
 */
class CartApiRepositoryImplV2(private val cartApiFetcher: CartApiFetcherV2) : CartApiRepositoryV2 {

    /**
     * flowOn changes only the context of the fetcher's flow upstream of it. The request work runs
     * on the IO dispatcher, while whatever collects the returned flow keeps its own context.
     */
    override fun addToCartAPI(
        url: String,
        cartId: String,
        addToCartRequestModel: AddToCartRequestModel,
        headerMap: Map<String, String>,
    ): Flow<ApiCartResponse> =
        cartApiFetcher.addToCartAPI(url, cartId, addToCartRequestModel, headerMap).flowOn(Dispatchers.IO)

    /**
     * zoneParams and includePhoneNumber pass straight through. The default of false for
     * includePhoneNumber exists only in CartUseCaseV2, not here.
     */
    override fun getCarts(
        url: String,
        zoneParams: HashMap<String, String>,
        headerMap: Map<String, String>,
        includePhoneNumber: Boolean,
    ): Flow<ApiCartResponse> =
        cartApiFetcher.getCarts(url, zoneParams, headerMap, includePhoneNumber).flowOn(Dispatchers.IO)

    override fun updateQuantity(
        url: String,
        updateQuantityRequestModel: UpdateQuantityRequestModel,
        headerMap: Map<String, String>,
    ): Flow<ApiCartResponse> =
        cartApiFetcher.updateQuantity(url, updateQuantityRequestModel, headerMap).flowOn(Dispatchers.IO)

    /**
     * Unlike the other three calls, this emits ApiMergeCartResponse. CartUseCaseV2 routes that to
     * MergeCartViewStateConverter rather than to the cart view-state converter.
     */
    override fun webBffMergeCart(
        url: String,
        mergeCartRequest: ApiMergeCartRequest,
        headerMap: Map<String, String>,
    ): Flow<ApiMergeCartResponse> =
        cartApiFetcher.webBffMergeCart(url, mergeCartRequest, headerMap).flowOn(Dispatchers.IO)
}
