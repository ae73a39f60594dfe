/*
 * Request model carrying paidWithCmr as a string, which defaults to the text false.
 */
package com.solvelia.cart.model

data class ModifyPaymentMethodRequestModel(
  val paidWithCmr: String = "false"
)
