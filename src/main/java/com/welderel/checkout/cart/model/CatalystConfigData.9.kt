package com.welderel.checkout.cart.model

/**
 * Immutable holder of endpoint paths, base URLs and flags read from configuration. Apart from
 * analyticsUserInfo every constructor property is a val, so a built instance keeps these values
 * for its lifetime. Because every property is private, the class exposes no getters for them here;
 * equality, hashCode and toString are the only generated members that read them from outside.
 */
data class CatalystConfigData(
    private val addToCart: String,
    private val baseUrl: String,
    private val betaBaseUrl: String,
    private val catalystCartCountUrl: String,
    private val catalystCouponApplyUrl: String,
    private val catalystCouponRemoveUrl: String,
    private val catalystSessionCreate: String,
    private val catalystSessionLogin: String,
    private val catalystSessionLogout: String,
    private val catalystSessionOtpEmail: String,
    private val softLoginWithOtp: String,
    private val catalystSessionOtpRecovery: String,
    private val analyticsInfo: String,
    private var analyticsUserInfo: String,
    private val catalystSessionRefresh: String,
    private val catalystSessionRegistration: String,
    private val catalystSessionResetPassword: String,
    private val catalystSocialLogin: String,
    private val coreBaseUrl: String,
    private val coreBetaBaseUrl: String,
    private val couponIsVisible: Boolean,
    private val deleteAddress: String,
    private val deleteFromSaveLater: String,
    private val deleteItem: String,
    private val deleteMultipleItems: String,
    private val deliveryEstimates: String,
    private val deliveryEstimatesNext: String,
    private val getAddress: String,
    private val getCarts: String,
    private val getComunas: String,
    private val getEconomicActivities: String,
    private val getOrder: String,
    private val getGuestOrder: String,
    private val getRegions: String,
    private  val moveToCart: String,
    private val moveToSaveLater: String,
    private val reservation: String,
    private val saveAddress: String,
    private val saveDeliveryInfo: String,
    private val saveForLater: String,
    private val shippingSaveForLater: String,
    private val updateQuantity: String,
    private val promotions: String,
    private val consentTemplate: String,
    private val consentTemplatePayment: String,
    private val consentTemplatePaymentRegister: String?,
    private val consentLegalText: String,
    private val tenantId: String ,
    private val catalystMyOrder: String,
    private val validateEmail:String,
    private val atgCartSync: String,
    private val addPreferredPayment: String,
    private val deletePreferredPayment: String,
    private val municipalCodeUrlEndPoint: String,
    private val getPaymentOptions : String,
    private val getPaymentOptionsWithReuseParam: String,
    private val getPaymentOptionsV2WithReuseParam: String,
    private val getCaptureIntentExternalCreditCard: String,
    private val getCaptureIntentExternalCmrCreditCard: String,
    private val getCaptureIntentExternalDebitCard: String,
    private val getCaptureIntentBancoWelderel: String,
    private val saveExternalCreditCard: String,
    private val saveExternalCmrCreditCard: String,
    private val saveExternalDebitCard: String,
    private val saveBancoWelderelCard: String,
    private val deleteExternalCreditCard: String,
    private val deleteCmrCreditCard: String,
    private val deleteGiftCard: String,
    private val deleteExternalDebitCard: String,
    private val deleteBancoWelderelCard: String,

    private val setPaymentIntentMethod: String,
    private val fpayReturnSchema: String,
    private val fpayCancelSchemaNew: String,
    private val deletePaymentIntentMethods: String,
    private val commitPaymentIntentMethod: String,
    private val createOrder: String,
    private val cancelBancoWelderelPayment: String,
    private val deletePaymentInfo: String,
    private val getExternalCreditCardInstallmentList: String,
    private val getExternalCreditCardInstallmentListV2: String,
    private val getCmrCreditCardInstallmentList: String,
    private val getCmrCreditCardInstallmentListV2: String,
    private val postFacturaDetails: String,
    private val getDropDownDataRegions: String,
    private val getDropDownDataComunas: String,
    private val getDropDownDataCity: String,
    private val getDropDownDataComunasPDP:String,
    private val getDropDownDataCityPDP:String,

    private val addGiftCard: String

) {

    // Field-by-field equality, returning false at the first field that differs. The order of the
    // checks only affects how soon a mismatch is found, not the result. Only equals is written by
    // hand, so the data class still generates hashCode and toString from every constructor
    // property. A field that is compared here but is not a constructor property has no part in
    // hashCode. Equal objects still hash alike, since every constructor property is also compared
    // here.
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is equal to itself without walking every field,
        // which also keeps equals reflexive when analyticsUserInfo has been changed.
        if (this === other) return true
        // Returns false for null and for any type other than CatalystConfigData. A data class is
        // final, so no subclass instance can reach the field checks and break symmetry.
        if (other !is CatalystConfigData) return false

        // All properties are private, yet other.addToCart compiles because Kotlin private is
        // scoped to the class, not to the instance. Strings are compared with !=, which calls
        // equals, so two separately built configs with the same text count as equal even when they
        // are distinct String objects.
        if (addToCart != other.addToCart) return false
        if (baseUrl != other.baseUrl) return false
        if (betaBaseUrl != other.betaBaseUrl) return false
        if (catalystCartCountUrl != other.catalystCartCountUrl) return false
        if (catalystCouponApplyUrl != other.catalystCouponApplyUrl) return false
        if (catalystCouponRemoveUrl != other.catalystCouponRemoveUrl) return false
        if (catalystSessionCreate != other.catalystSessionCreate) return false
        if (catalystSessionLogin != other.catalystSessionLogin) return false
        if (catalystSessionLogout != other.catalystSessionLogout) return false
        if (catalystSessionOtpEmail != other.catalystSessionOtpEmail) return false
        if (softLoginWithOtp != other.softLoginWithOtp) return false
        if (catalystSessionOtpRecovery != other.catalystSessionOtpRecovery) return false
        if (analyticsInfo != other.analyticsInfo) return false
        // analyticsUserInfo is the only var, so this comparison can change its answer after
        // construction. If an instance is kept in a HashSet or used as a map key and this field is
        // then reassigned, equals and the generated hashCode both shift, and the entry may no
        // longer be found.
        if (analyticsUserInfo != other.analyticsUserInfo) return false
        if (catalystSessionRefresh != other.catalystSessionRefresh) return false
        if (catalystSessionRegistration != other.catalystSessionRegistration) return false
        if (catalystSessionResetPassword != other.catalystSessionResetPassword) return false
        if (catalystSocialLogin != other.catalystSocialLogin) return false
        if (coreBaseUrl != other.coreBaseUrl) return false
        if (coreBetaBaseUrl != other.coreBetaBaseUrl) return false
        // couponIsVisible is the only Boolean among the leading properties; it is compared by
        // value, so two configs differing only in this flag are unequal.
        if (couponIsVisible != other.couponIsVisible) return false
        if (deleteAddress != other.deleteAddress) return false
        if (deleteFromSaveLater != other.deleteFromSaveLater) return false
        if (deleteItem != other.deleteItem) return false
        if (deleteMultipleItems != other.deleteMultipleItems) return false
        if (deliveryEstimates != other.deliveryEstimates) return false
        if (deliveryEstimatesNext != other.deliveryEstimatesNext) return false
        if (getAddress != other.getAddress) return false
        if (getCarts != other.getCarts) return false
        if (getComunas != other.getComunas) return false
        if (getEconomicActivities != other.getEconomicActivities) return false
        if (getOrder != other.getOrder) return false
        if (getGuestOrder != other.getGuestOrder) return false
        if (getRegions != other.getRegions) return false
        if (moveToCart != other.moveToCart) return false
        if (moveToSaveLater != other.moveToSaveLater) return false
        if (reservation != other.reservation) return false
        if (saveAddress != other.saveAddress) return false
        if (saveDeliveryInfo != other.saveDeliveryInfo) return false
        if (saveForLater != other.saveForLater) return false
        if (shippingSaveForLater != other.shippingSaveForLater) return false
        if (updateQuantity != other.updateQuantity) return false
        if (promotions != other.promotions) return false
        if (consentTemplate != other.consentTemplate) return false
        if (consentTemplatePayment != other.consentTemplatePayment) return false
        // consentTemplatePaymentRegister is the only nullable property. != on String? is
        // null-safe: two nulls compare equal, and null against any string, even an empty one,
        // compares unequal.
        if (consentTemplatePaymentRegister != other.consentTemplatePaymentRegister) return false
        if (consentLegalText != other.consentLegalText) return false
        if (tenantId != other.tenantId) return false
        if (catalystMyOrder != other.catalystMyOrder) return false
        if (validateEmail != other.validateEmail) return false
        if (atgCartSync != other.atgCartSync) return false
        if (addPreferredPayment != other.addPreferredPayment) return false
        if (deletePreferredPayment != other.deletePreferredPayment) return false
        if (municipalCodeUrlEndPoint != other.municipalCodeUrlEndPoint) return false
        if (getPaymentOptions != other.getPaymentOptions) return false
        if (getPaymentOptionsWithReuseParam != other.getPaymentOptionsWithReuseParam) return false
        if (getPaymentOptionsV2WithReuseParam != other.getPaymentOptionsV2WithReuseParam) return false
        if (getCaptureIntentExternalCreditCard != other.getCaptureIntentExternalCreditCard) return false
        if (getCaptureIntentExternalCmrCreditCard != other.getCaptureIntentExternalCmrCreditCard) return false
        if (getCaptureIntentExternalDebitCard != other.getCaptureIntentExternalDebitCard) return false
        if (getCaptureIntentBancoWelderel != other.getCaptureIntentBancoWelderel) return false
        if (saveExternalCreditCard != other.saveExternalCreditCard) return false
        if (saveExternalCmrCreditCard != other.saveExternalCmrCreditCard) return false
        if (saveExternalDebitCard != other.saveExternalDebitCard) return false
        if (saveBancoWelderelCard != other.saveBancoWelderelCard) return false
        if (deleteExternalCreditCard != other.deleteExternalCreditCard) return false
        if (deleteCmrCreditCard != other.deleteCmrCreditCard) return false
        if (deleteGiftCard != other.deleteGiftCard) return false
        if (deleteExternalDebitCard != other.deleteExternalDebitCard) return false
        if (deleteBancoWelderelCard != other.deleteBancoWelderelCard) return false
        if (setPaymentIntentMethod != other.setPaymentIntentMethod) return false
        if (fpayReturnSchema != other.fpayReturnSchema) return false
        if (fpayCancelSchemaNew != other.fpayCancelSchemaNew) return false
        if (deletePaymentIntentMethods != other.deletePaymentIntentMethods) return false
        if (commitPaymentIntentMethod != other.commitPaymentIntentMethod) return false
        if (createOrder != other.createOrder) return false
        if (cancelBancoWelderelPayment != other.cancelBancoWelderelPayment) return false
        if (deletePaymentInfo != other.deletePaymentInfo) return false
        if (getExternalCreditCardInstallmentList != other.getExternalCreditCardInstallmentList) return false
        if (getExternalCreditCardInstallmentListV2 != other.getExternalCreditCardInstallmentListV2) return false
        if (getCmrCreditCardInstallmentList != other.getCmrCreditCardInstallmentList) return false
        if (getCmrCreditCardInstallmentListV2 != other.getCmrCreditCardInstallmentListV2) return false
        if (postFacturaDetails != other.postFacturaDetails) return false
        if (getDropDownDataRegions != other.getDropDownDataRegions) return false
        if (getDropDownDataComunas != other.getDropDownDataComunas) return false
        if (getDropDownDataCity != other.getDropDownDataCity) return false
        if (getDropDownDataComunasPDP != other.getDropDownDataComunasPDP) return false
        if (getDropDownDataCityPDP != other.getDropDownDataCityPDP) return false
        if (addGiftCard != other.addGiftCard) return false
        if (validateSelectedGiftCard != other.validateSelectedGiftCard) return false
        if (getServipagDetails != other.getServipagDetails) return false
        if (applyCouponWithPaymentOption != other.applyCouponWithPaymentOption) return false
        if (removeCouponWithPaymentOption != other.removeCouponWithPaymentOption) return false
        if (cartUrl != other.cartUrl) return false
        if (saveGuestUserInfo != other.saveGuestUserInfo) return false
        if (getCMRInstallmentAmount != other.getCMRInstallmentAmount) return false
        if (validateCMRBalance != other.validateCMRBalance) return false
        if (getGuestUserData != other.getGuestUserData) return false
        if (addGuestUserCard != other.addGuestUserCard) return false
        if (deleteGuestUserCard != other.deleteGuestUserCard) return false
        if (paymentSuccessUrl != other.paymentSuccessUrl) return false
        if (paymentFailureUrl != other.paymentFailureUrl) return false
        if (servipagWebUrl != other.servipagWebUrl) return false
        if (fpayPackage != other.fpayPackage) return false
        if (deleteSavedGroup != other.deleteSavedGroup) return false
        if (getUserStatus != other.getUserStatus) return false
        if (postUserConsent != other.postUserConsent) return false
        if (updateAddress != other.updateAddress) return false
        if (associateOrder != other.associateOrder) return false
        if (linkFPayPayment != other.linkFPayPayment) return false
        if (googleGeoCodeAPI != other.googleGeoCodeAPI) return false
        if (cancelReservation != other.cancelReservation) return false
        if (associateAccount != other.associateAccount) return false
        if (encryptKeyPath != other.encryptKeyPath) return false
        if (validateSelectedGiftCardNew != other.validateSelectedGiftCardNew) return false
        if (applyCouponWithPaymentOptionNew != other.applyCouponWithPaymentOptionNew) return false
        if (removeCouponWithPaymentOptionNew != other.removeCouponWithPaymentOptionNew) return false
        if (checkIfUserHasBankAccount != other.checkIfUserHasBankAccount) return false
        if (getBankInformationSpinnerData != other.getBankInformationSpinnerData) return false
        if (postBankAccountData != other.postBankAccountData) return false
        if (refreshFPM != other.refreshFPM) return false
        if (refreshSvaBalance != other.refreshSvaBalance) return false
        if (alertConfig != other.alertConfig) return false
        if (fetchMaxQtyLimitFromAPI != other.fetchMaxQtyLimitFromAPI) return false
        if (shouldShowQtyErrorInBottomsheet != other.shouldShowQtyErrorInBottomsheet) return false
        if (internationalRestrictions != other.internationalRestrictions) return false
        if (cartVendorIcons != other.cartVendorIcons) return false
        if (promoCanjeaYaBannerText != other.promoCanjeaYaBannerText) return false
        if (additionalServicesText != other.additionalServicesText) return false
        if (shouldChangeCartPromotionalBannerBg != other.shouldChangeCartPromotionalBannerBg) return false
        if (shouldShowYapeCartBanner != other.shouldShowYapeCartBanner) return false
        if (shouldHideCartListsCoachmark != other.shouldHideCartListsCoachmark) return false
        if (shouldHideAddToWishListInCart != other.shouldHideAddToWishListInCart) return false
        if (thirdPartySellerHeaderTitle != other.thirdPartySellerHeaderTitle) return false
        if (shouldHideCustomerSupportInCart != other.shouldHideCustomerSupportInCart) return false
        if (promotionsBannerConfig != other.promotionsBannerConfig) return false
        if (shouldShowOutOfStockModal != other.shouldShowOutOfStockModal) return false
        if (shouldHidePriceIncreaseAlert != other.shouldHidePriceIncreaseAlert) return false
        if (shouldShowDiscountedPrices != other.shouldShowDiscountedPrices) return false
        if (outOfStockModalLineItemLimit != other.outOfStockModalLineItemLimit) return false
        if (pseBannerMessage != other.pseBannerMessage) return false
        if (shouldHideAffsComponent != other.shouldHideAffsComponent) return false
        if (customUnavailableItemsTitle != other.customUnavailableItemsTitle) return false

        // Reached only when every listed field matched. Adding a constructor property without
        // adding a check above makes two configs that differ only in that property compare equal
        // while their generated hashCodes can still differ.
        return true
    }

}
