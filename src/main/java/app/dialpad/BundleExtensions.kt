/*
 * Checks indices and ranges against a size, and reads required values from a Bundle; when a key
 * gives no value, it throws through SavedStateAccessor.throwMissingKey.
 */
package app.dialpad

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.dialpad.SavedStateAccessor.Companion.throwMissingKey

fun checkIndex(
    index: Int,
    size: Int,
) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Unlike checkIndex, this accepts index == size, so index 3 passes with size 3.
 */
fun checkPosition(
    index: Int,
    size: Int,
) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkRange(
    fromIndex: Int,
    toIndex: Int,
    size: Int,
) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }

    // Bounds are checked first, so fromIndex 5, toIndex 2, size 10 gets here and fails with
    // IllegalArgumentException.
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}
fun Bundle.containsKey(key: String): Boolean = containsKey(key)
fun Bundle.getIntOrThrow(key: String): Int =
    getInt(key, Int.MIN_VALUE).also {
        // A returned MIN_VALUE is ambiguous, so a second read with another default tells the cases
        // apart. A stored MIN_VALUE reads back as MIN_VALUE again and no error is thrown, while an
        // absent key reads back as MAX_VALUE and throws.
        if (it == Int.MIN_VALUE && getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) { throwMissingKey(key) }
    }
fun Bundle.getBundleOrThrow(key: String) = getBundle(key) ?: throwMissingKey(key)
fun Bundle.getParcelableArrayListOrThrow(key: String) =
    (if (Build.VERSION.SDK_INT >= 34) {
        getParcelableArrayList(
            key,
            Bundle::class.java,
        )
    } else { getParcelableArrayList<Parcelable>(key) })
        ?: throwMissingKey(key)

fun Bundle.isNullValue(key: String): Boolean =
    containsKey(key) && get(key) == null
