package com.welderel.checkout.base.helper

import com.welderel.base.datamodels.ApplyCouponErrorConfig
import core.mobile.cart.model.CartProduct

/**
 * Members with a default body return false unless an implementation overrides them, including the
 * isCartDiscountedPricesEnabled and isPesableEnabled getters. launchCheckoutZoneSelection is the
 * one exception and defaults to true. Every member without a body must be supplied by each
 * implementation. isSoftLoginFlowEnabled depends on the cart products passed in, so its answer can
 * differ from one cart to the next. isMarketPlaceSeller and isThirdPartyFACOProduct accept a null
 * seller id, so implementations must handle null. setSellerExperienceToMarketplaceFlow and
 * setSellerExperienceToRetailFlow are the only members here that change state rather than report
 * it.
 */
interface CheckoutFeatureFlagHelper {
    /**
     * @property isMarketPlaceCheckoutEnabled
     * @description is marketplace seller checkout enabled or not
     */
    val isMarketPlaceCheckoutEnabled: Boolean

    /**
     * @property isMarketPlaceBrowseEnabled
     * @description is marketplace seller handling enabled or not while browsing
     */
    val isMarketPlaceBrowseEnabled: Boolean

    /**
     * @property isSoftLoginFlowEnabled
     * @description is soft login flow enabled or not for the given cart products
     */
    fun isSoftLoginFlowEnabled(cartProducts: List<CartProduct>): Boolean

    /**
     * @property relaunchCartAfterLogin
     * @description should relaunch soft cart after login
     */
    fun shouldRelaunchCartAfterLogin(): Boolean = false

    /**
     * @property checkDeliveryAvailability
     * @description check delivery availability to specific location
     */
    fun shouldCheckDeliveryAvailability(): Boolean = false

    /**
     * determines if express delivery feature is enabled
     */
    val isExpressDeliveryEnabled: Boolean

    /**
     * Whether the max quantity limit is taken from the api response
     */
    val isMaxQtyLimitFromApiResponse: Boolean

    /**
     * Whether the cart snack bar action is enabled
     */
    val isCartSnackBarActionEnabled: Boolean

    /**
     * Has no default, so each implementation decides whether quantity errors use a bottom sheet.
     */
    fun shouldShowQtyErrorInBottomsheet(): Boolean

    /**
     * feature flag for heavy user flow
     */
    val isHeavyUserFlowEnabled: Boolean

    /**
     * cmr puntos feature flag to check whether PUNTOS PAYMENT is enabled in checkout or not.
     */
    val isCMRPuntosPaymentEnabled: Boolean

    /**
     * feature flag for seamless payment
     */
    val isSeamlessPaymentEnabled : Boolean

    /**
     * cmr puntos feature flag to check whether PUNTOS are editable in checkout or not
     */
    val isCMRPuntosEditPointsEnabled: Boolean

    /**
     * Partial checkout enabled or not
     */
    val isPartialCheckoutEnabled: Boolean

    /**
     * Get default coupon error code config
     */
    val defaultCouponErrorCode: ApplyCouponErrorConfig

    /**
     * @property areInstallmentsForced
     * @description are the installments forced or not
     */
    fun areInstallmentsForced(): Boolean

    /**
     * @property marketplaceCountyUrl
     * @description get marketplace country base url
     */
    val marketplaceCountyUrl: String

    /**
     * @property useAppLoginToOverrideSoftLogin
     * @description whether the app login is used instead of the soft login
     * @return Boolean
     */
    fun useAppLoginToOverrideSoftLogin(): Boolean = false

    /**
     * @function isMarketPlaceSeller
     * @param sellerId {String} the seller id to check
     * @return Boolean indicates the input seller id is Marketplace seller or not
     */
    fun isMarketPlaceSeller(sellerId: String?): Boolean

    /**
     * @property isThirdPartyFACOProduct
     * @description whether the given seller id belongs to a third party product
     */
    fun isThirdPartyFACOProduct(sellerId: String?): Boolean

    /**
     * @function Sets the experience to Marketplace
     */
    fun setSellerExperienceToMarketplaceFlow()

    /**
     * @function Sets the experience to retail
     */
    fun setSellerExperienceToRetailFlow()

    /**
     * @property shouldShowDepartmentProvinciaDropDown
     * @description whether department and provincia drop downs are shown in the address selection flow
     */
    fun shouldShowDepartmentProvinciaDropDown(): Boolean

    /**
     * @property showMandatoryConsentsAsDisabled
     * @description whether mandatory consents are shown as disabled
     */
    fun showMandatoryConsentsAsDisabled(): Boolean

    /**
     * @function showMarketPlaceZoneSelectionUi
     * @return Boolean indicates to check is marketplace zone selection should be called or not.
     */
    fun showMarketPlaceZoneSelectionUi(): Boolean

    /**
     * @operator of getShouldHideCartAffsComponent
     * @description whether the AFFS component is hidden in cart
     * @return Boolean "true" indicates should be hidden
     */
    fun shouldHideCartAffsComponent(): Boolean = false

    /**
     * @operator of getShouldHideCartCustomerSupport
     * @description Checking ff to hide customer support
     * @return Boolean "true" indicates should be hidden
     */
    fun shouldHideCustomerSupportInCart(): Boolean = false

    /**
     * @operator of shouldHideCartListsCoachmark
     * @description whether the coachmark about lists is hidden in cart
     * @return Boolean "true" indicates should be hidden
     */
    fun shouldHideCartListsCoachmark(): Boolean = false

    /**
     * @operator of shouldHideAddToWishListInCart
     * @description whether Add To WishList is hidden in the cart screen
     * @return Boolean "true" indicates should be hidden
     */
    fun shouldHideAddToWishListInCart(): Boolean = false

    /**
     * @operator of shouldHideCartSellerNameAndToggle
     * @description whether Seller Name and Toggle are hidden in the cart item
     * @return Boolean "true" indicates should be hidden
     */
    fun shouldHideCartSellerNameAndToggle(): Boolean = false


    /**
     * @operator isUserMigrationEnabled
     * @description whether user migration is enabled
     * @return Boolean "true" indicates enabled
     */
    fun isUserMigrationEnabled(): Boolean

    /**
     * @operator isCartDiscountedPricesEnabled
     * @description enabling with cart discounted prices
     * @return Boolean "true" indicates should be visible
     */
    val isCartDiscountedPricesEnabled: Boolean
        get() = false

    /**
     * @operator shouldHideOCPSections
     * @description whether the Invoice section and Missing Address sections are hidden
     */
    fun shouldHideOCPSections(): Boolean = false

    /**
     * @operator shouldHidePaymentInvoiceSection
     * @description whether the Invoice section in payments is hidden
     */
    fun shouldHidePaymentInvoiceSection(): Boolean = false

    /**
     * @operator isInternationalDisclaimerEnabled
     * @description whether the international disclaimer section is enabled
     */
    fun isInternationalDisclaimerEnabled(): Boolean

    /**
     * @operator isUpdateCartQuantityEnabled
     * @description Checking the ff for update cart quantity API
     * @return Boolean "true" indicates should show update cart qty API changes.
     */
    val isUpdateCartQuantityEnabled: Boolean

    /**
     * determines if Pesable feature is enabled
     */
    val isPesableEnabled: Boolean
        get() = false

    /**
     * @property isShippingOtherPersonPickupEnabled
     * @description is enabled to show the S2H and S2S flow for other persons or not.
     */
    val isShippingOtherPersonPickupEnabled: Boolean

    /**
     * @property isGoogleAutoCompleteEnabled
     * @description is google auto complete enabled or not
     */
    val isGoogleAutoCompleteEnabled: Boolean

    /**
     * Defaults to true, unlike every other defaulted flag here, so zone selection launches unless
     * an implementation returns false.
     */
    fun launchCheckoutZoneSelection(): Boolean = true
}
