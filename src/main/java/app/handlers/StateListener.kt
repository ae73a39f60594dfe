package app.handlers

/**
 * Receives a [CustomerState]: one callback per state, each given the state itself.
 */
interface StateListener {
    fun onIdle(idle: CustomerIdleState)

    fun onError(error: CustomerErrorState)

    fun onLoading(loading: CustomerInitialState)
}
