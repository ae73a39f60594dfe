package core.mobile.order.model

import kc.JsonClass

/**
 * All three fields are required; the adapter rejects null or absent values.
 */
@JsonClass(generateAdapter = true)
data class BankAccountDetails(
    val bankName: String,
    val accountType: String,
    val accountNumber: String
)
