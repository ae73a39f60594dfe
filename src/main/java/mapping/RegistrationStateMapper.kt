/*
 * Builds a validated-user CatalystLoginVS from a completed registration state, mapping fields the
 * same way as the branch of LoginStateMapper that has a login state. As an object it holds no
 * state, and every caller shares the one instance.
 */
package mapping

import com.welderel.base.utils.corounties.Converter as ResponseConverter
import com.solvelia.ui.registration.bottomsheet.model.CiamRegistrationViewState
import core.mobile.session.model.UserSegmentsInfo
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.session.viewstate.UserTypes

object RegistrationStateMapper : ResponseConverter<Any?, CatalystLoginVS> {

    /**
     * Nullable name, id and email fields become empty strings via orEmpty; the access token comes
     * from idToken, consentPasswordRequired copies passwordRequired, and dateOfBirth is always
     * empty.
     */
    fun toCatalystLoginVS(ciamState: CiamRegistrationViewState): CatalystLoginVS {
        return CatalystLoginVS(
            firstName = ciamState.firstName.orEmpty(),
            lastName1 = ciamState.lastName1.orEmpty(),
            lastName2 = ciamState.lastName2.orEmpty(),
            userId = ciamState.userId.orEmpty(),
            emailId = ciamState.emailId.orEmpty(),
            nationalId = ciamState.nationalId,
            gender = ciamState.gender,
            dateOfBirth = "",
            phoneNumber = ciamState.phoneNumber,
            catalystAccountId = ciamState.catalystAccountId,
            accessToken = ciamState.idToken,
            sessionId = ciamState.sessionId,
            expires = ciamState.expires,
            identityValidator = ciamState.identityValidator,
            passwordRequired = ciamState.passwordRequired,
            userTypes = UserTypes.VALIDATED_USER,
            consentPasswordRequired = ciamState.passwordRequired,
            consentRequired = false,
            isCatalystSession = true,
            userDocumentNumber = ciamState.userDocumentNumber,
            emptyList(),
            CatalystLoginVS.AtgUserProperties.EMPTY,
            "",
            null,
            null,
            false,
            "",
            true,
            segmentsInfo = UserSegmentsInfo.EMPTY
        )
    }

    override fun apply(value: Any?): CatalystLoginVS {
        // Unlike LoginStateMapper there is no fallback: a null value, or one that is not a
        // CiamRegistrationViewState, throws at this cast.
        val ciamState = value as CiamRegistrationViewState
        return toCatalystLoginVS(ciamState)
    }
}
