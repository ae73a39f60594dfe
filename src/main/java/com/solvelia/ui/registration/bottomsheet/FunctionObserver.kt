/*
 * Turns a lambda into an androidx Observer that passes each emitted value to it and bases equality
 * and hashing on that lambda.
 */
package com.solvelia.ui.registration.bottomsheet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 *
 * Clase que permite utilizar una lambda con una observable
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(data: Any?) {
        function(data)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping the same function, so separate
     * wrappers of one lambda match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Kept consistent with equals by hashing the wrapped function.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
