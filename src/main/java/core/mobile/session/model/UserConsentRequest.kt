/*
 * Moshi-serializable request wrapping one optional consent, null by default.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserConsentRequest(
    val consent: Consent? = null
)
