package app.callbacks2

import com.solvelia.model.ErrorModel
import timber.log.Timber

/**
 * Reports the error outcome of a screen's request. Error states build one in their init block
 * and hand it the cause, the backend's error model and the screen's name.
 */
class CallbackHub(private val kind: Int) {

    /** Logs [errorCause] under the [screen]'s name, with the backend code when the model has one. */
    fun reportError(errorCause: String, errorModel: ErrorModel?, screen: String) {
        val code = errorModel?.code ?: errorModel?.status
        if (code.isNullOrEmpty()) {
            Timber.tag(screen).e("error %d: %s", kind, errorCause)
        } else {
            Timber.tag(screen).e("error %d: %s (code %s)", kind, errorCause, code)
        }
    }
}
