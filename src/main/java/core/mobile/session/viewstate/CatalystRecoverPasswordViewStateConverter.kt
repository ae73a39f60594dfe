/*
 * Converts a recover-password API response into a CatalystRecoverPasswordViewState. The view state
 * starts as EMPTY and is replaced only when an id token exists and its parsed JSON decodes to a
 * non-null CatalystUserProfile. Unlike the CatalystLoginVS converter, this one reads profile
 * fields without null-safe calls or orEmpty.
 */
package core.mobile.session.viewstate

import core.mobile.common.ResponseState
import core.mobile.session.common.AccessTokenParserHelper
import core.mobile.session.model.ApiCatalystRecoverPassword
import core.mobile.session.model.CatalystUserProfile
import io.reactivex.functions.Function
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CatalystRecoverPasswordViewStateConverter(
    private val accessTokenParserHelper: AccessTokenParserHelper,
) :
    Function<ApiCatalystRecoverPassword, ResponseState<CatalystRecoverPasswordViewState>> {

    override fun apply(apiCatalystRecoverPassword: ApiCatalystRecoverPassword): ResponseState<CatalystRecoverPasswordViewState> {
        // This is a var so that the token branch can overwrite it. With no token, the result stays
        // EMPTY with expires -1.
        var catalystRecoverPasswordViewState = CatalystRecoverPasswordViewState.EMPTY
        apiCatalystRecoverPassword.idToken?.let { idToken ->
            val expires: Long = apiCatalystRecoverPassword.expires?.toLong() ?: -1L
            val userProfile = idToken.let { token ->
                val userProfileJson =
                    accessTokenParserHelper.parse(token)
                // Moshi returns null for a JSON null literal, which the check below handles.
                // Malformed JSON throws out of apply.
                Moshi.Builder().build()
                    .adapter<CatalystUserProfile>(
                        CatalystUserProfile::class.java,
                        Util.NO_ANNOTATIONS
                    )
                    .fromJson(userProfileJson)
            }
            // A null profile leaves the EMPTY state in place, discarding the token and expiry even
            // though both were read.
            if (userProfile != null) {
                catalystRecoverPasswordViewState = CatalystRecoverPasswordViewState(
                    firstName = userProfile.user.userName.firstName,
                    lastName1 = userProfile.user.userName.lastName1,
                    lastName2 = userProfile.user.userName.lastName2,
                    userId = userProfile.user.userId,
                    emailId = userProfile.user.email.emailId,
                    phoneNumber = userProfile.user.primaryPhone.number,
                    dateOfBirth = userProfile.user.dateOfBirth,
                    nationalId = userProfile.user.document.id,
                    gender = userProfile.user.gender,
                    catalystAccountId = userProfile.user.account.id,
                    accessToken = idToken,
                    sessionId = apiCatalystRecoverPassword.sessionId,
                    expires = expires
                )
            }
        }
        // The result is always wrapped in Success, so callers see EMPTY rather than an error when
        // the token or profile is missing.
        return ResponseState.Success(catalystRecoverPasswordViewState)
    }

}
