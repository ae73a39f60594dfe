/*
 * Lets OrderStatusCollector.handleAction suspend and later resume. On resumption it records the
 * outcome and calls handleAction again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.helpcenter.casedetail

import app.dashboard.OrderStatusCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CaseDetailCollectContinuation(
    val owner: OrderStatusCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var signBits = 0
    var value: Any? = null
    var collector: OrderStatusCollector? = null
    var stateHolder: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // stores the raw result; a failure stays a failure for the resumed call
        value = result.getOrElse { createFailure(it) }
        // Sets the highest bit of signBits before handing this object back, so handleAction can
        // read both that flag and value.
        signBits = signBits or Int.MIN_VALUE
        return owner.handleAction(null, this)
    }
}
