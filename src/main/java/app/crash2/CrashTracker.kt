/*
 * Records each object passed to reportCrash while enabled is true. When auto logging is also on,
 * it analyzes the throwable and saves a CrashShield report. isTracked checks membership.
 */
package app.crash2

import instrument.ReportType
import settings.SdkSettings
import support.CrashAnalyzer
import support.CrashReport
import java.util.Collections
import java.util.WeakHashMap

object CrashTracker {

    @JvmField
    var enabled = false

    @JvmField
    val trackedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun reportCrash(o: Any, e: Throwable?) {
        if (enabled) {
            trackedObjects.add(o)
            if (SdkSettings.isAutoLogEnabled()) {
                CrashAnalyzer.analyze(e)
                CrashReport.build(e, ReportType.CrashShield).save()
            }
        }
    }

    @JvmStatic
    fun isTracked(o: Any) = trackedObjects.contains(o)
}
