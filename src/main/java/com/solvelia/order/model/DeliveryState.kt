/*
 * Serializable delivery status record kept from shrinking: a key, a mutable Name value, a date, a
 * new slot range and who requested it, all nullable.
 */
package com.solvelia.order.model

import androidx.annotation.Keep
import com.solvelia.model.Name
import java.io.Serializable

@Keep data class DeliveryState(
    val key: String?,
    var value: Name?,
    val date: String?,
    val newSlotFrom: String?,
    val newSlotTo: String?,
    val requestedBy: String?
): Serializable
