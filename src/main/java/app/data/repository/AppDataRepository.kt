/*
 * Implements DataManager by forwarding nearly every call to one of two stores: key-value settings
 * go to the preference helper and stored content goes to the local data source, with no caching,
 * validation or thread switching added on the way. Login status can also be observed through the
 * live-data helper, which getLoginStatus and the cmrState property expose. Two methods go past the
 * data source into its Room database. One reads the single configuration row flagged as selected
 * with a hand-built query, and the other inserts a list of configuration rows inside one
 * transaction. registerMarketingCloud combines several stored values into the SDK identity.
 */
package app.data.repository

import android.database.Cursor
import androidx.lifecycle.LiveData
import app.database.HomeLocalDataSourceImpl
import app.address.util.PushTokenListener
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import androidx.room.util.query as roomQuery
import androidx.room.util.getColumnIndexOrThrow
import app.injection.EntityInsertAdapter
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.database.local.model.BaseHomeCategories
import com.solvelia.database.local.model.ConfigurationModel
import com.solvelia.database.local.model.HomeContent
import com.solvelia.database.local.model.RecentSearch
import com.solvelia.database.local.model.SellerHomeContent
import com.solvelia.database.local.model.UserDetail
import com.solvelia.database.local.model.VendorHomeContent
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.database.prefrences.SharedPreferencesLiveDataHelper
import com.belnefen.zone.RegionCommuna
import core.mobile.session.viewstate.CatalystLoginVS
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.Flow

/**
 * preferences and database are public, so callers can reach either store directly and bypass this
 * class; liveData stays private and is exposed only through cmrState and getLoginStatus.
 */
class AppDataRepository(
    val preferences: IPrefrenceHelper,
    val database: HomeLocalDataSourceImpl,
    private val liveData: SharedPreferencesLiveDataHelper
) : DataManager {
    // The live-data helper, read under this name for the login status.
    val cmrState: SharedPreferencesLiveDataHelper get() = liveData

    /**
     * The nullable result comes straight from the data source; the fully qualified return type
     * names the same VendorHomeContent class that is imported above.
     */
    override fun getVendorHomeContent(identifier: String): com.solvelia.database.local.model.VendorHomeContent? {
        return database.findVendorHomeContent(identifier)
    }

    override fun saveSellerHomeContent(sellerHomeContent: SellerHomeContent) {
        database.insertSellerHomeContent(sellerHomeContent)
    }

    /**
     * Removes seller home content only; vendor content, base categories, recent searches and user
     * detail each go through their own clear method in this class.
     */
    override fun clearSellerHomeContent() {
        database.clearSellerHome()
    }

    /**
     * Goes only to the preference helper, not to the configuration table whose isSelected column
     * getSelectedConfigurationModel filters on.
     */
    override fun changeSelectedConfigTo(type: String) {
        preferences.changeSelectedConfigTo(type)
    }

    /**
     * Counterpart of saveDefaultAddressId; the saved address object is cleared separately by
     * clearSavedAddressObject.
     */
    override fun clearDefaultAddressId() {
        preferences.clearDefaultAddressId()
    }

    override fun clearSavedAddressObject() {
        preferences.clearSavedAddressObject()
    }

    override fun clearVendorHomeContent() {
        database.clearVendorHome()
    }

    override fun getSellerHomeContent(identifier: String): SellerHomeContent? {
        return database.findSellerHomeContent(identifier)
    }

    /**
     * Only the data source is called here and the preference helper is not, so this call does not
     * directly clear the tokens, the customer id or the logged-in flag.
     */
    override fun executeLogout() {
        database.executeLogout()
    }

    /**
     * A one-off read from preferences; to observe changes, getLoginStatus uses the live-data
     * helper instead.
     */
    override fun getIsLoggedIn(): Boolean {
        return preferences.getIsLoggedIn()
    }

    override fun saveHomeContent(homeContent: HomeContent) {
        database.insertHomeContent(homeContent)
    }

    override fun getIsOnBoardingisSeen(): Boolean {
        return preferences.getIsOnBoardingisSeen()
    }

    /**
     * Hands back the data source's LiveData, so results for parentID arrive through observers
     * rather than on return; getSubCategories offers the same element type as a Flow.
     */
    override fun fetchCategories(parentID: String): LiveData<List<BaseHomeCategories>> {
        return database.fetchCategories(parentID)
    }

    override fun getUserDetail(): UserDetail? {
        return database.getUserDetail()
    }

    /**
     * Does the same thing as clearUserDetails further down, since both call
     * database.clearUserDetail.
     */
    override fun deleteUserDetail() {
        database.clearUserDetail()
    }

    override fun saveUserDetail(userDetail: UserDetail) {
        database.insertUserDetail(userDetail)
    }

    override fun hideAddAddressAlertShowing() {
        preferences.hideAddAddressAlertShowing()
    }

    override fun getIsSellerConfigPopupShown(): Boolean {
        return preferences.getIsSellerConfigPopupShown()
    }

    override fun setIsSellerConfigPopupShown(value: Boolean) {
        preferences.setIsSellerConfigPopupShown(value)
    }

    override fun getSelectedConfig(): String? {
        return preferences.getSelectedConfig()
    }

    /**
     * Also used by registerMarketingCloud as the profile id; when this is null, no profile id is
     * sent there.
     */
    override fun getCustomerId(): String? {
        return preferences.getCustomerId()
    }

    override fun setCustomerId(customerId: String) {
        preferences.setCustomerId(customerId)
    }

    override fun getCustomerToken(): String? {
        return preferences.getCustomerToken()
    }

    override fun setCustomerToken(token: String) {
        preferences.setCustomerToken(token)
    }

    override fun getEmailID(): String? {
        return preferences.getEmailID()
    }

    override fun setEmailID(emailID: String) {
        preferences.setEmailID(emailID)
    }

    override fun getDocumentNumber(): String? {
        return preferences.getDocumentNumber()
    }

    override fun setDocumentNumber(documentNo: String) {
        preferences.setDocumentNumber(documentNo)
    }

    override fun getIsCmrSubscribed(): Boolean {
        return preferences.getIsCmrSubscribed()
    }

    override fun setIsCmrSubscribed(isSubscribed: Boolean) {
        preferences.setIsCmrSubscribed(isSubscribed)
    }

    override fun getChannelId(): String? {
        return preferences.getChannelId()
    }

    override fun setChannelId(channelId: String) {
        preferences.setChannelId(channelId)
    }

    override fun getCountryName(): String? {
        return preferences.getCountryName()
    }

    override fun setCountryName(name: String) {
        preferences.setCountryName(name)
    }

    override fun getCmrPointsInfo(): String? {
        return preferences.getCmrPointsInfo()
    }

    /**
     * Accepts null, unlike most setters here, and passes it to the preference helper unchanged.
     */
    override fun setCmrPointsInfo(cmrPoints: String?) {
        preferences.setCmrPointsInfo(cmrPoints)
    }

    /**
     * One of three address reads, alongside getSavedAddressObject and getDefaultAddress; each
     * calls a different preference helper method, so which stored value comes back is decided
     * there.
     */
    override fun getAddressIfSaved(): AddressViewState? {
        return preferences.getAddressIfSaved()
    }

    override fun getIsDefaultAddressActive(): Boolean {
        return preferences.getIsDefaultAddressActive()
    }

    override fun setIsDefaultAddressActive(isDefaultAddressActive: Boolean) {
        preferences.setIsDefaultAddressActive(isDefaultAddressActive)
    }

    override fun clearBaseHomeCategories() {
        database.clearBaseHomeCategories()
    }

    override fun isAddressObjectSaved(): Boolean {
        return preferences.isAddressObjectSaved()
    }

    override fun isAgeConsentGiven(): Boolean {
        return preferences.isAgeConsentGiven()
    }

    override fun setAgeConsentGiven(isAgeConsentGiven: Boolean) {
        preferences.setAgeConsentGiven(isAgeConsentGiven)
    }

    override fun getCouponRetryRules(): String? {
        return preferences.getCouponRetryRules()
    }

    override fun getAgeConsentTimeStamp(): Long {
        return preferences.getAgeConsentTimeStamp()
    }

    override fun saveBaseHomeCategories(categoriesModel: BaseHomeCategories) {
        database.insertBaseHomeCategories(categoriesModel)
    }

    /**
     * Checks any preference key by name; the key string is passed through unchanged.
     */
    override fun isKeySaved(key: String): Boolean {
        return preferences.isKeySaved(key)
    }

    override fun isDocumentNumberValidated(): Boolean {
        return preferences.isDocumentNumberValidated()
    }

    override fun setDocumentNumberValidated(isDocumentNumberValidated: Boolean) {
        preferences.setDocumentNumberValidated(isDocumentNumberValidated)
    }

    override fun isFirstNameValidated(): Boolean {
        return preferences.isFirstNameValidated()
    }

    override fun setFirstNameValidated(isFirstNameValidated: Boolean) {
        preferences.setFirstNameValidated(isFirstNameValidated)
    }

    override fun isLastNameValidated(): Boolean {
        return preferences.isLastNameValidated()
    }

    override fun setLastNameValidated(isLastNameValidated: Boolean) {
        preferences.setLastNameValidated(isLastNameValidated)
    }

    override fun isDocumentTypeValidated(): Boolean {
        return preferences.isDocumentTypeValidated()
    }

    override fun setDocumentTypeValidated(isDocumentTypeValidated: Boolean) {
        preferences.setDocumentTypeValidated(isDocumentTypeValidated)
    }

    /**
     * Takes a Boolean and returns nothing despite the is prefix; the argument goes straight to the
     * helper method of the same name.
     */
    override fun isLoggedIng(isLoggedin: Boolean) {
        preferences.isLoggedIng(isLoggedin)
    }

    override fun getRefreshToken(): String? {
        return preferences.getRefreshToken()
    }

    override fun setRefreshToken(rToken: String) {
        preferences.setRefreshToken(rToken)
    }

    override fun getSessionId(): String? {
        return preferences.getSessionId()
    }

    override fun setSessionId(sessionId: String) {
        preferences.setSessionId(sessionId)
    }

    override fun getContentfulId(): String? {
        return preferences.getContentfulId()
    }

    override fun setContentfulId(id: String) {
        preferences.setContentfulId(id)
    }

    override fun getTimeStamp(): Long {
        return preferences.getTimeStamp()
    }

    /**
     * Returns Boolean?, unlike the other Boolean reads here, so callers must handle null as well
     * as true and false.
     */
    override fun getGuestMode(): Boolean? {
        return preferences.getGuestMode()
    }

    /**
     * A keyed read shared with getIntCheckout and getStringCheckout; only this one takes a
     * default, which is forwarded to the helper unchanged.
     */
    override fun getBooleanCheckout(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBooleanCheckout(key, defaultValue)
    }

    override fun getAppliedCouponCode(): String? {
        return preferences.getAppliedCouponCode()
    }

    override fun setAppliedCouponCode(couponCode: String) {
        preferences.setAppliedCouponCode(couponCode)
    }

    override fun getCartId(): String? {
        return preferences.getCartId()
    }

    override fun setCartId(cartId: String) {
        preferences.setCartId(cartId)
    }

    override fun getFcmToken(): String? {
        return preferences.getFcmToken()
    }

    /**
     * Accepts null and forwards it as is to the preference helper.
     */
    override fun setFcmToken(fcmToken: String?) {
        preferences.setFcmToken(fcmToken)
    }

    /**
     * Registers the logged-in customer with the Marketing Cloud: the customer id as profile id,
     * email, first name and country as profile attributes (the ones cleared again on logout),
     * then push is enabled with this device's FCM token.
     */
    fun registerMarketingCloud(sdk: SFMCSdk) {
        val identity = sdk.identity
        // Skipped when no customer id is stored; the attributes below are still built and sent.
        getCustomerId()?.let { identity.setProfileId(it) }
        // LinkedHashMap keeps the insertion order Email, FirstName, Country, and each key is added
        // only when its value is non-null; for example, with only a country stored, the map sent
        // holds a single Country entry.
        val attributes = LinkedHashMap<String, String>()
        getEmailID()?.let { attributes["Email"] = it }
        // getUserDetail queries the local data source rather than preferences, and nothing here
        // switches threads, so this read happens on the caller's thread.
        getUserDetail()?.firstName?.let { attributes["FirstName"] = it }
        getCountryName()?.let { attributes["Country"] = it }
        // Called even when no value was found, in which case an empty map is passed.
        identity.setProfileAttributes(attributes)
        // The listener receives this repository itself as its constructor argument.
        sdk.mp(PushTokenListener(this))
    }

    override fun getIntCheckout(key: String): Int {
        return preferences.getIntCheckout(key)
    }

    override fun getRegistrationWhatsAppToolTipShown(): Boolean {
        return preferences.getRegistrationWhatsAppToolTipShown()
    }

    override fun setRegistrationWhatsAppToolTipShown(registrationWhatsAppToolTipShown: Boolean) {
        preferences.setRegistrationWhatsAppToolTipShown(registrationWhatsAppToolTipShown)
    }

    override fun getCaldaTraLastTimeStampCheckout(): Long {
        return preferences.getCaldaTraLastTimeStampCheckout()
    }

    override fun setCaldaTraLastTimeStampCheckout(caldaTraLastTimeStamp: Long) {
        preferences.setCaldaTraLastTimeStampCheckout(caldaTraLastTimeStamp)
    }

    override fun getReferralId(): String? {
        return preferences.getReferralId()
    }

    override fun getStringCheckout(key: String): String? {
        return preferences.getStringCheckout(key)
    }

    override fun getReviewModel(): String? {
        return preferences.getReviewModel()
    }

    override fun setReviewModel(model: String) {
        preferences.setReviewModel(model)
    }

    override fun saveCouponRetryRules(string: String) {
        preferences.saveCouponRetryRules(string)
    }

    override fun getShoppingListId(): String? {
        return preferences.getShoppingListId()
    }

    override fun setShoppingListId(shoppingListId: String) {
        preferences.setShoppingListId(shoppingListId)
    }

    override fun getViewCartTimeStamp(): Long {
        return preferences.getViewCartTimeStamp()
    }

    override fun setViewCartTimeStamp(viewCartTimeStamp: Long) {
        preferences.setViewCartTimeStamp(viewCartTimeStamp)
    }

    /**
     * The helper's value is cast to LiveData<Boolean?> before it is returned; cmrState exposes the
     * same helper without this cast.
     */
    override fun getLoginStatus(): LiveData<Boolean?>? {
        return liveData.getLoginStatus() as LiveData<Boolean?>
    }

    override fun getPurchaseTimeStamp(): Long {
        return preferences.getPurchaseTimeStamp()
    }

    override fun setPurchaseTimeStamp(purchaseTimeStamp: Long) {
        preferences.setPurchaseTimeStamp(purchaseTimeStamp)
    }

    override fun getAddCartTimeStamp(): Long {
        return preferences.getAddCartTimeStamp()
    }

    override fun setAddCartTimeStamp(addCartTimeStamp: Long) {
        preferences.setAddCartTimeStamp(addCartTimeStamp)
    }

    override fun getLaunchHomeTimeStamp(): Long {
        return preferences.getLaunchHomeTimeStamp()
    }

    override fun setLaunchHomeTimeStamp(launchHomeTimeStamp: Long) {
        preferences.setLaunchHomeTimeStamp(launchHomeTimeStamp)
    }

    override fun saveIntCheckout(key: String, value: Int) {
        preferences.saveIntCheckout(key, value)
    }

    override fun getRegionComuna(): RegionCommuna? {
        return preferences.getRegionComuna()
    }

    override fun getCaldaTraLastTimeStampHome(): Long {
        return preferences.getCaldaTraLastTimeStampHome()
    }

    override fun setCaldaTraLastTimeStampHome(caldaTraLastTimeStamp: Long) {
        preferences.setCaldaTraLastTimeStampHome(caldaTraLastTimeStamp)
    }

    override fun getStandardZones(): String? {
        return preferences.getStandardZones()
    }

    override fun setStandardZones(zones: String) {
        preferences.setStandardZones(zones)
    }

    override fun setNotInterestedInSoftUpdateForNow(version: String) {
        preferences.setNotInterestedInSoftUpdateForNow(version)
    }

    override fun getLastNotInterestedSoftUpdateVersion(): String? {
        return preferences.getLastNotInterestedSoftUpdateVersion()
    }

    override fun getSolveliaYaZones(): String? {
        return preferences.getSolveliaYaZones()
    }

    override fun setSolveliaYaZones(zones: String) {
        preferences.setSolveliaYaZones(zones)
    }

    override fun setConsentTimeStamp(customerAgreementTime: Long) {
        preferences.setConsentTimeStamp(customerAgreementTime)
    }

    override fun getAppliedDiscountId(): String? {
        return preferences.getAppliedDiscountId()
    }

    override fun setAppliedDiscountId(discountId: String) {
        preferences.setAppliedDiscountId(discountId)
    }

    override fun clearRecentSearches() {
        database.clearRecentSearches()
    }

    override fun saveStringCheckout(key: String, value: String) {
        preferences.saveStringCheckout(key, value)
    }

    override fun setGuestMode(guestMode: Boolean) {
        preferences.setGuestMode(guestMode)
    }

    /**
     * Unlike the other save methods, this returns the Long produced by the data source insert.
     */
    override fun insertRecentSearch(recentSearch: RecentSearch): Long {
        return database.insertRecentSearch(recentSearch)
    }

    override fun saveReferralId(referralId: String) {
        preferences.saveReferralId(referralId)
    }

    override fun setHomeTimeStamp(launchHomeTimeStamp: Long) {
        preferences.setHomeTimeStamp(launchHomeTimeStamp)
    }

    override fun getSavedAddressObject(): AddressViewState? {
        return preferences.getSavedAddressObject()
    }

    override fun saveDefaultAddressId(addressId: String) {
        preferences.saveDefaultAddressId(addressId)
    }

    override fun getDefaultAddress(): AddressViewState? {
        return preferences.getDefaultAddress()
    }

    override fun saveDeviceId(deviceId: String, isUserLoggedIn: Boolean) {
        preferences.saveDeviceId(deviceId, isUserLoggedIn)
    }

    override fun saveUserProfile(userProfile: CatalystLoginVS) {
        preferences.saveUserProfile(userProfile)
    }

    override fun getUserProfile(): CatalystLoginVS? {
        return preferences.getUserProfile()
    }

    override fun saveAddressObject(addressObject: AddressViewState) {
        preferences.saveAddressObject(addressObject)
    }

    override fun setisOnBoardingIsSeen(isSeen: Boolean) {
        preferences.setisOnBoardingIsSeen(isSeen)
    }

    override fun saveRegionComuna(regionCommuna: RegionCommuna) {
        preferences.saveRegionComuna(regionCommuna)
    }

    override fun saveBooleanCheckout(key: String, value: Boolean) {
        preferences.saveBooleanCheckout(key, value)
    }

    override fun getSellerImageUrl(): String? {
        return preferences.getSellerImageUrl()
    }

    override fun setSellerImageUrl(imageUrl: String) {
        preferences.setSellerImageUrl(imageUrl)
    }

    override fun shouldShowDalbeLixTutorial(): Boolean {
        return preferences.shouldShowDalbeLixTutorial()
    }

    override fun updateDalbeLixTutorialShown() {
        preferences.updateDalbeLixTutorialShown()
    }

    override fun getDefaultAddressId(): String? {
        return preferences.getDefaultAddressId()
    }

    override fun shouldShowAddAddressAlert(): Boolean {
        return preferences.shouldShowAddAddressAlert()
    }

    override fun getAllCategories(): LiveData<List<BaseHomeCategories>> {
        return database.observeCategories()
    }

    /**
     * The only category read that returns a Flow; fetchCategories, getAllCategories and
     * getAllSubCategories return LiveData from the data source.
     */
    override fun getSubCategories(parentID: String): Flow<List<BaseHomeCategories>> {
        return database.getBaseCategories(parentID)
    }

    override fun getAllSubCategories(): LiveData<List<BaseHomeCategories>> {
        return database.observeBaseCategories()
    }

    override fun clearUserDetails() {
        database.clearUserDetail()
    }

    override fun saveVendorHomeContent(vendorHomeContent: VendorHomeContent) {
        database.insertVendorHomeContent(vendorHomeContent)
    }

    /**
     * Reads the configuration row flagged as selected using Room's low-level query helpers instead
     * of a DAO method. Returns null when no row has isSelected = 1. With several flagged rows,
     * LIMIT 1 without ORDER BY takes whichever row SQLite yields first. The call blocks on disk
     * reads and throws on the main thread unless the database allows main-thread queries.
     */
    fun getSelectedConfigurationModel(): ConfigurationModel? {
        // database.database is the Room database held by the data source; of its configuration
        // DAO, only the db field is used here.
        val configurationDao = database.database.configurationDao()
        // Acquired with 0 arguments because the SQL has no placeholders; the pooled query object
        // is returned in finally.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM configurationmodel WHERE isSelected = 1 LIMIT 1", 0)
        val roomDatabase = configurationDao.db
        roomDatabase.assertNotMainThread()
        // false means the cursor is not copied into memory, and null means no cancellation signal
        // is passed.
        val cursor: Cursor = roomQuery(roomDatabase, query, false, null)
        var model: ConfigurationModel? = null
        try {
            // Indices are looked up before any reading; a missing column throws
            // IllegalArgumentException, and finally still closes the cursor and releases the
            // query.
            val selectedConfigIndex = getColumnIndexOrThrow(cursor, "selectedConfig")
            val sourceIndex = getColumnIndexOrThrow(cursor, "source")
            val serviceIdsIndex = getColumnIndexOrThrow(cursor, "serviceIds")
            val zoneIdsIndex = getColumnIndexOrThrow(cursor, "zoneIds")
            val isSelectedIndex = getColumnIndexOrThrow(cursor, "isSelected")
            val channelIndex = getColumnIndexOrThrow(cursor, "channel")
            val cartIdIndex = getColumnIndexOrThrow(cursor, "cartId")
            // False for an empty result, so model stays null; the arguments below are positional
            // and must follow the constructor's parameter order.
            if (cursor.moveToFirst()) {
                // Nullable text columns keep SQL NULL as Kotlin null. isSelected is stored as an integer
                // and maps to true for any non-zero value; a NULL there reads as 0 and so becomes
                // false.
                model = ConfigurationModel(
                    cursor.getString(selectedConfigIndex),
                    if (cursor.isNull(sourceIndex)) null else cursor.getString(sourceIndex),
                    if (cursor.isNull(serviceIdsIndex)) null else cursor.getString(serviceIdsIndex),
                    if (cursor.isNull(zoneIdsIndex)) null else cursor.getString(zoneIdsIndex),
                    cursor.getInt(isSelectedIndex) != 0,
                    if (cursor.isNull(channelIndex)) null else cursor.getString(channelIndex),
                    cursor.getString(cartIdIndex)
                )
            }
        } finally {
            // Both steps run whether reading succeeded or threw, so neither the cursor nor the
            // pooled query is leaked.
            cursor.close()
            query.release()
        }
        return model
    }

    /**
     * Inserts all models in one transaction. When any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back the whole batch, so none are kept. The DAO's insert
     * adapter decides how clashes with existing rows are handled. An empty list still opens and
     * commits an empty transaction, and as with the read above, the assertion blocks calls on the
     * main thread.
     */
    fun saveConfigurationModels(configurationModels: List<ConfigurationModel>) {
        val configurationDao = database.database.configurationDao()
        // The DAO holds the RoomDatabase and the insert adapter used below.
        val roomDatabase = configurationDao.db
        roomDatabase.assertNotMainThread()
        // Begun outside the try so that endTransaction in finally only ever runs for a transaction
        // that was actually opened.
        roomDatabase.beginTransaction()
        try {
            val insertAdapter = configurationDao.insertAdapter
            // One statement is acquired and rebound for each model instead of being prepared per
            // row; the adapter releases it before endTransaction, including when an insert fails.
            insertAdapter.insert(configurationModels)
            // Reached only when every insert returned normally; this mark is what makes
            // endTransaction commit instead of rolling back.
            roomDatabase.setTransactionSuccessful()
        } finally {
            roomDatabase.endTransaction()
        }
    }
}
