/*
 * Declares calendar and current-time readings behind an interface so they can be swapped out.
 */
package com.welderel.checkout.base.utils.system

import java.util.Calendar

interface SystemUtilHelper {
    fun getCalendarInstance(): Calendar

    fun systemCurrentTimeMillis(): Long

    fun systemCurrentTimeMinutes(): Long
}
