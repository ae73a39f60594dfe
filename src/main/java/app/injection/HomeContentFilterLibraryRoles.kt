/*
 * Each member reads and writes four untyped slots, INSTANCE, availableFiles, bookId and
 * downloaders, and casts them to whatever its role expects, so it only works on a holder set up
 * for that role. Kind 10 makes the slots two symbol maps plus parallel code and length lists, used
 * by insertCode and then buildCodeTable. buildOptimalTree makes INSTANCE the sorted keys,
 * availableFiles the value map, and bookId and downloaders the head and tail of the node chain
 * that appendNode grows. The default kind makes INSTANCE a lock and availableFiles a main-looper
 * Handler, with bookId the current notice record and downloaders the pending one.
 */
package app.injection

import android.os.Handler
import android.os.Message
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.model.LatLng
import marker.MapMarker
import notice.NoticeCallback
import notice.NoticeHost
import notice.NoticeRecord
import paging.PageBackwardCommand
import scrolling.PageForwardCommand
import state.MutableValue
import tree.BinaryCounter
import tree.BlackNode
import tree.EmptyNode
import tree.RedNode
import tree.SortedTreeMap
import tree.TreeNode
import tree.ValueNode
import util.IntArrayList
import view.accessibility.AccessibilityActionItem
import view.tree.MultiRoleHolder
import view.tree.ViewAccessibilityHelper
import java.util.Collections

import android.os.Looper
import android.util.SparseArray
import androidx.collection.f_2
import androidx.collection.y_2
import cachestore.CacheDao
import cachestore.CacheEntryCallable
import cachestore.CacheWriteContinuation
import com.urbanairship.cache.CacheDatabase_Impl
import handling.MessageCallback
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import persistence.CallableBlock
import persistence.TransactionElement
import app.repo.G_2
import time.Clock

/**
 * Roles that the shrinker merged into [HomeContentFilter] but that belong to libraries, moved here
 * unchanged and kept out of the build: the served library does this work, and only that library's
 * own code reached them. No project code calls these members.
 * - buildCodeTable, insertCode: a Huffman code table builder.
 * - buildSubtree, appendNode, buildOptimalTree: the immutable red-black tree builder of Firebase's
 *   collections.
 * - sendMessage, isCurrent, pause, resume, scheduleTimeout, showPending, getInstance: Material's
 *   snackbar manager.
 * - setMarkerState, setPosition: the marker node of the Maps Compose library.
 * - updateAccessibilityActions: ViewPager2's page accessibility actions.
 * - The kind constructor (kinds 8, 10 and the snackbar manager's lock and handler) and
 *   runInTransaction: those roles' state, and Airship's cache DAO write.
 * The members read the four slots as HomeContentFilter declares them.
 */
class HomeContentFilterLibraryRoles {
    /**
     * Entry i of the code array and entry i of the length array describe the same inserted code,
     * since insertCode appends to both lists together.
     */
    fun buildCodeTable(): CodeTable {
        return CodeTable(this, (this.bookId as IntArrayList).toArray(), (this.downloaders as IntArrayList).toArray())
    }

    // Stores the binary code left-aligned in 32 bits next to its length.
    fun insertCode(symbol: Int, code: String) {
        // Reads the code as base 2, so any digit other than 0 or 1, or an empty string, throws
        // NumberFormatException. For example, "101" parses to 5 and its length is 3.
        val parseInt: Int = Integer.parseInt(code, 2)
        val length: Int = code.length
        val codes = this.bookId as IntArrayList
        // Shifting by 32 - length moves the code to the top bits. For "101" that is 5 shl 29,
        // which puts 101 in the three highest bits. The new entry's index, codes.size - 1, is then
        // recorded against the symbol in both directions.
        codes.add(parseInt shl (32 - length))
        (this.downloaders as IntArrayList).add(length)
        (this.INSTANCE as MultiRoleHolder).setValueAt(symbol, codes.size - 1)
        (this.availableFiles as MultiRoleHolder).setValueAt(codes.size - 1, symbol)
    }

    /**
     * Builds an all-black subtree from the count keys starting at start, taking each key's value
     * from the map. Callers pass counts of the form 2^k - 1, which split evenly: count 7 gives
     * half 3, left keys start..start+2, middle start+3 and right keys start+4..start+6.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildSubtree(start: Int, count: Int): TreeNode {
        val values = this.availableFiles as Map<Any?, Any?>
        val keys = this.INSTANCE as List<*>
        // Zero keys give the shared empty node, and one key gives a childless black leaf.
        if (count == 0) {
            return EmptyNode.INSTANCE
        }
        if (count == 1) {
            val key = keys[start]
            return BlackNode(key, values[key], null, null)
        }
        val half: Int = count / 2
        val middle: Int = start + half
        val left: TreeNode = buildSubtree(start, half)
        val right: TreeNode = buildSubtree(middle + 1, half)
        val key = keys[middle]
        return BlackNode(key, values[key], left, right)
    }

    /**
     * Roots one node at keys[index] and builds its right subtree from the size - 1 keys after it.
     * Colour 1 makes the node red and any other value makes it black.
     */
    @Suppress("UNCHECKED_CAST")
    fun appendNode(color: Int, size: Int, index: Int) {
        val values = this.availableFiles as Map<Any?, Any?>
        val right: TreeNode = buildSubtree(index + 1, size - 1)
        val key = (this.INSTANCE as List<*>)[index]
        val node: ValueNode = if (color == 1) {
            RedNode(key, values[key], null, right)
        } else {
            BlackNode(key, values[key], null, right)
        }
        // The first node becomes both head and tail; each later one is linked as the tail's left
        // child and becomes the new tail.
        if (this.bookId == null) {
            this.bookId = node
            this.downloaders = node
            return
        }
        (this.downloaders as ValueNode).setLeft(node)
        this.downloaders = node
    }

    /**
     * If the callback can still be obtained, this cancels the record's pending timeout on this
     * holder's handler and posts message 1 to the shared NoticeHost handler, with the event in
     * arg1 and the callback's owner as obj. It returns false and posts nothing when the callback
     * is gone.
     */
    fun sendMessage(record: NoticeRecord, event: Int): Boolean {
        val callback = record.callbackRef.get() as NoticeCallback?
        if (callback != null) {
            (this.availableFiles as Handler).removeCallbacksAndMessages(record)
            val handler = NoticeHost.handler
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.owner))
            return true
        }
        return false
    }

    /**
     * Compares by identity, so a different callback object that is equal in value is not current;
     * a null record or null callback is never current.
     */
    fun isCurrent(callback: NoticeCallback?): Boolean {
        val current = this.bookId as NoticeRecord?
        return current != null && callback != null && current.callbackRef.get() === callback
    }

    /**
     * Runs under the INSTANCE lock and only affects the current record. Removing its messages
     * stops the timeout, and a second pause changes nothing.
     */
    fun pause(callback: NoticeCallback?) {
        synchronized(this.INSTANCE!!) {
            if (isCurrent(callback)) {
                val current = this.bookId as NoticeRecord
                if (!current.paused) {
                    current.paused = true
                    (this.availableFiles as Handler).removeCallbacksAndMessages(current)
                }
            }
        }
    }

    /**
     * Resuming schedules the full duration again through scheduleTimeout rather than the time
     * left, and does nothing if the record is not paused.
     */
    fun resume(callback: NoticeCallback?) {
        synchronized(this.INSTANCE!!) {
            if (isCurrent(callback)) {
                val current = this.bookId as NoticeRecord
                if (current.paused) {
                    current.paused = false
                    scheduleTimeout(current)
                }
            }
        }
    }

    // -2 never times out; -1 uses the short delay and other non-positive values the long one.
    fun scheduleTimeout(record: NoticeRecord) {
        val handler = this.availableFiles as Handler
        var duration = record.duration
        if (duration == -2) {
            return
        }
        if (duration <= 0) {
            duration = if (duration == -1) 1500 else 2750
        }
        // Removing the record's earlier messages first leaves only one pending timeout per record.
        // A positive duration is used as milliseconds unchanged, while 0 becomes 2750.
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }

    /**
     * Only one marker state can be held at a time: passing null clears it, null over null does
     * nothing, and a new state over an existing one throws.
     */
    fun setMarkerState(markerState: MapMarker?) {
        val holder = this.downloaders as MutableValue
        if (holder.value == null && markerState == null) {
            return
        }
        if (holder.value != null && markerState != null) {
            throw IllegalStateException("MarkerState may only be associated with one Marker at a time.")
        }
        holder.value = markerState
    }

    fun setPosition(latLng: LatLng) {
        (this.INSTANCE as MutableValue).value = latLng
    }

    /**
     * Promotes the pending record to current and clears the pending slot, then posts message 0
     * with the callback's owner. If the callback is already gone, the current slot is reset to
     * null and nothing is posted; with no pending record, nothing changes.
     */
    fun showPending() {
        val next = this.downloaders as NoticeRecord?
        if (next != null) {
            this.bookId = next
            this.downloaders = null
            val callback = next.callbackRef.get() as NoticeCallback?
            if (callback != null) {
                val handler = NoticeHost.handler
                handler.sendMessage(handler.obtainMessage(0, callback.owner))
                return
            }
            this.bookId = null
        }
    }

    /**
     * All four page actions are removed first, each followed by a state-change notice, so actions
     * left over from a previous position never remain. Actions are then added back only when the
     * adapter exists, has items and pager.r is true.
     */
    fun updateAccessibilityActions() {
        val backward = this.availableFiles as PageBackwardCommand
        val forward = this.INSTANCE as PageForwardCommand
        val pager = this.downloaders as ViewPager2
        var previousAction = android.R.id.accessibilityActionPageLeft
        ViewAccessibilityHelper.removeAccessibilityAction(android.R.id.accessibilityActionPageLeft, pager)
        var rtl = 0
        ViewAccessibilityHelper.notifyAccessibilityStateChanged(0, pager)
        ViewAccessibilityHelper.removeAccessibilityAction(android.R.id.accessibilityActionPageRight, pager)
        ViewAccessibilityHelper.notifyAccessibilityStateChanged(0, pager)
        ViewAccessibilityHelper.removeAccessibilityAction(android.R.id.accessibilityActionPageUp, pager)
        ViewAccessibilityHelper.notifyAccessibilityStateChanged(0, pager)
        ViewAccessibilityHelper.removeAccessibilityAction(android.R.id.accessibilityActionPageDown, pager)
        ViewAccessibilityHelper.notifyAccessibilityStateChanged(0, pager)
        if (pager.m.adapter != null) {
            val itemCount = pager.m.adapter!!.itemCount
            if (itemCount != 0 && pager.r) {
                val layoutManager = pager.j
                // Orientation 1 is vertical: the forward command is bound to page down and the
                // backward command to page up. For example, with 5 items and pager.g at 4, only
                // page up is added.
                if (layoutManager.layoutOrientation == 1) {
                    if (pager.g < itemCount - 1) {
                        ViewAccessibilityHelper.replaceAccessibilityAction(
                            pager,
                            AccessibilityActionItem(android.R.id.accessibilityActionPageDown, null as String?),
                            forward
                        )
                    }
                    if (pager.g > 0) {
                        ViewAccessibilityHelper.replaceAccessibilityAction(
                            pager,
                            AccessibilityActionItem(android.R.id.accessibilityActionPageUp, null as String?),
                            backward
                        )
                        return
                    }
                } else {
                    // Layout direction 1 is right-to-left, which swaps the actions so that page
                    // left moves forward and page right moves back. With 5 items and pager.g at 0
                    // in left-to-right, only page right is added.
                    if (layoutManager.hostView.layoutDirection == 1) {
                        rtl = 1
                    }
                    val nextAction = if (rtl != 0) {
                        android.R.id.accessibilityActionPageLeft
                    } else {
                        android.R.id.accessibilityActionPageRight
                    }
                    if (rtl != 0) {
                        previousAction = android.R.id.accessibilityActionPageRight
                    }
                    if (pager.g < itemCount - 1) {
                        ViewAccessibilityHelper.replaceAccessibilityAction(
                            pager,
                            AccessibilityActionItem(nextAction, null as String?),
                            forward
                        )
                    }
                    if (pager.g > 0) {
                        ViewAccessibilityHelper.replaceAccessibilityAction(
                            pager,
                            AccessibilityActionItem(previousAction, null as String?),
                            backward
                        )
                    }
                }
            }
        }
    }

        /**
         * Holds the single instance created lazily by getInstance.
         */
        @JvmField
        var instance: HomeContentFilter? = null

        // Sorts the keys, then adds one chunk per binary digit of the size, largest first.
        @JvmStatic
        fun buildOptimalTree(
            list: MutableList<Any?>,
            map: Map<Any?, Any?>,
            comparator: Comparator<Any?>
        ): SortedTreeMap {
            // The caller's list is sorted in place, so it is left reordered after this returns.
            val builder = HomeContentFilter()
            builder.INSTANCE = list
            builder.availableFiles = map
            Collections.sort(list, comparator)
            val counter = BinaryCounter(list.size)
            var digit = counter.length - 1
            // size walks back from the end of the sorted list, so chunks are cut from the highest
            // keys downwards. For example, with size 7 and a chunk of 4, size becomes 3 and the
            // node at keys[3] takes keys 4..6 as its right subtree.
            var size = list.size
            while (digit >= 0) {
                // Shifting 1 by the digit and masking counter.bits tests that single bit; a set
                // bit adds a second, red node after the black one.
                val isZero = ((1 shl digit).toLong() and counter.bits) == 0L
                val chunk = Math.pow(2.0, digit.toDouble()).toInt()
                digit--
                size -= chunk
                if (isZero) {
                    builder.appendNode(2, chunk, size)
                    continue
                }
                builder.appendNode(2, chunk, size)
                size -= chunk
                builder.appendNode(1, chunk, size)
            }
            // The first node appended is the root, and each later one hangs as the left child of
            // the one before. An empty list leaves bookId null, which yields the empty node.
            val root: TreeNode? = builder.bookId as ValueNode?
            return SortedTreeMap(root ?: EmptyNode.INSTANCE, comparator)
        }


        @JvmStatic
        fun getInstance(): HomeContentFilter {
            if (instance == null) {
                // Kind 6 falls into the default branch, so the shared instance gets the lock and
                // main-looper handler that the notice methods use.
                instance = HomeContentFilter(6)
            }
            return instance!!
        }
    // The kind selects which role the four slots play.
    constructor(i: Int) {
        when (i) {
            8 -> {
                this.INSTANCE = f_2(0)
                this.availableFiles = SparseArray<Any?>()
                this.bookId = y_2(null)
                this.downloaders = f_2(0)
            }
            // Sets up the two symbol maps and the parallel code and length lists that insertCode
            // and buildCodeTable read.
            10 -> {
                this.INSTANCE = MultiRoleHolder(11)
                this.availableFiles = MultiRoleHolder(11)
                this.bookId = IntArrayList(0, 1)
                this.downloaders = IntArrayList(0, 1)
            }
            else -> {
                // A fresh object serves only as the monitor for pause and resume. The handler runs
                // on the main looper, so timeout messages arrive there.
                this.INSTANCE = Any()
                this.availableFiles = Handler(Looper.getMainLooper(), MessageCallback(this, 1))
            }
        }
    }


    companion object {
        @JvmStatic
        fun runInTransaction(bookManager: HomeContentFilter, continuation: CacheWriteContinuation): Any? {
            // Requires the slots to hold the key string, the value string and the cache DAO. The
            // timestamp is taken from the system clock when this method is called.
            val key = bookManager.INSTANCE as String
            val value = bookManager.availableFiles as String
            bookManager.bookId as Clock
            val currentTimeMillis = System.currentTimeMillis()
            val dao = bookManager.downloaders as CacheDao
            val database = dao.database as CacheDatabase_Impl
            val callable = CacheEntryCallable(dao, key, value, currentTimeMillis)
            val connection = database.sqlDatabase
            // When the database is open and already inside a transaction, the insert runs directly
            // on the calling thread without a dispatcher.
            val isOpen = connection != null && connection.isOpen
            val fieldMap = database.backingFieldMap
            val result: Any?
            if (isOpen && database.openHelper().writableDatabase().isInTransaction()) {
                result = callable.call()
            } else {
                if (continuation.context[TransactionElement.KEY] != null) {
                    throw ClassCastException()
                }
                // The transaction dispatcher is created once from the database's transaction
                // executor and cached in backingFieldMap under "TransactionDispatcher". If that
                // executor was never set, an UninitializedPropertyAccessException is thrown.
                var dispatcher: Any? = fieldMap["TransactionDispatcher"]
                if (dispatcher == null) {
                    val executor = database.internalTransactionExecutor
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property internalTransactionExecutor has not been initialized"
                        )
                    dispatcher = G_2.i(executor)
                    fieldMap["TransactionDispatcher"] = dispatcher
                }
                result = G_2.u(dispatcher as CoroutineDispatcher, CallableBlock(callable, null), continuation)
            }
            // The suspension marker is passed straight through so that the caller suspends. Any
            // other result, whatever its value, is reported as Unit.
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }
    }
}
