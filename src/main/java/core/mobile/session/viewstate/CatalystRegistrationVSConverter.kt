/*
 * Converts an API registration response into a CatalystLoginVS login view state, always wrapped in
 * ResponseState.Success. The id token goes through AccessTokenParserHelper, and Moshi decodes that
 * output into a CatalystUserProfile whose user fields fill the view state, with an empty string
 * for each one that is absent. The session id, identity validator and raw token come straight from
 * the response. The flags, user type, device and segment fields are set to fixed values. As an
 * RxJava Function it can be handed directly to map.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.Function
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.session.common.AccessTokenParserHelper
import core.mobile.session.model.ApiCatalystRegistration
import core.mobile.session.model.CatalystUserProfile
import core.mobile.session.model.UserSegmentsInfo

class CatalystRegistrationVSConverter(
        private val accessTokenParserHelper: AccessTokenParserHelper
) : Function<ApiCatalystRegistration, ResponseState<CatalystLoginVS>> {

    override fun apply(apiCatalystRegistration: ApiCatalystRegistration): ResponseState<CatalystLoginVS> {
        // With no id token, or when Moshi yields null, userData stays null and every profile field
        // falls back to an empty string; a parse exception thrown by the helper or Moshi is not
        // caught here and leaves apply.
        val userData = apiCatalystRegistration?.idToken?.let {
            Moshi.Builder().build().adapter<CatalystUserProfile>(CatalystUserProfile::class.java, Util.NO_ANNOTATIONS)
                .fromJson(accessTokenParserHelper.parse(it))
        }
        // The value passes through Int before widening to Long; a missing expires gives -1.
        val expires = apiCatalystRegistration.expires?.toInt()?.toLong() ?: -1
        // This always returns Success, even when no profile could be read. nationalId and
        // userDocumentNumber both take the document id.
        return ResponseState.Success(
            CatalystLoginVS(
                firstName = userData?.user?.userName?.firstName ?: "",
                lastName1 = userData?.user?.userName?.lastName1 ?: "",
                lastName2 = userData?.user?.userName?.lastName2 ?: "",
                userId = userData?.user?.userId ?: "",
                emailId = userData?.user?.email?.emailId ?: "",
                nationalId = userData?.user?.document?.id ?: "",
                gender = userData?.user?.gender ?: "",
                dateOfBirth = userData?.user?.dateOfBirth ?: "",
                phoneNumber = userData?.user?.primaryPhone?.number ?: "",
                catalystAccountId = userData?.user?.account?.id ?: "",
                accessToken = apiCatalystRegistration.idToken ?: "",
                sessionId = apiCatalystRegistration.sessionId ?: "",
                expires = expires.orEmpty(),
                identityValidator = apiCatalystRegistration.identityValidator ?: "",
                false,
                userTypes = UserTypes.VALIDATED_USER,
                false,
                false,
                false,
                userDocumentNumber = userData?.user?.document?.id ?: "",
                emptyList(),
                vinculationType = "",
                twoFactorAuthenticationRequired = false,
                xFAuthDeviceId = "",
                xFauthDeviceRecognized = true,
                segmentsInfo = UserSegmentsInfo.EMPTY,
                segmentExpirationDate = System.currentTimeMillis()
            )
        )
    }
}
