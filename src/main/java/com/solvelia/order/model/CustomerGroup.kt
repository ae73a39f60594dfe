/*
 * Refers to a customer group only by its id and typeId strings.
 */
package com.solvelia.order.model

import java.io.Serializable

data class CustomerGroup(val id: String,
                         val typeId: String
) : Serializable
