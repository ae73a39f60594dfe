/*
 * Empties the logs list in SessionUiState by setting its mutable state to an empty list.
 */
package app.ui3

import assurance.SessionUiState
import runtime.MutableValue

object ClearItemsAction : Function0<Unit> {
    override fun invoke() {
        val clearItemsAction = SessionUiState.logs
        (clearItemsAction.state as MutableValue).setValue(emptyList<Any>())
    }
}
