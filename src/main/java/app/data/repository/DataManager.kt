/*
 * Declares the shared store as a single interface. Session values such as tokens, ids and email
 * come as getter and setter pairs, and so do one-off flags such as onboarding and tutorial state
 * and Long timestamps. Clear and delete calls reset stored content. The checkout accessors take a
 * key chosen by the caller instead of a fixed name. Category reads return LiveData or a Flow, so
 * callers collect updates instead of polling. None of the methods is declared suspend.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.database.local.model.BaseHomeCategories
import com.solvelia.database.local.model.HomeContent
import com.solvelia.database.local.model.RecentSearch
import com.solvelia.database.local.model.SellerHomeContent
import com.solvelia.database.local.model.UserDetail
import com.solvelia.database.local.model.VendorHomeContent
import com.belnefen.zone.RegionCommuna
import core.mobile.session.viewstate.CatalystLoginVS
import kotlinx.coroutines.flow.Flow

/**
 * Session, user and stored-content access that screens and view models share; AppDataRepository
 * implements it over preferences, the local data source and Room.
 */
interface DataManager {
    /**
     * The lookup is by identifier and the result is nullable, so callers must handle content that
     * was never saved under that key. getSellerHomeContent follows the same pattern.
     */
    fun getVendorHomeContent(identifier: String): com.solvelia.database.local.model.VendorHomeContent?
    fun saveSellerHomeContent(sellerHomeContent: SellerHomeContent)
    fun clearSellerHomeContent()
    /**
     * Writes the value that getSelectedConfig later reads. That getter returns String?, so readers
     * must handle null.
     */
    fun changeSelectedConfigTo(type: String)
    fun clearDefaultAddressId()
    fun clearSavedAddressObject()
    fun clearVendorHomeContent()
    fun getSellerHomeContent(identifier: String): SellerHomeContent?
    fun executeLogout()
    /**
     * Gives a one-shot Boolean snapshot. getLoginStatus returns LiveData<Boolean?>? instead, which
     * callers observe and must null-check twice: once for the LiveData and once for the value it
     * holds.
     */
    fun getIsLoggedIn(): Boolean
    fun saveHomeContent(homeContent: HomeContent)
    fun getIsOnBoardingisSeen(): Boolean
    /**
     * Takes a parent id and returns LiveData. getSubCategories also takes a parent id but returns
     * a Flow, so callers pick whichever fits their lifecycle tools.
     */
    fun fetchCategories(parentID: String): LiveData<List<BaseHomeCategories>>
    /**
     * The return type is nullable, so callers must handle the case where no profile is returned.
     */
    fun getUserDetail(): UserDetail?
    /** Removes the stored profile of the signed-in customer. */
    fun deleteUserDetail()
    /** Stores the profile of the signed-in customer (one row). */
    fun saveUserDetail(userDetail: UserDetail)
    /**
     * Takes no argument. shouldShowAddAddressAlert is the matching read.
     */
    fun hideAddAddressAlertShowing()
    fun getIsSellerConfigPopupShown(): Boolean
    fun setIsSellerConfigPopupShown(value: Boolean)
    fun getSelectedConfig(): String?
    fun getCustomerId(): String?
    fun setCustomerId(customerId: String)
    fun getCustomerToken(): String?
    fun setCustomerToken(token: String)
    fun getEmailID(): String?
    fun setEmailID(emailID: String)
    fun getDocumentNumber(): String?
    fun setDocumentNumber(documentNo: String)
    fun getIsCmrSubscribed(): Boolean
    fun setIsCmrSubscribed(isSubscribed: Boolean)
    fun getChannelId(): String?
    fun setChannelId(channelId: String)
    fun getCountryName(): String?
    fun setCountryName(name: String)
    /**
     * The matching setter takes String?, while most setters here take non-null values, so null can
     * be passed in.
     */
    fun getCmrPointsInfo(): String?
    fun setCmrPointsInfo(cmrPoints: String?)
    /**
     * isAddressObjectSaved gives a Boolean check beforehand. getSavedAddressObject and
     * getDefaultAddress return the same nullable type.
     */
    fun getAddressIfSaved(): AddressViewState?
    fun getIsDefaultAddressActive(): Boolean
    fun setIsDefaultAddressActive(isDefaultAddressActive: Boolean)
    fun clearBaseHomeCategories()
    fun isAddressObjectSaved(): Boolean
    /**
     * getAgeConsentTimeStamp and setConsentTimeStamp keep the consent moment as a Long, separate
     * from this Boolean.
     */
    fun isAgeConsentGiven(): Boolean
    fun setAgeConsentGiven(isAgeConsentGiven: Boolean)
    fun getCouponRetryRules(): String?
    fun getAgeConsentTimeStamp(): Long
    fun saveBaseHomeCategories(categoriesModel: BaseHomeCategories)
    /**
     * Takes any key string instead of naming one fixed value.
     */
    fun isKeySaved(key: String): Boolean
    /**
     * This is one of four validation flags (document number, first name, last name and document
     * type), and each has its own getter and setter pair.
     */
    fun isDocumentNumberValidated(): Boolean
    fun setDocumentNumberValidated(isDocumentNumberValidated: Boolean)
    fun isFirstNameValidated(): Boolean
    fun setFirstNameValidated(isFirstNameValidated: Boolean)
    fun isLastNameValidated(): Boolean
    fun setLastNameValidated(isLastNameValidated: Boolean)
    fun isDocumentTypeValidated(): Boolean
    fun setDocumentTypeValidated(isDocumentTypeValidated: Boolean)
    /**
     * Despite the is-prefix, it takes a Boolean and returns nothing, so it works as a setter.
     */
    fun isLoggedIng(isLoggedin: Boolean)
    fun getRefreshToken(): String?
    fun setRefreshToken(rToken: String)
    fun getSessionId(): String?
    fun setSessionId(sessionId: String)
    fun getContentfulId(): String?
    fun setContentfulId(id: String)
    fun getTimeStamp(): Long
    /**
     * Returns Boolean? while setGuestMode takes a plain Boolean, so callers must treat null
     * separately from false.
     */
    fun getGuestMode(): Boolean?
    fun getBooleanCheckout(key: String, defaultValue: Boolean): Boolean
    fun getAppliedCouponCode(): String?
    fun setAppliedCouponCode(couponCode: String)
    fun getCartId(): String?
    fun setCartId(cartId: String)
    fun getFcmToken(): String?
    fun setFcmToken(fcmToken: String?)
    /**
     * Unlike getBooleanCheckout, it takes no default, so the caller cannot choose what comes back
     * for a missing key.
     */
    fun getIntCheckout(key: String): Int
    fun getRegistrationWhatsAppToolTipShown(): Boolean
    fun setRegistrationWhatsAppToolTipShown(registrationWhatsAppToolTipShown: Boolean)
    fun getCaldaTraLastTimeStampCheckout(): Long
    fun setCaldaTraLastTimeStampCheckout(caldaTraLastTimeStamp: Long)
    fun getReferralId(): String?
    fun getStringCheckout(key: String): String?
    fun getReviewModel(): String?
    fun setReviewModel(model: String)
    fun saveCouponRetryRules(string: String)
    fun getShoppingListId(): String?
    fun setShoppingListId(shoppingListId: String)
    fun getViewCartTimeStamp(): Long
    fun setViewCartTimeStamp(viewCartTimeStamp: Long)
    fun getLoginStatus(): LiveData<Boolean?>?
    fun getPurchaseTimeStamp(): Long
    fun setPurchaseTimeStamp(purchaseTimeStamp: Long)
    fun getAddCartTimeStamp(): Long
    fun setAddCartTimeStamp(addCartTimeStamp: Long)
    fun getLaunchHomeTimeStamp(): Long
    fun setLaunchHomeTimeStamp(launchHomeTimeStamp: Long)
    fun saveIntCheckout(key: String, value: Int)
    fun getRegionComuna(): RegionCommuna?
    fun getCaldaTraLastTimeStampHome(): Long
    fun setCaldaTraLastTimeStampHome(caldaTraLastTimeStamp: Long)
    fun getStandardZones(): String?
    fun setStandardZones(zones: String)
    /**
     * Stores a version string. getLastNotInterestedSoftUpdateVersion returns it as nullable, so a
     * caller comparing versions must handle null.
     */
    fun setNotInterestedInSoftUpdateForNow(version: String)
    fun getLastNotInterestedSoftUpdateVersion(): String?
    fun getSolveliaYaZones(): String?
    fun setSolveliaYaZones(zones: String)
    fun setConsentTimeStamp(customerAgreementTime: Long)
    fun getAppliedDiscountId(): String?
    fun setAppliedDiscountId(discountId: String)
    fun clearRecentSearches()
    fun saveStringCheckout(key: String, value: String)
    fun setGuestMode(guestMode: Boolean)
    /**
     * This is the only save method here that returns a result, a Long. clearRecentSearches is the
     * matching reset.
     */
    fun insertRecentSearch(recentSearch: RecentSearch): Long
    fun saveReferralId(referralId: String)
    /**
     * Its parameter has the same name, launchHomeTimeStamp, as the one on setLaunchHomeTimeStamp.
     */
    fun setHomeTimeStamp(launchHomeTimeStamp: Long)
    fun getSavedAddressObject(): AddressViewState?
    fun saveDefaultAddressId(addressId: String)
    fun getDefaultAddress(): AddressViewState?
    fun saveDeviceId(deviceId: String, isUserLoggedIn: Boolean)
    fun saveUserProfile(userProfile: CatalystLoginVS)
    fun getUserProfile(): CatalystLoginVS?
    fun saveAddressObject(addressObject: AddressViewState)
    fun setisOnBoardingIsSeen(isSeen: Boolean)
    fun saveRegionComuna(regionCommuna: RegionCommuna)
    fun saveBooleanCheckout(key: String, value: Boolean)
    fun getSellerImageUrl(): String?
    fun setSellerImageUrl(imageUrl: String)
    fun shouldShowDalbeLixTutorial(): Boolean
    fun updateDalbeLixTutorialShown()
    fun getDefaultAddressId(): String?
    fun shouldShowAddAddressAlert(): Boolean
    /**
     * The three category reads mix LiveData (all categories and all sub-categories) with a Flow
     * (the sub-categories of one parent).
     */
    fun getAllCategories(): LiveData<List<BaseHomeCategories>>
    fun getSubCategories(parentID: String): Flow<List<BaseHomeCategories>>
    fun getAllSubCategories(): LiveData<List<BaseHomeCategories>>
    fun clearUserDetails()
    fun saveVendorHomeContent(vendorHomeContent: VendorHomeContent)
}
