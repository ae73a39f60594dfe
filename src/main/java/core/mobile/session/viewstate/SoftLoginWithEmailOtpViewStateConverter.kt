/*
 * Builds a validated-user login view state from an email OTP login response. When an idToken is
 * present, the helper turns it into a JSON payload that Moshi decodes into a user profile, and
 * that profile fills the name, id, email, gender, birth date and phone fields. Session id, expiry,
 * identity validator and required fields come straight from the response, and the result is always
 * wrapped in Success.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.Function

import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.session.common.AccessTokenParserHelper
import core.mobile.session.model.ApiSoftLoginWithEmailOtpResponse
import core.mobile.session.model.CatalystUserProfile
import core.mobile.session.model.UserSegmentsInfo


import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util



class SoftLoginWithEmailOtpViewStateConverter(
    private val accessTokenParserHelper: AccessTokenParserHelper
) : Function<ApiSoftLoginWithEmailOtpResponse, ResponseState<CatalystLoginVS>> {

    override fun apply(response: ApiSoftLoginWithEmailOtpResponse): ResponseState<CatalystLoginVS> {

        // With no idToken the profile is null, and every field taken from the profile falls back
        // to an empty string.
        val catalystUserProfile: CatalystUserProfile? = response.idToken?.let {
            // A new Moshi instance and adapter are built on each call, and only when a token
            // exists.
            val profileAdapter = Moshi.Builder().build()
                .adapter<CatalystUserProfile>(CatalystUserProfile::class.java, Util.NO_ANNOTATIONS)
            val parsedAccessToken: String = accessTokenParserHelper.parse(it)
            // Moshi's fromJson may return null or throw on malformed JSON, and nothing here
            // catches a throw.
            profileAdapter.fromJson(parsedAccessToken)
        }

        // Going through Double accepts decimal values, so 3600.7 becomes 3600, and a null expires
        // gives -1.
        val expires: Long = response.expires?.toDouble()?.toLong() ?: -1

        val leftOverFields = mutableListOf<String>()
        // Fields are copied only from a non-null, non-empty list, so otherwise leftOverFields
        // stays empty.
        response.requiredFields?.takeIf { it.isNullOrEmpty().not() }?.let {
            leftOverFields.addAll(it)
        }

        // accessToken keeps the raw idToken, not the parsed payload.
        val catalystLoginVS = CatalystLoginVS(
            firstName = catalystUserProfile?.user?.userName?.firstName ?: "",
            lastName1 = catalystUserProfile?.user?.userName?.lastName1 ?: "",
            lastName2 = catalystUserProfile?.user?.userName?.lastName2 ?: "",
            userId = catalystUserProfile?.user?.userId ?: "",
            emailId = catalystUserProfile?.user?.email?.emailId ?: "",
            nationalId = catalystUserProfile?.user?.document?.id ?: "",
            gender = catalystUserProfile?.user?.gender ?: "",
            dateOfBirth = catalystUserProfile?.user?.dateOfBirth ?: "",
            phoneNumber = catalystUserProfile?.user?.primaryPhone?.number ?: "",
            catalystAccountId = catalystUserProfile?.user?.account?.id ?: "",
            accessToken = response.idToken ?: "",
            sessionId = response.sessionId ?: "",
            expires = expires.orEmpty(),
            identityValidator = response.identityValidator ?: "",
            passwordRequired = false,
            userTypes = UserTypes.VALIDATED_USER,
            consentPasswordRequired = false,
            consentRequired = false,
            false,
            userDocumentNumber = catalystUserProfile?.user?.document?.id ?: "",
            requiredFieldsUser = leftOverFields,
            vinculationType = "",
            twoFactorAuthenticationRequired = false,
            xFAuthDeviceId = "",
            xFauthDeviceRecognized = true,
            segmentsInfo = UserSegmentsInfo.EMPTY,
            segmentExpirationDate = System.currentTimeMillis()
        )
        return ResponseState.Success(catalystLoginVS)
    }
}
