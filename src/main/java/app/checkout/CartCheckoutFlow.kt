/*
 * Fetches a cart's checkout state with one service call per collect and emits the response,
 * passing the repository's remoteEnabled flag whichever call is chosen.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

class CartCheckoutFlow(
  public val deliveryIds: Array<String>?,
  public val repository: CheckoutRepository,
  public val cartId: String,
  public val options: Map<String, String>,
  public val deliveryMap: Map<String, Array<String>>
) {
  public suspend fun collect(collector: FlowCollector<Any?>) {
    // Null or empty deliveryIds takes the plain cart call; deliveryIds only pick the branch, while
    // deliveryMap is what the delivery call sends.
    if (!deliveryIds.isNullOrEmpty()) {
      val addDeliveriesCartCheckoutAsync = repository.checkoutApi.addDeliveriesCartCheckoutAsync(cartId, options, deliveryMap, repository.remoteEnabled)
      collector.emit(addDeliveriesCartCheckoutAsync)
    } else {
      val getCheckoutCartAsync = repository.checkoutApi.getCheckoutCartAsync(cartId, options, repository.remoteEnabled)
      collector.emit(getCheckoutCartAsync)
    }
  }
}
