/*
 * Places a cash-on-delivery order with one place-order service call per collect and emits the
 * response, which the holder then casts to Response<*>.
 */
package app.checkout

import com.solvelia.order.model.PlaceOrderRequestModel
import kotlinx.coroutines.flow.FlowCollector

class PlaceCashOnDeliveryOrderFlow(
  public val placeOrderApi: PlaceOrderApiHolder,
  public val placeOrderRequest: PlaceOrderRequestModel,
  public val cartId: String
) {
  public suspend fun collect(collector: FlowCollector<Any?>) {
    val placeCashOnDeliveryOrder = placeOrderApi.placeOrderApiService.placeCashOnDeliveryOrder(placeOrderRequest, cartId)
    collector.emit(placeCashOnDeliveryOrder)
  }
}
