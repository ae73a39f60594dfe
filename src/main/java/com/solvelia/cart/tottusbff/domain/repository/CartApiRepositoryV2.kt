/*
 * Declares the cart network contract that CartUseCaseV2 depends on. Three calls emit
 * ApiCartResponse and the merge emits ApiMergeCartResponse, matching the input types of the
 * converters applied to them.
 */
package com.solvelia.cart.tottusbff.domain.repository

import com.solvelia.cart.tottusbff.data.model.AddToCartRequestModel
import com.solvelia.cart.tottusbff.data.model.ApiMergeCartRequest
import com.solvelia.cart.tottusbff.data.model.UpdateQuantityRequestModel
import kotlinx.coroutines.flow.Flow
import core.mobile.cart.model.apiresponse.ApiCartResponse
import com.solvelia.cart.tottusbff.data.model.ApiMergeCartResponse

/**
 * Every method returns Flow<Any?>. CartUseCaseV2 converts these results with its converters, so
 * implementations must produce what those converters accept.
 */
interface CartApiRepositoryV2 {

    fun addToCartAPI(
        url: String,
        cartId: String,
        addToCartRequestModel: AddToCartRequestModel,
        headerMap: Map<String, String>,
    ): Flow<ApiCartResponse>

    /**
     * There is no default for includePhoneNumber here, so implementations always receive the value
     * chosen by the caller.
     */
    fun getCarts(
        url: String,
        zoneParams: HashMap<String, String>,
        headerMap: Map<String, String>,
        includePhoneNumber: Boolean,
    ): Flow<ApiCartResponse>

    fun updateQuantity(
        url: String,
        updateQuantityRequestModel: UpdateQuantityRequestModel,
        headerMap: Map<String, String>,
    ): Flow<ApiCartResponse>

    /**
     * Must emit ApiMergeCartResponse because MergeCartViewStateConverter is typed to that input.
     */
    fun webBffMergeCart(
        url: String,
        mergeCartRequest: ApiMergeCartRequest,
        headerMap: Map<String, String>,
    ): Flow<ApiMergeCartResponse>
}
