/*
 * Counts down to a promise's expiry in whole minutes and decides which minutes are emitted as
 * alert points. setPromiseIdExpiryData must run first to store the expiry timestamp and alert
 * interval, restoring or resetting alert state against the process-wide PromiseIdData.
 * getPromiseIdExpiryAt then ticks each second on the injected dispatcher and records the remaining
 * minutes, which checkIfPromiseIdExpired and getRemainingTimeToPromiseIdExpiry read. Alert
 * bookkeeping is written to both the instance and PromiseIdData, so a later instance can carry on
 * without repeating alerts.
 */
package com.welderel.checkout.shipping.domain

import com.welderel.checkout.base.daggermodule.IoDispatcher
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import core.mobile.common.DateFormatter
import core.mobile.common.orEmpty
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

private const val divideByZero : String = "divide by zero"

class PromiseIdExpiryUseCase(
    private val systemUtilHelper: SystemUtilHelper,
    private val dateFormatter: DateFormatter,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {

    var remainingTimeToPromiseIdExpiry = -1L
        private set
    private var previousExpiryAtMinute: Long = -1L
    private var showPromiseIdExpiresAtToastOnShippingLoad = true
    private var noExceptionsHappened = true
    var promiseExpiresAt: String = ""
        private set
    private var promiseAlertInterval: String = ""

    /**
     * The details are valid only with a non-blank expiry and an alert interval that parses to a
     * positive integer; "0" or "abc" fail the check.
     */
    private fun checkIfValidPromiseDetails(): Boolean {
        return promiseExpiresAt.isNotBlank()
            && promiseAlertInterval.toIntOrNull().orEmpty() > 0
    }

    /**
     * Passes on the first tick after a load, while the load flag is still true, and afterwards
     * when the remaining minutes are a multiple of the interval not yet emitted. Example with
     * interval 5: a remaining 10 passes once, and later ticks still reading 10 are dropped.
     */
    private fun ifTimerMatcherAlertIntervalOrShippingLoad(
        minute: Long,
        promiseAlertInterval: Int
    ): Boolean {
        return showPromiseIdExpiresAtToastOnShippingLoad ||
                (minute % promiseAlertInterval == 0L && minute != previousExpiryAtMinute)
    }

    private fun parsePromiseIdExpiresAt(promiseExpiresAt: String): Long =
        dateFormatter.parseDateFrom(
            format = "yyyy-MM-dd'T'HH:mm:ss'Z'",
            stringDate = promiseExpiresAt,
            inputTimeZone = TimeZone.getTimeZone("Etc/UTC")
        ).time
            .run(TimeUnit.MILLISECONDS::toMinutes)

    /**
     * Records the emitted minute in the instance and in PromiseIdData and clears the load flag in
     * both; apply passes the same value on, so the flow emits remaining minutes.
     */
    private fun setPreviousExpiryAtMinute(expiryAtMinute: Long) = expiryAtMinute.apply {
        previousExpiryAtMinute = expiryAtMinute
        PromiseIdData.previousExpiryAtMinute = expiryAtMinute
        showPromiseIdExpiresAtToastOnShippingLoad = false
        PromiseIdData.showPromiseIdExpiresAtToastOnShippingLoad = false
    }

    fun checkIfPromiseIdExpired(): Boolean = noExceptionsHappened &&
        checkIfValidPromiseDetails() &&
        remainingTimeToPromiseIdExpiry == 0L

    fun getPromiseIdExpiryAt(): Flow<Long> = promiseExpiresAt.run {
        parsePromiseIdExpiresAt(promiseExpiresAt).let { promiseExpiryAt ->
            promiseAlertInterval.toIntOrNull().orEmpty().let { alertInterval ->
                // Ticks once per second with the current minute until the expiry minute is reached
                flow {
                    // A promise already past expiry fails the flow; catch then sets
                    // noExceptionsHappened false, so checkIfPromiseIdExpired stays false. When now
                    // equals the expiry minute the loop never runs, and completion sets the
                    // remaining time to zero.
                    if (systemUtilHelper.systemCurrentTimeMinutes() > promiseExpiryAt)
                        throw IllegalStateException()
                    while (systemUtilHelper.systemCurrentTimeMinutes() < promiseExpiryAt) {
                        emit(systemUtilHelper.systemCurrentTimeMinutes())
                        delay(
                            TimeUnit.SECONDS.toMillis(1)
                        )
                    }
                }.map { systemCurrentTimeMinutes ->
                    // A zero alert interval cannot be used as a divisor
                    if (alertInterval == 0) throw ArithmeticException("divide by zero")
                    // Remaining whole minutes, stored on every tick before the filter decides
                    // whether to emit.
                    promiseExpiryAt - systemCurrentTimeMinutes
                }.filter { minute ->
                    remainingTimeToPromiseIdExpiry = minute
                    ifTimerMatcherAlertIntervalOrShippingLoad(
                        minute = minute,
                        promiseAlertInterval = alertInterval
                    )
                }.map(::setPreviousExpiryAtMinute).catch {
                    noExceptionsHappened = false
                }.onCompletion { cause ->
                    // This also runs on error, so an ended countdown reads as zero minutes
                    // remaining; a cancelled collector keeps the last remaining time.
                    if (cause !is CancellationException) remainingTimeToPromiseIdExpiry = 0L
                }
            }
        }.flowOn(dispatcher)
    }

    /**
     * Only a positive remaining time is rendered; zero and the initial -1 give an empty string.
     */
    fun getRemainingTimeToPromiseIdExpiry() =
        if (remainingTimeToPromiseIdExpiry > 0) remainingTimeToPromiseIdExpiry.toString()
        else ""

    fun setPromiseIdExpiryData(
        promiseExpiresAt: String,
        promiseAlertInterval: String,
        promiseId: String
    ) {
        // For the same expiry and promise id, alert state is restored from PromiseIdData so alerts
        // are not repeated; otherwise all countdown state and PromiseIdData are reset and the new
        // values stored.
        if (promiseExpiresAt == PromiseIdData.promiseExpiresAt && promiseId == PromiseIdData.promiseId) {
            previousExpiryAtMinute = PromiseIdData.previousExpiryAtMinute
            showPromiseIdExpiresAtToastOnShippingLoad =
                PromiseIdData.showPromiseIdExpiresAtToastOnShippingLoad
        } else {
            previousExpiryAtMinute = -1L
            remainingTimeToPromiseIdExpiry = -1L
            noExceptionsHappened = true
            showPromiseIdExpiresAtToastOnShippingLoad = true
            PromiseIdData.reset()
            PromiseIdData.promiseExpiresAt = promiseExpiresAt
            PromiseIdData.promiseId = promiseId
        }

        this.promiseExpiresAt = promiseExpiresAt
        this.promiseAlertInterval = promiseAlertInterval
    }
}
