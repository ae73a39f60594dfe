// Library-internal roles that the shrinker merged into SortComparator (kinds 3, 4, 6-11, 14-16, 18, 19 and the
// else branch): the child-order, item-position, cache-entry, upload-chunk, byte-array, decor-view and file-age
// comparators of the libraries' own code (views by elevation and top, pager items and decor layout params, SDK upload
// chunks by sequence number, files newest first, ranked items). Moved here unchanged; the served library (or its
// stand-in) does this work and only that library's code reached these roles (the app's callers use kinds 0, 1, 2 and
// 12; kind 21 now also takes every other kind). Out of the build (out-of-build.txt).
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

// Branches moved here unchanged (out of the build):
@Suppress("UNCHECKED_CAST")
private fun movedRoles(caseIndex: Int, target: Any?, payload: Any?, p1: Any?): Any? = when (caseIndex) {
        3 -> (a as DeliveryItem2).sortOrder - (b as DeliveryItem2).sortOrder
        4 -> (a as IndexedItem).index.compareTo((b as IndexedItem).index)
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
