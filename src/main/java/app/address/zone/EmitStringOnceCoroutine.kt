/*
 * Returns a flow builder block that emits the given zones string.
 */
package app.address.zone

import kotlinx.coroutines.flow.FlowCollector

fun emitStringOnceCoroutine(zones: String): suspend FlowCollector<String>.() -> Unit = {
    emit(zones)
}
