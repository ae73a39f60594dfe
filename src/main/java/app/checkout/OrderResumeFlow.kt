/*
 * Sends one order-resume request through the holder's place-order service and emits its response;
 * the holder fills orderId with its session id.
 */
package app.checkout

import com.solvelia.checkoutv2.data.model.apirequest.OrderResumeRequest
import kotlinx.coroutines.flow.FlowCollector

class OrderResumeFlow(
  public val placeOrderApi: PlaceOrderApiHolder,
  public val orderResumeRequest: OrderResumeRequest,
  public val orderId: String
) {
  public suspend fun collect(collector: FlowCollector<Any?>) {
    val orderResume = placeOrderApi.placeOrderApiService.orderResume(orderResumeRequest, orderId)
    collector.emit(orderResume)
  }
}
