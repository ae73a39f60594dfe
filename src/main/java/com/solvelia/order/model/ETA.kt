/*
 * Serializable time window from a start to an end date-time string, with a status.
 */
package com.solvelia.order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep data class ETA(
    val startDateTime : String,
    val endDateTime : String,
    val status: String
) : Serializable {
    companion object {
        /**
         * Fixes the Java serialization version identifier instead of letting it be computed.
         */
        private const val serialVersionUID = 1L
    }
}
