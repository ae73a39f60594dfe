/*
 * Moshi model wrapping a nullable ApiBankInfoData read from key data.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBankInformation(
    val data: ApiBankInfoData?
)
