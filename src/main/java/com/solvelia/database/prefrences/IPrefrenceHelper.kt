package com.solvelia.database.prefrences

import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.belnefen.zone.RegionCommuna
import core.mobile.session.viewstate.CatalystLoginVS

/**
 * Non-null getters must return a value even when nothing was stored; nullable getters may return
 * null, so callers check.
 */
interface IPrefrenceHelper {

    /**
     * Global Shared Preference
     * ++++++++++++++++++++++++
     * These are the global preferences used across the app
     *
     */
    // Save user session Id
    fun setSessionId(sessionId: String)

    // Get user session Id
    fun getSessionId():String?

    // Save Customer Id
    fun setCustomerId(customerId: String)

    // Get Customer Id
    fun getCustomerId():String

    // Save user profile
    fun saveUserProfile(userProfile : CatalystLoginVS)

    // Get user profile
    fun getUserProfile() : CatalystLoginVS

    // Save default address Id
    fun saveDefaultAddressId(addressId: String)

    // Get default address Id
    fun getDefaultAddressId() : String?

    // Get default address
    fun getDefaultAddress(): AddressViewState?

    // Save complete Address object
    fun saveAddressObject(addressObject : AddressViewState)

    // Get complete address object
    fun getSavedAddressObject() : AddressViewState

    // is address object saved
    fun isAddressObjectSaved(): Boolean

    // clear saved address object
    fun clearSavedAddressObject()

    // Save firebase messaging token
    fun setFcmToken(token: String?)

    // Get firebase messaging token
    fun getFcmToken(): String?

    // Save Country name
    fun setCountryName(name: String)

    // Get Country name
    fun getCountryName(): String

    // Get User email id
    fun getEmailID(): String?

    // Save User email ID
    fun setEmailID(emailID: String)

    // Get User document number
    fun getDocumentNumber(): String?

    // Save User Document Number
    fun setDocumentNumber(documentNo: String)

    // Save solvelia ya zones
    fun setSolveliaYaZones(zones:String)

    // Get solvelia ya zones
    fun getSolveliaYaZones() : String?

    // Save Standard zones
    fun setStandardZones(zones:String)

    // Get Standard Zones
    fun getStandardZones(): String?

    fun getTimeStamp(): Long

    // Save OnBoarder IsseeN
    fun setisOnBoardingIsSeen(isOnBoardingIsSeen : Boolean)

    // Get onboarder is seen
    fun getIsOnBoardingisSeen():Boolean

    // save registration WhatsApp tooltip shown
    fun setRegistrationWhatsAppToolTipShown(registrationWhatsAppToolTipShown: Boolean)

    // Get Registration WhatsApp tooltip shown
    fun getRegistrationWhatsAppToolTipShown(): Boolean

    // Save user authentication token
    fun setCustomerToken(token: String)

    // Get user authentication Token
    fun getCustomerToken() : String?

    // Save refresh token
    fun setRefreshToken(rToken: String)

    // Get refresh token
    fun getRefreshToken(): String?

    // Set user login status
    fun isLoggedIng(isloggedin : Boolean)

    // Get user login status
    fun getIsLoggedIn() : Boolean

    // Save AppliedCouponCode
    fun setAppliedCouponCode(couponCode: String)

    // Get AppliedCouponCode
    fun getAppliedCouponCode(): String

    // Multi Site Channel ID
    fun setChannelId(channelId: String)

    // Return ChannelId
    fun getChannelId() : String

    // Set if user is interested in inSoftUpdate
    fun setNotInterestedInSoftUpdateForNow(version: String)

    // Return the last version the user was not interested in updating to
    fun getLastNotInterestedSoftUpdateVersion(): String?

    // Save contentful Id
    fun setContentfulId(id: String)

    //Get contentful Id
    fun getContentfulId(): String

    // Set whether the default address is active
    fun setIsDefaultAddressActive(isDefaultAddressActive: Boolean)

    //is User is  defaultAddress Active
    fun getIsDefaultAddressActive() : Boolean

    // Save Values for LaunchHomeTimeStamp
    fun setLaunchHomeTimeStamp(launchHomeTimeStamp: Long)

    // Get LaunchHome Timestamp
    fun getLaunchHomeTimeStamp(): Long

    // Save guest mode flag
    fun setGuestMode(isGuestMode: Boolean)

    // Get guest mode flag
    fun getGuestMode(): Boolean?

    //Set user last name
    fun setLastNameValidated(lastName: Boolean)

    // returns if last name is validated or not
    fun isLastNameValidated() : Boolean

    // set first name validated status
    fun setFirstNameValidated(name: Boolean)

    // returns if first name is validated or not
    fun isFirstNameValidated() : Boolean

    // set document number validated
    fun setDocumentNumberValidated(number: Boolean)

    // returns if document number is validated or not
    fun isDocumentNumberValidated() : Boolean

    // set document type validated
    fun setDocumentTypeValidated(type: Boolean)

    // returns if document type is validated or not
    fun isDocumentTypeValidated() : Boolean

    /**
     * Takes no input; the implementation alone decides which stored entries logout clears.
     */
    fun executeLogout()

    //Enable - Disable Cmr subscription
    fun setIsCmrSubscribed(isSubscribed: Boolean)

    // Returns subscribed to Cmr or not
    fun getIsCmrSubscribed(): Boolean

    /**
     * Pairs with getSellerImageUrl below.
     */
    fun setSellerImageUrl(imageUrl : String)

    /**
     * Non-null, so callers get a String even if no URL was ever set.
     */
    fun getSellerImageUrl(): String

    // Check preferences by key
    fun isKeySaved(key: String) : Boolean

    // Save user ReferralId
    fun saveReferralId(referralId: String)

    // Get user ReferralId
    fun getReferralId() : String?

    // Save CmrPointsInfo
    fun setCmrPointsInfo(cmrPoints : String?)

    /// Get CmrPointsInfo
    fun getCmrPointsInfo():String?

    // Save review model
    fun setReviewModel(model: String)

    // Get review model
    fun getReviewModel(): String?

    fun saveDeviceId(deviceId: String,deviceRecognized: Boolean)

    /**
     * Non-null flag, paired with the setter below.
     */
    fun getIsSellerConfigPopupShown() : Boolean

    fun setIsSellerConfigPopupShown(isSellerConfigPopupShown : Boolean)

    // Save ViewCart Timestamp
    fun setViewCartTimeStamp(viewCartTimeStamp: Long)

    // Get ViewCart Timestamp
    fun getViewCartTimeStamp(): Long

    // Save AddCart Timestamp
    fun setAddCartTimeStamp(addCartTimeStamp: Long)

    // Get AddCart Timestamp
    fun getAddCartTimeStamp(): Long

    // Save Purchase Timestamp
    fun setPurchaseTimeStamp(purchaseTimeStamp: Long)

    // Get Purchase Timestamp
    fun getPurchaseTimeStamp(): Long

    // Get region and comuna
    fun getRegionComuna() : RegionCommuna?

    // setRegionComuna
    fun saveRegionComuna(regionCommuna : RegionCommuna)


    /**
     * Rules are kept as one raw String; callers serialize and parse them.
     */
    fun saveCouponRetryRules(couponRetryRules: String)
    /**
     * May return null, so callers handle the absent case.
     */
    fun getCouponRetryRules(): String?

    /**
     * Checkout Shared Perf
     * ++++++++++++++++++++++++
     * These are the Checkout preferences used across the app
     *
     */

    // Save Cart Id
    fun setCartId(cartId: String)

    // Get Cart Id
    fun getCartId():String

    // Save DiscoundId
    fun setAppliedDiscountId(discountId: String)

    // Get DiscountId
    fun getAppliedDiscountId():String

    // Save ShoppingList Id
    fun setShoppingListId(shoppingListId: String)

    // Get ShoppingList Id
    fun getShoppingListId():String?

    fun setCaldaTraLastTimeStampHome(time: Long)
    /**
     * Home and Checkout keep separate timestamps; setting one does not touch the other.
     */
    fun setCaldaTraLastTimeStampCheckout(time: Long)

    /**
     * Reads the value from setCaldaTraLastTimeStampHome, not the Checkout one.
     */
    fun getCaldaTraLastTimeStampHome(): Long
    fun getCaldaTraLastTimeStampCheckout(): Long

    /**
     * Clears only the id; the full address object has its own clearSavedAddressObject call.
     */
    fun clearDefaultAddressId()

    /**
     * This interface offers no matching getter for the home timestamp.
     */
    fun setHomeTimeStamp(homeTimeStamp: Long)

    /**
     * Nullable counterpart of getSavedAddressObject, usable without checking isAddressObjectSaved
     * first.
     */
    fun getAddressIfSaved(): AddressViewState?

    //================================================================================
    // Checkout Flow
    //================================================================================
    fun changeSelectedConfigTo(type: String)

    /**
     * Pairs with changeSelectedConfigTo; non-null, so some value comes back before the first
     * change.
     */
    fun getSelectedConfig(): String

    /**
     * The consent flag and its timestamp are stored by separate calls; set both so they agree.
     */
    fun setAgeConsentGiven(consentGiven: Boolean)

    /**
     * Setter name differs from its getter, getAgeConsentTimeStamp.
     */
    fun setConsentTimeStamp(ageConsentTimeStamp:Long)

    fun getAgeConsentTimeStamp():Long

    fun isAgeConsentGiven(): Boolean


    /**
     * Keys are caller-chosen strings shared with getBooleanCheckout; both calls must use the same
     * key.
     */
    fun saveBooleanCheckout(key: String, value: Boolean)

    /**
     * The caller supplies the fallback returned when the key is absent.
     */
    fun getBooleanCheckout(key: String, defaultValue: Boolean):Boolean

    fun saveStringCheckout(key: String, value: String)

    /**
     * Nullable, unlike the Boolean and Int getters.
     */
    fun getStringCheckout(key: String):String?

    fun saveIntCheckout(key: String, value: Int)

    /**
     * No default parameter, so the implementation picks the value for a missing key.
     */
    fun getIntCheckout(key: String):Int

    /**
     * Pairs with updateDalbeLixTutorialShown, which marks the tutorial as handled.
     */
    fun shouldShowDalbeLixTutorial(): Boolean
    /**
     * Pairs with hideAddAddressAlertShowing, which marks the alert as handled.
     */
    fun shouldShowAddAddressAlert(): Boolean
    fun updateDalbeLixTutorialShown()
    fun hideAddAddressAlertShowing()
}
