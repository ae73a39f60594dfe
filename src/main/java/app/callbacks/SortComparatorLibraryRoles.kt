package app.callbacks

import app.crash2.CrashTracker
import app.instrument.CrashReport
import app.layout.LayoutElement
import app.reports.ErrorReportHandler
import app.triggers.TriggerGroup

/**
 * Kinds of SortComparator moved out of the holder: library comparators that the shrinker merged into
 * it: Airship automation trigger groups (0), Crashlytics crash reports (5, 6), Salesforce Marketing
 * Cloud analytics events (12) and Compose layout elements by layer z-index (14). The libraries (or
 * their stand-ins) do this work; only their own code sorted with these kinds.
 */
internal fun sortComparatorLibraryRole(kind: Int, first: Any?, second: Any?): Int { when (kind) {
            0 -> {
                val firstGroup = first as TriggerGroup
                val secondGroup = second as TriggerGroup
                // Groups whose triggers are all test sort ahead of the others. Two groups of the
                // same kind order by ascending priority value.
                return if (firstGroup.allTriggersTest() && !secondGroup.allTriggersTest()) -1
                else if (secondGroup.allTriggersTest() && !firstGroup.allTriggersTest()) 1
                else Integer.compare(firstGroup.priority().value(), secondGroup.priority().value())
            }
            5 -> {
                val firstReport = first as CrashReport
                val secondReport = second as CrashReport
                // While the crash tracker reports crashing, every pair compares as 0. A throw
                // inside is reported and also yields 0.
                val crashing = CrashTracker.isCrashing(ErrorReportHandler::class.java)
                var result = 0
                if (!crashing) {
                    try {
                        val timestamp: Long? = firstReport.timestamp
                        if (timestamp == null) {
                            // A null first timestamp gives -1 whatever the second is. Otherwise
                            // the order is newest first: 100 vs 200 gives 200.compareTo(100) = 1,
                            // so 200 comes first.
                            result = -1
                        } else {
                            val otherTimestamp: Long? = secondReport.timestamp
                            result = if (otherTimestamp == null) 1 else otherTimestamp.compareTo(timestamp)
                        }
                    } catch (e: Throwable) {
                        CrashTracker.handleThrowable(ErrorReportHandler::class.java, e)
                    }
                }
                return result
            }
            6 -> {
                val firstReport = first as CrashReport
                val secondReport = second as CrashReport
                val timestamp: Long? = firstReport.timestamp
                val result: Int
                if (timestamp == null) {
                    result = -1
                } else {
                    val otherTimestamp: Long? = secondReport.timestamp
                    result = if (otherTimestamp == null) 1 else otherTimestamp.compareTo(timestamp)
                }
                return result
            }
            12 -> return com.salesforce.marketingcloud.analytics.piwama.i_2.d(
                first as com.salesforce.marketingcloud.analytics.b,
                second as com.salesforce.marketingcloud.analytics.b
            )
            14 -> {
                val firstElement = first as LayoutElement
                val secondElement = second as LayoutElement
                val firstZIndex = firstElement.coordinator.layer.zIndex
                val secondZIndex = secondElement.coordinator.layer.zIndex
                // Lower zIndex first. Equal layers fall back to placeOrder, so elements in one
                // layer keep the order in which they were placed.
                return if (firstZIndex == secondZIndex) firstElement.placeOrder().compareTo(secondElement.placeOrder())
                else java.lang.Float.compare(firstZIndex, secondZIndex)
            }
}; return 0 }
