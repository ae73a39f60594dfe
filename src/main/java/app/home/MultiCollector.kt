package app.home

import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.checkout2.CheckoutStateCollector2
import app.checkout2.CheckoutViewModel2
import app.address.util.PlaceOrderState
import com.solvelia.cartv2.presentation.model.SellerCartModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * One flow collector for two jobs, chosen by the constructor (kind):
 * - kind 6: the checkout's answer to an applied coupon, handled as every checkout state is
 *   (CheckoutStateCollector2), with the coupon's code so that its success is tracked;
 * - kind 0: the seller cart's shipping-phone update (AddressPhoneUpdater): an error goes on to
 *   the cart's collector, a success gives the seller cart model that the update was made for.
 */
class MultiCollector : FlowCollector<Any?> {
    private val kind: Int
    private val viewModel: CheckoutViewModel2?
    private val couponCode: String?
    private val collector: FlowCollector<Marker>?
    private val sellerCartModel: SellerCartModel?

    constructor(kind: Int, viewModel: CheckoutViewModel2, couponCode: String) {
        this.kind = kind
        this.viewModel = viewModel
        this.couponCode = couponCode
        this.collector = null
        this.sellerCartModel = null
    }

    constructor(collector: FlowCollector<Marker>, sellerCartModel: SellerCartModel) {
        this.kind = 0
        this.viewModel = null
        this.couponCode = null
        this.collector = collector
        this.sellerCartModel = sellerCartModel
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> CheckoutStateCollector2(false, null, null, viewModel!!, couponCode)
                .emit(value as PlaceOrderState)
            else -> when (value) {
                is ErrorResult -> collector!!.emit(value)
                is Success -> collector!!.emit(Success(sellerCartModel))
                else -> collector!!.emit(value as Marker)
            }
        }
    }
}
