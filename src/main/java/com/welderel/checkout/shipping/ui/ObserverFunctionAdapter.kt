/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash code follow the
 * wrapped function, so two adapters around the same function compare equal.
 */
package com.welderel.checkout.shipping.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val `function`: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    public override fun getFunctionDelegate(): Function<*> = function

    public override fun onChanged(value: Any?) {
        function(value)
    }

    public override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter is compared by its delegate, not only
        // instances of this class.
        return if (other is Observer<*> &&
            other is FunctionAdapter
        ) this.getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    public override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
