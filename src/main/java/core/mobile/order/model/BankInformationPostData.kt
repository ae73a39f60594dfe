/*
 * Wraps one BankAccountDetails under the bankAccount key for JSON.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankInformationPostData(val bankAccount: BankAccountDetails)
