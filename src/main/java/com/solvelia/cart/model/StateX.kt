/*
 * Reference made of an id and a typeId string, Java-serializable so State can serialize it.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class StateX(
    val id: String,
    val typeId: String
) : Serializable
