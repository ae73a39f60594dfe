// Role 5 of TextInputEventHandler moved here unchanged: the failure callback (onFailure on coroutines.FailureListener).
// Nothing builds the handler with kind 5 (its builders: the one-argument constructor, kind 6, and the primary one,
// called nowhere else), and coroutines.FailureListener is declared nowhere in the tree. Kept out of the build
// (out-of-build.txt).
package app.checkout2

import coroutines.FailureListener

internal object TextInputEventHandlerOtherRoles {
    fun invoke(caseId: Int, receiver: Any?, value: Any?): Any? = when (caseId) {
        5 -> {
            val exception = value as Throwable?
            val presenter = receiver as FailureListener
            // The throwable may be null and is passed on as it is.
            presenter.onFailure(exception)
            Unit
        }
        else -> null
    }
}
