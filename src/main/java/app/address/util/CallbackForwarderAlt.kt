/*
 * Adapts a non-suspending callback so it can be passed where suspend functions are expected.
 */
package app.address.util

class CallbackForwarderAlt<T>(
    private val callbackAlt: (T) -> Unit
) {
    suspend fun forward(value: T) {
        callbackAlt(value)
    }
}
