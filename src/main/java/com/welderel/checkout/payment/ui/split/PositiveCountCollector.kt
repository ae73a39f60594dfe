/*
 * Passes on only Number values whose toInt() is above zero, so 0.7 truncates to 0 and is dropped.
 */
package com.welderel.checkout.payment.ui.split

import kotlinx.coroutines.flow.FlowCollector

class PositiveCountCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Number).toInt() > 0) collector.emit(value)
    }
}
