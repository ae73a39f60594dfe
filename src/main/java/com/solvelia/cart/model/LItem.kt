/*
 * Gson-mapped line item where only quantity is required and every other field defaults to null.
 */
package com.solvelia.cart.model

import com.google.gson.annotations.SerializedName

data class LItem(
  @field:SerializedName("distributionChannel")
  val distributionChannel: DChannel? = null,
  val productId: String? = null,
  val quantity: Int,
  @field:SerializedName("supplyChannel")
  val supplyChannel: SChannel? = null,
  val variantId: Int? = null,
  val sku: String? = null
)
