/*
 * Factory variants for tests built on the trampoline scheduler, which runs work on the calling
 * thread, so streams finish synchronously.
 */
package com.belnefen.rx

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class TestSchedulingStrategyFactory(subscribingScheduler: Scheduler, observingScheduler: Scheduler) : SchedulingStrategyFactory(subscribingScheduler, observingScheduler) {

    companion object {
        fun immediate() = TestSchedulingStrategyFactory(Schedulers.trampoline(), Schedulers.trampoline())
    }

    /**
     * Replaces only the subscribing scheduler and keeps observing on trampoline.
     */
    fun subscribing(scheduler: Scheduler) = TestSchedulingStrategyFactory(scheduler, Schedulers.trampoline())
}
