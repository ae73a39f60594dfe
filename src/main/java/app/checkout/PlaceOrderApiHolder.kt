package app.checkout

import com.solvelia.checkoutv2.data.api.PlaceOrderApiService
import com.solvelia.checkoutv2.data.model.apirequest.OrderResumeRequest
import com.solvelia.order.fpaypsp.model.PspPlaceOrderRequestModel
import com.solvelia.order.model.PlaceOrderRequestModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

/**
 * The order flows reach the service only through placeOrderApiService.
 */
public class PlaceOrderApiHolder(
  public val placeOrderApiService: PlaceOrderApiService
) {
  /**
   * The place-order repository's calls: each is a cold flow that runs its order flow (one call of
   * the service) when collected and emits the service's response.
   */
  /** The order flow sends [sessionId] as the session header of the resume call. */
  public fun resumeOrder(orderResumeRequest: OrderResumeRequest?, sessionId: String?): Flow<Response<*>> =
    flow<Any?> { OrderResumeFlow(this@PlaceOrderApiHolder, orderResumeRequest!!, sessionId.orEmpty()).collect(this) }
      .map { it as Response<*> }

  /** A cash-on-delivery (or saved-card) order; [cartId] goes as the session header. */
  public fun placeOrder(placeOrderRequest: PlaceOrderRequestModel, cartId: String?): Flow<Response<*>> =
    flow<Any?> { PlaceCashOnDeliveryOrderFlow(this@PlaceOrderApiHolder, placeOrderRequest, cartId.orEmpty()).collect(this) }
      .map { it as Response<*> }

  /** A payment-service-provider order with its extra query parameters. */
  public fun placePspOrder(
    pspRequest: PspPlaceOrderRequestModel,
    cartId: String?,
    paymentParams: Map<String, Any?>?
  ): Flow<Response<*>> =
    flow<Any?> { PlaceOrderFlow(this@PlaceOrderApiHolder, pspRequest, cartId.orEmpty(), paymentParams.orEmpty()).collect(this) }
      .map { it as Response<*> }
}
