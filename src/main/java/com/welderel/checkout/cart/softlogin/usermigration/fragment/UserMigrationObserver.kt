/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two adapters around the same function count as equal.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class UserMigrationObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        val thisFun = function
        // Matches any Observer that is also a FunctionAdapter by comparing their delegates; every
        // other object is unequal.
        if (other is Observer<*> && other is FunctionAdapter)
            return thisFun == other.functionDelegate
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
