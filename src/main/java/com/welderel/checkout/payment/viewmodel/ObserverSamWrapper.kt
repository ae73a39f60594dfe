/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to it. equals and
 * hashCode go through the wrapped function, so two wrappers around the same function compare equal
 * and hash alike.
 */
package com.welderel.checkout.payment.viewmodel

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverSamWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
