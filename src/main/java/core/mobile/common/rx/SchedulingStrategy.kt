/*
 * Applies one subscribe/observe scheduler pair to Observable streams through the
 * ObservableTransformer contract, and to Single streams through an extra overload.
 */
package core.mobile.common.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource

class SchedulingStrategy<T> constructor(private val subscribingScheduler: Scheduler, private val observingScheduler: Scheduler) : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.subscribeOn(subscribingScheduler)
            .observeOn(observingScheduler)
    }
    /**
     * This overload belongs to no transformer interface, so Single.compose cannot take this class
     * and callers must invoke apply directly.
     */
    fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream.subscribeOn(subscribingScheduler)
            .observeOn(observingScheduler)
    }
}
