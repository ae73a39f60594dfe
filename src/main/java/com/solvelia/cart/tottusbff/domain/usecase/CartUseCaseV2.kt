/*
 * Wraps each repository call in the same three-step chain. First, mapper gets a converter that
 * turns the response into a Marker. Then startFlow is given EmptyMarker, and onError gets a
 * CartApiErrorConverter that turns a Throwable into an ErrorResult. Callers therefore receive
 * Marker values rather than raw API responses.
 */
package com.solvelia.cart.tottusbff.domain.usecase

import com.solvelia.cart.tottusbff.data.model.AddToCartRequestModel
import com.solvelia.cart.tottusbff.data.model.ApiMergeCartRequest
import com.solvelia.cart.tottusbff.data.model.UpdateQuantityRequestModel
import com.solvelia.cart.tottusbff.domain.repository.CartApiRepositoryV2
import com.solvelia.cart.tottusbff.domain.usecase.converter.CartApiErrorConverter
import com.solvelia.cart.tottusbff.domain.usecase.converter.MergeCartViewStateConverter
import com.solvelia.cart.tottusbff.domain.usecase.converter.SolveliaBffToCartViewStateConverter
import com.welderel.base.utils.corounties.mapper
import com.welderel.base.utils.corounties.onError
import com.welderel.base.utils.corounties.startFlow
import app.address.util.EmptyMarker

/**
 * The cart converter is shared by addToCartAPI, getCarts and updateQuantity; the merge converter
 * is used only by webBffMergeCart.
 */
class CartUseCaseV2(
    private val cartApiRepositoryV2: CartApiRepositoryV2,
    private val solveliaBffToCartListResponseConverter: SolveliaBffToCartViewStateConverter,
    private val mergeCartViewStateConverter: MergeCartViewStateConverter,
) {

    /**
     * A new CartApiErrorConverter is built on each call; it holds no fields.
     */
    fun addToCartAPI(
        url: String,
        cartId: String,
        addToCartRequestModel: AddToCartRequestModel,
        headerMap: Map<String, String>,
    ) = cartApiRepositoryV2.addToCartAPI(url, cartId, addToCartRequestModel, headerMap)
        .mapper(solveliaBffToCartListResponseConverter)
        .startFlow(EmptyMarker)
        .onError(CartApiErrorConverter())


    /**
     * includePhoneNumber defaults to false here, so callers that omit it make the repository call
     * with false.
     */
    fun getCarts(
        url: String,
        zoneParams: HashMap<String, String>,
        headerMap: Map<String, String>,
        includePhoneNumber: Boolean = false,
    ) = cartApiRepositoryV2.getCarts(url, zoneParams, headerMap, includePhoneNumber)
        .mapper(solveliaBffToCartListResponseConverter)
        .startFlow(EmptyMarker)
        .onError(CartApiErrorConverter())

    fun updateQuantity(
        url: String,
        updateQuantityRequestModel: UpdateQuantityRequestModel,
        headerMap: Map<String, String>,
    ) = cartApiRepositoryV2.updateQuantity(url, updateQuantityRequestModel, headerMap)
        .mapper(solveliaBffToCartListResponseConverter)
        .startFlow(EmptyMarker)
        .onError(CartApiErrorConverter())

    /**
     * Uses the same chain as the cart calls but maps through mergeCartViewStateConverter, so a
     * successful merge comes out as Success wrapping MergeCartViewState.
     */
    fun webBffMergeCart(
        url: String,
        mergeCartRequest: ApiMergeCartRequest,
        headerMap: Map<String, String>,
    ) = cartApiRepositoryV2.webBffMergeCart(url, mergeCartRequest, headerMap)
        .mapper(mergeCartViewStateConverter)
        .startFlow(EmptyMarker)
        .onError(CartApiErrorConverter())
}
