package core.mobile.order.model

import uc.JsonClassMarker

/**
 * Both fields are nullable strings, with countryCode held apart from number.
 */
@JsonClassMarker(generateAdapter = true)
data class PrimaryPhone(val countryCode: String?, val number: String?)
