/*
 * Mutable user profile record: every field starts at zero, false or empty, except typeOfClient,
 * which starts as "Default".
 */
package com.solvelia.database.local.model

class UserDetail {
    var id: Long = 0

    var isMigratedToCiam: Boolean = false
    var isCiamTnCAccepted: Boolean = false

    var isPhoneValidated: Boolean = false
    var subscribedToFazilPlus: Boolean = false
    var firstName = ""
    var lastName = ""
    var email = ""
    var phone = ""
    var documentType = ""
    var typeOfClient = "Default"
    var fazilPlusExpireOn = ""
    var referralCode =""
}
