package app.common

import timber.log.Timber

/**
 * The error stage of the home streams (home content, categories, carousels): a failure ends the
 * stream's work and is logged; [kind] tells the call sites apart in the log.
 */
class ErrorCallback(val kind: Int) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        if (error is Throwable) {
            Timber.e(error, "home stream %d failed", kind)
        } else {
            Timber.e("home stream %d failed: %s", kind, error)
        }
    }
}
