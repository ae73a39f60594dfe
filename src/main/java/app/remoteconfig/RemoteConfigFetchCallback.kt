package app.remoteconfig

import timber.log.Timber

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener

/**
 * Logs remote config fetch failure and cancellation, then calls [onComplete].
 */
class RemoteConfigFetchCallback(
    /**
     * Called after the failure or cancellation has been logged.
     */
    private val onComplete: () -> Unit
) : OnCanceledListener, OnFailureListener {

    // Logs fetch failures.
    override fun onFailure(exception: Exception) {
        // A null exception message prints as "null".
        Timber.d("REMOTE CONFIG-> Fetch Failed with ${exception.message}")
        // Runs after logging on both the failure and cancel paths, so the caller proceeds either
        // way.
        onComplete()
    }

    // Called when the fetch is canceled.
    override fun onCanceled() {
        Timber.d("REMOTE CONFIG-> Fetch Cancelled")
        onComplete()
    }
}
