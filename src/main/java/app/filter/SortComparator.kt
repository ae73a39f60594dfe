package app.filter

import delivery.DeliveryItem2
import indexed.IndexedItem
import keyed.KeyedEntry
import cache.CacheEntry
import ordered.OrderedItem
import assurance.UploadChunk
import pager.PositionedItem
import pager.PositionedLayoutParams
import ranking.RankableItem
import view.tree.ViewInsetsHelper
import android.view.View
import com.solvelia.order.model.DeliveryState
import com.solvelia.orderv3.data.model.OrderPackage
import com.solvelia.search.model.ValuesItem
import com.solvelia.ui.filters.model.CheckboxFilterItemModel
import com.solvelia.ui.filters.model.RadioButtonFilterItemModel
import java.io.File

/**
 * kind picks how both arguments are cast and compared, so T must match the kind or compare throws
 * ClassCastException.
 */
class SortComparator<T>(val kind: Int) : Comparator<T> {
    /** Comparator that orders Long values in ascending order. */
    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val LONG_ORDER = SortComparator<Long>(20)

        /** Delivery states newest first (kind 12), as the order-detail history lists them. */
        @JvmField
        val BACKEND_ORDER = SortComparator<DeliveryState>(12)
    }

    override fun compare(a: T, b: T): Int = when (kind) {
        // Sort values by label.
        0 -> compareValues((a as ValuesItem).label, (b as ValuesItem).label)
        // Checked items first.
        1 -> compareValues(
            (b as CheckboxFilterItemModel).isChecked,
            (a as CheckboxFilterItemModel).isChecked
        )
        // a and b are swapped, and false sorts before true, so checked radio items come first.
        2 -> compareValues(
            (b as RadioButtonFilterItemModel).isChecked,
            (a as RadioButtonFilterItemModel).isChecked
        )
        3 -> (a as DeliveryItem2).sortOrder - (b as DeliveryItem2).sortOrder
        4 -> (a as IndexedItem).index.compareTo((b as IndexedItem).index)
        // A missing delivery date compares as "", so those packages sort before dated ones.
        5 -> compareValues(
            (a as OrderPackage).deliveryDate ?: "",
            (b as OrderPackage).deliveryDate ?: ""
        )
        6 -> compareValues((a as KeyedEntry).sortKey, (b as KeyedEntry).sortKey)
        // Higher elevation first.
        7 -> {
            val z = ViewInsetsHelper.getZ(a as View)
            val z1 = ViewInsetsHelper.getZ(b as View)
            if (z > z1) {
                -1
            } else {
                if (z < z1) 1 else 0
            }
        }
        8 -> compareValues((a as CacheEntry).key, (b as CacheEntry).key)
        9 -> (a as View).top - (b as View).top
        10 -> (a as OrderedItem).order - (b as OrderedItem).order
        // Each chunk must hold an Int under "chunkSequenceNumber", or the cast throws.
        11 -> compareValues(
            (a as UploadChunk).metadata["chunkSequenceNumber"] as Int,
            (b as UploadChunk).metadata["chunkSequenceNumber"] as Int
        )
        // Newest state first.
        12 -> compareValues((b as DeliveryState).date, (a as DeliveryState).date)
        13 -> (a as Comparable<Any?>).compareTo(b)
        14 -> (a as ByteArray).size - (b as ByteArray).size
        15 -> (a as PositionedItem).position - (b as PositionedItem).position
        // Decor views after the others, the rest by position.
        16 -> {
            // Both views must carry PositionedLayoutParams, or the cast throws.
            val layoutParams = (a as View).layoutParams as PositionedLayoutParams
            val layoutParams1 = (b as View).layoutParams as PositionedLayoutParams
            if (layoutParams.isDecor != layoutParams1.isDecor) {
                if (layoutParams.isDecor) 1 else -1
            } else {
                layoutParams.position - layoutParams1.position
            }
        }
        17 -> (a as Comparable<Any?>).compareTo(b as Comparable<*>)
        // Only the first element is compared, so each array needs at least one.
        18 -> (a as IntArray)[0] - (b as IntArray)[0]
        // Most recently modified first.
        19 -> {
            val file = a as File
            val file1 = b as File
            // lastModified() is 0 for a file that does not exist, so such files sort last.
            if (file.lastModified() > file1.lastModified()) {
                -1
            } else {
                if (file.lastModified() < file1.lastModified()) 1 else 0
            }
        }
        // Used by LONG_ORDER.
        20 -> (a as Long).compareTo((b as Long))
        21 -> (a as Comparable<Any?>).compareTo(b as Comparable<*>)
        // Highest rank first.
        else -> {
            // Any kind not listed above, negative ones included, ends up here.
            val item = a as RankableItem
            val item1 = b as RankableItem
            if (item.rank() > item1.rank()) {
                -1
            } else {
                if (item.rank() < item1.rank()) 1 else 0
            }
        }
    }
}
