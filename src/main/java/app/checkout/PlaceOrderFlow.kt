package app.checkout

import com.solvelia.order.fpaypsp.model.PspPlaceOrderRequestModel
import kotlinx.coroutines.flow.FlowCollector

class PlaceOrderFlow(
  public val placeOrderApi: PlaceOrderApiHolder,
  public val pspRequest: PspPlaceOrderRequestModel,
  public val cartId: String,
  public val paymentParams: Map<String, Any?>
) {
  /**
   * paymentParams is forwarded as given; emits the place-order result once, or propagates the
   * call's error.
   */
  public suspend fun collect(collector: FlowCollector<Any?>) {
    // The service's query map takes the parameters as they are (the generic types are erased).
    @Suppress("UNCHECKED_CAST")
    val placeOrder = placeOrderApi.placeOrderApiService.placeOrder(pspRequest, cartId, paymentParams as Map<String, String>)
    collector.emit(placeOrder)
  }
}
