/*
 * Maps a recover-password API response to a CatalystLoginVS login view state. The id token goes
 * through accessTokenParserHelper.parse, and the resulting JSON is read into a CatalystUserProfile
 * with Moshi. Profile fields reach the view state through null-safe chains and orEmpty, so a
 * missing token or profile still yields a view state. Token, session id, expiry and identity
 * validator come straight from the response, while the remaining flags take fixed values.
 */
package core.mobile.session.viewstate

import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.session.common.AccessTokenParserHelper
import core.mobile.session.model.ApiCatalystRecoverPassword
import core.mobile.session.model.CatalystUserProfile
import core.mobile.session.model.UserSegmentsInfo
import io.reactivex.functions.Function
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Implements the RxJava Function interface, so it can be passed to map on a stream of API
 * responses.
 */
class CatalystRecoverPasswordVSConverter(
    private val accessTokenParserHelper: AccessTokenParserHelper
) : Function<ApiCatalystRecoverPassword, ResponseState<CatalystLoginVS>> {
    override fun apply(recoverPassword: ApiCatalystRecoverPassword): ResponseState<CatalystLoginVS> {
        // Runs only when idToken is non-null, and a fresh Moshi instance is built on each call.
        // With no token, userProfile is null and every profile-derived field falls back through
        // orEmpty.
        val userProfile = recoverPassword.idToken?.run {
            Moshi.Builder().build()
                .adapter<CatalystUserProfile>(
                    CatalystUserProfile::class.java,
                    Util.NO_ANNOTATIONS
                )
                .fromJson(accessTokenParserHelper.parse(this))
        }
        // A missing expiry becomes -1L, the same sentinel that
        // CatalystRecoverPasswordViewState.EMPTY uses.
        val expires = recoverPassword.expires?.toLong() ?: -1L
        // nationalId and userDocumentNumber both take the document id. The session and validation flags
        // always start false, whatever the profile holds.
        val vs = CatalystLoginVS(
            firstName = userProfile?.user?.userName?.firstName.orEmpty(),
            lastName1 = userProfile?.user?.userName?.lastName1.orEmpty(),
            lastName2 = userProfile?.user?.userName?.lastName2.orEmpty(),
            userId = userProfile?.user?.userId.orEmpty(),
            emailId = userProfile?.user?.email?.emailId.orEmpty(),
            nationalId = userProfile?.user?.document?.id.orEmpty(),
            gender = userProfile?.user?.gender.orEmpty(),
            dateOfBirth = userProfile?.user?.dateOfBirth.orEmpty(),
            phoneNumber = userProfile?.user?.primaryPhone?.number.orEmpty(),
            catalystAccountId = userProfile?.user?.account?.id.orEmpty(),
            accessToken = recoverPassword.idToken.orEmpty(),
            sessionId = recoverPassword.sessionId.orEmpty(),
            expires = expires.orEmpty(),
            identityValidator = recoverPassword.identityValidator.orEmpty(),
            passwordRequired = false,
            userTypes = UserTypes.VALIDATED_USER,
            isCatalystSession = false,
            consentPasswordRequired = false,
            consentRequired = false,
            userDocumentNumber = userProfile?.user?.document?.id.orEmpty(),
            requiredFieldsUser = listOf(),
            vinculationType = "",
            twoFactorAuthenticationRequired = false,
            xFAuthDeviceId = "",
            xFauthDeviceRecognized = true,
            segmentsInfo = UserSegmentsInfo.EMPTY,
            segmentExpirationDate = System.currentTimeMillis()
        )
        // Only a Success is built here, and nothing catches errors thrown by parse or fromJson, so
        // they propagate out of apply.
        return ResponseState.Success(vs)
    }

}
