/*
 * Turns a successful user-migration response into a login view state for an RxJava mapping step.
 * When an ID token is present, AccessTokenParserHelper parses it and Moshi reads the output into a
 * user profile. Profile fields then fill the view state, while the token, expiry, session and
 * identity-validator values are copied straight from the response. Missing values go through
 * orEmpty. The flags are fixed to a validated user with no further password, consent or two-factor
 * steps.
 */
package core.mobile.migrate

import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.migrate.model.MigrateUserSuccessResponse
import core.mobile.session.common.AccessTokenParserHelper
import core.mobile.session.model.CatalystUserProfile
import core.mobile.session.model.UserSegmentsInfo
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.session.viewstate.UserTypes
import io.reactivex.functions.Function
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Implements RxJava's Function, so an instance can be passed to map on a response stream.
 */
class MigrateUserStatusViewStateConverter(
    private val accessTokenParserHelper: AccessTokenParserHelper
) : Function<MigrateUserSuccessResponse, ResponseState<CatalystLoginVS>> {
    override fun apply(
        migrateUserSuccessResponse: MigrateUserSuccessResponse
    ): ResponseState<CatalystLoginVS> {
        // A null token gives a null profile, so every profile-derived field falls back through
        // orEmpty. A new Moshi instance is built on each call.
        val profile = migrateUserSuccessResponse.idToken?.let { token ->
            Moshi.Builder().let { it.build() }
                .adapter<CatalystUserProfile>(CatalystUserProfile::class.java, Util.NO_ANNOTATIONS)
                .fromJson(accessTokenParserHelper.parse(token))
        }

        // Always returns Success. Segment expiration is set to the current time in milliseconds
        // and segments info to EMPTY.
        return ResponseState.Success(
            CatalystLoginVS(
                firstName = profile?.user?.userName?.firstName.orEmpty(),
                lastName1 = profile?.user?.userName?.lastName1.orEmpty(),
                lastName2 = profile?.user?.userName?.lastName2.orEmpty(),
                userId = profile?.user?.userId.orEmpty(),
                accessToken = migrateUserSuccessResponse.idToken.orEmpty(),
                emailId = profile?.user?.email?.emailId.orEmpty(),
                phoneNumber = profile?.user?.primaryPhone?.number.orEmpty(),
                dateOfBirth = profile?.user?.dateOfBirth.orEmpty(),
                nationalId = profile?.user?.document?.id.orEmpty(),
                gender = profile?.user?.gender.orEmpty(),
                catalystAccountId = profile?.user?.account?.id.orEmpty(),
                expires = migrateUserSuccessResponse.expires.orEmpty(),
                sessionId = migrateUserSuccessResponse.sessionId.orEmpty(),
                identityValidator = migrateUserSuccessResponse.identityValidator.orEmpty(),
                passwordRequired = false,
                userTypes = UserTypes.VALIDATED_USER,
                consentPasswordRequired = false,
                consentRequired = false,
                isCatalystSession = false,
                userDocumentNumber = profile?.user?.document?.id.orEmpty(),
                requiredFieldsUser = emptyList(),
                vinculationType = "",
                twoFactorAuthenticationRequired = false,
                xFAuthDeviceId = "",
                xFauthDeviceRecognized = false,
                segmentsInfo = UserSegmentsInfo.EMPTY,
                segmentExpirationDate = System.currentTimeMillis()
            )
        )
    }
}
