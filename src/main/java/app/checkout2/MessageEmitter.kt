/*
 * Emits a Success carrying the message on orderProgressFlow and skips empty messages.
 */
package app.checkout2

import app.address.util.Success

internal suspend fun CheckoutViewModel2.MessageEmitter(message: String) {
    if (message.isNullOrEmpty().not()) {
        orderProgressFlow.emit(Success(message))
    }
}
