/*
 * Moshi model wrapping one nullable BankData read from key data.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBankAccountDataResponse(
    val data: BankData?

)
