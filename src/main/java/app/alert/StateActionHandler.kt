/*
 * One callable object with two behaviours, selected by kind, which is fixed by the secondary
 * constructor used. Kind 0 passes count and a text to a callback and then clears a boolean flag.
 * Kind 1 handles each value read during a derived state calculation: it rejects the state reading
 * itself, and for D0.B_2 values it stores the smaller of a newly computed lag and any lag already
 * recorded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.alert

import androidx.collection.L_2
import androidx.compose.runtime.MutableState
import kotlin.math.min

class StateActionHandler private constructor(
    val kind: Int,
    val target: Any,
    val count: Int,
    val payload: Any,
    val holder: Any,
) : (Any?) -> Unit {
    constructor(
        function: (Int, String) -> Unit,
        count: Int,
        payload: String,
        holder: MutableState<Boolean>,
    ) : this(0, function, count, payload, holder)

    constructor(
        derived: androidx.compose.runtime.DerivedState<*>,
        payload: A0.w_2,
        holder: L_2<Any>,
        count: Int,
    ) : this(1, derived, count, payload, holder)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val function = target as (Int, String) -> Unit
                val text = payload as String
                val holder = holder as MutableState<Boolean>
                value as String
                function(count, text)
                // The flag is cleared only after the callback returns.
                holder.value = false
            }
            else -> {
                val derivedState = target as androidx.compose.runtime.DerivedState<*>
                val scope = payload as A0.w_2
                val list = holder as L_2<Any>
                val record = value
                if (record === derivedState) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (record is D0.B_2) {
                    // For example, scope.a of 50 and count 30 give 20. If the existing entry is
                    // 12, the stored value stays 12. A missing entry (index below 0) counts as
                    // Int.MAX_VALUE, so 20 is stored.
                    val elapsedMillis = scope.a - count
                    val index = list.a(record)
                    val currentLag = if (index >= 0) list.c[index] else Int.MAX_VALUE
                    list.g(min(elapsedMillis, currentLag), record)
                }
            }
        }
    }
}
