/*
 * Merges a user-status response into an existing login view state as an RxJava BiFunction, such as
 * one used by zip. It copies both required flags, adds a user type derived from them, and always
 * returns ResponseState.Success.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.BiFunction
import core.mobile.common.ResponseState
import core.mobile.session.model.ApiCatalystUserStatusResponse

class CatalystUserStatusVSConverter :
    BiFunction<ApiCatalystUserStatusResponse, CatalystLoginVS, ResponseState<CatalystLoginVS>> {

    /**
     * The same two response flags feed both the copied fields and getUserType, so the stored flags
     * and the user type always agree.
     */
    override fun apply(
        catalystUserStatusResponse: ApiCatalystUserStatusResponse,
        catalystLoginVS: CatalystLoginVS
    ): ResponseState<CatalystLoginVS> =
        ResponseState.Success(
            catalystLoginVS.copy(
                consentRequired = catalystUserStatusResponse.consentRequired,
                passwordRequired = catalystUserStatusResponse.passwordRequired,
                userTypes = getUserType(catalystUserStatusResponse.consentRequired, catalystUserStatusResponse.passwordRequired)
            )
        )

    // A required password outranks a missing consent
    private fun getUserType(consentRequired: Boolean, passwordRequired: Boolean): UserTypes =
        if (consentRequired.not() && passwordRequired.not())
            /**
             * This branch is reached only when both flags are false.
             */
            UserTypes.VALIDATED_USER
        else
            if (consentRequired && passwordRequired.not())
                /**
                 * Consent true with password false lands here; consent true with password true
                 * falls through to WEAK_PASSWORD_USER, as does any case where the password is
                 * required.
                 */
                UserTypes.CONSENT_MISSING_USER
            else
                UserTypes.WEAK_PASSWORD_USER
}
