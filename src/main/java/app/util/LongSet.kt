/*
 * Keeps distinct longs in insertion order in the first size slots of values; add skips duplicates
 * and remove shifts later items left.
 */
package app.util

import java.util.Arrays

// A set of longs backed by a LongArray that grows when new items are added
class LongSet {
    @JvmField
    var values = LongArray(0)

    @JvmField
    var size = 0

    fun add(value: Long) {
        if (contains(value)) {
            return
        }
        ensureCapacity(size)
        values[size] = value
        size++
    }

    fun contains(value: Long): Boolean {
        for (i in 0 until size) {
            if (values[i] == value) {
                return true
            }
        }
        return false
    }

    fun remove(value: Long) {
        for (i in 0 until size) {
            if (value == values[i]) {
                for (j in i until size - 1) {
                    values[j] = values[j + 1]
                }
                // The old last slot keeps a stale copy, but it lies past size, so contains ignores
                // it.
                size--
                return
            }
        }
    }

    private fun ensureCapacity(index: Int) {
        if (index >= values.size) {
            // Capacity doubles, or grows to index + 1 when that is larger: empty gives max(1, 0) =
            // 1, and four slots give max(5, 8) = 8.
            val newSize = (index + 1).coerceAtLeast(values.size * 2)
            values = Arrays.copyOf(values, newSize)
        }
    }
}
