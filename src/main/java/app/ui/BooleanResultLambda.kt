package app.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Requests focus on the given node with [flag], stores the outcome in [result] and returns it.
 */
class BooleanResultLambda(
    /** Receives the outcome of the request. */
    @JvmField val result: Ref.ObjectRef<Any?>,
    /** Passed on to the focus request. */
    @JvmField val flag: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val focused = (o as BaseFeatureBinding).requestFocus(flag)
        // Writing through the shared ref lets the caller read the outcome after the lambda
        // returns.
        result.element = focused
        return focused
    }
}
