/*
 * Wraps a one-argument function as a LiveData Observer and passes every onChanged value straight
 * to that function.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * <p>
 * Adapts a function to a LiveData observer
 * </p>
 */
private class UpdateProfileDataFragmentSamObserver0(private val function: Function1<Any?, Unit>)
    : Observer<Any?>, FunctionAdapter {
    /**
     * Two wrappers are equal when both are Observer and FunctionAdapter around equal functions,
     * and hashCode uses the same delegate so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> functionDelegate == other.functionDelegate
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
