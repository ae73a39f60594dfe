/*
 * Implements BelneFenHelper for the zone and address module by forwarding queries to services
 * injected through the constructor. Preference reads and writes go to IPrefrenceHelper's checkout
 * keys, marketplace checks go to MarketPlaceFeatureFlags, zone URLs come from remote config, site
 * URLs come from CountryUrlProvider, and address saving goes to RegionCommunaManager. Several
 * answers depend on the stored country name: the county URL, dropdown visibility, locale and
 * country code. The class keeps no mutable state of its own; its fields are the constructor
 * arguments exposed as read-only properties.
 */
package app.zone.helper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.address.util.PreferenceHolder
import app.address.zone.RegionCommunaManager
import app.injection3.CountryUrlProvider
import app.marketplace.MarketPlaceFeatureFlags
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.belnefen.address.getaddress.ZAddress
import com.belnefen.helper.BelneFenHelper
import config.remote.RemoteConfigRepository
import core.mobile.config.ConfigManager
import core.mobile.session.common.CoreUserProfileHelper
import okhttp3.OkHttp
import java.util.Locale

class BelneFenHelperImpl(
	firebaseRemoteConfigManager: RemoteConfigRepository, baseUrlProvider: CountryUrlProvider,
	iPreferenceHelper: IPrefrenceHelper, context: Context, coreUserProfileHelper: CoreUserProfileHelper,
	featureFlagRepository: MarketPlaceFeatureFlags, selectedZoneUseCase: RegionCommunaManager,
	appLocaleHelper: PreferenceHolder
) :
	BelneFenHelper {

	val firebaseRemoteConfigManager = firebaseRemoteConfigManager
	val baseUrlProvider = baseUrlProvider
	val preferenceHelper = iPreferenceHelper
	val context = context
	val userProfileHelper = coreUserProfileHelper
	val featureFlagRepository = featureFlagRepository
	val selectedZoneUseCase = selectedZoneUseCase
	val appLocaleHelper = appLocaleHelper

	override fun getPageName(context: Activity): String {
		return ""
	}

	override fun setFavouriteAddressAvailableOrNot(favouriteAddressAvailableOrNot: Boolean) {
	}

	override fun getAppVersion(): String {
		// Delegates to the profile helper, not to this class's own getAndroidVersion, which builds
		// its string from package info.
		return userProfileHelper.getAndroidVersion()
	}

	override fun getMarketplaceCountyUrl(): String {
		// For country "pe" the result is "/s/geo/v2/counties/pe?statePoliticalId="; for any other
		// country it is only "/".
		val countyUrl = if (featureFlagRepository.iPreferenceHelper.getCountryName() == "pe")
			"s/geo/v2/counties/pe?statePoliticalId=" else ""

		return "/$countyUrl"
	}

	override fun getAndroidVersion(): String {
		// Reads the installed package's versionName and prefixes it with "ANDROID_TO-".
		return "ANDROID_TO-${context.packageManager.getPackageInfo(context.packageName, 0).versionName}"
	}

	override fun getOkHttpVersion(): String {
		return OkHttp.VERSION
	}

	override fun isLoggedInUser(): Boolean {
		return preferenceHelper.getIsLoggedIn()
	}

	override fun isMarketPlaceSeller(itemId: String?): Boolean {
		return featureFlagRepository.isMarketplaceSeller(itemId)
	}

	override fun saveUserSelectedZoneOrAddress() {
		TODO("Not yet implemented")
	}

	override fun getStringFromPreferences(key: String): String {
		// A missing stored value comes back as an empty string, never null.
		return preferenceHelper.getStringCheckout(key) ?: ""
	}

	override fun saveStringInPreferences(key: String, value: String?) {
		// A null value is stored as an empty string, so it reads back as "" rather than null.
		preferenceHelper.saveStringCheckout(key, value ?: "")
	}

	override fun getZoneFromPreferences(): Boolean {
		return false
	}

	override fun getBooleanFromPreferences(key: String): Boolean {
		return preferenceHelper.getBooleanCheckout(key, false)
	}

	override fun saveBooleanInPreferences(key: String, value: Boolean) {
		preferenceHelper.saveBooleanCheckout(key, value)
	}

	override fun trackAction(event: String) {
	}

	/** The zone sheet's add-address button: the checkout's route to the new-address form. */
	override fun openAddressActivity(context: Context?, bundle: Bundle) {
		// A null context skips navigation entirely.
		context?.let { app.checkout4.CheckoutNavigator(preferenceHelper).navigateToAddressActivity(it) }
	}

	override fun navigateToAppAddressListing() {
		super.navigateToAppAddressListing()
	}

	override fun shouldShowDepartmentProvinciaDropDown(): Boolean {
		val countryType =
			featureFlagRepository.iPreferenceHelper.getCountryName()
		// Only "pe" gives true; "cl", a blank name and any other country give false.
		return if (countryType == "cl") {
			false
		} else {
			countryType == "pe"
		}
	}

	override fun deleteUserData(activity: FragmentActivity?) {
	}

	override fun getLocale(): Locale {
		val countryCode = appLocaleHelper.iPreferenceHelper.getCountryName()
		// For "cl" this yields Spanish with country CL, since Locale upper-cases the country; a
		// blank name falls back to the device default.
		return if (countryCode.isNotBlank()) {
			// Se asume que el idioma es español si el código de país es válido.
			Locale("es", countryCode)
		} else {
			// Utilice por defecto la configuración regional predeterminada del sistema si el código de país no está disponible.
			Locale.getDefault()
		}
	}

	override fun getTenantId(): String {
		// Read from the global ConfigManager rather than from any injected dependency.
		return ConfigManager.tenantId.tenantName
	}

	override fun getZoneBooleanFromPref(key: String): Boolean {
		// Same read as getBooleanFromPreferences: a checkout boolean that defaults to false when
		// unset.
		return preferenceHelper.getBooleanCheckout(key, false)
	}

	override fun getBaseUrl(): String {
		return baseUrlProvider.getSiteUrl()
	}

	override fun isMarketPlaceCheckoutEnabled(): Boolean {

		return featureFlagRepository.isMarketplaceForCheckoutEnabled()

	}

	override fun isMarketPlaceBrowseEnabled(): Boolean {

		return featureFlagRepository.isMarketplaceForBrowseEnabled()

	}

	override fun isThirdPartyFACOProduct(itemId: String?): Boolean {
		with(featureFlagRepository) {
			// True only for an item whose seller is not a marketplace seller while marketplace
			// browse is on and checkout is off; for example, a marketplace-seller item, or enabled
			// checkout, gives false.
			return if (!isMarketplaceSeller(itemId) && isMarketplaceForBrowseEnabled() && !isMarketplaceForCheckoutEnabled()) {
				true
			} else {
				false
			}
		}
	}

	override fun getAndesZoneCommunaUrl(): String {
		return firebaseRemoteConfigManager.getMarketplaceZoneComunaUrl()
	}

	override fun getAndesZoneRegionUrl(): String {
		return firebaseRemoteConfigManager.getMarketplaceZoneRegionUrl()
	}

	override fun saveUserSelectedAddressToApp(address: ZAddress) {
		selectedZoneUseCase.saveUserSelectedAddressToApp(address)
	}

	override fun getECommerceNameValue(): String {
		return ""
	}

	override fun countryCode(): String {
		// Locale.ROOT keeps the upper-casing independent of the device language, so "cl" always
		// becomes "CL".
		return preferenceHelper.getCountryName().uppercase(Locale.ROOT)
	}

	override fun openStoreStockAddressActivity() {}

	/**
	 * Same site URL as getBaseUrl, plus a trailing slash.
	 */
	override fun baseUrl(): String {
		// The site URL as the base that the zone's address calls append their paths to ("s/account/v2/addresses").
		return baseUrlProvider.getSiteUrl() + "/"
	}
}
