/*
 * Serves checkout's preference reads and writes by delegating to the app's preference helper. The
 * "CARTID" key is routed to the dedicated cart-id getter and setter in both the string read and
 * write paths. Profile access uses the same helper, and getUser replaces and persists a profile
 * that has no access token before returning it. The customer id comes from HomeDataStore, and raw
 * SharedPreferences come straight from the Context.
 */
package app.checkout4

import android.content.Context
import android.content.SharedPreferences

import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.solvelia.database.prefrences.IPrefrenceHelper

import core.mobile.session.viewstate.CatalystLoginVS

import app.database.HomeDataStore

import mapping.LoginStateMapper

import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromAction

class CheckoutSharedPrefs(
    private val iPreferenceHelper: IPrefrenceHelper,
    private val context: Context,
    private val dbHelper: HomeDataStore,
    private val catalystLoginConvertor: LoginStateMapper
) : CheckoutSharedPrefsHelper {

    /**
     * A key that was never stored reads as false.
     */
    override fun getBoolean(key: String): Boolean = iPreferenceHelper.getBooleanCheckout(key, false)

    override fun getBooleanFromPreferencesCC(key: String, defaultValue: Boolean): Boolean = iPreferenceHelper.getBooleanCheckout(key, defaultValue)

    override fun getCartId(): String? = iPreferenceHelper.getCartId()

    override fun getContextSessionUUID(): String {
        var sessID = iPreferenceHelper.getStringCheckout("CONTEXT_SESSION_ID")
        // The first call generates a random UUID and stores it under CONTEXT_SESSION_ID. Later
        // calls return that stored value, so the id stays stable until the preference is removed.
        if (sessID == null) {
            sessID = java.util.UUID.randomUUID().toString()
            iPreferenceHelper.saveStringCheckout("CONTEXT_SESSION_ID", sessID ?: "")
        }
        return sessID
    }

    override fun getData(key: String): String {
        // A missing key yields "" instead of null.
        return iPreferenceHelper.getStringCheckout(key).orEmpty()
    }

    override fun getIdentityValidator(): String? {
        return iPreferenceHelper.getUserProfile().identityValidator
    }

    override fun getIntData(key: String): Int {
        return iPreferenceHelper.getIntCheckout(key)
    }

    override fun getMabayaIsSponseredStatus(key: String): Boolean {
        return false
    }

    override fun getRutHash(): String {
        // Returns the profile's userId, or "" when it is null.
        return iPreferenceHelper.getUserProfile().userId.orEmpty()
    }

    override fun getSessionConfirmationNumber(): String? {
        return ""
    }

    override fun getSharedPrefsFromApp(): SharedPreferences {
        return getSharedPrefsFromAppWith("solvelia_pref")
    }

    override fun getSharedPrefsFromAppWith(prefName: String): SharedPreferences {
        // MODE_PRIVATE limits the file to this app. Android returns the same instance for the same
        // name within the process.
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    override fun getStringFromPreferencesCC(key: String): String? {
        // Mirrors saveStringInPreferencesCC, so a cart id written under "CARTID" by any path reads
        // back here.
        return when (key) {
            "CARTID" -> iPreferenceHelper.getCartId()
            else -> iPreferenceHelper.getStringCheckout(key)
        }
    }

    override fun getUser(): CatalystLoginVS {
        var userProfile = iPreferenceHelper.getUserProfile()
        // A null or empty access token triggers the replacement.
        if(userProfile.accessToken.isNullOrEmpty()){
            userProfile = catalystLoginConvertor.toCatalystLoginVS(null)
            // Persisting the replacement means later reads, here or elsewhere, see it instead of
            // the tokenless profile.
            iPreferenceHelper.saveUserProfile(userProfile)
        }
        return userProfile
    }

    override fun getUserCookie(): String {
        return ""
    }

    override fun getUserIdIfLoggedIn(): String {
        // No login check happens here; it returns whatever customer id HomeDataStore holds ("" when none).
        return dbHelper.getCustomerId().orEmpty()
    }

    override fun isReduceCfgRegularOnboardingShown(): Boolean {
        return iPreferenceHelper.getBooleanCheckout("REDUCE_CFG_REGULAR_ONBOARDING_SHOWN", false)
    }

    override fun save(userProfile: CatalystLoginVS) {
        iPreferenceHelper.saveUserProfile(userProfile)
    }

    override fun saveBooleanInPreferencesCC(key: String, prefVal: Boolean) {
        iPreferenceHelper.saveBooleanCheckout(key, prefVal)
    }

    override fun saveCartId(cartId: String?) {
        // A null cart id leaves the stored one unchanged; this method cannot clear it.
        if (cartId != null)
            iPreferenceHelper.setCartId(cartId)

    }

    override fun saveEditedUserNames(
        firstName: String,
        lastName1: String,
        lastName2: String
    ): Completable {
        // Saves the profile with the edited names once subscribed
        val catalystProfile = iPreferenceHelper.getUserProfile().copy(
            firstName = firstName,
            lastName1 = lastName1,
            lastName2 = lastName2
        )

        // The profile is read and copied when this method is called, not on subscription.
        // Subscribing later writes those names over any profile changes made in between, and each
        // subscription writes again.
        var saveRepoUserProfile = CompletableFromAction { iPreferenceHelper.saveUserProfile(catalystProfile) }

        return saveRepoUserProfile
    }

    override fun saveIntInPreferencesCC(key: String, prefVal: Int) {
        iPreferenceHelper.saveIntCheckout(key, prefVal)
    }

    override fun saveStringInPreferencesCC(key: String, prefVal: String?) {
        // "CARTID" never reaches the generic string store. A null prefVal is ignored in both
        // branches, so existing values are never cleared here.
        if ("CARTID" == key) {
            prefVal?.let { iPreferenceHelper.setCartId(it) }
            return
        }
        if (prefVal != null) {
            iPreferenceHelper.saveStringCheckout(key, prefVal)
        }
    }

    override fun saveUserProfile(userProfile: CatalystLoginVS) {
        iPreferenceHelper.saveUserProfile(userProfile)
    }

    override fun setConsentSavedTime(consentSavedTime: String) {
        iPreferenceHelper.saveStringCheckout("CONSENT_SAVED_TIME",consentSavedTime)
    }

    override fun updateCatalystSessionId(sessionId: String) {
        // Goes through saveStringInPreferencesCC; sessionId is non-null, so it is always stored.
        saveStringInPreferencesCC("CATALYST_SESSIONID", sessionId)
    }
}
