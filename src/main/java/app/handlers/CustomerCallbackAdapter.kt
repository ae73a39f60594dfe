package app.handlers

/**
 * Relays [ChangePasswordState]s to a [ResponseCallback]: [onState] lets the state call
 * onSuccess or onFailure on [callback]. [kind] tells apart the requests that share it.
 */
class CustomerCallbackAdapter(val callback: ResponseCallback<Any?>, val kind: Int) {

    fun onState(state: ChangePasswordState) {
        state.accept(this)
    }
}
