/*
 * Gives the parent factory a subscribing scheduler chosen by the caller and the Android main
 * thread for observing; companion shortcuts preset new-thread and I/O schedulers.
 */
package com.belnefen.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AndroidSchedulingStrategyFactory(subscribingScheduler: Scheduler) : SchedulingStrategyFactory(subscribingScheduler, AndroidSchedulers.mainThread()) {
    companion object {

        fun newThread() = AndroidSchedulingStrategyFactory(Schedulers.newThread())

        fun io() = AndroidSchedulingStrategyFactory(Schedulers.io())
    }
}
