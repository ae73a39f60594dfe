/*
 * Compares two values for sorting, choosing the rule by an integer kind. Each branch casts both
 * arguments to the type its kind expects, so a mismatched or null argument makes the cast throw. A
 * kind without a branch returns 0, which leaves every pair equal. Branches keep no shared state
 * and read only their two arguments, except kind 5, which first asks CrashTracker whether
 * ErrorReportHandler is crashing. Several kinds order by two keys and consult the second only when
 * the first ties.
 */
package app.callbacks

import app.crash2.CrashTracker
import app.instrument.CrashReport
import app.layout.LayoutElement
import app.reports.ErrorReportHandler
import app.triggers.TriggerGroup
import app.banner.SortableFile
import app.banner.SortableFileImpl
import app.cache.PrioritizedItem
import app.graph.TimestampedEntry
import app.geo.ScoredItem
import app.indexing.IndexedItem
import camera.capture.NamedItem
import app.lazylist.IndexedEntry
import app.scheduler.EntryKeys
import app.scheduler.EntryVersion
import app.scheduler.OrderedEntry
import app.scheduler.ScopedEntry
import app.injection4.FileNameConstants
import app.text.RangedItem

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
                // Groups whose allTriggersTest is true sort ahead of groups where it is false.
                // When both or neither pass, ascending priority value decides: priorities 3 and 7
                // give -1, so the 3 group comes first.
                return if (firstGroup.allTriggersTest() && !secondGroup.allTriggersTest()) -1
                else if (secondGroup.allTriggersTest() && !firstGroup.allTriggersTest()) 1
                else Integer.compare(firstGroup.priority().value(), secondGroup.priority().value())
            }
            5 -> {
                val firstReport = first as CrashReport
                val secondReport = second as CrashReport
                // While ErrorReportHandler is marked as crashing, the comparison is skipped and
                // every pair compares as 0.
                val crashing = CrashTracker.isCrashing(ErrorReportHandler::class.java)
                var result = 0
                if (!crashing) {
                    try {
                        val timestamp: Long? = firstReport.timestamp
                        if (timestamp == null) {
                            // A report without a timestamp sorts before the other report, even
                            // when that one also lacks a timestamp.
                            result = -1
                        } else {
                            val otherTimestamp: Long? = secondReport.timestamp
                            // The operands are swapped so that reports sort newest first. For
                            // timestamps 200 and 100, 100.compareTo(200) gives -1, which puts the
                            // 200 report first. A missing second timestamp gives 1, which puts the
                            // second report first.
                            result = if (otherTimestamp == null) 1 else otherTimestamp.compareTo(timestamp)
                        }
                    } catch (e: Throwable) {
                        // Any throwable is handed to CrashTracker instead of escaping the sort.
                        // The pair then compares as 0, because result is assigned only after both
                        // timestamps are read.
                        CrashTracker.handleThrowable(ErrorReportHandler::class.java, e)
                    }
                }
                return result
            }
            6 -> {
                val firstReport = first as CrashReport
                val secondReport = second as CrashReport
                // This uses the same newest-first, missing-first ordering as kind 5, but has no
                // crash guard and no catch, so an exception thrown while reading a timestamp
                // propagates to the sort.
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
                // Elements sort by ascending layer z-index, and equal z-indexes fall back to
                // placement order. Equality is tested with ==, so 0.0 and -0.0 tie and go to
                // placement order. NaN never ties, and Float.compare places it after every number.
                return if (firstZIndex == secondZIndex) firstElement.placeOrder().compareTo(secondElement.placeOrder())
                else java.lang.Float.compare(firstZIndex, secondZIndex)
            }
            // Moved at stop 23 from SortComparator: CameraX named items (1), Crashlytics session-file and
            // report orderings (3, 8, 9), Compose lazy-list, text-range and placement entries (11, 25), WorkManager /
            // scheduler entry versions and priorities (15, 16, 18, 20, 21), indexed and scored items (19, 22).
            1 -> {
                val firstItem = first as NamedItem
                val secondItem = second as NamedItem
                // Names use plain lexicographic String order, which is case-sensitive, so "Z"
                // sorts before "a".
                return firstItem.name.compareTo(secondItem.name)
            }
            3 -> {
                val firstFile = first as SortableFile
                val secondFile = second as SortableFile
                // Only SortableFileImpl instances can be compared. A SortableFile of any other
                // implementation fails the second cast.
                return (firstFile as SortableFileImpl).key.compareTo((secondFile as SortableFileImpl).key)
            }
            8 -> {
                val file = first as File
                val otherFile = second as File
                val name = file.name
                val prefixLength = FileNameConstants.PREFIX_LENGTH
                // Only the first PREFIX_LENGTH characters are compared, so files that share that
                // prefix tie. A name shorter than PREFIX_LENGTH makes substring throw.
                return name.substring(0, prefixLength).compareTo(otherFile.name.substring(0, prefixLength))
            }
            9 -> {
                val firstEntry = first as TimestampedEntry
                val secondEntry = second as TimestampedEntry
                val timestamp: Long? = firstEntry.timestamp
                val result: Int
                if (timestamp == null) {
                    result = -1
                } else {
                    val otherTimestamp: Long? = secondEntry.timestamp
                    // Entries use the same newest-first, missing-first ordering as the crash
                    // reports.
                    result = if (otherTimestamp == null) 1 else otherTimestamp.compareTo(timestamp)
                }
                return result
            }
            11 -> {
                val firstEntry = first as IndexedEntry
                val secondEntry = second as IndexedEntry
                return firstEntry.index.compareTo(secondEntry.index)
            }
            15 -> {
                val firstItem = first as PrioritizedItem
                val secondItem = second as PrioritizedItem
                val result = firstItem.version.compareWith(secondItem.version)
                // The version comparison decides first, and sequence breaks ties. Kind 16 applies
                // the same two keys in the reverse order.
                return if (result == 0) Integer.compare(firstItem.sequence, secondItem.sequence) else result
            }
            16 -> {
                val firstItem = first as PrioritizedItem
                val secondItem = second as PrioritizedItem
                val result = Integer.compare(firstItem.sequence, secondItem.sequence)
                // Sequence decides first here, and versions are compared only when the sequences
                // are equal.
                return if (result == 0) firstItem.version.compareWith(secondItem.version) else result
            }
            18 -> {
                val firstEntry = first as OrderedEntry
                val secondEntry = second as OrderedEntry
                val result = java.lang.Long.compare(firstEntry.bundle.priority, secondEntry.bundle.priority)
                // Entries sort by ascending bundle priority, with name breaking ties. Long.compare
                // gives the sign directly, with no subtraction that could overflow for priorities
                // far apart.
                return if (result == 0) firstEntry.name.compareTo(secondEntry.name) else result
            }
            19 -> {
                val firstItem = first as IndexedItem
                val secondItem = second as IndexedItem
                return Integer.compare(firstItem.value, secondItem.value)
            }
            20 -> return (first as EntryVersion).compareWith(second as EntryVersion)
            21 -> {
                val firstEntry = first as ScopedEntry
                val secondEntry = second as ScopedEntry
                // Entries are compared through the keys that EntryKeys.keyOf derives for them, not
                // directly.
                return EntryKeys.keyOf(firstEntry).compareWith(EntryKeys.keyOf(secondEntry))
            }
            22 -> {
                val firstItem = first as ScoredItem
                val secondItem = second as ScoredItem
                return firstItem.score.compareWith(secondItem.score)
            }
            25 -> {
                val firstItem = first as RangedItem
                val secondItem = second as RangedItem
                return firstItem.position.compareTo(secondItem.position)
            }
}; return 0 }
