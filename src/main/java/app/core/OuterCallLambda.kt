/*
 * Snaps a ListScrollState to one fixed index, packaged as a two-argument suspend block that takes
 * a scroll receiver and a continuation. invoke builds a fresh copy bound to the given continuation
 * and runs it at once. The receiver is cast but not kept; only outer and index carry over.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import scrollscope.ScrollReceiver

class OuterCallLambda(outerState: ListScrollState, indexValue: Int, completion: Continuation<Any?>?) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    @JvmField
    val index: Int = indexValue
    @JvmField
    val outer: ListScrollState = outerState

    override operator fun invoke(lambdaParams: Any?, params2: Any?): Any? {
        return (create(lambdaParams as ScrollReceiver, params2 as Continuation<*>) as OuterCallLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(lambdaParams: Any?, params2: Continuation<*>): Continuation<Unit> {
        return OuterCallLambda(this.outer, this.index, params2 as Continuation<Any?>)
    }

    override fun invokeSuspend(lambdaParams: Result<Any?>): Any? {
        // A failed result is rethrown here, before any snap happens.
        lambdaParams.getOrThrow()
        this.outer.snapToIndex(this.index)
        return Unit
    }
}
