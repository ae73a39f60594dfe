/*
 * Top-level response holding an optional nested DataResponse, parsed by Moshi.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiResponseFPayLinkingUrl(val data: DataResponse?)
