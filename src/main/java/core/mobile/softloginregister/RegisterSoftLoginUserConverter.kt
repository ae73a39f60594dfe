/*
 * Maps a soft-login registration response into a CatalystLoginVS view state wrapped in
 * ResponseState.Success. Each value read from the nested user, such as its name, email, phone,
 * account and document, falls back to an empty string when any step on its path is null. Several
 * other view-state fields are filled with fixed empty strings or false. The user type is always
 * set to validated, and segments info is always empty.
 */
package core.mobile.softloginregister

import core.mobile.common.DateFormatter
import core.mobile.common.orEmpty
import core.mobile.common.ResponseState
import core.mobile.session.model.UserSegmentsInfo
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.session.viewstate.UserTypes
import io.reactivex.functions.Function

class RegisterSoftLoginUserConverter(private val dateFormatter: DateFormatter) :
        Function<RegisterSoftLoginUserResponse, ResponseState<CatalystLoginVS>> {
    override fun apply(response: RegisterSoftLoginUserResponse): ResponseState<CatalystLoginVS> {

        val firstName = response.user?.userName?.firstName ?: ""
        // Only lastName1 from the user name is used as the last name.
        val lastName = response.user?.userName?.lastName1 ?: ""
        val userId = response.user?.userId ?: ""
        val accessToken = response.idToken ?: ""
        val email = response.user?.email?.emailId ?: ""
        val mobileNumber = response.user?.primaryPhone?.number ?: ""
        val accountNumber = response.user?.account?.id ?: ""
        val tokenExpirationTime = response.expires?.let { it.orEmpty() }.orEmpty()
        val sessionId = response.sessionId ?: ""
        val identityValidator = response.identityValidator ?: ""
        // The validated type is fixed and does not depend on anything in the response.
        val userType = UserTypes.VALIDATED_USER
        val documentNumber = response.user?.document?.id ?: ""

        // The response carries no segment data here, so the empty constant is passed on.
        val segmentsInfo = UserSegmentsInfo.EMPTY

        // The leading arguments are positional, so their order must match the CatalystLoginVS
        // constructor. segmentExpirationDate comes from dateFormatter at conversion time, not from
        // the response.
        val catalystLoginResponse = CatalystLoginVS(
                firstName,
                lastName,
                "",
                userId,
                email,
                "",
                "",
                "",
                mobileNumber,
                accountNumber,
                accessToken,
                sessionId,
                tokenExpirationTime,
                identityValidator,
                false,
                userType,
                false,
                false,
                false,
                documentNumber,
                emptyList(),
                vinculationType = "",
                twoFactorAuthenticationRequired = false,
                xFAuthDeviceId = "",
                xFauthDeviceRecognized = false,
                segmentsInfo = segmentsInfo,
                segmentExpirationDate = dateFormatter.getDate().time
        )

        // No branch in this method returns a failure state; a response with every field missing
        // still yields Success with empty values.
        return ResponseState.Success(catalystLoginResponse)
    }
}
