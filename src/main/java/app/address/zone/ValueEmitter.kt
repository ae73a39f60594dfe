/*
 * Used as a flow builder block, it emits the given string exactly once, then completes.
 */
package app.address.zone

import kotlinx.coroutines.flow.FlowCollector

class ValueEmitter(private val value: String) : suspend (FlowCollector<String>) -> Unit {
    override suspend operator fun invoke(flowCollector: FlowCollector<String>) {
        flowCollector.emit(value)
    }
}
