/*
 * Turns a Kotlin function into a LiveData Observer that passes each value to that function.
 * FunctionAdapter exposes the wrapped function. equals accepts any Observer that is also a
 * FunctionAdapter, and hashCode uses the same function, so the two stay consistent in hash-based
 * collections.
 */
package com.welderel.checkout.payment.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
