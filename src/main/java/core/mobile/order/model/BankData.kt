/*
 * Wraps the required list of ApiUserAccountData bank accounts for JSON.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankData(
        val bankAccounts: List<ApiUserAccountData>,
)
