package checkout.ui

import androidx.compose.runtime.MutableState
import app.base.LoadingDialog
import kotlinx.coroutines.CoroutineScope

// Shows or dismisses the dialog to match the current visibility state.
class DialogVisibilityCollector(
    private val dialog: LoadingDialog,
    private val visibility: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads visibility once per call and does not observe later changes, so callers must invoke it
     * again after each change.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (visibility.value) {
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }
}
