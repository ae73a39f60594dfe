/*
 * Serializable channel reference made of an id and its typeId, with a shared EMPTY default.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class DistributionChannel(val id: String, val typeId: String) : Serializable {
  companion object {
    val EMPTY = DistributionChannel("", "")
  }
}
