package core.mobile.cart.model.apiresponse.payment

import uc.q_2

@q_2(generateAdapter = true)
data class APiIframeUrlResponse(
    val data: IframeUrlData?
) {
    /**
     * Both URLs are nullable, so a response may carry either, both or neither.
     */
    @q_2(generateAdapter = true)
    data class IframeUrlData(
        val approvalUrl: String?,
        val authorizationUrl: String?
    )

}
