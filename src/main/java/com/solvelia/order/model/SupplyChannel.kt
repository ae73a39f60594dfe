/*
 * Holds an id and a typeId string as one Serializable value object.
 */
package com.solvelia.order.model

import java.io.Serializable

data class SupplyChannel(
    val id: String,
    val typeId: String
):Serializable
