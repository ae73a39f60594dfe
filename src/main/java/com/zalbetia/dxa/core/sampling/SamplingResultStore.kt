package com.zalbetia.dxa.core.sampling

import com.zalbetia.dxa.common.internal.models.SamplingResult

/**
 * Holds the latest [SamplingResult] in memory. Before the first put it answers the default result,
 * with which nothing is collectable.
 */
class SamplingResultStore {
    @Volatile
    private var value: SamplingResult = SamplingResult()

    fun get(): SamplingResult = value

    fun put(value: SamplingResult) {
        this.value = value
    }
}
