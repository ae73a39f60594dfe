/*
 * Declares abstract equality checks over Record, Entry and plain objects of a Table, plus two
 * callbacks that take Entry values. A companion helper throws for saved-state keys.
 */
package app.dialpad

import app.storage.Entry
import app.storage.Record
import app.storage.Table

abstract class SavedStateAccessor {

    abstract fun areItemsTheSame(store: Table, existingItem: Record, newItem: Record): Boolean

    abstract fun areContentsEqual(store: Table, existingItem: Any, object2: Any): Boolean

    abstract fun areRecordsEqual(store: Table, existingItem: Entry, object2: Entry): Boolean

    abstract fun onRecordChanged(item : Entry, entry: Entry)

    abstract fun onRecordThread(entry: Entry, thread: Thread)

    companion object {
        // It returns Nothing, so the Bundle OrThrow extensions can use it after ?: and keep a
        // non-null type.
        fun throwMissingKey(key: String): Nothing =
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.",
            )
    }
}
