/*
 * Holds four optional fields, each defaulting to null, one of which reuses the LatAndLong type
 * nested in ApiUpdateQuantityRequest.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonClass
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest

@JsonClass(generateAdapter=true) data class ZoneIdMetaData(
    val zoneId: String? = null,
    val priceGroup: String? = null,
    val politicalAreaId: String? = null,
    val latAndLong: ApiUpdateQuantityRequest.LatAndLong? = null,
)
