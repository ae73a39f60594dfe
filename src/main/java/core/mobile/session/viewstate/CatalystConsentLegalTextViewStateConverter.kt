/*
 * Wraps a consent legal text model in a Success view state. A null legalText is replaced with an
 * empty string, so the view state's non-null field always holds a value.
 */
package core.mobile.session.viewstate

import core.mobile.common.ResponseState
import core.mobile.session.model.CatalystConsentLegalText
import io.reactivex.functions.Function

class CatalystConsentLegalTextViewStateConverter :
    Function<CatalystConsentLegalText, ResponseState<CatalystConsentLegalTextViewState>> {

    override fun apply(catalystConsentLegalText: CatalystConsentLegalText)
    : ResponseState<CatalystConsentLegalTextViewState> {
        return ResponseState.Success(
            CatalystConsentLegalTextViewState(
                legalText = catalystConsentLegalText.legalText ?: ""
            )
        )
    }
}
