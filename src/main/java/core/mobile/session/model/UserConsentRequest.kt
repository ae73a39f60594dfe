package core.mobile.session.model

import json.JsonClassMarker

/**
 * The default of null lets a request be built with no arguments.
 */
@JsonClassMarker(generateAdapter = true)
data class UserConsentRequest(
    val consent: Consent? = null
)
