/*
 * Passes a value on to the wrapped collector only when its integer part is above zero.
 */
package com.welderel.checkout.payment.ui

import kotlinx.coroutines.flow.FlowCollector

class ConsentsScrollFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a Number throws ClassCastException. Fractions are truncated, so 0.9
        // is dropped and 1.5 is passed on.
        val index = (value as Number).toInt()
        if (index > 0) {
            collector.emit(value)
        }
    }
}
