package app.checkout

import com.solvelia.checkoutv2.data.api.PlaceOrderApiService

/**
 * The order flows reach the service only through placeOrderApiService.
 */
public class PlaceOrderApiHolder(
  public val placeOrderApiService: PlaceOrderApiService
)
