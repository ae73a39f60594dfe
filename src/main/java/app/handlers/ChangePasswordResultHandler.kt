package app.handlers

import account.password.ChangePasswordViewModel

/**
 * The change-password request's result function (kind 2): the loading state marks the form busy
 * (the callback clears it on success or failure), and each state reaches [callback] through its
 * visitor.
 */
class ChangePasswordResultHandler(
    val kind: Int,
    val viewModel: ChangePasswordViewModel,
    val callback: ResponseCallback<Any?>
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if (state is LoadingState) viewModel.isLoading().set(true)
        CustomerCallbackAdapter(callback, kind).onState(state as ChangePasswordState)
        return Unit
    }
}
