/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two adapters of one function count as the same observer.
 */
package com.solvelia.checkoutv2.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only observers that are also FunctionAdapters can compare equal.
        return if (other is Observer<*> && other is FunctionAdapter)
            function == other.getFunctionDelegate()
        else false

    }

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate() = function
}
