/*
 * Runs an Observable's or Single's subscription on one scheduler and delivers its emissions on
 * another; the Observable path also works through compose as a transformer.
 */
package com.belnefen.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource

class SchedulingStrategy<T>(private val subscribingScheduler: Scheduler, private val observingScheduler: Scheduler) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.subscribeOn(subscribingScheduler).observeOn(observingScheduler)
    }

    /**
     * The Single overload is outside the transformer interface, so callers invoke it directly.
     */
    fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream.subscribeOn(subscribingScheduler).observeOn(observingScheduler)
    }
}
