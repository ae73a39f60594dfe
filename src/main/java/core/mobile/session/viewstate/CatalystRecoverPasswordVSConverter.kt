package core.mobile.session.viewstate

import com.adobe.marketing.mobile.G_2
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
 * Builds a login view state from a recover-password response. It always returns Success: a missing
 * token, or a token that decodes to no profile, leaves every profile field as an empty string
 * instead of failing.
 */
internal class CatalystRecoverPasswordVSConverter(
    private val accessTokenParserHelper: AccessTokenParserHelper
) : Function<ApiCatalystRecoverPassword, ResponseState<CatalystLoginVS>> {
    override fun apply(recoverPassword: ApiCatalystRecoverPassword): ResponseState<CatalystLoginVS> {
        // A null idToken skips parsing entirely. Otherwise the helper's parsed output is decoded
        // into CatalystUserProfile.
        val userProfile = recoverPassword.idToken?.run {
            Moshi.Builder().build()
                .adapter(
                    CatalystUserProfile::class.java,
                    Util.NO_ANNOTATIONS
                )
                .fromJson(accessTokenParserHelper.parse(this))
        }
        // -1 marks an absent expiry.
        val expires = recoverPassword.expires?.toLong() ?: -1L
        // nationalId and documentFront both take the document id. The session and validation flags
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
            isPhoneNumberValidated = false,
            userType = UserTypes.VALIDATED_USER,
            isSessionActive = false,
            isDocumentValidated = false,
            isValidatingDocument = false,
            documentFront = userProfile?.user?.document?.id.orEmpty(),
            userSegments = listOf(),
            userPartner = "",
            hasPillarProfile = false,
            username = "",
            hasProfile = true,
            userSegmentInfo = UserSegmentsInfo.EMPTY,
            status = G_2.h()
        )
        return ResponseState.Success(vs)
    }

}
