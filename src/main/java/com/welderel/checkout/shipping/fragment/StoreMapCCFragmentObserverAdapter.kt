/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each value to it. Equality and hash
 * code follow the wrapped function, so two adapters around the same function count as equal
 * observers.
 */
package com.welderel.checkout.shipping.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class StoreMapCCFragmentObserverAdapter(private val function: Function1<Any, Unit>) : Observer<Any>, FunctionAdapter {

    override fun onChanged(value: Any) {
        function(value)
    }

    override fun equals(other: Any?) = other.let { if (it is Observer<*> && it is FunctionAdapter) getFunctionDelegate() == it.getFunctionDelegate() else false }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
