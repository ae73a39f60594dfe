/*
 * Couples a status string with the Colors object holding its background and text strings; either
 * may be null.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class MacroStatus(

    // MacroStatus variables
    private val status	: String?,
    private val colors	: Colors?
){
    // MacroStatus Getters
    fun getStatus(): String? {
        return status
    }
    fun getColors(): Colors? {
        return colors
    }
}
