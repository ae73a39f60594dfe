/*
 * Adapts a function taking a nullable value into a LiveData Observer, passing each value straight
 * to it, and exposes that function through FunctionAdapter.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class InvoiceBottomSheetObserver<T>(val function: (T?) -> Unit) :
    Observer<T?>, FunctionAdapter {

    override fun onChanged(value: T?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashing by the wrapped function keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
