/*
 * Pairs subscribe-on and observe-on schedulers for a Maybe; it implements no transformer
 * interface, so callers invoke apply directly.
 */
package com.belnefen.rx

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Scheduler

class MayBeSchedulingStrategy<T>(private val subscribingScheduler: Scheduler, private val observingScheduler: Scheduler) {
    fun apply(upstream: Maybe<T>): MaybeSource<T> {
        return upstream.subscribeOn(subscribingScheduler).observeOn(observingScheduler)
    }
}
