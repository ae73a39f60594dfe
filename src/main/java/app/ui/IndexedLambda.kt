/*
 * Acts as a one-argument callback whose behaviour depends on kind: kind 1 queues scroll requests
 * for the item at index and the item after it on a ListScrollState, while every other kind
 * requests focus on a BaseFeatureBinding, passing index as the request argument.
 */
package app.ui

import app.core.ListScrollState
import app.core.ScrollEntry
import app.core.ScrollInfo
import app.grid.GridPrefetchState
import app.ui5.SnapshotRegistry
import kotlin.jvm.internal.Lambda

class IndexedLambda(
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Always builds the kind 1 scroll-request variant for the given index.
     */
    constructor(state: GridPrefetchState, index: Int) : this(index, 1)

    override fun invoke(o1: Any?): Any? = when (kind) {
        0 -> {
            (o1 as BaseFeatureBinding).requestFocus(index)
        }
        1 -> {
            val scrollState = o1 as ListScrollState
            val bookKeeper = SnapshotRegistry.current()
            val observer = bookKeeper?.readObserver()
            SnapshotRegistry.restoreNonObservable(bookKeeper, SnapshotRegistry.enterNonObservable(bookKeeper), observer)
            // The range 0..1 covers two items, so index 5 queues entries for items 5 and 6.
            for (i in 0..1) {
                val itemIndex = index + i
                val constraints = ScrollInfo.defaultConstraints
                val source = scrollState.source
                val executor = source.executor
                // With no executor on the source, nothing is queued for that item.
                if (executor != null) {
                    scrollState.requests.add(ScrollEntry(executor, itemIndex, constraints, source.itemMeasurer))
                }
            }
            Unit
        }
        else -> {
            (o1 as BaseFeatureBinding).requestFocus(index)
        }
    }
}
