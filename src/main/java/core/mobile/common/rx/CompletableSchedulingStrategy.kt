/*
 * Reusable Completable transformer, applied through Completable.compose, that runs upstream work
 * on one scheduler and delivers completion or error on another.
 */
package core.mobile.common.rx

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Scheduler

class CompletableSchedulingStrategy constructor(private val subscribingScheduler: Scheduler, private val observingScheduler: Scheduler) :
        CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource {
       // subscribeOn sets where subscription starts wherever it sits in the chain, while observeOn
       // moves only later signals.
       return upstream.subscribeOn(subscribingScheduler)
            .observeOn(observingScheduler)
    }
}
