/*
 * Exposes the checkout fetcher's cart summary, coupon apply and remove, and address save calls as
 * flows. Each method passes its arguments straight to the fetcher, and all of them share one
 * response converter and one error converter, so every method yields the same result type and
 * error handling. The methods hold no state of their own; callers only collect the returned flow.
 */
package app.checkout6

import app.checkout.CheckoutRepository as CheckoutApiFetcher
import app.address.util.DefaultInstance.INSTANCE as FlowValueWrapper
import com.welderel.base.utils.corounties.mapper as convert
import com.welderel.base.utils.corounties.onError
import com.welderel.base.utils.corounties.startFlow
import checkout2.CheckoutResponseMapper
import checkout2.ThrowableErrorMapper
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.cart.model.CouponCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Every call maps the fetcher's flow through checkoutComponentConvertor and emits FlowValueWrapper
 * first (startFlow). flowOn moves only the steps before it onto Dispatchers.IO. onError sits
 * after flowOn, so it runs in the collector's context and sees errors from fetch, convert and start
 * alike.
 */
class CheckoutRepository(
    private val checkoutApiFetcher: CheckoutApiFetcher,
    private val checkoutComponentConvertor: CheckoutResponseMapper,
    private val flowErrorConvertor: ThrowableErrorMapper,
    ) {

    /**
     * cartId and addressWindowIds may be null and go to getCartSummary unchanged, as does the
     * aggregate flag.
     */
    suspend fun loadCartSummary(
        cartId: String?,
        aggregate: Boolean,
        addressWindowIds: Array<String>?
    ) =
        checkoutApiFetcher.getCartSummary(
            cartId,
            aggregate,
            addressWindowIds
        )
            .convert(checkoutComponentConvertor)
            .startFlow(FlowValueWrapper)
            .flowOn(Dispatchers.IO)
            .onError(flowErrorConvertor)

    suspend fun applyCoupon(
        cartId: String?,
        couponCode: CouponCode?
    ) =
        checkoutApiFetcher.applyCouponCode(
            cartId,
            couponCode
        )
            .convert(checkoutComponentConvertor)
            .startFlow(FlowValueWrapper)
            .flowOn(Dispatchers.IO)
            .onError(flowErrorConvertor)

    /**
     * Takes both a coupon id and a CouponCode, while applyCoupon takes only the CouponCode; all
     * three values are forwarded unchanged.
     */
    suspend fun removeCoupon(
        cartId: String?,
        couponId: String?,
        couponCode: CouponCode?
    ) =
        checkoutApiFetcher.removeCouponCode(
            cartId,
            couponId,
            couponCode
        )
            .convert(checkoutComponentConvertor)
            .startFlow(FlowValueWrapper)
            .flowOn(Dispatchers.IO)
            .onError(flowErrorConvertor)

    /**
     * The fetcher takes the request before the cart id, the reverse of this method's parameter
     * order, so keep the two swapped when editing either signature.
     */
    suspend fun saveAddress(
        cartId: String?,
        machineSearchRequest: SaveAddressRequest?
    ) =
        checkoutApiFetcher.saveAddress(
            machineSearchRequest,
            cartId
        )
            .convert(checkoutComponentConvertor)
            .startFlow(FlowValueWrapper)
            .flowOn(Dispatchers.IO)
            .onError(flowErrorConvertor)
}
