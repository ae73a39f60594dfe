/*
 * Flow wrapper whose collectors receive only the upstream values PositiveCountCollector lets
 * through, meaning positive counts.
 */
package com.welderel.checkout.payment.ui.split

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositiveCountFlow<T>(
    private val flow: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(PositiveCountCollector(collector))
    }
}
