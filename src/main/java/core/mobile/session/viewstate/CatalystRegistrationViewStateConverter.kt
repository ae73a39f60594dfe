/*
 * Converts an API registration response into a CatalystRegistrationViewState wrapped in
 * ResponseState.Success. When an id token is present, AccessTokenParserHelper parses it, and Moshi
 * decodes that output into a CatalystUserProfile. Its user and session fields fill a new view
 * state. The expiry and session id come from the response, and the raw token is stored as the
 * access token. As an RxJava Function it fits into map.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.Function
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import core.mobile.common.ResponseState
import core.mobile.session.common.AccessTokenParserHelper
import core.mobile.session.model.ApiCatalystRegistration
import core.mobile.session.model.CatalystUserProfile

class CatalystRegistrationViewStateConverter(
        private val accessTokenParserHelper: AccessTokenParserHelper
) : Function<ApiCatalystRegistration, ResponseState<CatalystRegistrationViewState>> {

    override fun apply(apiCatalystRegistration: ApiCatalystRegistration): ResponseState<CatalystRegistrationViewState> {
        // Starts as EMPTY and is replaced only inside the branch below, so a missing token also
        // yields the empty state.
        var viewState: CatalystRegistrationViewState = CatalystRegistrationViewState.EMPTY
        apiCatalystRegistration.idToken?.let {
            with(apiCatalystRegistration) {
                // Inside with, expires and sessionId below resolve to the response's own
                // properties; a Moshi or parser exception is not caught and leaves apply.
                val userData = Moshi.Builder().build()
                    .adapter<CatalystUserProfile>(CatalystUserProfile::class.java, Util.NO_ANNOTATIONS)
                    .fromJson(accessTokenParserHelper.parse(it))
                // Without a parsed profile the empty state is kept
                if (userData != null) {
                    // Profile fields are read straight from the decoded object with no fallback,
                    // while only expires (to -1) and sessionId (to empty) have defaults.
                    viewState = CatalystRegistrationViewState(
                        atgUserId = userData.user.atgUserId,
                        dateOfBirth = userData.user.dateOfBirth,
                        atgSessionId = userData.session.atgSessionId,
                        atgSessionToken = userData.session.atgSessionToken,
                        firstName = userData.user.userName.firstName,
                        lastName1 = userData.user.userName.lastName1,
                        lastName2 = userData.user.userName.lastName2,
                        phoneNumber = userData.user.primaryPhone.number,
                        expires = expires?.toInt() ?: -1,
                        sessionId = sessionId ?: "",
                        gender = userData.user.gender,
                        userId = userData.user.userId,
                        emailId = userData.user.email.emailId,
                        catalystAccountId = userData.user.account.id,
                        nationalId = userData.user.document.id,
                        accessToken = it
                    )
                }
            }
        }
        // Success is returned in every case that doesn't throw, including when viewState is still
        // EMPTY.
        return ResponseState.Success(viewState)
    }
}
