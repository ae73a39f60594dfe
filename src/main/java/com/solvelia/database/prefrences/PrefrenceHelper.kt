package com.solvelia.database.prefrences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.GsonBuilder
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformType
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.remoteConfigModel.DefaultAddressModel
import com.belnefen.zone.RegionCommuna
import core.mobile.session.viewstate.CatalystLoginVS
import com.welderel.base.utils.bindingExtensions.orZero
import app.address.util.orZero
import javax.inject.Provider
import com.google.gson.reflect.TypeToken
import remoteconfig.RemoteConfigManager

open class PrefrenceHelper constructor(
    context: Application,
    private val remoteConfigProvider: Provider<RemoteConfigManager>,
    private val addressTransformUseCaseProvider: Provider<AddressTransformUseCase>
) :
    IPrefrenceHelper {
    @PublishedApi internal var mPref: SharedPreferences? = null
    private var mEditor: SharedPreferences.Editor? = null
    private var mBulkUpdate: Boolean = false
    /**
     * This is a separate file from mPref, so clear() and executeLogout() leave its values in
     * place. For example, the WhatsApp tooltip flag survives logout.
     */
    private val globalPreferences: SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    /**
     * Providers are resolved on first access, not at construction, so creating this helper does
     * not require remote config to be ready.
     */
    val remoteConfig : RemoteConfigManager by lazy { remoteConfigProvider.get() }
    val addressTransformUseCase : AddressTransformUseCase by lazy { addressTransformUseCaseProvider.get() }
    init {
        // All Key-based reads and writes go to this file. Only the WhatsApp tooltip flag uses
        // globalPreferences.
        mPref = context.getSharedPreferences("solvelia_pref", Context.MODE_PRIVATE)
    }

    /**
     * Start editing a series of mutations to the shared preferences.
     */
    fun edit() {
        // Starts bulk mode. Every put and remove reuses this editor and leaves the write to
        // commit().
        mBulkUpdate = true
        mEditor = mPref!!.edit()
    }

    /**
     * Completes all work started by calling [.edit].
     * If [.edit] was called but no other methods
     * resulting in mutation were called,
     * then there is no work to be done.
     */
    fun commit() {
        mBulkUpdate = false
        // This must follow edit(), because otherwise mEditor is null and !! throws. The write is
        // synchronous, unlike the apply() used for single puts.
        mEditor!!.commit()

        // Dropping the editor lets the next single put open a fresh one.
        mEditor = null
    }


    /**
     * Performs the edit operation.  If set to Bulk update mode, then
     * edit may already be active, in which case this does nothing.
     */
    private fun doEdit() {
        // In bulk mode the editor opened by edit() is reused, so all mutations land in one batch.
        if (mBulkUpdate || mEditor != null) {
            return
        }
        mEditor = mPref!!.edit()
    }

    /**
     * Performs the commit operation.  If set to Bulk Update mode, then
     * commit should be left to the edit initiater.
     */
    private fun doCommit() {
        // In bulk mode the write is left to commit().
        if (mBulkUpdate) {
            return
        }
        // apply() writes asynchronously. The editor is then discarded so it never carries stale
        // changes into the next put.
        mEditor?.apply()
        mEditor = null
    }

    fun put(key: Key, v: Int) {
        doEdit()
        mEditor!!.putInt(key.name, v)
        doCommit()
    }

    fun put(key: Key, v: Boolean) {
        doEdit()
        mEditor!!.putBoolean(key.name, v)
        doCommit()
    }

    fun put(key: Key, v: Float) {
        doEdit()
        mEditor!!.putFloat(key.name, v)
        doCommit()
    }

    fun put(key: Key, v: Double) {
        doEdit()
        // SharedPreferences has no double type, so the value is stored as text. For example, 2.5
        // is saved as "2.5" and parsed back by getDouble.
        mEditor!!.putString(key.name, v.toString())
        doCommit()
    }

    fun put(key: Key, v: Long) {
        doEdit()
        mEditor!!.putLong(key.name, v)
        doCommit()
    }

    open fun put(key: Key, v: String) {
        doEdit()
        mEditor!!.putString(key.name, v)
        doCommit()
    }

    fun remove(vararg keys: Key) {
        doEdit()
        for (key in keys) {
            mEditor!!.remove(key.name)
        }
        doCommit()
    }

    fun getInt(key: Key): Int {
        return mPref!!.getInt(key.name, 0)
    }

    fun getString(key: Key): String? {
        // Returns null both when the key is absent and when mPref is null.
        return if (mPref != null) {
            mPref!!.getString(key.name, null)
        } else null
    }

    /**
     * The default applies only when the key is absent. A null mPref still yields null.
     */
    fun getString(key: Key, defaultValue: String): String? {
        return if (mPref != null) {
            mPref!!.getString(key.name, defaultValue)
        } else null
    }

    /**
     * Retrieve a boolean value from the preferences, if it is available. If
     * not, use the provided default.
     *
     * @param key          Desired preference to look for.
     * @param defaultValue Value to use if the preference is absent.
     * @return the preference value if it exists, or defValue.
     */
    fun getBoolean(key: Key, defaultValue: Boolean): Boolean {
        return mPref!!.getBoolean(key.name, defaultValue)
    }

    /**
     * Retrieve a float value from the preferences, if it is available. If
     * not, use the provided default.
     *
     * @param key          Desired preference to look for.
     * @param defaultValue Value to use if the preference is absent.
     * @return the preference value if it exists, or defValue.
     */
    fun getFloat(key: Key, defaultValue: Float): Float {
        return mPref!!.getFloat(key.name, defaultValue)
    }

    /**
     * Retrieve a int value from the preferences, if it is available. If
     * not, use the provided default.
     *
     * @param key          Desired preference to look for.
     * @param defaultValue Value to use if the preference is absent.
     * @return the preference value if it exists, or defValue.
     */
    fun getInt(key: Key, defaultValue: Int): Int {
        return mPref!!.getInt(key.name, defaultValue)
    }

    /**
     * Retrieve a long value from the preferences, if it is available. If
     * not, use the provided default.
     *
     * @param key          Desired preference to look for.
     * @param defaultValue Value to use if the preference is absent.
     * @return the preference value if it exists, or defValue.
     */
    fun getLong(key: Key, defaultValue: Long): Long {
        return mPref!!.getLong(key.name, defaultValue)
    }

    /**
     * Retrieve a long value from the preferences, if it is available.
     *
     * @param key Desired preference to look for.
     * @return the preference value if it exists, or 0.
     */
    fun getLong(key: Key): Long {
        return mPref!!.getLong(key.name, 0)
    }

    /**
     * Retrieve a boolean value from the preferences, if it is available.
     *
     * @param key Desired preference to look for.
     * @return the preference value if it exists, or false.
     */
    fun getBoolean(key: Key): Boolean {
        return mPref!!.getBoolean(key.name, false)
    }

    /**
     * Retrieve the saved value as double
     */
    fun getDouble(key: Key): Double {
        return getDouble(key, 0.0)
    }

    /**
     * Retrieve the saved value as double
     */
    fun getDouble(key: Key, defaultValue: Double): Double {
        try {
            // Text that does not parse as a number falls back to defaultValue. A key holding a
            // non-string type makes getString throw ClassCastException, which is not caught here.
            return mPref!!.getString(key.name, defaultValue.toString())!!.toDouble()
        } catch (e: NumberFormatException) {
            return defaultValue
        }

    }

    /**
     * Retrieve a boolean value from the preferences, if it is available.
     *
     * @param key Desired preference to look for.
     * @return the preference value if it exists, or true.
     */
    fun getBooleanTrue(key: Key): Boolean {
        return mPref!!.getBoolean(key.name, true)
    }

    /**
     * Retrieve a float value from the preferences, if it is available.
     *
     * @param key Desired preference to look for.
     * @return the preference value if it exists, or 0.
     */
    fun getFloat(key: Key): Float {
        return mPref!!.getFloat(key.name, 0f)
    }

    /**
     * Each entry's name is the literal preference key on disk, so renaming an entry orphans values
     * saved under the old name. The string keys used by putObject, isKeySaved and saveDeviceId
     * must match these names exactly.
     */
    enum class Key {
        ISLOGGEDIN, COUNTRYNAME, CUSTOMER_ID, CART_ID, DISCOUNT_COUPON, DISCOUNT_ID, CUSTOMER_TOKEN, DEFAULT_ADDRESS, ONBOARDING, HOME_TIMESTAMP, ENABLE_COUPONS_RETRY, FCM_TOKEN, REFERRAL_CODE, REFRESH_TOKEN, CHANNEL_ID, NOT_INTERESTED_IN_SOFT_UPDATE, IS_CMR_SUBSCRIBED, DOCUMENT_NO, NEEDS_REFRESH, CUSTOMER_EMAIL_ID, QUEUE_IT_HOME_TIMESTAMP, QUEUE_IT_CHECKOUT_TIMESTAMP, REVIEW_PREFRENCE_MODEL, SOLVELIA_SOURCE_CONFIG,
        IS_SELLER_CONFIG_POPUP_SHOWN, SELECTED_CONFIG_SELLER_LANDING,CMR_POINTS_INFO,
        DEFAULT_ADDRESS_ACTIVE,M_OPINION, SHOPPING_LIST_ID, IS_GUEST_MODE,
        AGE_CONSENT_TIMESTAMP, IS_AGE_CONSENT_GIVEN, VIEW_CART_TIME_STAMP, PURCHASE_TIME_STAMP, ADD_CART_TIME_STAMP,LAUNCH_HOME_TIME_STAMP,
        CONTENTFUL_ID, SOLVELIA_YA_ZONES, FIRST_NAME, LAST_NAME, DOC_TYPE, DOC_NUMBER ,IS_WEAK,SELLER_IMAGE_URL,
        REGISTRATION_WHATSAPP_TOOLTIP_SHOWN,
        SESSION_ID,ADDRESS_OBJECT, DEFAULT_ADDRESS_ID,
        ADD_ADDRESS_ALERT_SHOWN, USER_DATA, CONSENT_SAVED_TIME, CONTEXT_SESSION_ID, REGION_COMUNA_OBJECT , DEVICE_ID, DEVICE_RECOGNIZED , STANDARD_ZONES,PRE_CART_TUTORIAL_SHOWN,REFERRAL_ID
    }

    /**
     * The bulk editor's clear() is applied before that editor's own puts, so values put earlier in
     * the same edit()/commit() batch are still written. clearPref() clears the file straight away
     * through a second editor.
     */
    fun clear() {
        doEdit()
        mEditor!!.clear()
        clearPref()
        doCommit()
    }

    /**
     * Only mPref is cleared here, and globalPreferences is never touched.
     */
    private fun clearPref() {
        mPref?.edit()?.clear()?.apply()
    }

    /**
     * The write is skipped when the key is absent.
     */
    private fun clearKey(key: Key) {
        if (mPref?.contains(key.name) == true) {
            mPref?.edit()?.remove(key.name)?.apply()
        }
    }

    override fun isLoggedIng(isloggedin: Boolean) {
        put(Key.ISLOGGEDIN, isloggedin)
    }

    override fun setisOnBoardingIsSeen(seen: Boolean) {
        put(Key.ONBOARDING, seen)
    }

    override fun getIsLoggedIn(): Boolean {
        return getBoolean(Key.ISLOGGEDIN, false)
    }

    override fun getCustomerToken(): String? {
        return getString(Key.CUSTOMER_TOKEN)
    }

    override fun getCustomerId(): String {
        // getString returns null only when mPref is null. mPref is assigned only in init, so with
        // the "" default this !! does not throw.
        return getString(Key.CUSTOMER_ID, "")!!
    }

    override fun getCartId(): String {
        return getString(Key.CART_ID, "")!!
    }

    override fun getIsOnBoardingisSeen(): Boolean {
        return getBoolean(Key.ONBOARDING, false)
    }

    override fun setCartId(cartId: String) {
        put(Key.CART_ID, cartId)
    }

    override fun setCountryName(name: String) {
        put(Key.COUNTRYNAME, name)
    }

    override fun getCountryName(): String {
        return getString(Key.COUNTRYNAME, "")!!
    }

    override fun setCustomerId(customerId: String) {
        put(Key.CUSTOMER_ID, customerId)
    }

    override fun setCustomerToken(token: String) {
        put(Key.CUSTOMER_TOKEN, token)
    }

    override fun setHomeTimeStamp(timeStamp: Long) {
        put(Key.HOME_TIMESTAMP, timeStamp)
    }

    override fun getTimeStamp(): Long {
        return getLong(Key.HOME_TIMESTAMP)
    }

    override fun getIsDefaultAddressActive(): Boolean {
        return getBoolean(Key.DEFAULT_ADDRESS_ACTIVE,false)
    }

    /**
     * Returns null when nothing is saved, rather than deserialising a missing entry.
     */
    override fun getAddressIfSaved(): AddressViewState?{
        return if(isAddressObjectSaved()){
            getSavedAddressObject()
        }else{
            null
        }
    }

    /**
     * When the default-address flag is on, the address comes from remote config, never from the
     * saved object. The first call here resolves both lazy providers.
     */
    override fun getDefaultAddress(): AddressViewState? {
        return if(getIsDefaultAddressActive()){
            val defaultAddressObject: DefaultAddressModel? = remoteConfig.defaultAddressModel.value
            addressTransformUseCase.transformAddress(
                type = AddressTransformType.DEAFAULT_RC_TO_ADDRSSVIEWSTATE,
                input = defaultAddressObject
            )
        }else{
            getAddressIfSaved()
        }
    }

    override fun getDocumentNumber(): String? {
        return getString(Key.DOCUMENT_NO)
    }

    override fun setDocumentNumber(documentNo: String) {
        put(Key.DOCUMENT_NO, documentNo)
    }

    override fun getEmailID() = getString(Key.CUSTOMER_EMAIL_ID)

    override fun setEmailID(emailID: String) {
        put(Key.CUSTOMER_EMAIL_ID, emailID)
    }

    override fun setRefreshToken(rToken: String) {
        put(Key.REFRESH_TOKEN, rToken)
    }

    override fun getRefreshToken(): String? {
        return getString(Key.REFRESH_TOKEN)
    }
    override fun getFcmToken() = getString(Key.FCM_TOKEN)

    override fun setFcmToken(token: String?) {
        // A null token removes the entry, so getFcmToken() then returns null.
        if (token == null) remove(Key.FCM_TOKEN) else put(Key.FCM_TOKEN, token)
    }

    override fun getCaldaTraLastTimeStampHome(): Long = getLong(Key.QUEUE_IT_HOME_TIMESTAMP)

    override fun setCaldaTraLastTimeStampHome(time: Long) = put(Key.QUEUE_IT_HOME_TIMESTAMP, time)

    override fun getCaldaTraLastTimeStampCheckout(): Long =
        getLong(Key.QUEUE_IT_CHECKOUT_TIMESTAMP)

    override fun setCaldaTraLastTimeStampCheckout(time: Long) {
        put(Key.QUEUE_IT_CHECKOUT_TIMESTAMP, time)
    }

    override fun getReviewModel(): String? = getString(Key.REVIEW_PREFRENCE_MODEL)

    override fun setReviewModel(model: String) {
        put(Key.REVIEW_PREFRENCE_MODEL, model)
    }

    override fun getChannelId(): String = getString(Key.CHANNEL_ID, "")!!

    override fun setChannelId(channelId: String) = put(Key.CHANNEL_ID, channelId)

    override fun getIsCmrSubscribed(): Boolean = getBoolean(Key.IS_CMR_SUBSCRIBED,false)

    override fun setIsCmrSubscribed(isSubscribed: Boolean) = put(Key.IS_CMR_SUBSCRIBED, isSubscribed)

    override fun setIsDefaultAddressActive(active: Boolean) = put(Key.DEFAULT_ADDRESS_ACTIVE,active)

    override fun getAppliedCouponCode(): String  = getString(Key.DISCOUNT_COUPON,"").toString()

    override fun getAppliedDiscountId(): String = getString(Key.DISCOUNT_ID,"").toString()

    override fun setAppliedCouponCode(couponCode: String) = put(Key.DISCOUNT_COUPON,couponCode)

    override fun setAppliedDiscountId(discountId: String) =  put(Key.DISCOUNT_ID,discountId)

    override fun getLastNotInterestedSoftUpdateVersion(): String? = getString(Key.NOT_INTERESTED_IN_SOFT_UPDATE)

    override fun setNotInterestedInSoftUpdateForNow(version: String) = put(Key.NOT_INTERESTED_IN_SOFT_UPDATE,version)

    /**
     * A null value is stored as "", so getCmrPointsInfo() returns "" rather than null.
     */
    override fun setCmrPointsInfo(cmrPoints: String?) = put(Key.CMR_POINTS_INFO,cmrPoints ?: "")

    override fun setIsSellerConfigPopupShown(popupShown:Boolean) = put(Key.IS_SELLER_CONFIG_POPUP_SHOWN,popupShown)

    override fun getIsSellerConfigPopupShown(): Boolean = getBoolean(Key.IS_SELLER_CONFIG_POPUP_SHOWN,false)

    override fun saveCouponRetryRules(string: String) = put(Key.ENABLE_COUPONS_RETRY,string)

    override fun getCouponRetryRules(): String? = getString(Key.ENABLE_COUPONS_RETRY)

    override fun getCmrPointsInfo(): String =  getString(Key.CMR_POINTS_INFO, "")!!

    /**
     * The flag is only written while it still reads true, which avoids a redundant write once it
     * is false.
     */
    override fun hideAddAddressAlertShowing() {
        if (shouldShowAddAddressAlert()) put(Key.ADD_ADDRESS_ALERT_SHOWN, false)
    }

    /**
     * An absent key reads as true, so the alert keeps showing until hideAddAddressAlertShowing()
     * stores false.
     */
    override fun shouldShowAddAddressAlert(): Boolean {
        return getBooleanTrue(Key.ADD_ADDRESS_ALERT_SHOWN)
    }

    override fun setDocumentNumberValidated(number: Boolean) {
        put(Key.DOC_NUMBER, number)
    }

    override fun setDocumentTypeValidated(type: Boolean) {
        put(Key.DOC_TYPE, type)
    }

    override fun isDocumentNumberValidated(): Boolean {
        return getBoolean(Key.DOC_NUMBER, false)
    }

    override fun isDocumentTypeValidated(): Boolean {
        return getBoolean(Key.DOC_TYPE, false)
    }

    override fun setFirstNameValidated(name: Boolean) {
        put(Key.FIRST_NAME, name)
    }

    override fun setLastNameValidated(lastName: Boolean) {
        put(Key.LAST_NAME, lastName)
    }

    override fun isFirstNameValidated(): Boolean {
        return getBoolean(Key.FIRST_NAME, false)
    }

    override fun isLastNameValidated(): Boolean {
        return getBoolean(Key.LAST_NAME, false)
    }

    override fun saveAddressObject(addressObject: AddressViewState){
        // The literal "ADDRESS_OBJECT" equals Key.ADDRESS_OBJECT.name, which is why
        // clearSavedAddressObject() removes this same entry.
        putObject(addressObject,"ADDRESS_OBJECT")

    }

    /**
     * Stored as Gson JSON through its own editor, so the write is applied at once even while a
     * bulk edit is open. clear() still removes it because it lives in mPref.
     */
    fun <T> putObject(modal: T, key: String) {
        val json: String? = GsonBuilder().create().toJson(modal)
        mPref?.edit()?.putString(key,json)?.apply()
    }

    @Suppress("PRIVATE_CLASS_MEMBER_FROM_INLINE")
    inline fun <reified T> getObject(key: String): T {
        val json: String? = mPref?.getString(key,null)
        return GsonBuilder().create().fromJson<T>(json, TypeToken.get(T::class.java).type)
    }

    override fun getSavedAddressObject(): AddressViewState {
        return getObject("ADDRESS_OBJECT")
    }

    override fun clearSavedAddressObject() {
        clearKey(Key.ADDRESS_OBJECT)
    }

    override fun getDefaultAddressId(): String? {
        return getString(Key.DEFAULT_ADDRESS_ID)
    }

    override fun saveDefaultAddressId(addressId: String) {
        put(Key.DEFAULT_ADDRESS_ID, addressId)
    }

    override fun clearDefaultAddressId() {
        clearKey(Key.DEFAULT_ADDRESS_ID)
    }

    override fun getShoppingListId(): String? {
        return getString(Key.SHOPPING_LIST_ID,"")
    }

    override fun setShoppingListId(shoppingListId: String) {
        put(Key.SHOPPING_LIST_ID,shoppingListId)
    }

    override fun getUserProfile(): CatalystLoginVS {
        // Returns CatalystLoginVS.EMPTY instead of null when no profile has been saved.
        return if (isKeySaved("USER_DATA"))
            getObject<CatalystLoginVS>("USER_DATA") else CatalystLoginVS.EMPTY
    }

    override fun saveUserProfile(userProfile:  CatalystLoginVS) {
        putObject(userProfile,"USER_DATA")

    }

    override fun setSessionId(sessionId: String) {
        put(Key.SESSION_ID,sessionId)
    }

    override fun getSessionId(): String? {
       return getString(Key.SESSION_ID)
    }

    override fun isKeySaved(key:String): Boolean {
        return mPref?.contains(key)?:false
    }

    /**
     * Order matters here. clear() wipes every entry in mPref, including ISLOGGEDIN, so the
     * onboarding flag must be written after it or it would be lost. globalPreferences is not
     * touched.
     */
    override fun executeLogout() {
        isLoggedIng(false)
        clear()
        setisOnBoardingIsSeen(true)
    }

    override fun isAddressObjectSaved(): Boolean {
        return isKeySaved("ADDRESS_OBJECT")
    }

    override fun saveRegionComuna(regionCommuna: RegionCommuna) {
        putObject(regionCommuna,"REGION_COMUNA_OBJECT")
    }

    override fun getRegionComuna(): RegionCommuna? {
        return if(isKeySaved("REGION_COMUNA_OBJECT"))
            getObject<RegionCommuna>("REGION_COMUNA_OBJECT") else null
    }

    override fun getSelectedConfig(): String {
      return getString(Key.SOLVELIA_SOURCE_CONFIG) ?: ""
    }

    override fun changeSelectedConfigTo(type: String) {
        put(Key.SOLVELIA_SOURCE_CONFIG,type)
    }

    override fun getAddCartTimeStamp() = getLong(Key.ADD_CART_TIME_STAMP)

    override fun setAddCartTimeStamp(addCartTimeStamp: Long) = put(Key.ADD_CART_TIME_STAMP,addCartTimeStamp)

    override fun getPurchaseTimeStamp() = getLong(Key.PURCHASE_TIME_STAMP)

    override fun setPurchaseTimeStamp(purchaseTimeStamp: Long) = put(Key.PURCHASE_TIME_STAMP,purchaseTimeStamp)

    override fun getViewCartTimeStamp() = getLong(Key.VIEW_CART_TIME_STAMP)

    override fun setViewCartTimeStamp(viewCartTimeStamp: Long) = put(Key.VIEW_CART_TIME_STAMP,viewCartTimeStamp)

    override fun getLaunchHomeTimeStamp() = getLong(Key.LAUNCH_HOME_TIME_STAMP)

    override fun setLaunchHomeTimeStamp(launchHomeTimeStamp: Long) = put(Key.LAUNCH_HOME_TIME_STAMP,launchHomeTimeStamp)

    override fun getAgeConsentTimeStamp() = getLong(Key.AGE_CONSENT_TIMESTAMP)

    override fun setAgeConsentGiven(consentGiven:Boolean) {
        put(Key.IS_AGE_CONSENT_GIVEN,consentGiven)
    }

    override fun setConsentTimeStamp(ageConsentTimeStamp:Long) {
        put(Key.AGE_CONSENT_TIMESTAMP,ageConsentTimeStamp)
    }

    override fun isAgeConsentGiven() : Boolean {
       return getBoolean(Key.IS_AGE_CONSENT_GIVEN, false)
    }

    override fun setContentfulId(id: String) {
        put(Key.CONTENTFUL_ID,id)
    }

    override fun getContentfulId() = getString(Key.CONTENTFUL_ID, "") ?: ""

    override fun setSolveliaYaZones(id: String) {
        put(Key.SOLVELIA_YA_ZONES,id)
    }

    override fun setStandardZones(zones: String) {
        put(Key.STANDARD_ZONES,zones)
    }

    override fun getStandardZones() = getString(Key.STANDARD_ZONES)

    override fun getSolveliaYaZones() = getString(Key.SOLVELIA_YA_ZONES)

    override fun setSellerImageUrl(imageUrl: String){
        put(Key.SELLER_IMAGE_URL,imageUrl)
    }

    override fun getSellerImageUrl() = getString(Key.SELLER_IMAGE_URL, "") ?: ""

    override fun getBooleanCheckout(key: String, defaultValue: Boolean): Boolean {
        return mPref?.getBoolean(key,defaultValue)?: defaultValue
    }

    override fun getIntCheckout(key: String): Int {
        // orZero maps a null result, which can only come from a null mPref, to 0.
        return mPref?.getInt(key,0).orZero()
    }

    override fun saveIntCheckout(key: String, value: Int) {
        mPref?.edit()?.putInt(key,value)?.apply()
    }

    override fun saveBooleanCheckout(key: String, value: Boolean) {
        mPref?.edit()?.putBoolean(key,value)?.apply()
    }

    override fun getStringCheckout(key: String): String?{
        return mPref?.getString(key,null)
    }

    override fun saveStringCheckout(key: String, value: String) {
        mPref?.edit()?.putString(key,value)?.apply()
    }

    override fun getGuestMode() = getBoolean(Key.IS_GUEST_MODE,false)

    override fun setGuestMode(isGuestMode:Boolean) {
        put(Key.IS_GUEST_MODE,isGuestMode)
    }

    override fun saveReferralId(referralId: String) {
        put(Key.REFERRAL_ID,referralId)
    }

    override fun getReferralId() = getString(Key.REFERRAL_ID)

    override fun getRegistrationWhatsAppToolTipShown(): Boolean {
        return globalPreferences.getBoolean(Key.REGISTRATION_WHATSAPP_TOOLTIP_SHOWN.name, false)
    }

    override fun setRegistrationWhatsAppToolTipShown(value: Boolean) {
       globalPreferences.edit {
           putBoolean(Key.REGISTRATION_WHATSAPP_TOOLTIP_SHOWN.name, value)
       }
    }

    override fun shouldShowDalbeLixTutorial(): Boolean {
        // An absent key reads as false, so the tutorial shows until updateDalbeLixTutorialShown()
        // runs.
        return !getBoolean(Key.PRE_CART_TUTORIAL_SHOWN)
    }

    override fun updateDalbeLixTutorialShown() {
        put(Key.PRE_CART_TUTORIAL_SHOWN, true)
    }

    override fun saveDeviceId(deviceId: String, deviceRecognized: Boolean) {
        // The literal keys match Key.DEVICE_ID and Key.DEVICE_RECOGNIZED. Each is applied
        // immediately, bypassing bulk mode.
        saveStringCheckout("DEVICE_ID",deviceId)
        saveBooleanCheckout("DEVICE_RECOGNIZED",deviceRecognized)
    }
}
