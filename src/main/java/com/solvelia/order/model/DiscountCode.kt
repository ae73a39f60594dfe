/*
 * Serializable reference to a discount code by id and type id, carrying an Obj.
 */
package com.solvelia.order.model

import java.io.Serializable

data class DiscountCode (
    val id: String,
    val typeId : String,
    val obj: Obj
): Serializable
