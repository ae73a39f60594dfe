/*
 * Works as a one-argument callback: kinds 0 and 1 ignore the argument and return Unit, and any
 * other kind requests focus on a BaseFeatureBinding with argument 7.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class UnitLambda(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> {
            (o as BaseFeatureBinding).requestFocus(7)
        }
        else -> {
            (o as BaseFeatureBinding).requestFocus(7)
        }
    }

    companion object {
        @JvmField
        val doNothing = UnitLambda(1, 0)

        @JvmField
        val ignoreArgument = UnitLambda(1, 1)

        /**
         * Kind 2, the shared focus-request variant.
         */
        @JvmField
        val defaultFocusRequest = UnitLambda(1, 2)
    }
}
