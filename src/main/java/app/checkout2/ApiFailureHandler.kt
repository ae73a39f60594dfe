package app.checkout2

import app.api.callbacks.ApiCallback

/**
 * Implementing Function1 lets this be passed wherever a (Throwable) -> Unit is expected.
 */
class ApiFailureHandler(private val listener: ApiCallback, private val mode: Int) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        // Every mode reports the failure the same way
        when (mode) {
            0 -> listener.onApiFailure(error)
            else -> listener.onApiFailure(error)
        }
    }
}
