/*
 * Response body for adding a bank account; bankAccount stays null when the JSON omits it.
 */
package core.mobile.order.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAddBankAccountResponse(
  val bankAccount: ApiBankAccountId?
)
