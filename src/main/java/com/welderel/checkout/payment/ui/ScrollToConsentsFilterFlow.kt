package com.welderel.checkout.payment.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes on only the values of [source] that are greater than 0.
 */
internal class ScrollToConsentsFilterFlow(
    private val source: Flow<Int>
) : Flow<Int> {
    /**
     * Zero and negative values are dropped; positive values pass through unchanged and in source
     * order.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { position ->
            if (position > 0) {
                collector.emit(position)
            }
        }
    }
}
