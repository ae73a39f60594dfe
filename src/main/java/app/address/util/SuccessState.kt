/*
 * Carries a checkout request's result, of any type or null, as the successful PlaceOrderState.
 */
package app.address.util

data class SuccessState(val data: Any?) : PlaceOrderState()
