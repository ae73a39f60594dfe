/*
 * Declares the user, session, cart, location and remote-config values that other code reads
 * through one contract, leaving storage and lookup to implementations. Apart from
 * updateCatalystSessionId, every member either takes no argument or, for validStoreTypeIds, a
 * country code, and returns a value.
 */
package com.welderel.base.common

interface CoreUserProfileBaseHelper {
    val isUserHasFpayAccount : Boolean
    val cartId : String
    val isLoggedInUser : Boolean
    /**
     * Both remote-config expiry values come back as Int, and the contract fixes no unit for them.
     */
    fun sessionExpiryTimeFromRemoteConfig() : Int
    fun authTokenExpiryTimeFromRemoteConfig() : Int
    val isUserVIP : Boolean
    val isCatalystSession : Boolean
    val cloudfareToken : Pair<String,String>
    val isUserLinkedWithFPay : Boolean
    fun countryName() : String
    fun countryCallingCode() : String
    fun dnyUserId() : String
    fun email() : String
    fun name() : String
    fun nationalId() : String
    fun phoneNumber() : String
    fun selectedComuna() : String
    fun selectedRegion() : String
    fun selectedStoreId() : String
    fun selectedStoreRegionName() : String
    fun selectedComunaId(): Int
    fun selectedRegionId(): Int
    fun selectedStoreName(): String
    /**
     * jSessionId and countryCode are the only members that may return null, so callers must handle
     * a missing value.
     */
    fun jSessionId() : String?
    fun countryCode() : String?
    fun catalystAuthToken() : String
    fun catalystAccountId() : String
    fun catalystUserId() : String
    fun catalystSessionId() : String
    fun catalystHashExpiryTime() : Long
    fun zoneId() : String
    fun priceGroup() : String
    fun selectedRegionApiLabel(): String
    fun selectedComunaApiLabel(): String
    val atgUserPropertyEmailSubscription: Boolean
    /**
     * The only member returning Unit; what it changes is left to the implementation.
     */
    fun updateCatalystSessionId(sessionId: String)
    fun validStoreTypeIds(countryCode: String) : List<String>
    val atgUserPropertyUserType: String
    val atgUserPropertyDocumentType: String
    val atgUserPropertyUserPassworrd: String
    val atgUserPropertyCartQuantity: Int
    val atgUserPropertyResetPassword: Boolean
    val emailHash: String
    val nationalIdHash: String
    val androidVersion: String
    fun lastName(): String
    fun userDocumentNumber(): String
    fun sessionConfirmationNumber(): String
    fun middleName(): String
}
