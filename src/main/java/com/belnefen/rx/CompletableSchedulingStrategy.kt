/*
 * Runs a Completable's subscription on one scheduler and delivers its completion or error on
 * another, used through compose as a transformer.
 */
package com.belnefen.rx

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Scheduler

class CompletableSchedulingStrategy(private val subscribingScheduler: Scheduler, private val observingScheduler: Scheduler) : CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource {
        return upstream.subscribeOn(subscribingScheduler).observeOn(observingScheduler)
    }

}
