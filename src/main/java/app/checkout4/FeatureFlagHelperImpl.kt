/*
 * Answers the checkout and cart feature questions from remote config, the current country and the
 * stored login state, with some answers fixed in code. Most flags come from remote config reached
 * through the marketplace feature flags object, either as string entries parsed with toBoolean or
 * as fields of the cart, checkout, shipping and payment config objects. Each getter reads its
 * source at call time, so a changed config shows on the next query. The two seller experience
 * setters are the only methods that change state, and they do so on the marketplace flags object.
 */
package app.checkout4

import app.marketplace.MarketPlaceFeatureFlags
import app.marketplace.SellerExperience
import com.welderel.base.datamodels.ApplyCouponErrorConfig
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import core.mobile.cart.model.CartProduct
import com.welderel.checkout.cart.model.PaymentConfig
import com.solvelia.database.prefrences.IPrefrenceHelper

class FeatureFlagHelperImpl(private val featureFlagRepository: MarketPlaceFeatureFlags,private val iPreferenceHelper: IPrefrenceHelper) :
    CheckoutFeatureFlagHelper {
    override val isCartSnackBarActionEnabled: Boolean get() {
        // toBoolean is true only for "true" in any letter case; any other stored text, such as "1"
        // or "yes", reads as false.
        return featureFlagRepository.remoteConfigManager.getStringValue("IS_CART_TOAST_ACTION_ENABLED").toBoolean()
    }

    override val isCartDiscountedPricesEnabled: Boolean get() {
        // A missing field in the cart config counts as disabled; the other nullable cart config
        // fields below follow the same rule.
        return featureFlagRepository.remoteConfigManager.getCatalystCartConfig().shouldShowDiscountedPrices ?: false
    }

    override val isSeamlessPaymentEnabled: Boolean get() {
        return featureFlagRepository.remoteConfigManager.getStringValue("SHOULD_SHOW_SEAMLESS_PAYMENT").toBoolean()
    }

    override fun shouldShowQtyErrorInBottomsheet() : Boolean {
        return featureFlagRepository.remoteConfigManager.getCatalystCartConfig().shouldShowQtyErrorInBottomsheet ?: false
    }

    override fun shouldHideCartAffsComponent() : Boolean {
        return featureFlagRepository.remoteConfigManager.getCatalystCartConfig().shouldHideAffsComponent ?: false
    }

    override val isPartialCheckoutEnabled: Boolean get() {
        return featureFlagRepository.remoteConfigManager.getStringValue("IS_PARTIAL_CHECKOUT_CONFIG_ENABLED").toBoolean()
    }

    override fun useAppLoginToOverrideSoftLogin(): Boolean {
        // Returns true exactly when preferences say the user is not logged in.
        return !iPreferenceHelper.getIsLoggedIn()
    }

    override val marketplaceCountyUrl: String get() {
        // Only for country "pe" is a path returned; it ends with an open statePoliticalId=
        // parameter, so a state id is appended to it.
        if (featureFlagRepository.countryProvider.getCountryName() == "pe") {
            return "s/geo/v2/counties/pe?statePoliticalId="
        }
        return ""
    }

    override val isExpressDeliveryEnabled: Boolean get() {
        return false
    }

    override fun shouldRelaunchCartAfterLogin(): Boolean {
        return true
    }

    override fun launchCheckoutZoneSelection(): Boolean {
        return false
    }

    override val isHeavyUserFlowEnabled: Boolean get() {
        // Checkout feature flags are non-null booleans, so these values pass through without a
        // default.
        return featureFlagRepository.remoteConfigManager.getCatalystCheckoutFeatureFlags().isHeavyUserFlowEnabled
    }

    override fun showMandatoryConsentsAsDisabled(): Boolean {
        return featureFlagRepository.remoteConfigManager.getCatalystCheckoutFeatureFlags().showMandatoryConsentsAsDisabled
    }

    override val isCMRPuntosPaymentEnabled: Boolean get() {
        return featureFlagRepository.remoteConfigManager.getCatalystCheckoutFeatureFlags().isCMRPuntosPaymentOptionEnabled
    }

    override fun areInstallmentsForced(): Boolean {
        return featureFlagRepository.remoteConfigManager.getCatalystCheckoutFeatureFlags().areInstallmentsForced
    }

    override fun shouldHideCartSellerNameAndToggle(): Boolean {
        return true
    }

    override fun shouldShowDepartmentProvinciaDropDown(): Boolean {
        val countryName = featureFlagRepository.countryProvider.getCountryName()
        // True only for "pe": "cl" gives false, and any other country also fails the equality
        // check.
        return countryName != "cl" && countryName == "pe"
    }

    override fun shouldCheckDeliveryAvailability(): Boolean {
        return true
    }

    override val isShippingOtherPersonPickupEnabled: Boolean get() {
        // Any missing level in clickAndCollect, otherPersonPickup or enabledInShipping gives
        // false.
        return featureFlagRepository.remoteConfigManager.getShippingConfig()
            .clickAndCollect?.otherPersonPickup?.enabledInShipping ?: false
    }

    override fun shouldHideCartListsCoachmark(): Boolean {
        return featureFlagRepository.remoteConfigManager.getCatalystCartConfig().shouldHideCartListsCoachmark ?: false
    }

    override fun shouldHideAddToWishListInCart(): Boolean {
        return featureFlagRepository.remoteConfigManager.getCatalystCartConfig().shouldHideAddToWishListInCart ?: false
    }

    override fun isUserMigrationEnabled(): Boolean {
        return featureFlagRepository.remoteConfigManager.getStringValue("IS_SOLVELIA_USER_MIGRATION_ENABLED").toBoolean()
    }

    override val isMarketPlaceCheckoutEnabled: Boolean get() {
        return featureFlagRepository.isMarketplaceForCheckoutEnabled()
    }

    override fun isThirdPartyFACOProduct(sellerType: String?): Boolean {
        // All three conditions must hold: a seller that is not marketplace, marketplace on for
        // browse and off for checkout. For example, a retail seller with browse on and checkout
        // off gives true; enabling checkout marketplace turns it to false.
        return !featureFlagRepository.isMarketplaceSeller(sellerType) && featureFlagRepository.isMarketplaceForBrowseEnabled() && !featureFlagRepository.isMarketplaceForCheckoutEnabled()
    }

    override fun isMarketPlaceSeller(sellerType: String?): Boolean {
        return featureFlagRepository.isMarketplaceSeller(sellerType)
    }

    override val isMarketPlaceBrowseEnabled: Boolean get() {
        return featureFlagRepository.isMarketplaceForBrowseEnabled()
    }

    override fun isInternationalDisclaimerEnabled(): Boolean {
        // Enabled only for country "pe".
        return featureFlagRepository.countryProvider.getCountryName() == "pe"
    }

    override val isPesableEnabled: Boolean get() {
        return true
    }

    override val isCMRPuntosEditPointsEnabled: Boolean get() {
        return featureFlagRepository.remoteConfigManager.getCatalystCheckoutFeatureFlags().isCMRPuntosEditPointsEnabled
    }

    override fun shouldHideCustomerSupportInCart(): Boolean  {
        return featureFlagRepository.remoteConfigManager.getCatalystCartConfig().shouldHideCustomerSupportInCart ?: false
    }

    override fun shouldHidePaymentInvoiceSection(): Boolean {
        // The PAYMENT_CONFIG entry is read as a PaymentConfig on each call; without an invoice
        // config the section stays visible.
        return featureFlagRepository.remoteConfigManager.getObject("PAYMENT_CONFIG", PaymentConfig::class.java)
            .paymentInvoiceConfig?.shouldHideInvoiceSection ?: false
    }

    override val defaultCouponErrorCode: ApplyCouponErrorConfig get() {
        // Read from the PAYMENT_API_ERROR_CONFIG remote entry as an ApplyCouponErrorConfig on
        // every access.
        return featureFlagRepository.remoteConfigManager.getObject("PAYMENT_API_ERROR_CONFIG",ApplyCouponErrorConfig::class.java)
    }

    override fun shouldHideOCPSections(): Boolean {
        return true
    }

    override fun isSoftLoginFlowEnabled(cartProducts: List<CartProduct>): Boolean {
        // Both must hold: no logged-in user in preferences and the remote soft login flag set;
        // logged-in users never get this flow.
        return !iPreferenceHelper.getIsLoggedIn() && featureFlagRepository.remoteConfigManager.getCatalystCheckoutFeatureFlags().isSoftLoginFlowEnabled
    }

    override val isMaxQtyLimitFromApiResponse: Boolean get() {
        return featureFlagRepository.remoteConfigManager.getCatalystCartConfig().fetchMaxQtyLimitFromAPI ?: false
    }

    override fun setSellerExperienceToMarketplaceFlow() {
        // Writes the seller experience onto the marketplace flags object; the retail setter below
        // writes the other value.
        featureFlagRepository.setSellerExperience(SellerExperience.MARKET_PLACE)
    }

    override fun setSellerExperienceToRetailFlow() {
        featureFlagRepository.setSellerExperience(SellerExperience.RETAIL)
    }

    override fun showMarketPlaceZoneSelectionUi(): Boolean {
        // The remote flag alone is not enough; marketplace browse must also be enabled.
        return featureFlagRepository.remoteConfigManager.getStringValue("SHOW_MARKETPLACE_ZONE_SELECTION_UI")
            .toBoolean() && featureFlagRepository.isMarketplaceForBrowseEnabled()
    }

    override val isUpdateCartQuantityEnabled: Boolean get() {
        return featureFlagRepository.remoteConfigManager.getStringValue("IS_EDITABLE_UPDATE_COUNT_CONFIG_ENABLED").toBoolean()
    }

    override val isGoogleAutoCompleteEnabled: Boolean get() {
        val countryName = featureFlagRepository.countryProvider.getCountryName()
        // Only "cl" reads the shipping address setting, treating a missing value as false; "pe"
        // and every other country get false.
        if (countryName == "cl") {
            return featureFlagRepository.remoteConfigManager.getShippingConfig().shippingAddress.enableGoogleAutoComplete ?: false
        } else if (countryName == "pe") {
            return false
        }
        return false
    }

}
