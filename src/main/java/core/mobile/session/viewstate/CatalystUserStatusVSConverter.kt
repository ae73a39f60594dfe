package core.mobile.session.viewstate

import app.functional.BiCombiner
import core.mobile.common.ResponseState
import core.mobile.session.model.ApiCatalystUserStatusResponse

class CatalystUserStatusVSConverter :
    BiCombiner<ApiCatalystUserStatusResponse, CatalystLoginVS, ResponseState<CatalystLoginVS>> {

    /**
     * Keeps every other field of the given login state and replaces only the two flags and
     * userType.
     */
    override fun apply(
        catalystUserStatusResponse: ApiCatalystUserStatusResponse,
        catalystLoginVS: CatalystLoginVS
    ): ResponseState<CatalystLoginVS> =
        ResponseState.Success(
            catalystLoginVS.copy(
                isConsentRequired = catalystUserStatusResponse.consentRequired,
                isPasswordRequired = catalystUserStatusResponse.passwordRequired,
                userType = getUserType(catalystUserStatusResponse.consentRequired, catalystUserStatusResponse.passwordRequired)
            )
        )

    // A required password outranks a missing consent
    private fun getUserType(consentRequired: Boolean, passwordRequired: Boolean): UserTypes =
        if (consentRequired.not() && passwordRequired.not())
            /**
             * Neither consent nor password is required.
             */
            UserTypes.VALIDATED_USER
        else
            if (consentRequired && passwordRequired.not())
                /**
                 * Reached only when consent is required and password is not.
                 */
                UserTypes.CONSENT_MISSING_USER
            else
                UserTypes.WEAK_PASSWORD_USER
}
