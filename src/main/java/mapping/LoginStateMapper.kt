/*
 * Converts login results into the session view state CatalystLoginVS, either from a
 * CiamLoginViewState or, when there is none, from the user saved in the local store and
 * preferences. Callers using the generic ResponseConverter contract go through apply, which
 * forwards to toCatalystLoginVS.
 */
package mapping

import com.welderel.base.utils.corounties.Converter as ResponseConverter
import app.database.HomeDataStore
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.login.model.CiamLoginViewState
import core.mobile.session.model.UserSegmentsInfo
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.session.viewstate.UserTypes

/**
 * Holds no state of its own; the stored-user path reads dbHelper and iPreferenceHelper again on
 * each call.
 */
class LoginStateMapper(
    private val dbHelper: HomeDataStore,
    private val iPreferenceHelper: IPrefrenceHelper
) : ResponseConverter<Any?, Any> {

    fun toCatalystLoginVS(ciamState: CiamLoginViewState?): CatalystLoginVS {
        // A present login state yields a validated user: nullable name, id and email fields become
        // empty strings via orEmpty, the access token comes from idToken, consentPasswordRequired
        // copies passwordRequired, and dateOfBirth is always empty.
        return if (ciamState != null) {
            CatalystLoginVS(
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
        } else {
            // Without a login state the user is rebuilt as a guest from stored details: its
            // lastName fills both last-name fields, its documentType fills both nationalId and
            // userDocumentNumber, its numeric id becomes the string userId, and expires is 0.
            val existingUser = dbHelper.getUserDetail()
            // Account id, token and session id come from preferences, not from the stored user
            // record.
            CatalystLoginVS(
                firstName = existingUser.firstName,
                lastName1 = existingUser.lastName,
                lastName2 = existingUser.lastName,
                userId = existingUser.id.toString(),
                emailId = existingUser.email,
                nationalId = existingUser.documentType,
                gender = "",
                dateOfBirth = "",
                phoneNumber = existingUser.phone,
                catalystAccountId = iPreferenceHelper.getCustomerId(),
                accessToken = iPreferenceHelper.getCustomerToken(),
                sessionId = iPreferenceHelper.getSessionId(),
                expires = 0L,
                identityValidator = "",
                passwordRequired = false,
                userTypes = UserTypes.GUEST_USER,
                consentPasswordRequired = false,
                consentRequired = false,
                isCatalystSession = true,
                userDocumentNumber = existingUser.documentType,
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
    }

    /**
     * A null value takes the stored-user path; a value of any type other than CiamLoginViewState
     * throws ClassCastException.
     */
    override fun apply(value: Any?): Any = toCatalystLoginVS(value as CiamLoginViewState?)
}
