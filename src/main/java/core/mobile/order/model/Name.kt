/*
 * Six nullable name parts, from salutation to suffix, including two separate last-name fields.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Name(
    val firstName: String?,
    val lastName1: String?,
    val lastName2: String?,
    val middleName: String?,
    val salutation: String?,
    val suffix: String?
)
