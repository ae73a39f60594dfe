package com.welderel.checkout.cart.model

/**
 * Holds cart and checkout endpoint paths together with cart feature flags. Being a data class,
 * equals, toString and copy are generated from the constructor properties, while hashCode below is
 * written by hand. The nullable Boolean flags keep null apart from false, both in equality and in
 * the hash.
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
    val softLoginWithOtp: String,
    private val catalystSessionOtpRecovery: String,
    private val analyticsInfo: String,
    var analyticsUserInfo: String,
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
    private val moveToCart: String,
    private val moveToSaveLater: String,
    private val reservation: String,
    private val saveAddress: String,
    private val saveDeliveryInfo: String,
    private val saveForLater: String,
    private val shippingSaveForLater: String,
    val updateQuantity: String,
    private val promotions: String,
    private val consentTemplate: String,
    private val consentTemplatePayment: String,
    private val consentTemplatePaymentRegister: String?,
    private val consentLegalText: String,
    val tenantId: String,
    private val catalystMyOrder: String,
    val validateEmail: String,
    private val atgCartSync: String,
    private val addPreferredPayment: String,
    private val deletePreferredPayment: String,
    private val municipalCodeUrlEndPoint: String,
    private val getPaymentOptions: String,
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
    private val deletePaymentInfo: String,
    val validateSelectedGiftCard: String,
    val validateCMRBalance: String,
    val updateAddress: String,
    val validateSelectedGiftCardNew: String,
    val shouldShowQtyErrorInBottomsheet: Boolean?,
    val shouldShowYapeCartBanner: Boolean?,
    val shouldHideCartListsCoachmark: Boolean?,
    val thirdPartySellerHeaderTitle: String,
    val shouldHideCustomerSupportInCart: Boolean?,
    val shouldShowOutOfStockModal: Boolean?,
    val shouldHidePriceIncreaseAlert: Boolean?,
    val shouldShowDiscountedPrices: Boolean?,
    val shouldHideAffsComponent: Boolean?,
) {
    // This replaces the generated hashCode, so it must keep agreeing with the generated equals.
    // Two equal instances must always produce the same value, so only values that equals compares
    // belong in this sum. When a constructor property is added, it should also be folded in here,
    // or instances that differ only in that property will collide.
    override fun hashCode(): Int {
        // Seeds with the first property, then each step multiplies the running value by 31 and
        // adds the next hash. For example, a running value of 2 followed by a property hashing to
        // 5 gives 31 * 2 + 5 = 67. Int overflow wraps around silently, which is expected for a
        // hash.
        var result = addToCart.hashCode()
        // The order of these steps decides the final number. Reordering them changes every hash
        // but keeps equal instances hashing alike.
        result = 31 * result + baseUrl.hashCode()
        result = 31 * result + betaBaseUrl.hashCode()
        result = 31 * result + catalystCartCountUrl.hashCode()
        result = 31 * result + catalystCouponApplyUrl.hashCode()
        result = 31 * result + catalystCouponRemoveUrl.hashCode()
        result = 31 * result + catalystSessionCreate.hashCode()
        result = 31 * result + catalystSessionLogin.hashCode()
        result = 31 * result + catalystSessionLogout.hashCode()
        result = 31 * result + catalystSessionOtpEmail.hashCode()
        result = 31 * result + softLoginWithOtp.hashCode()
        result = 31 * result + catalystSessionOtpRecovery.hashCode()
        result = 31 * result + analyticsInfo.hashCode()
        // analyticsUserInfo is a var, so assigning it changes this hash. An instance must not be
        // mutated while it is a key in a HashMap or a member of a HashSet, or lookups will no
        // longer find it.
        result = 31 * result + analyticsUserInfo.hashCode()
        result = 31 * result + catalystSessionRefresh.hashCode()
        result = 31 * result + catalystSessionRegistration.hashCode()
        result = 31 * result + catalystSessionResetPassword.hashCode()
        result = 31 * result + catalystSocialLogin.hashCode()
        result = 31 * result + coreBaseUrl.hashCode()
        result = 31 * result + coreBetaBaseUrl.hashCode()
        // A non-null Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + couponIsVisible.hashCode()
        result = 31 * result + deleteAddress.hashCode()
        result = 31 * result + deleteFromSaveLater.hashCode()
        result = 31 * result + deleteItem.hashCode()
        result = 31 * result + deleteMultipleItems.hashCode()
        result = 31 * result + deliveryEstimates.hashCode()
        result = 31 * result + deliveryEstimatesNext.hashCode()
        result = 31 * result + getAddress.hashCode()
        result = 31 * result + getCarts.hashCode()
        result = 31 * result + getComunas.hashCode()
        result = 31 * result + getEconomicActivities.hashCode()
        result = 31 * result + getOrder.hashCode()
        result = 31 * result + getGuestOrder.hashCode()
        result = 31 * result + getRegions.hashCode()
        result = 31 * result + moveToCart.hashCode()
        result = 31 * result + moveToSaveLater.hashCode()
        result = 31 * result + reservation.hashCode()
        result = 31 * result + saveAddress.hashCode()
        result = 31 * result + saveDeliveryInfo.hashCode()
        result = 31 * result + saveForLater.hashCode()
        result = 31 * result + shippingSaveForLater.hashCode()
        result = 31 * result + updateQuantity.hashCode()
        result = 31 * result + promotions.hashCode()
        result = 31 * result + consentTemplate.hashCode()
        result = 31 * result + consentTemplatePayment.hashCode()
        // Nullable properties contribute 0 when null, so a missing value never throws here. For
        // the nullable Boolean flags, null (0) therefore hashes differently from false (1237).
        result = 31 * result + (consentTemplatePaymentRegister?.hashCode() ?: 0)
        result = 31 * result + consentLegalText.hashCode()
        result = 31 * result + tenantId.hashCode()
        result = 31 * result + catalystMyOrder.hashCode()
        result = 31 * result + validateEmail.hashCode()
        result = 31 * result + atgCartSync.hashCode()
        result = 31 * result + addPreferredPayment.hashCode()
        result = 31 * result + deletePreferredPayment.hashCode()
        result = 31 * result + municipalCodeUrlEndPoint.hashCode()
        result = 31 * result + getPaymentOptions.hashCode()
        result = 31 * result + getPaymentOptionsWithReuseParam.hashCode()
        result = 31 * result + getPaymentOptionsV2WithReuseParam.hashCode()
        result = 31 * result + getCaptureIntentExternalCreditCard.hashCode()
        result = 31 * result + getCaptureIntentExternalCmrCreditCard.hashCode()
        result = 31 * result + getCaptureIntentExternalDebitCard.hashCode()
        result = 31 * result + getCaptureIntentBancoWelderel.hashCode()
        result = 31 * result + saveExternalCreditCard.hashCode()
        result = 31 * result + saveExternalCmrCreditCard.hashCode()
        result = 31 * result + saveExternalDebitCard.hashCode()
        result = 31 * result + saveBancoWelderelCard.hashCode()
        result = 31 * result + deleteExternalCreditCard.hashCode()
        result = 31 * result + deleteCmrCreditCard.hashCode()
        result = 31 * result + deleteGiftCard.hashCode()
        result = 31 * result + deleteExternalDebitCard.hashCode()
        result = 31 * result + deleteBancoWelderelCard.hashCode()
        result = 31 * result + setPaymentIntentMethod.hashCode()
        result = 31 * result + fpayReturnSchema.hashCode()
        result = 31 * result + fpayCancelSchemaNew.hashCode()
        result = 31 * result + deletePaymentIntentMethods.hashCode()
        result = 31 * result + commitPaymentIntentMethod.hashCode()
        result = 31 * result + createOrder.hashCode()
        result = 31 * result + cancelBancoWelderelPayment.hashCode()
        result = 31 * result + deletePaymentInfo.hashCode()
        result = 31 * result + getExternalCreditCardInstallmentList.hashCode()
        result = 31 * result + getExternalCreditCardInstallmentListV2.hashCode()
        result = 31 * result + getCmrCreditCardInstallmentList.hashCode()
        result = 31 * result + getCmrCreditCardInstallmentListV2.hashCode()
        result = 31 * result + postFacturaDetails.hashCode()
        result = 31 * result + getDropDownDataRegions.hashCode()
        result = 31 * result + getDropDownDataComunas.hashCode()
        result = 31 * result + getDropDownDataCity.hashCode()
        result = 31 * result + getDropDownDataComunasPDP.hashCode()
        result = 31 * result + getDropDownDataCityPDP.hashCode()
        result = 31 * result + addGiftCard.hashCode()
        result = 31 * result + validateSelectedGiftCard.hashCode()
        result = 31 * result + getServipagDetails.hashCode()
        result = 31 * result + applyCouponWithPaymentOption.hashCode()
        result = 31 * result + removeCouponWithPaymentOption.hashCode()
        result = 31 * result + cartUrl.hashCode()
        result = 31 * result + saveGuestUserInfo.hashCode()
        result = 31 * result + getCMRInstallmentAmount.hashCode()
        result = 31 * result + validateCMRBalance.hashCode()
        result = 31 * result + getGuestUserData.hashCode()
        result = 31 * result + addGuestUserCard.hashCode()
        result = 31 * result + deleteGuestUserCard.hashCode()
        result = 31 * result + paymentSuccessUrl.hashCode()
        result = 31 * result + paymentFailureUrl.hashCode()
        result = 31 * result + servipagWebUrl.hashCode()
        result = 31 * result + fpayPackage.hashCode()
        result = 31 * result + deleteSavedGroup.hashCode()
        result = 31 * result + getUserStatus.hashCode()
        result = 31 * result + postUserConsent.hashCode()
        result = 31 * result + updateAddress.hashCode()
        result = 31 * result + associateOrder.hashCode()
        result = 31 * result + linkFPayPayment.hashCode()
        result = 31 * result + googleGeoCodeAPI.hashCode()
        result = 31 * result + cancelReservation.hashCode()
        result = 31 * result + associateAccount.hashCode()
        result = 31 * result + encryptKeyPath.hashCode()
        result = 31 * result + validateSelectedGiftCardNew.hashCode()
        result = 31 * result + applyCouponWithPaymentOptionNew.hashCode()
        result = 31 * result + removeCouponWithPaymentOptionNew.hashCode()
        result = 31 * result + checkIfUserHasBankAccount.hashCode()
        result = 31 * result + getBankInformationSpinnerData.hashCode()
        result = 31 * result + postBankAccountData.hashCode()
        result = 31 * result + refreshFPM.hashCode()
        result = 31 * result + refreshSvaBalance.hashCode()
        result = 31 * result + (alertConfig?.hashCode() ?: 0)
        result = 31 * result + (fetchMaxQtyLimitFromAPI?.hashCode() ?: 0)
        result = 31 * result + (shouldShowQtyErrorInBottomsheet?.hashCode() ?: 0)
        result = 31 * result + (internationalRestrictions?.hashCode() ?: 0)
        result = 31 * result + (cartVendorIcons?.hashCode() ?: 0)
        result = 31 * result + (promoCanjeaYaBannerText?.hashCode() ?: 0)
        result = 31 * result + (additionalServicesText?.hashCode() ?: 0)
        result = 31 * result + (shouldChangeCartPromotionalBannerBg?.hashCode() ?: 0)
        result = 31 * result + (shouldShowYapeCartBanner?.hashCode() ?: 0)
        result = 31 * result + (shouldHideCartListsCoachmark?.hashCode() ?: 0)
        result = 31 * result + (shouldHideAddToWishListInCart?.hashCode() ?: 0)
        result = 31 * result + thirdPartySellerHeaderTitle.hashCode()
        result = 31 * result + (shouldHideCustomerSupportInCart?.hashCode() ?: 0)
        result = 31 * result + (promotionsBannerConfig?.hashCode() ?: 0)
        result = 31 * result + (shouldShowOutOfStockModal?.hashCode() ?: 0)
        result = 31 * result + (shouldHidePriceIncreaseAlert?.hashCode() ?: 0)
        result = 31 * result + (shouldShowDiscountedPrices?.hashCode() ?: 0)
        result = 31 * result + (outOfStockModalLineItemLimit?.hashCode() ?: 0)
        result = 31 * result + (pseBannerMessage?.hashCode() ?: 0)
        result = 31 * result + (shouldHideAffsComponent?.hashCode() ?: 0)
        result = 31 * result + (customUnavailableItemsTitle?.hashCode() ?: 0)
        return result
    }
}
