/*
 * Adapts a flow collector so each emitted value goes to a downstream collector after a step chosen
 * by an integer kind. The step may pass the value unchanged, drop nulls, unwrap a ValueWrapper or
 * Pair, wrap it as an OrderItemEvent, filter by status, or flatten a nested flow. The kind is
 * fixed at construction, so one instance applies one rule to every value.
 */
package app.flow

import com.solvelia.order.model.OrderItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import orders.OrderItemEvent
import status.Status
import wrapper.ValueWrapper

/** Forwards each value to [delegate], mapped or filtered as selected by [kind]. */
class MappingCollector(
    val delegate: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Emits the pair's second element and skips the value when that element is null; a
            // value that is not a Pair makes the cast throw.
            3 -> (value as Pair<*, *>).second?.let { delegate.emit(it) }
            // Kinds 4 through 9 pass every value downstream unchanged, null included.
            4 -> delegate.emit(value)
            5 -> delegate.emit(value)
            6 -> delegate.emit(value)
            7 -> delegate.emit(value)
            8 -> delegate.emit(value)
            9 -> delegate.emit(value)
            10 -> if (value != null) delegate.emit(value)
            11 -> { val entry = (value as ValueWrapper?)?.value; if (entry != null) delegate.emit(entry) }
            // Unlike kinds 11 and 14, this keeps the wrapper itself and drops only a null wrapper.
            12 -> { val wrapper = value as ValueWrapper?; if (wrapper != null) delegate.emit(wrapper) }
            13 -> delegate.emit(OrderItemEvent(value as OrderItem))
            14 -> { val r = (value as ValueWrapper?)?.value; if (r != null) delegate.emit(r) }
            15 -> {
                // Status is matched by identity, and the whole pair goes downstream, not its
                // second element.
                if ((value as Pair<*, *>).second === Status.NEW_DATA) delegate.emit(value)
            }
            // Suspends until the nested flow completes, so the next upstream value waits for it.
            17 -> forwardAll(value as Flow<Any?>)
            else -> if (value != null) delegate.emit(value)
        }
    }

    /** Emits every value of [flow] to [delegate]. */
    suspend fun forwardAll(flow: Flow<Any?>) {
        delegate.emitAll(flow)
    }
}
