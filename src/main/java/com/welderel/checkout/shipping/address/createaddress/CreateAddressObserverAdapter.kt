/*
 * Adapts a Kotlin function to a LiveData Observer whose equality and hash come from the wrapped
 * function, so two adapters around the same function count as one observer when it is removed or
 * added again.
 */
package com.welderel.checkout.shipping.address.createaddress

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class CreateAddressObserverAdapter(private val function: Function1<Any, Unit>) :
	Observer<Any>,
	FunctionAdapter {

	override fun onChanged(t: Any) {
		function.invoke(t)
	}

	override fun equals(other: Any?): Boolean {
		if (other is Observer<*> && other is FunctionAdapter) {
			return getFunctionDelegate() == other.getFunctionDelegate()
		}
		return false
	}

	override fun hashCode(): Int = getFunctionDelegate().hashCode()

	override fun getFunctionDelegate(): Function<*> = function
}
