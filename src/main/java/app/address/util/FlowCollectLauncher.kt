/*
 * Collects the shared flow with collectLatest and forwards each value to the callback. A new
 * emission cancels any forward still in progress.
 */
package app.address.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

class FlowCollectLauncher<T>(
    private val flow: SharedFlow<T>,
    private val callback: (T) -> Unit
) {
    suspend fun CoroutineScope.invoke() {
        flow.collectLatest(CallbackForwarder(callback)::forward)
    }
}
