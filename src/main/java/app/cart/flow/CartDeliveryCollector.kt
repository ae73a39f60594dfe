/*
 * Applies out-of-stock changes to the cart, pushes the refreshed cart to the shared CartWorker,
 * and builds a seller cart model for one segment after a deliverability check. Each step's result
 * goes to a FlowCollector. A failed step emits its ErrorResult and stops the run. When the items
 * are in stock and the default address is not active, it hands the rest of the run to
 * AddressPhoneUpdater through a MultiCollector instead of emitting the model itself.
 */
package app.cart.flow

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.home.MultiCollector
import app.cart.AttributeUtils
import app.cart.CartEmptyError
import app.shipping.CartSource
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.LineItem
import com.solvelia.cartv2.data.model.OutOfStockData
import com.solvelia.evdabex.model.DeliverableRequestModel
import com.solvelia.evdabex.model.DeliverableServiceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class CartDeliveryCollector(
   private val dependencies: CartDeliveryDependencies,
   private val outOfStockData: OutOfStockData,
   private val segmentKey: String

  ) : suspend (FlowCollector<Marker>) -> Unit {
   /**
    * Set on every invocation, so running the same instance again overwrites the previous segment's
    * items.
    */
   private var deliverableItems: List<LineItem>? = null

  override suspend operator fun invoke(collector: FlowCollector<Marker>) {

     // Emitted before any repository call, so collectors receive it even when every later step
     // fails.
     collector.emit(EmptyMarker)

    // The `!!` throws NullPointerException when no cart id is configured.
    val result = dependencies.cartRepository.updateOutOfStock(
      dependencies.solveliaConfiguration.getCartId()!!,
      outOfStockData,
      true
    )
    when (result) {
      EmptyMarker -> return
      is ErrorResult -> {
        collector.emit(result)
        return
      }
      is Success -> {
        val cartsListResponse = result.data as CartsListResponse
        // Mutates each line item in place, looking up its seller by the item's "sellerid"
        // attribute before the cart is handed to the worker.
        cartsListResponse.lineItems.forEach { lineItem ->
          lineItem.seller = dependencies.cartWorkerLazy.value.sellers[AttributeUtils.findAttributeValue("sellerid", lineItem.variant.attributes)]
        }

        // Only this cart update is switched to the Main dispatcher; the other steps keep the
        // caller's context.
        withContext(Dispatchers.Main) {
          dependencies.cartWorkerLazy.value.updateCart(cartsListResponse, CartSource.OTHERS)
        }

        // Read after updateCart, so the map reflects the refreshed cart; an unknown segmentKey
        // yields an empty list.
        deliverableItems =
          dependencies.cartWorkerLazy.value.segmentedCartItemMap[segmentKey] ?: emptyList()
        // For example, a segment whose items were all removed gives an empty list, and the run
        // ends with CartEmptyError.
        if (deliverableItems?.isEmpty() == true) {
          collector.emit(ErrorResult(CartEmptyError(), null))
          return
        }

        val dispatcherResult = dependencies.evdaBexRepository.isDeliverable(
          DeliverableRequestModel(externalCartId = cartsListResponse.id)
        )
        when (dispatcherResult) {
          is EmptyMarker -> return
          is ErrorResult -> {
            collector.emit(dispatcherResult)
            return
          }
          is Success -> {
            val sellerCartModel = dependencies.sellerCartModelMapper.toSellerCartModel(
              cartsListResponse,
              dispatcherResult.data as DeliverableServiceResponse,
              deliverableItems ?: emptyList()
            )
            // For example, items in stock with the default address active skip the phone update
            // and emit the model directly.
            if (sellerCartModel.itemsInStock &&
              !dependencies.preferenceHelper.getIsDefaultAddressActive()
            ) {
              val addressPhoneUpdater =
                AddressPhoneUpdater(
                  dependencies,
                  sellerCartModel.shippingAddressPhoneNumber.orEmpty()
                )
              // Suspends until the address update and its deliverability check finish; their
              // emissions go through MultiCollector, which wraps both the collector and the model.
              addressPhoneUpdater.invoke(
                MultiCollector(
                  collector = collector,
                  sellerCartModel = sellerCartModel
                )
              )
            } else {
              collector.emit(Success(sellerCartModel))
            }
          }
        }
      }
    }
  }
}
