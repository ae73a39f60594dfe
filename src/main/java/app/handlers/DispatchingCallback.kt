package app.handlers

import io.reactivex.functions.Consumer

/**
 * Hands each item (or error) of an Rx subscription to the Kotlin function it wraps, as a lambda
 * passed to subscribe does. [kind] names the subscription it was built for (17 the delete-account
 * result, 26 and 27 the change-password result and error); each forwards the same way.
 */
class DispatchingCallback(private val function: (Any?) -> Any?, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        function(value)
    }
}
