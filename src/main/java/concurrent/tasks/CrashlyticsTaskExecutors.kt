/*
 * Holds three SerialExecutor wrappers, two built over the same background ExecutorService and one
 * over the blocking one. It also offers static checks that log at debug level when called off the
 * expected thread kind. The checks only log; they never throw or stop the caller.
 */
package concurrent.tasks

import android.util.Log
import app.ui.MultiFunctionRef
import app.dialpad.r_2
import java.util.concurrent.ExecutorService

class CrashlyticsTaskExecutors(
    backgroundExecutorService: ExecutorService,
    blockingExecutorService: ExecutorService
) {
    val backgroundWorker: SerialExecutor

    val secondaryBackgroundWorker: SerialExecutor

    val blockingWorker: SerialExecutor

    init {
        // Both background wrappers wrap the same ExecutorService; they are separate objects, so
        // work given to one is not ordered against work given to the other by this class.
        backgroundWorker = SerialExecutor(backgroundExecutorService)
        secondaryBackgroundWorker = SerialExecutor(backgroundExecutorService)
        r_2.e(null)
        blockingWorker = SerialExecutor(blockingExecutorService)
    }

    companion object {
        @JvmStatic
        fun assertBackgroundThread() {
            // The thread check is whatever Boolean MultiFunctionRef(2) returns; a non-Boolean
            // result would throw here.
            val isBackgroundThread = MultiFunctionRef(2).invoke() as Boolean
            if (!isBackgroundThread) {
                val message = ("Must be called on a background thread, was called on "
                        + Thread.currentThread().name + ".")
                // 3 is Log.DEBUG, so the message appears only when the FirebaseCrashlytics tag is
                // loggable at debug level.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
            }
        }

        @JvmStatic
        fun assertBlockingThread() {
            val isBlockingThread = MultiFunctionRef(3).invoke() as Boolean
            if (!isBlockingThread) {
                val message = ("Must be called on a blocking thread, was called on "
                        + Thread.currentThread().name + ".")
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
            }
        }
    }
}
