/*
 * Records one clause's registration inside a select, keeping its callbacks, its argument, and the
 * state and index that dispose later releases.
 */
package app.select.impl

import app.clause.ClauseParam
import app.internal.Segment
import app.repo.ValueHolder

class SelectHandle(
    val selectInstance: SelectImplementation<*>,
    val clauseObject: Any?,
    val block: Function3<*, *, *, *>,
    val onCancellation: Function3<*, *, *, *>,
    argument: ClauseParam?,
    val suspendBlock: suspend (Any?) -> Any?,
    val onSelect: Function3<*, *, *, *>
) {
    val argument: Any? = argument
    var state: Any? = null
    var index = -1

    fun dispose() {
        val current = state

        // A Segment state is cancelled at slot index using the select's context. A ValueHolder
        // state is disposed instead, and null or other states are left alone.
        if (current is Segment) {
            current.onCancellation(index, selectInstance.context)
            return
        }

        (current as? ValueHolder)?.dispose()
    }
}
