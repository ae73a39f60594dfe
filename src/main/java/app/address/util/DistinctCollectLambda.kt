/*
 * Collects the shared flow through a DistinctCollector. The callback then runs only for values
 * that differ from the one held in lastValue.
 */
package app.address.util

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class DistinctCollectLambda<T>(
    private val flow: SharedFlow<T>,
    private val lastValue: Ref.ObjectRef<T?>,
    private val callback: (T) -> Unit
) {
    suspend fun CoroutineScope.invoke() {
        flow.collect(DistinctCollector(lastValue, callback))
    }
}
