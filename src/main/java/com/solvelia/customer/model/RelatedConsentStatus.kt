/*
 * Groups label segments with a mandatory flag, and both stay null when absent.
 */
package com.solvelia.customer.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RelatedConsentStatus(
    val label: List<Label>? = null,
    val isMandatory: Boolean? = null
) : Serializable
