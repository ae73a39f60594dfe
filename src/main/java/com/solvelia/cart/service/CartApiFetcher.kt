/*
 * Implements CartApiHelper by forwarding each call straight to the Retrofit-backed CartApiService
 * and returning its Single unchanged, with no caching, retries or scheduling of its own. Arguments
 * pass through in the same order. The only thing it adds is the includeInActiveItems query flag,
 * which it fixes to true for the shipping address, customer lookup, recalculate, quantity patch
 * and line-item post calls. Nothing is sent until a caller subscribes to the returned Single.
 */
package com.solvelia.cart.service

import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.cart.model.CartInsertion
import com.solvelia.cart.model.CouponCode
import com.solvelia.cart.model.LItem
import com.solvelia.cart.model.PaymentInfo
import com.solvelia.cart.model.PickerNotes
import com.solvelia.cart.model.Quantity
import com.solvelia.cart.model.ReplicateCart
import com.solvelia.cart.model.SubstitutionType
import com.solvelia.cart.model.UpdateProductData

class CartApiFetcher(val cartApiService: CartApiService) : CartApiHelper {

    override fun addPickerNotesToLineItem(cartId: String, lineItemId: String, noteToPicker: PickerNotes) =
        cartApiService.addPickerNotesToLineItem(cartId, lineItemId, noteToPicker)

    override fun addSubstitutionTypeToLineItem(
        cartId: String,
        lineItemId: String,
        substitutionType: SubstitutionType
    ) = cartApiService.addSubstitutionTypeToLineItem(cartId, lineItemId, substitutionType)

    override fun appendPaymentInfoToCart(paymentInfo: PaymentInfo, cartId: String) =
        cartApiService.appendPaymentInfoToCart(paymentInfo, cartId)

    /**
     * Passes true for includeInActiveItems, so the request always asks for inactive items in the
     * returned cart.
     */
    override fun appendShippingAddressToCart(address: SaveAddressRequest, cartId: String) =
        cartApiService.appendShippingAddressToCart(address, cartId, true)

    override fun deleteCartById(cartId: String) = cartApiService.deleteCartById(cartId)

    override fun deleteCouponCode(cartId: String, discountId: String, couponCode: CouponCode) =
        cartApiService.deleteCouponCode(cartId, discountId, couponCode)

    override fun deleteLineItemsInCart(
        cartId: String,
        lineItemId: String,
        skipSetPromos: Boolean
    ) = cartApiService.deleteLineItemsInCart(cartId, lineItemId, skipSetPromos)


    /**
     * selectedConfig becomes the channel query parameter, and Retrofit drops it from the URL when
     * it is null. includeInActiveItems is fixed to true.
     */
    override fun getCartByCustomerId(customerId: String, selectedConfig: String?) =
        cartApiService.getCartByCustomerId(customerId, selectedConfig, true)

    /**
     * Unlike the customer lookup, this call sends no includeInActiveItems flag.
     */
    override fun getCartById(cartId: String, selectedConfig: String?) =
        cartApiService.getCartById(cartId, selectedConfig)


    override fun getRecalculatedCartById(
        updateProductData: UpdateProductData,
        cartId: String
    ) = cartApiService.getRecalculatedCartById(updateProductData, cartId, true)

    override fun getReplicatedCartByOrderId(replicateCart: ReplicateCart) =
        cartApiService.getReplicatedCartByOrderId(replicateCart)



    /**
     * The interface's patch name maps to the service's applyCouponCode, a PATCH on the cart's
     * discount-codes resource.
     */
    override fun patchCouponCode(cartId: String, couponCode: CouponCode) =
        cartApiService.applyCouponCode(cartId, couponCode)

    /**
     * skipSetPromos is passed through as given, and includeInActiveItems is forced to true.
     */
    override fun patchLineItemsInCart(
        quantity: Quantity,
        cartId: String,
        lineItemId: String,
        skipSetPromos: Boolean
    ) =
        cartApiService.patchLineItemsInCart(quantity, cartId, lineItemId, skipSetPromos, true)

    override fun postCarts(cartInsertion: CartInsertion, skipSetPromos: Boolean) =
        cartApiService.postCarts(cartInsertion, skipSetPromos)

    /**
     * The whole list is posted in one request rather than one request per item.
     */
    override fun postLineItemsToCart(
        lineItem: List<LItem>,
        cartId: String,
        skipSetPromos: Boolean
    ) =
        cartApiService.postLineItemsToCart(lineItem, cartId, skipSetPromos, true)


}
