/*
 * Walks the cause chain of an uncaught throwable and, when any stack frame in that chain passes a
 * check, hands the original throwable to two reporting calls once. In every case it then forwards
 * the crash to the wrapped handler, if one was given.
 */
package app.crash

import O5.c_2
import app.ui5.i6
import app.ui5.j6
import app.ui5.k6
import oa.d_2

public class CrashReportingHandler(
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {


    companion object {

        val recentEvents = d_2(15)

        var instance: CrashReportingHandler? = null
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (throwable != null) {
            var current: Throwable? = throwable
            var previous: Throwable? = null

            // Reports the crash when any frame of the cause chain matches
            while (current != null && current !== previous) {
                val isMatch = current.stackTrace.any {
                    k6.d(it)
                }

                if (isMatch) {
                    i6.b(throwable)

                    j6.b(
                        throwable,
                        c_2.CrashReport
                    ).b()

                    break
                }

                // The previous link stops the loop on a throwable whose cause is itself. Only that
                // direct self-reference is caught, not longer cycles.
                previous = current
                current = current.cause
            }
        }

        defaultHandler?.uncaughtException(thread, throwable)
    }
}
