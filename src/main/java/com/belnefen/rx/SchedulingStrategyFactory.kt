package com.belnefen.rx

import io.reactivex.Scheduler

/**
 * Hands out the transformers that put a stream's work on subscribingScheduler and deliver its
 * results on observingScheduler.
 */
open class SchedulingStrategyFactory(
    private val subscribingScheduler: Scheduler,
    private val observingScheduler: Scheduler,
) {
    fun <T> create(): SchedulingStrategy<T> = SchedulingStrategy(subscribingScheduler, observingScheduler)

    fun createCompletableScheduler(): CompletableSchedulingStrategy =
        CompletableSchedulingStrategy(subscribingScheduler, observingScheduler)
}
