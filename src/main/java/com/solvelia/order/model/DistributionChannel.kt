/*
 * Serializable reference to a distribution channel, given only by its id and type id.
 */
package com.solvelia.order.model

import java.io.Serializable

data class DistributionChannel (
    val id: String,
    val typeId : String
): Serializable
