package core.mobile.order.model

import kc.JsonClass

/**
 * Wraps the account under the single key "bankAccount" in JSON.
 */
@JsonClass(generateAdapter = true)
data class BankInformationPostData(val bankAccount: BankAccountDetails)
