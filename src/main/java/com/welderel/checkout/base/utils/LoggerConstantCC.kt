/*
 * Groups constant message strings naming missing cart ID and auth token, and specific shipping and
 * cart page API calls.
 */
package com.welderel.checkout.base.utils

object LoggerConstantCC {

  const val CART_ID_AUTH_TOKEN_MISSING = "cartId and authToken are missing"

   const val  DELIVERY_ESTIMATES_SHIPPING_PAGE = "delivery estimates API in shipping"

   const val  RESERVATION_SHIPPING_PAGE  = "reservation API in shipping"

  const val GET_CARTS_CART_PAGE = "Get carts in cart page"

}
