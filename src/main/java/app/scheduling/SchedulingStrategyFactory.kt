package app.scheduling

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import core.mobile.common.rx.SchedulingStrategy

/**
 * The repositories' scheduling factory: work is subscribed on subscribingScheduler (a new thread
 * unless given) and results are observed on observingScheduler (the Android main thread unless
 * given). compose and applySchedulers are the names callers use for the transformer that create
 * hands out.
 */
open class SchedulingStrategyFactory @JvmOverloads constructor(
    subscribingScheduler: Scheduler = Schedulers.newThread(),
    observingScheduler: Scheduler = AndroidSchedulers.mainThread(),
) : core.mobile.common.rx.SchedulingStrategyFactory(subscribingScheduler, observingScheduler) {

    fun <T> compose(): SchedulingStrategy<T> = create()

    fun <T> applySchedulers(): SchedulingStrategy<T> = create()
}

typealias SchedulingStrategyFactory2 = SchedulingStrategyFactory
