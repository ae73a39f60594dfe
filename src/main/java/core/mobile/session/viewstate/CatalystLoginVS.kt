package core.mobile.session.viewstate

import core.mobile.session.model.UserSegmentsInfo

/**
 * expires, userTypes, twoFactorAuthenticationRequired, xFAuthDeviceId and xFauthDeviceRecognized
 * are non-null and have no default, so every caller must pass them.
 */
data class CatalystLoginVS(

    var firstName: String?,
    var lastName1: String?,
    var lastName2: String?,

    var userId: String?,

    var emailId: String?,

    var nationalId: String?,

    var gender: String?,

    var dateOfBirth: String?,

    var phoneNumber: String?,

    var catalystAccountId: String?,

    var accessToken: String?,

    var sessionId: String?,

    var expires: Long,

    var identityValidator: String?,

    var passwordRequired: Boolean?,

    var userTypes: UserTypes,

    var consentPasswordRequired: Boolean?,

    var consentRequired: Boolean?,

    var isCatalystSession: Boolean?,

    var userDocumentNumber: String?,

    var requiredFieldsUser: List<String>? = emptyList(),

    var atgUserProperties: AtgUserProperties = AtgUserProperties.EMPTY,

    var vinculationType: String?,

    val userType: String? = "",

    var lastTimeThirdPartyConsentWasShowed: Long? = -1,

    var twoFactorAuthenticationRequired: Boolean,

    var xFAuthDeviceId: String,

    var xFauthDeviceRecognized: Boolean,

    var segmentsInfo: UserSegmentsInfo?,

    var segmentExpirationDate:Long = -1,

    /** Set once the checkout has stored the profile the user completed in the migration form. */
    var isUserProfileSaved: Boolean = false,

    /** Set when the user has to sign in again (the checkout's soft login saved a new session). */
    var needsReauthentication: Boolean = false,

    /** Set once the user has a password (a guest who registered on the order confirmation). */
    var isPasswordLoaded: Boolean = false
) {

    data class AtgUserProperties(
        var userType: String?,
        var isStandardAccount: Boolean?,
        var hasFacebookLinked: Boolean?,
        var emailSubscription: Boolean?,
        var resetPassword: Boolean?,
        var documentType: String?,
        var facebookToken: String?,
        var cartQuantity: Int
    ) {
        companion object {
            /**
             * This one instance is shared by every CatalystLoginVS built without
             * atgUserProperties, so changing its var fields changes it for all of them.
             */
            val EMPTY =  AtgUserProperties (
                userType = "",
                isStandardAccount = false,
                hasFacebookLinked = false,
                emailSubscription = false,
                resetPassword = false,
                documentType = "",
                facebookToken = "",
                cartQuantity = 0
            )
        }
    }


    /**
     * Omitted fields take their defaults: an empty list, AtgUserProperties.EMPTY and "" for
     * userType.
     */
    companion object {
        /**
         * segmentExpirationDate is read from System.currentTimeMillis() once, when the companion first initializes,
         * so later uses of EMPTY keep that value; xFauthDeviceRecognized is true while the other
         * flags are false.
         */
        val EMPTY = CatalystLoginVS(
            firstName = "",
            lastName1 = "",
            lastName2 = "",
            userId = "",
            emailId = "",
            nationalId = "",
            gender = "",
            dateOfBirth = "",
            phoneNumber = "",
            catalystAccountId = "",
            accessToken = "",
            sessionId = "",
            expires = -1,
            identityValidator = "",
            passwordRequired = false,
            userTypes = UserTypes.GUEST_USER,
            consentPasswordRequired = false,
            consentRequired = false,
            isCatalystSession = false,
            userDocumentNumber = "",
            vinculationType = "",
            lastTimeThirdPartyConsentWasShowed = -1,
            twoFactorAuthenticationRequired = false,
            xFAuthDeviceId = "",
            xFauthDeviceRecognized = true,
            segmentsInfo = UserSegmentsInfo.EMPTY,
            segmentExpirationDate = System.currentTimeMillis()
        )
        }
    }
