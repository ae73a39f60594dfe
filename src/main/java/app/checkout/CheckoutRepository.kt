package app.checkout

import remoteconfig.RemoteConfigManager
import com.solvelia.checkoutv2.data.api.CheckoutApiService
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.cart.model.CouponCode
import com.solvelia.checkoutv2.data.model.apiresponse.ApiCartCheckoutResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

public class CheckoutRepository(
  public val checkoutApi: CheckoutApiService,
  remoteConfig: RemoteConfigManager
) {
  /**
   * Read once at construction: the remote stock-validation flag, sent as the checkout calls'
   * checkStockAVLOnly query.
   */
  public val remoteEnabled: Boolean = remoteConfig.stockUnitConfig

  /**
   * The checkout repository's calls: each is a cold flow that runs its checkout flow (one call of
   * the service) when collected and emits the cart's checkout response.
   * The cart summary asks for the deliveries of [addressWindowIds] when there are any
   * (the ids go in the body under "windowIds"), else for the plain checkout cart.
   */
  public fun getCartSummary(
    cartId: String?,
    aggregate: Boolean,
    addressWindowIds: Array<String>?
  ): Flow<Response<ApiCartCheckoutResponse>> {
    val options = mapOf("aggregate" to aggregate.toString())
    val deliveryMap = if (addressWindowIds != null) mapOf("windowIds" to addressWindowIds) else emptyMap()
    return flow<Any?> {
      CartCheckoutFlow(addressWindowIds, this@CheckoutRepository, cartId.orEmpty(), options, deliveryMap).collect(this)
    }.asCheckoutResponse()
  }

  public fun applyCouponCode(cartId: String?, couponCode: CouponCode?): Flow<Response<ApiCartCheckoutResponse>> =
    flow<Any?> { ApplyCouponCodeFlow(this@CheckoutRepository, cartId.orEmpty(), couponCode!!).collect(this) }
      .asCheckoutResponse()

  public fun removeCouponCode(
    cartId: String?,
    couponId: String?,
    couponCode: CouponCode?
  ): Flow<Response<ApiCartCheckoutResponse>> =
    flow<Any?> {
      RemoveCouponCodeFlow(this@CheckoutRepository, cartId.orEmpty(), couponId.orEmpty(), couponCode!!).collect(this)
    }.asCheckoutResponse()

  /** The shipping address (with its phone number) of the cart [cartId]. */
  public fun saveAddress(request: SaveAddressRequest?, cartId: String?): Flow<Response<ApiCartCheckoutResponse>> =
    flow<Any?> { UpdatePhoneNumberFlow(this@CheckoutRepository, request, cartId.orEmpty()).collect(this) }
      .asCheckoutResponse()

  @Suppress("UNCHECKED_CAST")
  private fun Flow<Any?>.asCheckoutResponse(): Flow<Response<ApiCartCheckoutResponse>> =
    map { it as Response<ApiCartCheckoutResponse> }
}
