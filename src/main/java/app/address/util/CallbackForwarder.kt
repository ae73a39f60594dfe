/*
 * Wraps a plain callback as a suspend function for flow collection.
 */
package app.address.util

class CallbackForwarder<T>(
    private val callback: (T) -> Unit
) {
    suspend fun forward(value: T) {
        callback(value)
    }
}
