package app.callbacks

import android.util.Size
import app.banner.SortableFile
import app.banner.SortableFileImpl
import app.cache.PrioritizedItem
import app.graph.TimestampedEntry
import app.geo.ScoredItem
import app.indexing.IndexedItem
import camera.capture.NamedItem
import app.lazylist.IndexedEntry
import core.mobile.order.model.DeliveryStatus
import app.scheduler.EntryKeys
import app.scheduler.EntryVersion
import app.scheduler.OrderedEntry
import app.scheduler.ScopedEntry
import app.injection4.FileNameConstants
import app.text.RangedItem
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowViewModel
import java.io.File

/**
 * `kind` selects the ordering; both arguments are cast to that kind's type, and a mismatch throws
 * ClassCastException.
 */
class SortComparator(val kind: Int) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(first: Any?, second: Any?): Int {
        when (kind) {
            1 -> {
                val firstItem = first as NamedItem
                val secondItem = second as NamedItem
                return firstItem.name.compareTo(secondItem.name)
            }
            2 -> {
                val file = first as File
                // Newest first: a larger lastModified sorts earlier.
                return java.lang.Long.compare((second as File).lastModified(), file.lastModified())
            }
            3 -> {
                val firstFile = first as SortableFile
                val secondFile = second as SortableFile
                return (firstFile as SortableFileImpl).key.compareTo((secondFile as SortableFileImpl).key)
            }
            4 -> {
                val firstStatus = first as DeliveryStatus
                val secondStatus = second as DeliveryStatus
                return firstStatus.order - secondStatus.order
            }
            7 -> {
                val file = first as File
                // Names in descending order.
                return (second as File).name.compareTo(file.name)
            }
            8 -> {
                val file = first as File
                val otherFile = second as File
                val name = file.name
                val prefixLength = FileNameConstants.PREFIX_LENGTH
                // Only the first PREFIX_LENGTH characters count, so names that share that prefix
                // compare equal. A shorter name throws StringIndexOutOfBoundsException.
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
                    result = if (otherTimestamp == null) 1 else otherTimestamp.compareTo(timestamp)
                }
                return result
            }
            10 -> {
                val firstBytes = first as ByteArray
                val secondBytes = second as ByteArray
                // Shorter arrays sort first. At equal length the first differing signed byte
                // decides: 0x7F - 0x80 = 127 - (-128) = 255, so 0x80 sorts first. A byte
                // difference stays within ±255, so it cannot overflow.
                if (firstBytes.size == secondBytes.size) {
                    for (i in firstBytes.indices) {
                        val firstByte = firstBytes[i]
                        val secondByte = secondBytes[i]
                        if (firstByte != secondByte) {
                            return firstByte - secondByte
                        }
                    }
                    return 0
                }
                return firstBytes.size - secondBytes.size
            }
            11 -> {
                val firstEntry = first as IndexedEntry
                val secondEntry = second as IndexedEntry
                return firstEntry.index.compareTo(secondEntry.index)
            }
            13 -> return DeliveryWindowViewModel.compareDayMonth(first as String, second as String)
            15 -> {
                val firstItem = first as PrioritizedItem
                val secondItem = second as PrioritizedItem
                val result = firstItem.version.compareWith(secondItem.version)
                // Version first, with sequence as the tie-break. Kind 16 uses the reverse
                // precedence.
                return if (result == 0) Integer.compare(firstItem.sequence, secondItem.sequence) else result
            }
            16 -> {
                val firstItem = first as PrioritizedItem
                val secondItem = second as PrioritizedItem
                val result = Integer.compare(firstItem.sequence, secondItem.sequence)
                return if (result == 0) firstItem.version.compareWith(secondItem.version) else result
            }
            17 -> {
                val value = first as Long
                // Longs in descending order.
                return (second as Long).compareTo(value)
            }
            18 -> {
                val firstEntry = first as OrderedEntry
                val secondEntry = second as OrderedEntry
                val result = java.lang.Long.compare(firstEntry.bundle.priority, secondEntry.bundle.priority)
                // Ascending priority, then by name, so equal priorities still sort in a stable
                // order.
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
                return EntryKeys.keyOf(firstEntry).compareWith(EntryKeys.keyOf(secondEntry))
            }
            22 -> {
                val firstItem = first as ScoredItem
                val secondItem = second as ScoredItem
                return firstItem.score.compareWith(secondItem.score)
            }
            23 -> return (first as Comparable<Any?>).compareTo(second as Comparable<Any?>)
            24 -> {
                val pair = first as Pair<*, *>
                val otherPair = second as Pair<*, *>
                // Orders pairs by span (second - first), smallest first. (2,5) has span 3 and
                // (1,10) has span 9, so the result is 3 - 9 = -6.
                return (pair.second as Number).toInt() - (pair.first as Number).toInt() -
                    ((otherPair.second as Number).toInt() - (otherPair.first as Number).toInt())
            }
            25 -> {
                val firstItem = first as RangedItem
                val secondItem = second as RangedItem
                return firstItem.position.compareTo(secondItem.position)
            }
            else -> {
                val size = first as Size
                val otherSize = second as Size
                // Areas are multiplied as Long, because two Int sides can overflow Int (46341²
                // already does). signum reduces the difference to -1, 0 or 1.
                return java.lang.Long.signum(
                    size.width.toLong() * size.height - otherSize.width.toLong() * otherSize.height
                )
            }
        }
    }
}
