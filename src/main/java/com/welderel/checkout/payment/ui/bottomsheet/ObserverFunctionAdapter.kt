/*
 * Wraps a Kotlin function as a lifecycle Observer that forwards every change to it. Equality and
 * the hash both come from the wrapped function, so two adapters built around the same function
 * compare equal.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>,
    FunctionAdapter {

    override fun equals(`object`: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can match; any other object,
        // including null, gives false.
        if (`object` is Observer<*> && `object` is FunctionAdapter) {
            return getFunctionDelegate() == `object`.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * This agrees with equals, so equal adapters fall into the same hash bucket.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(`object`: Any?): Unit {
        function.invoke(`object`)
    }
}
