package app.address.util

/**
 * Shared PlaceOrderState of a request that is still running (Java callers read INSTANCE).
 */
object DefaultInstance : PlaceOrderState()
