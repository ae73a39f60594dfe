/*
 * Response model with a single required success flag.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSoftLoginGetOtpEmailResponse(
    val success: Boolean,
)
