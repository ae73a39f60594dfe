/*
 * Builds the login view state from a login API response by decoding the id token into a user
 * profile and flattening its nested fields into strings. Missing data at any level becomes an
 * empty string, so a null or undecodable token still yields a Success with blank user fields. User
 * type and two-factor flags come from the response's identity validator, password requirement and
 * device recognition values, while consent, segment and session-type fields get fixed defaults.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.Function
import com.squareup.moshi.Moshi
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.session.common.AccessTokenParserHelper
import core.mobile.session.model.ApiCatalystLogin
import core.mobile.session.model.CatalystUserProfile
import core.mobile.session.model.UserSegmentsInfo

/**
 * Identity validator value that, together with a required password, marks an ATG user.
 */
const val ATG = "ATG"
class CatalystLoginVSConverter(private val accessTokenParserHelper: AccessTokenParserHelper) :
    Function<ApiCatalystLogin, ResponseState<CatalystLoginVS>> {

    /**
     * Comparison is case-sensitive: "ATG" with passwordRequired true gives ATG_USER, while "atg"
     * with true, or "ATG" with false, gives LOGIN_SUCCESS_CONSENT_FAILED.
     */
    private fun getUserType(identityValidator: String, passwordRequired: Boolean) =
        when {
            identityValidator == ATG && passwordRequired -> UserTypes.ATG_USER
            else -> UserTypes.LOGIN_SUCCESS_CONSENT_FAILED
        }

    override fun apply(apiCatalystLogin: ApiCatalystLogin): ResponseState<CatalystLoginVS> {

        // The id token carries the user profile as JSON
        val catalystUserProfile =
            apiCatalystLogin.idToken?.let {
                // The token goes through the parser helper first, and Moshi reads the string it
                // returns; a null idToken skips decoding entirely.
                Moshi.Builder().build().adapter<CatalystUserProfile>(CatalystUserProfile::class.java)
                    .fromJson(accessTokenParserHelper.parse(it))
            }
        val firstName = catalystUserProfile?.user?.userName?.firstName.orEmpty()
        val lastName1 = catalystUserProfile?.user?.userName?.lastName1.orEmpty()
        val lastName2 = catalystUserProfile?.user?.userName?.lastName2.orEmpty()
        val loginId = catalystUserProfile?.user?.userId.orEmpty()
        val email = catalystUserProfile?.user?.email?.emailId.orEmpty()
        val phone = catalystUserProfile?.user?.primaryPhone?.number.orEmpty()
        val dOb = catalystUserProfile?.user?.dateOfBirth.orEmpty()
        val nationalId = catalystUserProfile?.user?.document?.id.orEmpty()
        val gender = catalystUserProfile?.user?.gender.orEmpty()
        val globalContactId = catalystUserProfile?.user?.account?.id.orEmpty()
        val expires = apiCatalystLogin.expires.orEmpty()

        // The raw idToken is kept as the access token, and the consent, session-type, segment and
        // expiration fields are fixed values rather than response data. Two-factor is required
        // only when the recognized value equals "false" ignoring case; "TRUE" marks the device
        // recognized, and null or any other text sets both flags false.
        return ResponseState.Success(
            CatalystLoginVS(
                firstName = firstName,
                lastName1 = lastName1,
                lastName2 = lastName2,
                userId = loginId,
                emailId = email,
                nationalId = nationalId,
                gender = gender,
                dateOfBirth = dOb,
                phoneNumber = phone,
                catalystAccountId = globalContactId,
                accessToken = apiCatalystLogin.idToken ?: "",
                sessionId = apiCatalystLogin.sessionId.orEmpty(),
                expires = expires,
                identityValidator = apiCatalystLogin.identityValidator.orEmpty(),
                passwordRequired = apiCatalystLogin.passwordRequired.orFalse(),
                userTypes = getUserType(
                    apiCatalystLogin.identityValidator.orEmpty(),
                    apiCatalystLogin.passwordRequired.orFalse()
                ),
                consentPasswordRequired = false,
                consentRequired = false,
                isCatalystSession = false,
                userDocumentNumber = catalystUserProfile?.user?.document?.id.orEmpty(),
                requiredFieldsUser = emptyList(),
                vinculationType = "",
                userType = catalystUserProfile?.user?.userType ?: "",
                twoFactorAuthenticationRequired = apiCatalystLogin.xFauthDeviceRecognized.equals("false", true),
                xFAuthDeviceId = apiCatalystLogin.xFauthDeviceId ?: "",
                xFauthDeviceRecognized = apiCatalystLogin.xFauthDeviceRecognized.toBoolean(),
                segmentsInfo = UserSegmentsInfo.EMPTY,
                segmentExpirationDate = 0L
            )
        )
    }
}
