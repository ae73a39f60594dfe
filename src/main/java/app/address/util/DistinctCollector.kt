/*
 * Filters out consecutive repeats before calling onUpdate. The last delivered value lives in the
 * shared ref, so other holders of it see it too.
 */
package app.address.util

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DistinctCollector<T>(
    private val state: Ref.ObjectRef<T?>,
    private val onUpdate: (T) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Equality is checked with equals, and the ref is updated before the callback. For
        // emissions 1, 1, 2, onUpdate gets 1 and 2.
        if (value != state.element) {
            state.element = value
            onUpdate(value)
        }
    }
}
