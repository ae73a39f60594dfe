package com.solvelia.cart.core

/**
 * Used for call backs
 */
interface CartCallback<T> {

    /**
     * Invoked with the result value; each implementer picks T.
     */
    fun execute(t: T)
}
