package com.solvelia.cart.tottusbff.data.repository

import com.solvelia.cart.tottusbff.data.model.AddToCartRequestModel
import com.solvelia.cart.tottusbff.data.model.ApiMergeCartRequest
import com.solvelia.cart.tottusbff.data.model.UpdateQuantityRequestModel
import com.solvelia.cart.tottusbff.data.remote.CartApiFetcherV2
import com.solvelia.cart.tottusbff.domain.repository.CartApiRepositoryV2
import um.j_2
import um.v_2
import zm.d_2

/**
 * Forwards every argument unchanged to CartApiFetcherV2. Each result goes through v_2.t with
 * d_2.e, so all four calls return the same j_2 shape. New endpoints should follow the same
 * pattern.
 */
class CartApiRepositoryImplV2(private val cartApiFetcher: CartApiFetcherV2) : CartApiRepositoryV2 {

    override fun addToCartAPI(
        url: String,
        cartId: String,
        addToCartRequestModel: AddToCartRequestModel,
        headerMap: Map<String, String>,
    ): j_2<Any?> =
        v_2.t(cartApiFetcher.addToCartAPI(url, cartId, addToCartRequestModel, headerMap), d_2.e)

    /**
     * includePhoneNumber is passed through as given. Its default of false is set in
     * CartUseCaseV2.getCarts, not here.
     */
    override fun getCarts(
        url: String,
        zoneParams: HashMap<String, String>,
        headerMap: Map<String, String>,
        includePhoneNumber: Boolean,
    ): j_2<Any?> =
        v_2.t(cartApiFetcher.getCarts(url, zoneParams, headerMap, includePhoneNumber), d_2.e)

    override fun updateQuantity(
        url: String,
        updateQuantityRequestModel: UpdateQuantityRequestModel,
        headerMap: Map<String, String>,
    ): j_2<Any?> =
        v_2.t(cartApiFetcher.updateQuantity(url, updateQuantityRequestModel, headerMap), d_2.e)

    override fun webBffMergeCart(
        url: String,
        mergeCartRequest: ApiMergeCartRequest,
        headerMap: Map<String, String>,
    ): j_2<Any?> =
        v_2.t(cartApiFetcher.webBffMergeCart(url, mergeCartRequest, headerMap), d_2.e)
}
