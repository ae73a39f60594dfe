/*
 * Declares the contract through which session code reads the current user's identifiers, contact
 * details, hashes, cart, selected store and location, and remote-config expiry times. It also
 * writes back a device id and a session id. The interface holds no state, so every value comes
 * from the implementation. Only the last two members have default bodies, so implementers may
 * leave those two out.
 */
package core.mobile.session.common

interface CoreUserProfileHelper {

    fun saveDeviceId(deviceId : String, deviceRecognized : Boolean)

    fun dnyUserId(): String
    fun catalystAccountId(): String
    fun catalystUserId(): String
    fun catalystSessionId(): String
    fun getAndroidVersion(): String
    fun isCatalystSession(): Boolean
    fun isLoggedInUser(): Boolean
    fun email(): String
    fun nationalId(): String
    fun userDocumentNumber(): String
    fun phoneNumber(): String
    fun jSessionId(): String?
    fun isUserVIP(): Boolean
    fun isUserLinkedWithFPay(): Boolean
    fun isUserHasFpayAccount(): Boolean
    fun catalystAuthToken(): String
    fun catalystHashExpiryTime(): Long
    fun getEmailHash(): String
    fun getNationalIdHash(): String
    fun countryCallingCode(): String
    fun getCloudfareToken(): Pair<String, String>

    // Atg User Properties
    fun name(): String
    fun lastName(): String
    fun middleName(): String
    fun countryCode(): String?
    fun getAtgUserPropertyUserPassworrd(): String
    fun getAtgUserPropertyDocumentType(): String
    fun getAtgUserPropertyResetPassword(): Boolean
    fun countryName(): String
    fun priceGroup(): String
    fun getAtgUserPropertyEmailSubscription(): Boolean
    /**
     * Unlike the no-argument countryCode getter, this takes a country code, so its result depends
     * on the code passed in.
     */
    fun validStoreTypeIds(countryCode: String): List<String>
    fun getVinculationType(): String
    fun getAtgUserPropertyCartQuantity(): Int
    fun getAtgUserPropertyUserType(): String
    fun getCartId(): String

    fun authTokenExpiryTimeFromRemoteConfig(): Int
    fun sessionExpiryTimeFromRemoteConfig(): Int
    fun sessionConfirmationNumber(): String
    fun zoneId(): String
    fun selectedStoreId(): String
    fun selectedStoreName(): String
    fun selectedStoreRegionName(): String
    fun selectedComuna(): String
    fun selectedRegion(): String
    fun selectedComunaId(): Int
    fun selectedRegionId(): Int
    fun selectedComunaApiLabel(): String
    fun selectedRegionApiLabel(): String
    fun updateCatalystSessionId(sessionId: String)

    /**
     * By default this returns an empty string whatever isFromCoreInterceptor is. Callers that pass
     * no argument get false.
     */
    fun getCartTypeIfDalbeLixEnabled(isFromCoreInterceptor: Boolean = false): String = ""
    /**
     * By default this does nothing, so the getter above keeps returning its empty default unless
     * both are overridden.
     */
    fun setCartType(selectedCartType: String) {}
}
