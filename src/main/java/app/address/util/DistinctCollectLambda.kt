package app.address.util

import kotlin.jvm.internal.Ref
import app.repo.C_2
import um.i0_2

class DistinctCollectLambda<T>(
    private val flow: i0_2<T>,
    private val lastValue: Ref.ObjectRef<T?>,
    private val callback: (T) -> Unit
) {
    suspend fun C_2.invoke() {
        // Each run creates a fresh collector that shares lastValue, so restarts skip unchanged
        // values.
        flow.collect(DistinctCollector(lastValue, callback))
    }
}
