package core.mobile.session.viewstate

import io.reactivex.functions.Function

import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.session.common.AccessTokenParserHelper
import core.mobile.session.model.ApiSoftLoginWithEmailOtpResponse
import core.mobile.session.model.CatalystUserProfile
import core.mobile.session.model.UserSegmentsInfo

import com.adobe.marketing.mobile.G_2

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util



class SoftLoginWithEmailOtpViewStateConverter(
    private val accessTokenParserHelper: AccessTokenParserHelper
) : Function<ApiSoftLoginWithEmailOtpResponse, ResponseState<CatalystLoginVS>> {

    override fun apply(response: ApiSoftLoginWithEmailOtpResponse): ResponseState<CatalystLoginVS> {

        // The profile is read from the parsed idToken. With no token it stays null, and every
        // profile field below falls back to an empty string.
        val catalystUserProfile: CatalystUserProfile? = response.idToken?.let {
            val profileAdapter = Moshi.Builder().build()
                .adapter(CatalystUserProfile::class.java, Util.NO_ANNOTATIONS)
            val parsedAccessToken: String = accessTokenParserHelper.parse(it)
            profileAdapter.fromJson(parsedAccessToken)
        }

        // A fractional value is truncated, e.g. 3600.9 becomes 3600. A missing value becomes -1.
        val expires: Long = response.expires?.toDouble()?.toLong() ?: -1

        val leftOverFields = mutableListOf<ProfileRequiredFields>()
        // The fields are copied into a fresh list, so the view state never shares the response's
        // list. A null or empty input leaves it empty.
        response.requiredFields?.takeIf { it.isNullOrEmpty().not() }?.let {
            leftOverFields.addAll(it)
        }

        // token keeps the raw idToken, not the parsed payload.
        val catalystLoginVS = CatalystLoginVS(
            firstName = catalystUserProfile?.user?.userName?.firstName ?: "",
            lastname1 = catalystUserProfile?.user?.userName?.lastName1 ?: "",
            lastname2 = catalystUserProfile?.user?.userName?.lastName2 ?: "",
            userId = catalystUserProfile?.user?.userId ?: "",
            email = catalystUserProfile?.user?.email?.emailId ?: "",
            documentId = catalystUserProfile?.user?.document?.id ?: "",
            documentType = catalystUserProfile?.user?.gender ?: "",
            dob = catalystUserProfile?.user?.dateOfBirth ?: "",
            phone = catalystUserProfile?.user?.primaryPhone?.number ?: "",
            accountId = catalystUserProfile?.user?.account?.id ?: "",
            token = response.idToken ?: "",
            sessionId = response.sessionId ?: "",
            sessionExpires = expires.orEmpty(),
            identityValidator = response.identityValidator ?: "",
            batch = false,
            userType = UserTypes.VALIDATED_USER,
            biometryLocked = false,
            cmrIdentified = false,
            false,
            trackingId = catalystUserProfile?.user?.document?.id ?: "",
            requiredFields = leftOverFields,
            nickname = "",
            isGuest = false,
            guestToken = "",
            isVerified = true,
            segments = UserSegmentsInfo.EMPTY,
            timestamp = G_2.h()
        )
        // This is always Success, even without an idToken or profile.
        return ResponseState.Success(catalystLoginVS)
    }
}
