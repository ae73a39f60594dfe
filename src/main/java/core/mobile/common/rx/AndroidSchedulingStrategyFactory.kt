/*
 * Pairs a caller-chosen subscribing scheduler with the Android main thread as the observing
 * scheduler, passing both to SchedulingStrategyFactory.
 */
package core.mobile.common.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AndroidSchedulingStrategyFactory(subscribingScheduler: Scheduler) :
    SchedulingStrategyFactory(subscribingScheduler, AndroidSchedulers.mainThread()) {
    companion object {
        /**
         * Preset that subscribes on the RxJava I/O pool.
         */
        fun io() = AndroidSchedulingStrategyFactory(Schedulers.io())

    }
}
