/*
 * Turns a CIAM login API response into a Success marker that wraps a CiamLoginViewState, as an
 * RxJava Function. The id token is parsed by accessTokenParser and read into a CiamUserProfile
 * with the app component's Gson. Profile and response fields are then flattened, and missing ones
 * become empty strings. The user type is derived from identityValidator and passwordRequired.
 */
package com.solvelia.ui.login

import com.solvelia.ui.login.helper.AccessTokenParserHelper
import com.solvelia.ui.login.model.ApiCiamLoginResponse
import com.solvelia.ui.login.model.CiamLoginViewState
import com.solvelia.ui.login.model.CiamUserProfile
import com.solvelia.ui.login.model.UserTypes
import app.ui5.AppContainer
import app.ui5.BooleanUtils
import io.reactivex.functions.Function
import app.injection3.AppComponent
import app.address.util.Marker
import app.address.util.Success

/**
 * Compared exactly, case-sensitive, against identityValidator in getUserType.
 */
const val ATG = "ATG"
const val CIAM = "CIAM"

/**
 * Converts CIAM login api response to [Marker]
 */
class LoginViewStateConvertor(private val accessTokenParser: AccessTokenParserHelper) :
    Function<ApiCiamLoginResponse, Marker> {

    /**
     * Determines the user type from the identity validator and whether a password is required
     */
    private fun getUserType(identityValidator: String?, isPasswordRequired: Boolean): UserTypes {
        // For example, "CIAM" gives CIAM_USER whatever the password flag is. "ATG" with the flag
        // true gives ATG_USER, and with it false gives LOGIN_SUCCESS_CONSENT_FAILED. Any other
        // value, including "" or "ciam", also gives LOGIN_SUCCESS_CONSENT_FAILED.
        return when (identityValidator) {
            CIAM -> {
                UserTypes.CIAM_USER
            }
            ATG -> {
                if (isPasswordRequired) UserTypes.ATG_USER else UserTypes.LOGIN_SUCCESS_CONSENT_FAILED
            }
            else -> UserTypes.LOGIN_SUCCESS_CONSENT_FAILED
        }
    }

    /**
     * If idToken is null, the profile stays null and every profile-derived field below becomes "".
     * The nullable cast allows for fromJson returning null.
     */
    override fun apply(ciamLoginResponse: ApiCiamLoginResponse): Marker {
        // decode ciam user profile from id token received
        val ciamUserProfileResponse = ciamLoginResponse.idToken?.let {
            (AppContainer.component() as AppComponent).gson().fromJson(
                accessTokenParser.parse(it),
                CiamUserProfile::class.java
            ) as CiamUserProfile?
        }
        // expires falls back to -1 when absent. The same isTrue result feeds both passwordRequired
        // and getUserType. A null identityValidator becomes "" and so takes the else branch.
        // nationalId and userDocumentNumber both come from document.id.
        return Success(
            CiamLoginViewState(
                firstName = ciamUserProfileResponse?.user?.userName?.firstName.orEmpty(),
                lastName1 = ciamUserProfileResponse?.user?.userName?.lastName1.orEmpty(),
                lastName2 = ciamUserProfileResponse?.user?.userName?.lastName2.orEmpty(),
                userId = ciamUserProfileResponse?.user?.userId.orEmpty(),
                emailId = ciamUserProfileResponse?.user?.email?.emailId.orEmpty(),
                phoneNumber = ciamUserProfileResponse?.user?.primaryPhone?.number.orEmpty(),
                nationalId = ciamUserProfileResponse?.user?.document?.id.orEmpty(),
                gender = ciamUserProfileResponse?.user?.gender.orEmpty(),
                catalystAccountId = ciamUserProfileResponse?.user?.account?.id.orEmpty(),
                idToken = ciamLoginResponse.idToken.orEmpty(),
                sessionId = ciamLoginResponse.sessionId.orEmpty(),
                expires = ciamLoginResponse.expires ?: -1,
                identityValidator = ciamLoginResponse.identityValidator.orEmpty(),
                passwordRequired = BooleanUtils.isTrue(ciamLoginResponse.passwordRequired),
                userTypes = getUserType(
                    ciamLoginResponse.identityValidator.orEmpty(),
                    BooleanUtils.isTrue(ciamLoginResponse.passwordRequired)
                ),
                userDocumentNumber = ciamUserProfileResponse?.user?.document?.id.orEmpty(),
                userType = ciamUserProfileResponse?.user?.userType.orEmpty()
            )
        )
    }
}
