package core.mobile.session.model

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so absent or null keys parse without error.
 */
@JsonClass(generateAdapter = true)
class DataResponse(
    val link: LinkResponse?,
    val digitalFingerprintScriptUrl: String?,
    val digitalFingerprintImageUrl: String?,
    val vinculationType: String?
)
