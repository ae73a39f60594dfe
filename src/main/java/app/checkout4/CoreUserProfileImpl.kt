/*
 * Supplies the checkout module with the user's profile, session and selected-zone data, reading
 * fresh from preferences on every call and caching nothing. The profile and regionComuna getters
 * reload the saved CatalystLoginVS and RegionCommuna each time they are used. The same
 * IPrefrenceHelper also serves the checkout-scoped strings, booleans and ints, while
 * CheckoutSharedPrefs handles the confirmation number and session-id writes. Most getters turn a
 * missing value into "", false or 0, so callers rarely see null.
 */
package app.checkout4

import android.content.Context
import com.belnefen.zone.RegionCommuna
import com.solvelia.database.prefrences.IPrefrenceHelper
import core.mobile.cart.api.CartApiConstant
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.viewstate.CatalystLoginVS
import java.util.Locale

/**
 * The checkout module's view of the signed-in user and the selected zone, read from the app's
 * saved profile (CatalystLoginVS), its preferences and the checkout's own preference store.
 */
class CoreUserProfileImpl(
    private val preferenceHelper: IPrefrenceHelper,
    private val sessionHelper: CheckoutSharedPrefs,
    private val context: Context
) : CoreUserProfileHelper {

    /**
     * Each access calls getUserProfile again, so a result always reflects the latest saved
     * profile.
     */
    private val profile: CatalystLoginVS
        get() = preferenceHelper.getUserProfile()

    /**
     * When no comuna is selected this is null, and every user below falls back to "" or 0.
     */
    private val regionComuna: RegionCommuna?
        get() = preferenceHelper.getRegionComuna()

    /**
     * A missing key and a saved empty string both come back as "", which is what lets
     * catalystSessionId fall back on an empty value.
     */
    private fun stored(key: String): String = preferenceHelper.getStringCheckout(key).orEmpty()

    override fun saveDeviceId(deviceId: String, deviceRecognized: Boolean) {
        preferenceHelper.saveDeviceId(deviceId, deviceRecognized)
    }

    /**
     * Comes from the stored customer id, not from the profile.
     */
    override fun dnyUserId(): String = preferenceHelper.getCustomerId()

    override fun catalystAccountId(): String = profile.catalystAccountId.orEmpty()

    override fun catalystUserId(): String = profile.userId.orEmpty()

    /** The session id saved by updateCatalystSessionId, else the one of the saved profile. */
    override fun catalystSessionId(): String =
        stored(CATALYST_SESSIONID).ifEmpty { profile.sessionId.orEmpty() }

    /** "ANDROID_TO-" followed by this package's versionName. */
    override fun getAndroidVersion(): String =
        "ANDROID_TO-${context.packageManager.getPackageInfo(context.packageName, 0).versionName}"

    /**
     * A null flag counts as false.
     */
    override fun isCatalystSession(): Boolean = profile.isCatalystSession == true

    override fun isLoggedInUser(): Boolean = preferenceHelper.getIsLoggedIn()

    /**
     * The preference email is used only when the profile's emailId is null; an empty profile value
     * such as "" is returned as it is.
     */
    override fun email(): String = profile.emailId ?: preferenceHelper.getEmailID().orEmpty()

    override fun nationalId(): String = profile.nationalId.orEmpty()

    /**
     * Same precedence as email: the profile wins unless its value is null.
     */
    override fun userDocumentNumber(): String =
        profile.userDocumentNumber ?: preferenceHelper.getDocumentNumber().orEmpty()

    override fun phoneNumber(): String = profile.phoneNumber.orEmpty()

    /**
     * This getter passes the preference value through unchanged, including null.
     */
    override fun jSessionId(): String? = preferenceHelper.getSessionId()

    /**
     * Reads false when the key was never written.
     */
    override fun isUserVIP(): Boolean = preferenceHelper.getBooleanCheckout(IS_USER_VIP, false)

    override fun isUserLinkedWithFPay(): Boolean =
        preferenceHelper.getBooleanCheckout(IS_USER_LINKED_WITH_FPAY, false)

    override fun isUserHasFpayAccount(): Boolean =
        preferenceHelper.getBooleanCheckout(IS_USER_HAS_FPAY_ACCOUNT, false)

    override fun catalystAuthToken(): String = profile.accessToken.orEmpty()

    override fun catalystHashExpiryTime(): Long = profile.expires

    override fun getEmailHash(): String = stored(CATALYST_EMAIL_HASH)

    override fun getNationalIdHash(): String = stored(CATALYST_RUT_HASH)

    /** The international calling prefix of the selected country; "" for any other country. */
    override fun countryCallingCode(): String = when (countryCode()) {
        "CL" -> "+56"
        "CO" -> "+57"
        "PE" -> "+51"
        else -> ""
    }

    /** The Cloudflare access client id and secret; the interceptor sends them only when both are set. */
    override fun getCloudfareToken(): Pair<String, String> =
        Pair(stored(CartApiConstant.CLOUDFARE_CLIENT_ID), stored(CartApiConstant.CLOUDFARE_CLIENT_SECRET))

    /**
     * firstName feeds name, lastName1 feeds lastName, and lastName2 feeds middleName.
     */
    override fun name(): String = profile.firstName.orEmpty()

    override fun lastName(): String = profile.lastName1.orEmpty()

    override fun middleName(): String = profile.lastName2.orEmpty()

    /** The country in upper case ("cl" gives "CL"), the same on every device locale. */
    override fun countryCode(): String? = preferenceHelper.getCountryName().uppercase(Locale.ROOT)

    /**
     * Reads identityValidator from the profile.
     */
    override fun getAtgUserPropertyUserPassworrd(): String = profile.identityValidator.orEmpty()

    override fun getAtgUserPropertyDocumentType(): String =
        profile.atgUserProperties.documentType.orEmpty()

    override fun getAtgUserPropertyResetPassword(): Boolean =
        profile.atgUserProperties.resetPassword == true

    /**
     * Returned unchanged, unlike countryCode, so "cl" stays "cl" here.
     */
    override fun countryName(): String = preferenceHelper.getCountryName()

    override fun priceGroup(): String = regionComuna?.priceGroup.orEmpty()

    override fun getAtgUserPropertyEmailSubscription(): Boolean =
        profile.atgUserProperties.emailSubscription == true

    /** The store type ids saved for [countryCode], comma separated; empty when none are saved. */
    override fun validStoreTypeIds(countryCode: String): List<String> =
        stored(VALID_STORE_TYPE_IDS + countryCode.uppercase(Locale.ROOT))
            .split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }

    override fun getVinculationType(): String = profile.vinculationType.orEmpty()

    /**
     * Returns the profile's count directly, with no fallback.
     */
    override fun getAtgUserPropertyCartQuantity(): Int = profile.atgUserProperties.cartQuantity

    override fun getAtgUserPropertyUserType(): String = profile.atgUserProperties.userType.orEmpty()

    override fun getCartId(): String = preferenceHelper.getCartId()

    override fun authTokenExpiryTimeFromRemoteConfig(): Int =
        preferenceHelper.getIntCheckout(AUTH_TOKEN_EXPIRY_TIME)

    override fun sessionExpiryTimeFromRemoteConfig(): Int =
        preferenceHelper.getIntCheckout(SESSION_EXPIRY_TIME)

    override fun sessionConfirmationNumber(): String =
        sessionHelper.getSessionConfirmationNumber().orEmpty()

    /** The first zone of the selected comuna. */
    override fun zoneId(): String = regionComuna?.zones?.firstOrNull().orEmpty()

    override fun selectedStoreId(): String = stored(SELECTED_STORE_ID)

    override fun selectedStoreName(): String = stored(SELECTED_STORE_NAME)

    override fun selectedStoreRegionName(): String = stored(SELECTED_STORE_REGION_NAME)

    override fun selectedComuna(): String = regionComuna?.comunaName.orEmpty()

    override fun selectedRegion(): String = regionComuna?.regionName.orEmpty()

    /**
     * The id is stored as a string; "13" gives 13, and a missing or non-numeric id gives 0.
     */
    override fun selectedComunaId(): Int = regionComuna?.comunaId?.toIntOrNull() ?: 0

    override fun selectedRegionId(): Int = regionComuna?.regionId?.toIntOrNull() ?: 0

    /**
     * Returns the raw id string, so the API label keeps whatever text was saved.
     */
    override fun selectedComunaApiLabel(): String = regionComuna?.comunaId.orEmpty()

    override fun selectedRegionApiLabel(): String = regionComuna?.regionId.orEmpty()

    /**
     * Writes through sessionHelper, not preferenceHelper.
     */
    override fun updateCatalystSessionId(sessionId: String) {
        sessionHelper.updateCatalystSessionId(sessionId)
    }

    /**
     * VALID_STORE_TYPE_IDS is a prefix; validStoreTypeIds appends the upper-cased country, so "cl"
     * reads the key VALID_STORE_TYPE_IDS_CL.
     */
    private companion object {
        const val CATALYST_SESSIONID = "CATALYST_SESSIONID"
        const val CATALYST_EMAIL_HASH = "CATALYST_EMAIL_HASH"
        const val CATALYST_RUT_HASH = "CATALYST_RUT_HASH"
        const val IS_USER_VIP = "IS_USER_VIP"
        const val IS_USER_LINKED_WITH_FPAY = "IS_USER_LINKED_WITH_FPAY"
        const val IS_USER_HAS_FPAY_ACCOUNT = "IS_USER_HAS_FPAY_ACCOUNT"
        const val VALID_STORE_TYPE_IDS = "VALID_STORE_TYPE_IDS_"
        const val AUTH_TOKEN_EXPIRY_TIME = "AUTH_TOKEN_EXPIRY_TIME"
        const val SESSION_EXPIRY_TIME = "SESSION_EXPIRY_TIME"
        const val SELECTED_STORE_ID = "SELECTED_STORE_ID"
        const val SELECTED_STORE_NAME = "SELECTED_STORE_NAME"
        const val SELECTED_STORE_REGION_NAME = "SELECTED_STORE_REGION_NAME"
    }
}
