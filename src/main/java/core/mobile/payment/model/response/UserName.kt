/*
 * Name parts as nullable strings: firstName and lastName1 must be passed, and the other four
 * default to null.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserName(
    public val firstName: String?,
    public val lastName1: String?,
    public val lastName2: String? = null,
    public val middleName: String? = null,
    public val salutation: String? = null,
    public val suffix: String? = null,
)
