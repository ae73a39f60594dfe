/*
 * Plain id and type id pair, like Channel without its nested object or Serializable.
 */
package com.solvelia.cart.model

data class DChannel(
    val id: String,
    val typeId: String
)
