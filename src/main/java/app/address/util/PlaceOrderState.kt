package app.address.util

/**
 * State of a checkout request: DefaultInstance while it runs, then SuccessState or ErrorState.
 */
abstract class PlaceOrderState
