/*
 * Models a response whose optional data carries an approval URL and an authorization URL, each
 * possibly absent.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APiIframeUrlResponse(
    val data: IframeUrlData?
) {
    @JsonClass(generateAdapter = true)
    data class IframeUrlData(
        val approvalUrl: String?,
        val authorizationUrl: String?
    )

}
