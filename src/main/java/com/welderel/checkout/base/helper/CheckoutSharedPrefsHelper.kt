package com.welderel.checkout.base.helper

import io.reactivex.Completable
import android.content.SharedPreferences
import core.mobile.session.viewstate.CatalystLoginVS

/**
 * Both save and saveUserProfile take a CatalystLoginVS. saveEditedUserNames returns a Completable,
 * unlike the other save methods.
 */
interface CheckoutSharedPrefsHelper {
    /**
     * @function save will store userProfile into preferences
     */
    fun save(userProfile: CatalystLoginVS)

    /**
     * @function getUser returns object of CatalystLoginVS.
     * @refer CatalystLoginVS for its internal methods and properties.
     * @return CatalystLoginVS
     */
    fun getUser(): CatalystLoginVS

    /**
     * @return returns String userId.
     */
    fun getUserIdIfLoggedIn(): String

    /**
     * @return returns String userCookie.
     */
    fun getUserCookie(): String

    /**
     * @return returns String rutHash.
     */
    fun getRutHash(): String

    /**
     * @return returns identity validator value from user session.
     */
    fun getIdentityValidator(): String?

    /**
     * @return returns String cartId.
     */
    fun getCartId(): String?

    /**
     * @return returns String session confirmation number.
     */
    fun getSessionConfirmationNumber(): String?

    /**
     * @function saveCartId will store cartId in preferences
     * @param cartId the cart id
     */
    fun saveCartId(cartId: String?)

    /**
     * @return catalyst session uuid from sharedpref
     */
    fun getContextSessionUUID(): String

    /**
     * @return returns SharedPreferences from Application.
     */
    fun getSharedPrefsFromApp(): SharedPreferences

    /**
     * @function saveUserProfile will store the user profile in preferences
     */
    fun saveUserProfile(userProfile: CatalystLoginVS)

    /**
     * Save modifed naming of user entered in checkout for payment confirmation
     */
    fun saveEditedUserNames(
        firstName: String,
        lastName1: String,
        lastName2: String,
    ): Completable

    /**
     * May return null, unlike getData, which always returns a non-null String.
     */
    fun getStringFromPreferencesCC(key: String): String?

    fun saveStringInPreferencesCC(key: String, value: String?)

    fun saveBooleanInPreferencesCC(key: String, value: Boolean)

    /**
     * defaultValue is false unless the caller passes one.
     */
    fun getBooleanFromPreferencesCC(key: String, defaultValue: Boolean = false): Boolean

    fun saveIntInPreferencesCC(key: String, value: Int)

    fun getBoolean(key: String): Boolean

    fun getData(key: String): String

    /**
     * Returns a non-null Int, unlike the nullable string getters.
     */
    fun getIntData(key: String): Int

    fun getMabayaIsSponseredStatus(key: String): Boolean

    /**
     * Unlike getSharedPrefsFromApp, this selects the preferences file by name.
     */
    fun getSharedPrefsFromAppWith(prefName: String): SharedPreferences

    fun updateCatalystSessionId(sessionId: String)

    fun isReduceCfgRegularOnboardingShown(): Boolean
    fun setConsentSavedTime(consentSavedTime: String)
}
