/*
 * Holds the suspended state of ListScrollState.scroll: resuming stores the result, flags the label
 * and calls scroll again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda
import scrollstate.ScrollJob

class StateContinuation(@JvmField val outer: ListScrollState, completion: ContinuationImpl) : ContinuationImpl(completion) {

    @JvmField
    var owner: ListScrollState? = null
    @JvmField
    var dataSource: ScrollJob? = null

    @JvmField
    var lambda: SuspendLambda? = null
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(lambdaParams: Result<Any?>): Any? {
       result = lambdaParams
       // Setting the top bit leaves the lower bits of label untouched; scroll is re-entered with
       // null arguments, so on resumption it has only this object's fields to go on.
       label = label or Integer.MIN_VALUE
       return outer.scroll(null, null, this)
    }

}
