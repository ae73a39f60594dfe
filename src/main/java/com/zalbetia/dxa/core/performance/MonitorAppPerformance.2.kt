package com.zalbetia.dxa.core.performance

import com.zalbetia.dxa.data.entity.Performance

private const val SPLIT_DELIMITER = ' '
private const val SUBSTRING_DELIMITER = ") "
private const val S_TIME_INDEX = 12
private const val U_TIME_INDEX = 11
private const val CU_TIME_INDEX = 13
private const val CS_TIME_INDEX = 14
private const val START_TIME_INDEX = 19
private const val ONE_MEGA_BYTE = 1_048_576F
private const val THOUSAND = 1000F
private const val HUNDRED = 100
private const val CPU_USAGE_THRESHOLD_PERCENTAGE = 70
private const val MEMORY_USAGE_THRESHOLD_PERCENTAGE = 80
private const val BATTERY_LEVEL_NOT_AVAILABLE = -1F
private const val MIN_BATTERY_LEVEL = 0
private const val BATTERY_LEVEL_THRESHOLD_PERCENTAGE = 10
private const val MY_PROCESS_STATUS_PATH = "/proc/self/stat"
private const val DELAY_IN_MILLIS = 5000L

/**
 * Any single sample at or above 70% per core is enough; an empty list is never high.
 */
internal fun List<Performance>.isHighCpuUsage(numberOfCores: Int): Boolean {
    if (this.isEmpty()) return false

    this.forEach {
        if (it.c / numberOfCores * HUNDRED >= CPU_USAGE_THRESHOLD_PERCENTAGE) return true
    }

    return false
}

internal fun List<Performance>.isHighMemoryUsage(maxJvmMemory: Float): Boolean {
    if (this.isEmpty()) return false

    this.forEach {
        // Any one sample whose m reaches 80% of maxJvmMemory counts; e.g. m 400 with maxJvmMemory
        // 500 gives 80.
        if (it.m / maxJvmMemory * HUNDRED >= MEMORY_USAGE_THRESHOLD_PERCENTAGE) return true
    }

    return false
}

// Only the first sample is checked for the battery level
internal fun List<Performance>.isLowBatteryLevel(): Boolean {
    if (this.isEmpty()) return false

    // b is compared as a fraction: 0.1 gives 10 and counts as low. -1 means no reading and never
    // counts.
    if (this[0].b != BATTERY_LEVEL_NOT_AVAILABLE && this[0].b * HUNDRED <= BATTERY_LEVEL_THRESHOLD_PERCENTAGE) return true

    return false
}
