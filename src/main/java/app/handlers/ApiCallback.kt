package app.handlers

/**
 * Outcome of a customer API call as the customer view model reports it: [onInitApiCall] when the
 * call starts, [onApiCallSuccess] with the response, [onApiCallError] with the error state that the
 * server answered, and [onApiFailure] when the call itself failed.
 */
interface ApiCallback<E, T> {

    fun onInitApiCall()

    fun onApiCallSuccess(response: T?)

    fun onApiCallError(errorState: E?)

    fun onApiFailure(cause: Throwable)
}
