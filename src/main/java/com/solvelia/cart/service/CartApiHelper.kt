/*
 * Defines the cart operations the rest of the cart code calls, so callers stay free of Retrofit
 * annotations. CartApiFetcher implements it by delegating to CartApiService. Every operation
 * returns an RxJava Single, which emits either one result or one error per subscription. Apart
 * from payment info and the customer lookup, every call returns a CartsListResponse rather than an
 * empty body.
 */
package com.solvelia.cart.service

import io.reactivex.Single

import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.cart.model.CartInsertion
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.CouponCode
import com.solvelia.cart.model.LItem
import com.solvelia.cart.model.PaymentInfo
import com.solvelia.cart.model.PickerNotes
import com.solvelia.cart.model.Quantity
import com.solvelia.cart.model.ReplicateCart
import com.solvelia.cart.model.SubstitutionType
import com.solvelia.cart.model.UpdateProductData

interface CartApiHelper {
    fun addPickerNotesToLineItem(
        cartId: String,
        lineItemId: String,
        noteToPicker: PickerNotes
    ): Single<CartsListResponse>

    fun addSubstitutionTypeToLineItem(
        cartId: String,
        lineItemId: String,
        substitutionType: SubstitutionType
    ): Single<CartsListResponse>

    /**
     * The result type is Any, so the payment response body is not mapped to a cart model.
     */
    fun appendPaymentInfoToCart(
        paymentInfo: PaymentInfo,
        cartId: String
    ): Single<Any>

    /**
     * No includeInActiveItems parameter is exposed here, because the implementation fixes that
     * flag itself.
     */
    fun appendShippingAddressToCart(
        address: SaveAddressRequest,
        cartId: String
    ): Single<CartsListResponse>

    fun deleteCartById(cartId: String): Single<CartsListResponse>

    fun deleteCouponCode(
        cartId: String,
        discountId: String,
        couponCode: CouponCode
    ): Single<CartsListResponse>

    /**
     * skipSetPromos reaches the server as the skipsetpromos query parameter.
     */
    fun deleteLineItemsInCart(
        cartId: String,
        lineItemId: String,
        skipSetPromos: Boolean
    ): Single<CartsListResponse>

    /**
     * The lookup yields a list of carts, not a single cart, so callers must handle an empty list
     * or one with several elements.
     */
    fun getCartByCustomerId(
        customerId: String,
        selectedConfig: String?,
    ): Single<List<CartsListResponse>>

    /**
     * A null selectedConfig sends no channel filter.
     */
    fun getCartById(cartId: String, selectedConfig: String?): Single<CartsListResponse>

    fun getRecalculatedCartById(
        updateProductData: UpdateProductData,
        cartId: String
    ): Single<CartsListResponse>

    fun getReplicatedCartByOrderId(replicateCart: ReplicateCart): Single<CartsListResponse>

    fun patchCouponCode(
        cartId: String,
        couponCode: CouponCode
    ): Single<CartsListResponse>

    fun patchLineItemsInCart(
        quantity: Quantity,
        cartId: String,
        lineItemId: String,
        skipSetPromos: Boolean
    ): Single<CartsListResponse>

    /**
     * skipSetPromos is forwarded as the skipsetpromos query parameter of the create request.
     */
    fun postCarts(
        cartInsertion: CartInsertion, skipSetPromos: Boolean
    ): Single<CartsListResponse>

    fun postLineItemsToCart(
        lineItem: List<LItem>,
        cartId: String,
        skipSetPromos: Boolean
    ): Single<CartsListResponse>
}
