/*
 * Data model for an email address, with isVerified defaulting to null.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Email(
    public val emailId: String?,
    public val isVerified: Boolean? = null
)
