/*
 * Phone data model: countryCode is the only non-null property, and the last three default to null.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PrimaryPhone(
    public val countryCode: String,
    public val number: String?,
    public val availability: String? = null,
    public val isVerified: Boolean? = null,
    public val type: String? = null
)
