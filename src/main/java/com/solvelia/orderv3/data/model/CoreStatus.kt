/*
 * Groups one status string and its event time with lists of raw statuses and custom info, all
 * nullable.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class CoreStatus(

    // CoreStatus variables
    private val eventTime	: String?,
    private val status		: String?,
    private val rawStatuses	: List<RawStatus>?,
    private val customInfo	: List<CustomInfo>?
) {
    // CoreStatus Getters
    fun getEventTime(): String? {
        return eventTime
    }
    fun getStatus(): String? {
        return status
    }
    /**
     * Returns null, not an empty list, when absent, so callers must handle both cases.
     */
    fun getRawStatuses(): List<RawStatus>? {
        return rawStatuses
    }
    fun getCustomInfo(): List<CustomInfo>? {
        return customInfo
    }
}
