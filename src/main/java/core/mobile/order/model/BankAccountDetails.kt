/*
 * Carries a bank account's name, type and number as required JSON strings.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccountDetails(
    val bankName: String,
    val accountType: String,
    val accountNumber: String
)
