/*
 * Wraps an upstream flow so that each collector sees only the values that
 * ConsentsScrollFilterCollector lets through.
 */
package com.welderel.checkout.payment.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsentsScrollFilterFlow<T>(private val upstream: Flow<T>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(ConsentsScrollFilterCollector(collector))
    }
}
