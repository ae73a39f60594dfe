/*
 * Implements several flow collectors in one class, chosen by an integer kind that the caller
 * passes or a secondary constructor sets. The three untyped fields hold each kind's captured
 * objects, and emit casts them back. The kinds forward drag offsets, run folds that re-emit the
 * accumulator, set a boolean from a stored predicate, emit a mapped list, track active cart events
 * with one sync launch per event, and emit in a stored context without dispatching. The secondary
 * constructors fix kinds 3, 1 and 6, and any value outside 0–5 takes the context path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import app.cart.CartEvent
import app.cart.CouponAdded
import app.cart.CouponRemoved
import app.cart.ItemAdded
import app.cart.ItemRemoved
import app.cart.LineAdded
import app.cart.LineRemoved
import app.cart.PromoRemoved
import app.lists.ListMapper
import R.ScrollState
import app.state.MutableBooleanState
import androidx.compose.runtime.MutableState
import app.state.ScrollOffsetState
import app.ui4.DragEvent
import app.util.Sentinel
import app.util.SuspendTransform
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import ui.text.CartSnapshotStore
import ui.text.CartSyncAction

// Several collectors in one class: [kind] picks the behaviour, the other fields hold its captured values.
class ForwardingCollector : FlowCollector<Any?> {
    /**
     * Selects the branch in emit, and the meaning of first, second and third depends on it, so a
     * kind and its field layout must be changed together.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 3 stores the predicate state in first, not the target, to match how that branch reads
     * the fields.
     */
    constructor(target: MutableBooleanState, scrollState: ScrollState, predicateState: MutableState<*>) {
        kind = 3
        second = target
        third = scrollState
        first = predicateState
    }

    /**
     * Kind 1 is a running fold, and the accumulator must start as Sentinel.EMPTY for the first
     * value to pass through unchanged.
     */
    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: FlowCollector<Any?>
    ) {
        kind = 1
        first = accumulator
        second = operation
        third = downstream
    }

    /**
     * Kind 6 computes the thread context elements once here and reuses them on every emission, and
     * wraps the downstream emit as a suspend lambda for the undispatched call.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        kind = 6
        first = context
        second = threadContextElements(context)
        val emitDownstream: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitDownstream
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Drag events only change state while the list holds at least two entries, and each
            // such event raises the scrolling flag and copies the drag offset.
            0 -> {
                val event = value as DragEvent
                if ((first as MutableState<List<*>>).value.size > 1) {
                    (second as MutableState<Boolean>).value = true
                    (third as ScrollOffsetState).offset = event.offset
                }
            }
            // With a summing operation and inputs 1, 2 and 3, this emits 1, 3 and 6.
            1 -> {
                val accumulator = first as Ref.ObjectRef<Any?>
                var next = value
                val current = accumulator.element
                // The sentinel marks an accumulator that has no value yet
                if (current !== Sentinel.EMPTY) {
                    next = (second as suspend (Any?, Any?) -> Any?)(current, value)
                }
                accumulator.element = next
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            // Unlike kind 1 there is no sentinel check, so the transform also runs on the first
            // value with whatever the accumulator started as.
            2 -> {
                val accumulator = first as Ref.ObjectRef<Any?>
                accumulator.element = (second as SuspendTransform)(accumulator.element, value)
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            // When enabled, the target becomes the stored predicate applied to the source's
            // current value and the target value, and when disabled it is forced to false.
            3 -> {
                val enabled = value as Boolean
                val scrollState = third as ScrollState
                (second as MutableBooleanState).value = if (enabled) {
                    ((first as MutableState<*>).value as (Any?, Any?) -> Boolean)(
                        scrollState.source.currentValue(),
                        scrollState.target.value
                    )
                } else {
                    false
                }
            }
            // The incoming value is ignored, and each emission maps the captured list again and
            // sends the result downstream.
            4 -> {
                val result = (second as ListMapper).transform(third as List<*>)
                (first as FlowCollector<Any?>).emit(result)
            }
            // Additions append the event itself, and removals drop the event they refer to through
            // added, so the list holds the events still in effect, in order.
            5 -> {
                val event = value as CartEvent
                val active = first as ArrayList<Any?>
                when (event) {
                    is ItemAdded -> active.add(event)
                    is ItemRemoved -> active.remove(event.added)
                    is CouponAdded -> active.add(event)
                    is CouponRemoved -> active.remove(event.added)
                    is LineAdded -> active.add(event)
                    is LineRemoved -> active.remove(event.added)
                    is PromoRemoved -> active.remove(event.added)
                }
                // The newest remaining event, or null if none remain, goes to a new sync
                // coroutine, and each incoming event launches one.
                val latest = active.lastOrNull() as CartEvent?
                (second as CoroutineScope).launch(block = CartSyncAction(third as CartSnapshotStore, latest, null))
            }
            else -> {
                // Emits downstream in the stored context without dispatching
                withContextUndispatched(
                    first as CoroutineContext,
                    value,
                    second as Any,
                    third as suspend (Any?) -> Unit
                )
            }
        }
    }
}
