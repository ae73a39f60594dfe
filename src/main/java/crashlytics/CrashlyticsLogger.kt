/*
 * Writes messages tagged for Crashlytics to the Android log and describes the running process as
 * ProcessInfo records. All three log methods go through isLoggable, so info and higher levels
 * always pass while lower levels depend on the level set for the tag. getCurrentProcessDetails
 * looks up the current pid in the list from getRunningProcessList. If the pid is not in that list,
 * it builds a record from the platform's process name.
 */
package crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import app.banner.ProcessInfo
import app.banner.ProcessInfoBuilder
import app.banner.ProcessInfoData

class CrashlyticsLogger {

    fun isLoggable(level: Int): Boolean {
        // Example: DEBUG is below INFO, so a debug message is written only when Log.isLoggable
        // enables that level for the tag, while WARN always passes.
        return level >= Log.INFO || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun logDebug(message: String) {
        if (isLoggable(android.util.Log.DEBUG)) {
            android.util.Log.d("FirebaseCrashlytics", message, null)
        }
    }

    fun getCurrentProcessDetails(context: Context): ProcessInfo {
        val pid = Process.myPid()
        val runningProcessList = getRunningProcessList(context)

        // The cast expects every list entry to be a ProcessInfoData. A pid that is not in the
        // list, for example when the system returns no processes, falls through to a record with
        // importance 0 and defaultProcess false.
        return runningProcessList.find { (it as ProcessInfoData).pid == pid } ?: run {
            // Above API 33 the name comes from Process.myProcessName. On 28 through 33 it comes
            // from Application.getProcessName, with null turned into an empty string. Below 28 the
            // name stays empty.
            val currentProcessName = if (Build.VERSION.SDK_INT > 33) {
                Process.myProcessName()
            } else if (Build.VERSION.SDK_INT >= 28) {
                Application.getProcessName().orEmpty()
            } else {
                ""
            }

            val builder = ProcessInfoBuilder()
            builder.processName = currentProcessName
            builder.pid = pid
            builder.importance = 0
            builder.defaultProcess = false
            // Marks pid, importance and defaultProcess as set.
            builder.setFieldsMask = (builder.setFieldsMask.toInt() or 7).toByte()
            builder.build()
        }
    }

    fun logVerbose(message: String) {
        if (isLoggable(android.util.Log.VERBOSE)) {
            android.util.Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String, cause: Exception) {
        if (isLoggable(android.util.Log.WARN)) {
            android.util.Log.w("FirebaseCrashlytics", message, cause)
        }
    }

    companion object {
        @JvmField
        val defaultInstance: CrashlyticsLogger = CrashlyticsLogger()

        @JvmField
        val fallbackInstance: CrashlyticsLogger = CrashlyticsLogger()

        @JvmStatic
        fun getRunningProcessList(context: Context): ArrayList<ProcessInfo> {
            val currentUid = context.applicationInfo.uid
            val currentProcessName = context.applicationInfo.processName
            val activityManager =
                context.getSystemService("activity") as? ActivityManager
            // A missing ActivityManager and a null process list both give an empty result.
            val runningAppProcessInfoList =
                activityManager?.runningAppProcesses.orEmpty()

            return runningAppProcessInfoList
                .filterNotNull()
                .filter { it.uid == currentUid }
                .mapTo(ArrayList<ProcessInfo>()) { runningAppProcessInfo ->
                    val builder = ProcessInfoBuilder()
                    // One entry with a null name aborts the whole call, not just that entry.
                    val processName = runningAppProcessInfo.processName
                        ?: throw NullPointerException("Null processName")
                    builder.processName = processName
                    builder.pid = runningAppProcessInfo.pid
                    builder.importance = runningAppProcessInfo.importance
                    // Only the process whose name equals the application's declared process name
                    // is marked as the default process.
                    builder.defaultProcess = processName == currentProcessName
                    // Marks pid, importance and defaultProcess as set.
                    builder.setFieldsMask = (builder.setFieldsMask.toInt() or 7).toByte()
                    builder.build()
                }
        }
    }
}
