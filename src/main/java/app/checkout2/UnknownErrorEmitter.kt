/*
 * Emits an ErrorResult holding a generic UNKNOWN ERROR throwable and null on orderProgressFlow.
 */
package app.checkout2

import app.address.util.ErrorResult

internal suspend fun CheckoutViewModel2.UnknownErrorEmitter() {
    orderProgressFlow.emit(ErrorResult(Throwable("UNKNOWN ERROR"), null))
}
