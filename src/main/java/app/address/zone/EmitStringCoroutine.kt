/*
 * Returns a flow builder block that emits the given zones string.
 */
package app.address.zone

import kotlinx.coroutines.flow.FlowCollector

fun emitStringCoroutine(zones: String): suspend FlowCollector<String>.() -> Unit = {
    emit(zones)
}
