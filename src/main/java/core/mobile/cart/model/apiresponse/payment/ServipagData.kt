package core.mobile.cart.model.apiresponse.payment

import json.JsonClassMarker

/**
 * collectionTime is nullable, so an empty object parses to ServipagData(null).
 */
@JsonClassMarker(generateAdapter = true)
data class ServipagData(
    val collectionTime: CollectionTime?,
)
