/*
 * Keeps an atomic counter in which Long.MAX_VALUE means unbounded. Additions saturate at that
 * maximum. Subtractions clamp at zero and report going below it. Both retry compareAndSet until no
 * other thread changed the value meanwhile.
 */
package app.ui5

import java.util.concurrent.atomic.AtomicLong
import kotlin.reflect.KClass

fun AtomicLong.getAndAddSaturated(n: Long): Long {
    while (true) {
        val current = get()
        if (current == Long.MAX_VALUE) {
            return Long.MAX_VALUE
        }
        if (compareAndSet(current, addSaturated(current, n))) {
            return current
        }
    }
}

 fun addSaturated(a: Long, b: Long): Long {
    val result = a + b
    // Overflow wraps negative: for example, (MAX_VALUE - 1) + 2 wraps to a negative value, which
    // is mapped to MAX_VALUE.
    return if (result < 0L) Long.MAX_VALUE else result
}


fun Fm.g_2.toKClass(): KClass<*>? = when(this) {
    is Fm.b -> b
    is Hm.X_2 -> a.toKClass()
    else -> null
}

fun AtomicLong.subtractRequested(amount: Long) {
    while (true) {
        val current = get()
        if (current == Long.MAX_VALUE) {
            return
        }
        var remaining = current - amount

        if (remaining < 0L) {
            ErrorHandler.onError(IllegalStateException("More produced than requested: $remaining"))
            remaining = 0L
        }

        if (compareAndSet(current, remaining)) {
            return
        }
    }
}
