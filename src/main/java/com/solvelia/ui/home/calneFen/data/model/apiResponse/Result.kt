/*
 * Holds one record of an API response: every field is nullable and defaults to null, so any subset
 * may be set; only lineItems is var and can be reassigned later.
 */
package com.solvelia.ui.home.calneFen.data.model.apiResponse

import androidx.annotation.Keep
import com.solvelia.model.Name

@Keep
data class Result(
    val id: String? = null,
    val version: String? = null,
    val createdAt: String? = null,
    val lastModifiedAt: String? = null,
    val lastModifiedBy: ModifiedBy? = null,
    val createdBy: ModifiedBy? = null,
    val name: Name? = null,
    val customerId: String? = null,
    var lineItems: List<CalneFenLineItem>? = null,
    val visibility: String? = null,
    val channel: String? = null,
    val attributes: Attributes? = null,
    val type: String? = null,
    val carouselName: String? = null
)
