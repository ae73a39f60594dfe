/*
 * Implements SystemUtilHelper with the system clock and a Calendar built for the default locale.
 * The minutes value is derived from the millisecond reading.
 */
package com.welderel.checkout.base.utils.system

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class SystemUtilHelperImpl : SystemUtilHelper {
    override fun getCalendarInstance(): Calendar {
        return Calendar.getInstance(Locale.getDefault())
    }

    override fun systemCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun systemCurrentTimeMinutes(): Long {
        // toMinutes truncates, so 119999 ms gives 1 minute.
        return TimeUnit.MILLISECONDS.toMinutes(systemCurrentTimeMillis())
    }
}
