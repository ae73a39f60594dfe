/*
 * Picks the URL that the payment iframe should load from the iframe URL response.
 */
package core.mobile.payment.converters

import io.reactivex.functions.Function
import core.mobile.cart.model.apiresponse.payment.APiIframeUrlResponse
import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.IframeURLViewState

class IframeURLViewStateConverter : Function<APiIframeUrlResponse, ResponseState<IframeURLViewState>> {

    override fun apply(response: APiIframeUrlResponse): ResponseState<IframeURLViewState> {

        val mUrl = response.data?.approvalUrl

        // approvalUrl wins when non-empty; otherwise authorizationUrl is used without a further
        // check, so approvalUrl "" with authorizationUrl "x" gives "x"; a null result becomes ""
        // below.
        val url = if(mUrl.isNullOrEmpty()) response.data?.authorizationUrl  else response.data?.approvalUrl
        return ResponseState.Success(response = IframeURLViewState(url ?: ""))
    }
}
