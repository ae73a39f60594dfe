/*
 * Builds a CiamRegistrationViewState from a registration response and wraps it in Success. Profile
 * fields come from the id token: accessTokenParser.parse decodes it, and the app-wide Gson reads
 * the result as CiamUserProfile. Session fields come straight from the response. The user type is
 * derived from identityValidator and passwordRequired, and every missing value falls back to an
 * empty string, false or -1.
 */
package com.solvelia.ui.registration.bottomsheet.convertor

import io.reactivex.functions.Function
import app.injection3.AppComponent
import app.address.util.Marker
import app.address.util.Success
import app.ui5.AppContainer
import com.welderel.base.utils.bindingExtensions.orFalse
import com.solvelia.ui.login.helper.AccessTokenParserHelper
import com.solvelia.ui.login.model.CiamUserProfile
import com.solvelia.ui.login.model.UserTypes
import com.solvelia.ui.registration.bottomsheet.model.ApiCiamRegistrationResponse
import com.solvelia.ui.registration.bottomsheet.model.CiamRegistrationViewState

class CiamRegistrationViewStateConvertor(
    private val accessTokenParser: AccessTokenParserHelper
) : Function<ApiCiamRegistrationResponse, Marker> {

    /**
     * CIAM wins whatever passwordRequired is, while ATG counts only when a password is required.
     * For example, ("ATG", false), an empty validator or any other text all give
     * LOGIN_SUCCESS_CONSENT_FAILED. Both comparisons are exact and case-sensitive.
     */
    private fun getUserType(identityValidator: String, passwordRequired: Boolean): UserTypes {
        when {
            identityValidator == CIAM -> { return UserTypes.CIAM_USER }
            identityValidator == ATG && passwordRequired -> return UserTypes.ATG_USER
        }
        return UserTypes.LOGIN_SUCCESS_CONSENT_FAILED
    }

    /**
     * With no idToken, userProfile is null and every profile field becomes empty, yet the result
     * is still a Success. Casting the container's component to AppComponent throws
     * ClassCastException if it is another type.
     */
    override fun apply(registrationResponse: ApiCiamRegistrationResponse): Marker {
        // The id token payload is decoded and read as the user's profile
        val userProfile = registrationResponse.idToken?.let {
            (AppContainer.component() as AppComponent).gson().fromJson(
                accessTokenParser.parse(it),
                CiamUserProfile::class.java
            )
        }

        // nationalId and userDocumentNumber both carry the document id. A missing expiry becomes -1.
        val ciamRegistrationViewState = CiamRegistrationViewState(
            firstName = userProfile?.user?.userName?.firstName ?: "",
            lastName1 = userProfile?.user?.userName?.lastName1 ?: "",
            lastName2 = userProfile?.user?.userName?.lastName2 ?: "",
            userId = userProfile?.user?.userId ?: "",
            emailId = userProfile?.user?.email?.emailId ?: "",
            phoneNumber = userProfile?.user?.primaryPhone?.number ?: "",
            gender = userProfile?.user?.gender ?: "",
            nationalId= userProfile?.user?.document?.id ?: "",
            catalystAccountId= userProfile?.user?.account?.id ?: "",
            userDocumentNumber = userProfile?.user?.document?.id ?: "",
            userType = userProfile?.user?.userType ?: "",
            idToken= registrationResponse.idToken ?: "",
            expires= registrationResponse.expires ?: -1,
            sessionId = registrationResponse.sessionId ?: "",
            identityValidator = registrationResponse.identityValidator ?: "",
            passwordRequired = registrationResponse.passwordRequired.orFalse(),
            userTypes = getUserType(registrationResponse.identityValidator ?: "", registrationResponse.passwordRequired.orFalse()),
            cmrSubscriptionStatus= registrationResponse.cmrSubscriptionStatus,
            status= registrationResponse.status,
            consents= registrationResponse.consents,
            text= registrationResponse.text
        )
        // This method never builds an ErrorResult. Exceptions from parse or fromJson propagate out
        // of apply instead.
        return Success(data = ciamRegistrationViewState)
    }
}
