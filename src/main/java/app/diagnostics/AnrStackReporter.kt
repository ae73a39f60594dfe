/*
 * Saves a report with the main thread's stack trace when this app's process is not responding.
 * reportAnrStacks takes the processes in an error state from ActivityManager and keeps those that
 * are not responding and share this app's uid. It serialises the main-thread stack as a JSON array
 * of strings and saves a report only when that stack differs from the last one and the thread is
 * reportable.
 */
package app.diagnostics

import android.app.ActivityManager
import android.os.Looper
import app.crash2.CrashTracker
import app.tasks.IndexedTask
import app.ui5.AddressListFragmentSubcomponentImpl2
import app.ui5.LoginBottomSheetSubcomponentImpl
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray

object AnrStackReporter {

    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    val reportCache = IndexedTask(10)
    /**
     * JSON of the last saved stack; an identical stack seen again is not saved a second time.
     */
    var lastStackTrace: String = ""
    val appUid = android.os.Process.myUid()

    fun reportAnrStacks(manager: ActivityManager) {
        // Skips all work while CrashTracker reports this class as tracked.
        if (CrashTracker.isTracked(AnrStackReporter::class.java)) {
            return
        }
        try {
            // Null when no process is in an error state; the let block then does nothing.
            val appNotResponding = manager.processesInErrorState
            appNotResponding?.let {
                for (processErrorStateInfo in it) {
                    // Condition 2 is NOT_RESPONDING
                    if (processErrorStateInfo.condition == 2 && processErrorStateInfo.uid == appUid) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackTrace = mainThread.stackTrace

                        // Stack trace elements as a JSON array string
                        val stackTraceJson = JSONArray().apply {
                            for (element in stackTrace) {
                                put(element.toString())
                            }
                        }.toString()

                        if (stackTraceJson != lastStackTrace && LoginBottomSheetSubcomponentImpl.isReportable(mainThread)) {
                            lastStackTrace = stackTraceJson

                            AddressListFragmentSubcomponentImpl2.createReport(
                                processErrorStateInfo.shortMsg,
                                stackTraceJson
                            ).save()
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Any failure, including one from saving the report, goes to CrashTracker instead of
            // propagating.
            CrashTracker.reportCrash(AnrStackReporter::class.java, e)
        }
    }
}
