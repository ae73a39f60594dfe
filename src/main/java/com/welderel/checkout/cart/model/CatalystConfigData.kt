/*
 * Carries the cart and checkout settings as a single value: endpoint paths and URLs held as
 * strings, plus display flags, banner texts, limits and nested settings objects. The constructor
 * is the only way values get in, and callers read the properties directly. Only analyticsUserInfo
 * can be reassigned after construction. The class body hand-writes equals, hashCode and toString,
 * and each walks the constructor properties in the order they are declared. A property added to
 * the constructor has to be added to all three, or equal configs could hash differently, and
 * toString would leave the property out.
 */
package com.welderel.checkout.cart.model

/**
 * No parameter has a default value, so every call site must pass all of them, and that includes an
 * explicit null for each nullable one. Because the body defines equals, hashCode and toString
 * itself, the data class generates only copy and the componentN functions. So
 * copy(analyticsUserInfo = x) gives an instance that equals the original only when x matches its
 * current analyticsUserInfo. Data classes cannot be open, so there are no subclasses to weigh in
 * the equality check.
 */
data class CatalystConfigData(
	val addToCart: String,
	val baseUrl: String,
	val betaBaseUrl: String,
	val catalystCartCountUrl: String,
	val catalystCouponApplyUrl: String,
	val catalystCouponRemoveUrl: String,
	val catalystSessionCreate: String,
	val catalystSessionLogin: String,
	val catalystSessionLogout: String,
	val catalystSessionOtpEmail: String,
	val softLoginWithOtp: String,
	val catalystSessionOtpRecovery: String,
	val analyticsInfo: String,
	var analyticsUserInfo: String,
	val catalystSessionRefresh: String,
	val catalystSessionRegistration: String,
	val catalystSessionResetPassword: String,
	val catalystSocialLogin: String,
	val coreBaseUrl: String,
	val coreBetaBaseUrl: String,
	val couponIsVisible: Boolean,
	val deleteAddress: String,
	val deleteFromSaveLater: String,
	val deleteItem: String,
	val deleteMultipleItems: String,
	val deliveryEstimates: String,
	val deliveryEstimatesNext: String,
	val getAddress: String,
	val getCarts: String,
	val getComunas: String,
	val getEconomicActivities: String,
	val getOrder: String,
	val getGuestOrder: String,
	val getRegions: String,
	val moveToCart: String,
	val moveToSaveLater: String,
	val reservation: String,
	val saveAddress: String,
	val saveDeliveryInfo: String,
	val saveForLater: String,
	val shippingSaveForLater: String,
	val updateQuantity: String,
	val promotions: String,
	val consentTemplate: String,
	val consentTemplatePayment: String,
	val consentTemplatePaymentRegister: String?,
	val consentLegalText: String,
	val tenantId: String,
	val catalystMyOrder: String,
	val validateEmail: String,
	val atgCartSync: String,
	val addPreferredPayment: String,
	val deletePreferredPayment: String,
	val municipalCodeUrlEndPoint: String,
	val getPaymentOptions: String,
	val getPaymentOptionsWithReuseParam: String,
	val getPaymentOptionsV2WithReuseParam: String,
	val getCaptureIntentExternalCreditCard: String,
	val getCaptureIntentExternalCmrCreditCard: String,
	val getCaptureIntentExternalDebitCard: String,
	val getCaptureIntentBancoWelderel: String,
	val saveExternalCreditCard: String,
	val saveExternalCmrCreditCard: String,
	val saveExternalDebitCard: String,
	val saveBancoWelderelCard: String,
	val deleteExternalCreditCard: String,
	val deleteCmrCreditCard: String,
	val deleteGiftCard: String,
	val deleteExternalDebitCard: String,
	val deleteBancoWelderelCard: String,
	val setPaymentIntentMethod: String,
	val fpayReturnSchema: String,
	val fpayCancelSchemaNew: String,
	val deletePaymentIntentMethods: String,
	val commitPaymentIntentMethod: String,
	val createOrder: String,
	val cancelBancoWelderelPayment: String,
	val deletePaymentInfo: String,
	val getExternalCreditCardInstallmentList: String,
	val getExternalCreditCardInstallmentListV2: String,
	val getCmrCreditCardInstallmentList: String,
	val getCmrCreditCardInstallmentListV2: String,
	val postFacturaDetails: String,
	val getDropDownDataRegions: String,
	val getDropDownDataComunas: String,
	val getDropDownDataCity: String,
	val getDropDownDataComunasPDP: String,
	val getDropDownDataCityPDP: String,
	val addGiftCard: String,
	val validateSelectedGiftCard: String,
	val getServipagDetails: String,
	val applyCouponWithPaymentOption: String,
	val removeCouponWithPaymentOption: String,
	val cartUrl: String,
	val saveGuestUserInfo: String,
	val getCMRInstallmentAmount: String,
	val validateCMRBalance: String,
	val getGuestUserData: String,
	val addGuestUserCard: String,
	val deleteGuestUserCard: String,
	val paymentSuccessUrl: String,
	val paymentFailureUrl: String,
	val servipagWebUrl: String,
	val fpayPackage: String,
	val deleteSavedGroup: String,
	val getUserStatus: String,
	val postUserConsent: String,
	val updateAddress: String,
	val associateOrder: String,
	val linkFPayPayment: String,
	val googleGeoCodeAPI: String,
	val cancelReservation: String,
	val associateAccount: String,
	val encryptKeyPath: String,
	val validateSelectedGiftCardNew: String,
	val applyCouponWithPaymentOptionNew: String,
	val removeCouponWithPaymentOptionNew: String,
	val checkIfUserHasBankAccount: String,
	val getBankInformationSpinnerData: String,
	val postBankAccountData: String,
	val refreshFPM: String,
	val refreshSvaBalance: String,
	val alertConfig: AlertConfig?,
	val fetchMaxQtyLimitFromAPI: Boolean?,
	val shouldShowQtyErrorInBottomsheet: Boolean?,
	val internationalRestrictions: InternationalRestrictions?,
	val cartVendorIcons: List<CartVendorIcons>?,
	val promoCanjeaYaBannerText: String?,
	val additionalServicesText: List<AdditionalServicesText>?,
	val shouldChangeCartPromotionalBannerBg: Boolean?,
	val shouldShowYapeCartBanner: Boolean?,
	val shouldHideCartListsCoachmark: Boolean?,
	val shouldHideAddToWishListInCart: Boolean?,
	val thirdPartySellerHeaderTitle: String,
	val shouldHideCustomerSupportInCart: Boolean?,
	val promotionsBannerConfig: PromotionsBannerConfig?,
	val shouldShowOutOfStockModal: Boolean?,
	val shouldHidePriceIncreaseAlert: Boolean?,
	val shouldShowDiscountedPrices: Boolean?,
	val outOfStockModalLineItemLimit: Int?,
	val pseBannerMessage: PseBannerMessage?,
	val shouldHideAffsComponent: Boolean?,
	val customUnavailableItemsTitle: String?,
) {

    // Field-by-field equality, returning false at the first field that differs. The order of the
    // checks only affects how soon a mismatch is found, not the result. A field that is compared
    // here but is not a constructor property has no part in hashCode. Equal objects still hash
    // alike, since every constructor property is also compared here.
    override fun equals(other: Any?): Boolean {
        // When both references point to the same object, this returns true at once and skips all
        // of the property checks below. It also keeps x.equals(x) true even if a nested property's
        // own equals behaved oddly.
        if (this === other) return true
        // A null argument or any other type gives false here. The smart cast that follows lets
        // each check below read other's properties without a cast. Since the class is final, this
        // check matches exact CatalystConfigData instances only.
        if (other !is CatalystConfigData) return false

        // Strings are compared with !=, which calls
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
        // analyticsUserInfo is the only var, so this result can flip after construction. Two
        // configs that compare equal stop being equal as soon as one of them gets a different
        // analyticsUserInfo assigned.
        if (analyticsUserInfo != other.analyticsUserInfo) return false
        if (catalystSessionRefresh != other.catalystSessionRefresh) return false
        if (catalystSessionRegistration != other.catalystSessionRegistration) return false
        if (catalystSessionResetPassword != other.catalystSessionResetPassword) return false
        if (catalystSocialLogin != other.catalystSocialLogin) return false
        if (coreBaseUrl != other.coreBaseUrl) return false
        if (coreBetaBaseUrl != other.coreBetaBaseUrl) return false
        // couponIsVisible is a non-null Boolean, so true and false are the only two values, and
        // they are compared by value.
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
        // consentTemplatePaymentRegister is the first nullable property compared here. Kotlin's !=
        // on a nullable String deals with null on either side without throwing: null against null
        // counts as equal, and null against any text counts as different.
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
        // From this point on, most properties are nullable. For alertConfig, == calls
        // AlertConfig's own equals, so whether two separately built configs match on this property
        // depends on how that type defines equality.
        if (alertConfig != other.alertConfig) return false
        // Nullable Boolean flags have three distinct states. A config with null here is not equal
        // to one with false, even if the code that reads the flag treats the two the same way.
        if (fetchMaxQtyLimitFromAPI != other.fetchMaxQtyLimitFromAPI) return false
        if (shouldShowQtyErrorInBottomsheet != other.shouldShowQtyErrorInBottomsheet) return false
        // The same holds for internationalRestrictions as for alertConfig: equality is whatever
        // InternationalRestrictions.equals says.
        if (internationalRestrictions != other.internationalRestrictions) return false
        // List equality compares the sizes first and then each pair of elements in order, using
        // the element type's equals. So [a, b] and [b, a] differ. A null list and an empty list
        // also differ, since null is compared as a value of its own.
        if (cartVendorIcons != other.cartVendorIcons) return false
        if (promoCanjeaYaBannerText != other.promoCanjeaYaBannerText) return false
        // additionalServicesText follows the same list rules as cartVendorIcons: the element order
        // and each element's equals both count.
        if (additionalServicesText != other.additionalServicesText) return false
        if (shouldChangeCartPromotionalBannerBg != other.shouldChangeCartPromotionalBannerBg) return false
        if (shouldShowYapeCartBanner != other.shouldShowYapeCartBanner) return false
        if (shouldHideCartListsCoachmark != other.shouldHideCartListsCoachmark) return false
        if (shouldHideAddToWishListInCart != other.shouldHideAddToWishListInCart) return false
        // thirdPartySellerHeaderTitle is a non-null String placed among the nullable properties.
        // Its check works the same way as the earlier String checks, and hashCode calls hashCode
        // on it directly, with no null fallback.
        if (thirdPartySellerHeaderTitle != other.thirdPartySellerHeaderTitle) return false
        if (shouldHideCustomerSupportInCart != other.shouldHideCustomerSupportInCart) return false
        // promotionsBannerConfig and pseBannerMessage are nested types, so the outcome of their
        // checks depends on their own equals implementations.
        if (promotionsBannerConfig != other.promotionsBannerConfig) return false
        if (shouldShowOutOfStockModal != other.shouldShowOutOfStockModal) return false
        if (shouldHidePriceIncreaseAlert != other.shouldHidePriceIncreaseAlert) return false
        if (shouldShowDiscountedPrices != other.shouldShowDiscountedPrices) return false
        // outOfStockModalLineItemLimit is an Int?, and == on it calls equals, so two boxed values
        // such as 5 and 5 are equal even when they are different objects. A value of 0 and a null
        // are still unequal.
        if (outOfStockModalLineItemLimit != other.outOfStockModalLineItemLimit) return false
        if (pseBannerMessage != other.pseBannerMessage) return false
        if (shouldHideAffsComponent != other.shouldHideAffsComponent) return false
        // This is the last constructor property. Any property added after it needs a check of its
        // own here before the final return.
        if (customUnavailableItemsTitle != other.customUnavailableItemsTitle) return false

        // The code only gets here after every property check above has passed, so true means the
        // two configs agree on all constructor properties.
        return true
    }

    // Builds the hash as a base-31 polynomial over the same properties that equals compares, in
    // the same order. This keeps the contract that equal configs give equal hashes. Reordering
    // these lines would still keep that contract, but it would change the numbers that come out.
    override fun hashCode(): Int {
        // The first property seeds the result directly, with no extra constant added.
        // String.hashCode is computed from the characters, so two separately built Strings with
        // the same text give the same seed.
        var result = addToCart.hashCode()
        // Each step multiplies the total so far by 31 and adds the next property's hash. With
        // three hashes a, b and c, the result is 961a + 31b + c. For example, a = 1, b = 2 and c =
        // 3 give 961 + 62 + 3 = 1026. Swapping a and b gives 961·2 + 31·1 + 3 = 1956, so the
        // position of a value changes the result.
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
        // Because analyticsUserInfo is a var, assigning it after an instance has been stored as a
        // HashMap key or a HashSet element changes this hash. Lookups would then search the wrong
        // bucket and miss the stored instance.
        result = 31 * result + analyticsUserInfo.hashCode()
        result = 31 * result + catalystSessionRefresh.hashCode()
        result = 31 * result + catalystSessionRegistration.hashCode()
        result = 31 * result + catalystSessionResetPassword.hashCode()
        result = 31 * result + catalystSocialLogin.hashCode()
        result = 31 * result + coreBaseUrl.hashCode()
        result = 31 * result + coreBetaBaseUrl.hashCode()
        // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false. Flipping
        // couponIsVisible therefore moves this step's contribution by 6, and that difference is
        // then multiplied by 31 once for each later property.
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
        // A null consentTemplatePaymentRegister adds 0 at this step, while any non-null value adds
        // its String hash. The null case never calls hashCode on null, so it cannot throw.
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
        // Int arithmetic wraps around silently instead of failing, so the running total can turn
        // negative. For example, 31 × 100,000,000 = 3,100,000,000 is larger than Int.MAX_VALUE
        // (2,147,483,647), and it wraps to −1,194,967,296. That is expected and harmless for a
        // hash.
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
        // The nested settings objects add whatever their own hashCode returns, or 0 when they are
        // null. Their hashCode must agree with their equals, as used in the equals checks, or two
        // equal configs could still hash differently.
        result = 31 * result + (alertConfig?.hashCode() ?: 0)
        // A null Boolean? adds 0, true adds 1231 and false adds 1237. This mirrors equals, which
        // keeps null separate from false.
        result = 31 * result + (fetchMaxQtyLimitFromAPI?.hashCode() ?: 0)
        result = 31 * result + (shouldShowQtyErrorInBottomsheet?.hashCode() ?: 0)
        result = 31 * result + (internationalRestrictions?.hashCode() ?: 0)
        // List.hashCode folds in the element hashes in order, with the same multiplier 31 scheme.
        // So a reordered cartVendorIcons list usually hashes differently, just as it compares
        // unequal in equals.
        result = 31 * result + (cartVendorIcons?.hashCode() ?: 0)
        result = 31 * result + (promoCanjeaYaBannerText?.hashCode() ?: 0)
        // additionalServicesText is combined the same way as cartVendorIcons: 0 when the list is
        // null, and an order-sensitive list hash otherwise.
        result = 31 * result + (additionalServicesText?.hashCode() ?: 0)
        result = 31 * result + (shouldChangeCartPromotionalBannerBg?.hashCode() ?: 0)
        result = 31 * result + (shouldShowYapeCartBanner?.hashCode() ?: 0)
        result = 31 * result + (shouldHideCartListsCoachmark?.hashCode() ?: 0)
        result = 31 * result + (shouldHideAddToWishListInCart?.hashCode() ?: 0)
        // Like the earlier non-null Strings, thirdPartySellerHeaderTitle is hashed directly, with
        // no ?: 0 fallback, because its type cannot hold null.
        result = 31 * result + thirdPartySellerHeaderTitle.hashCode()
        result = 31 * result + (shouldHideCustomerSupportInCart?.hashCode() ?: 0)
        result = 31 * result + (promotionsBannerConfig?.hashCode() ?: 0)
        result = 31 * result + (shouldShowOutOfStockModal?.hashCode() ?: 0)
        result = 31 * result + (shouldHidePriceIncreaseAlert?.hashCode() ?: 0)
        result = 31 * result + (shouldShowDiscountedPrices?.hashCode() ?: 0)
        // An Int's hash is its own value, so a limit of 5 adds 5. A limit of 0 and a null both add
        // 0 here, which gives the same hash step, but equals still tells the two apart.
        result = 31 * result + (outOfStockModalLineItemLimit?.hashCode() ?: 0)
        result = 31 * result + (pseBannerMessage?.hashCode() ?: 0)
        result = 31 * result + (shouldHideAffsComponent?.hashCode() ?: 0)
        // customUnavailableItemsTitle is the last property folded in. Its result is 0 when null,
        // and otherwise the hash of its text.
        result = 31 * result + (customUnavailableItemsTitle?.hashCode() ?: 0)
        // The result can be any Int, including a negative one after wrap-around. Only equality of
        // hashes carries meaning, not their size or sign.
        return result
    }

    // Produces the class name followed by name=value pairs for each constructor property, in
    // declaration order, inside one pair of parentheses. A property added to the constructor has
    // to be added to this template by hand, or it will be missing from the text.
    override fun toString(): String {
        // Each $name calls the value's toString. Null properties print as the word null, lists
        // print as bracketed, comma-separated elements, and nested settings types print whatever
        // their own toString returns. Endpoint strings, tenantId and encryptKeyPath appear as they
        // are, so any log that prints a config contains all of them. analyticsUserInfo prints its
        // current value, and that value can differ between two calls.
        return "CatalystConfigData(addToCart=$addToCart, baseUrl=$baseUrl, betaBaseUrl=$betaBaseUrl, catalystCartCountUrl=$catalystCartCountUrl, catalystCouponApplyUrl=$catalystCouponApplyUrl, catalystCouponRemoveUrl=$catalystCouponRemoveUrl, catalystSessionCreate=$catalystSessionCreate, catalystSessionLogin=$catalystSessionLogin, catalystSessionLogout=$catalystSessionLogout, catalystSessionOtpEmail=$catalystSessionOtpEmail, softLoginWithOtp=$softLoginWithOtp, catalystSessionOtpRecovery=$catalystSessionOtpRecovery, analyticsInfo=$analyticsInfo, analyticsUserInfo=$analyticsUserInfo, catalystSessionRefresh=$catalystSessionRefresh, catalystSessionRegistration=$catalystSessionRegistration, catalystSessionResetPassword=$catalystSessionResetPassword, catalystSocialLogin=$catalystSocialLogin, coreBaseUrl=$coreBaseUrl, coreBetaBaseUrl=$coreBetaBaseUrl, couponIsVisible=$couponIsVisible, deleteAddress=$deleteAddress, deleteFromSaveLater=$deleteFromSaveLater, deleteItem=$deleteItem, deleteMultipleItems=$deleteMultipleItems, deliveryEstimates=$deliveryEstimates, deliveryEstimatesNext=$deliveryEstimatesNext, getAddress=$getAddress, getCarts=$getCarts, getComunas=$getComunas, getEconomicActivities=$getEconomicActivities, getOrder=$getOrder, getGuestOrder=$getGuestOrder, getRegions=$getRegions, moveToCart=$moveToCart, moveToSaveLater=$moveToSaveLater, reservation=$reservation, saveAddress=$saveAddress, saveDeliveryInfo=$saveDeliveryInfo, saveForLater=$saveForLater, shippingSaveForLater=$shippingSaveForLater, updateQuantity=$updateQuantity, promotions=$promotions, consentTemplate=$consentTemplate, consentTemplatePayment=$consentTemplatePayment, consentTemplatePaymentRegister=$consentTemplatePaymentRegister, consentLegalText=$consentLegalText, tenantId=$tenantId, catalystMyOrder=$catalystMyOrder, validateEmail=$validateEmail, atgCartSync=$atgCartSync, addPreferredPayment=$addPreferredPayment, deletePreferredPayment=$deletePreferredPayment, municipalCodeUrlEndPoint=$municipalCodeUrlEndPoint, getPaymentOptions=$getPaymentOptions, getPaymentOptionsWithReuseParam=$getPaymentOptionsWithReuseParam, getPaymentOptionsV2WithReuseParam=$getPaymentOptionsV2WithReuseParam, getCaptureIntentExternalCreditCard=$getCaptureIntentExternalCreditCard, getCaptureIntentExternalCmrCreditCard=$getCaptureIntentExternalCmrCreditCard, getCaptureIntentExternalDebitCard=$getCaptureIntentExternalDebitCard, getCaptureIntentBancoWelderel=$getCaptureIntentBancoWelderel, saveExternalCreditCard=$saveExternalCreditCard, saveExternalCmrCreditCard=$saveExternalCmrCreditCard, saveExternalDebitCard=$saveExternalDebitCard, saveBancoWelderelCard=$saveBancoWelderelCard, deleteExternalCreditCard=$deleteExternalCreditCard, deleteCmrCreditCard=$deleteCmrCreditCard, deleteGiftCard=$deleteGiftCard, deleteExternalDebitCard=$deleteExternalDebitCard, deleteBancoWelderelCard=$deleteBancoWelderelCard, setPaymentIntentMethod=$setPaymentIntentMethod, fpayReturnSchema=$fpayReturnSchema, fpayCancelSchemaNew=$fpayCancelSchemaNew, deletePaymentIntentMethods=$deletePaymentIntentMethods, commitPaymentIntentMethod=$commitPaymentIntentMethod, createOrder=$createOrder, cancelBancoWelderelPayment=$cancelBancoWelderelPayment, deletePaymentInfo=$deletePaymentInfo, getExternalCreditCardInstallmentList=$getExternalCreditCardInstallmentList, getExternalCreditCardInstallmentListV2=$getExternalCreditCardInstallmentListV2, getCmrCreditCardInstallmentList=$getCmrCreditCardInstallmentList, getCmrCreditCardInstallmentListV2=$getCmrCreditCardInstallmentListV2, postFacturaDetails=$postFacturaDetails, getDropDownDataRegions=$getDropDownDataRegions, getDropDownDataComunas=$getDropDownDataComunas, getDropDownDataCity=$getDropDownDataCity, getDropDownDataComunasPDP=$getDropDownDataComunasPDP, getDropDownDataCityPDP=$getDropDownDataCityPDP, addGiftCard=$addGiftCard, validateSelectedGiftCard=$validateSelectedGiftCard, getServipagDetails=$getServipagDetails, applyCouponWithPaymentOption=$applyCouponWithPaymentOption, removeCouponWithPaymentOption=$removeCouponWithPaymentOption, cartUrl=$cartUrl, saveGuestUserInfo=$saveGuestUserInfo, getCMRInstallmentAmount=$getCMRInstallmentAmount, validateCMRBalance=$validateCMRBalance, getGuestUserData=$getGuestUserData, addGuestUserCard=$addGuestUserCard, deleteGuestUserCard=$deleteGuestUserCard, paymentSuccessUrl=$paymentSuccessUrl, paymentFailureUrl=$paymentFailureUrl, servipagWebUrl=$servipagWebUrl, fpayPackage=$fpayPackage, deleteSavedGroup=$deleteSavedGroup, getUserStatus=$getUserStatus, postUserConsent=$postUserConsent, updateAddress=$updateAddress, associateOrder=$associateOrder, linkFPayPayment=$linkFPayPayment, googleGeoCodeAPI=$googleGeoCodeAPI, cancelReservation=$cancelReservation, associateAccount=$associateAccount, encryptKeyPath=$encryptKeyPath, validateSelectedGiftCardNew=$validateSelectedGiftCardNew, applyCouponWithPaymentOptionNew=$applyCouponWithPaymentOptionNew, removeCouponWithPaymentOptionNew=$removeCouponWithPaymentOptionNew, checkIfUserHasBankAccount=$checkIfUserHasBankAccount, getBankInformationSpinnerData=$getBankInformationSpinnerData, postBankAccountData=$postBankAccountData, refreshFPM=$refreshFPM, refreshSvaBalance=$refreshSvaBalance, alertConfig=$alertConfig, fetchMaxQtyLimitFromAPI=$fetchMaxQtyLimitFromAPI, shouldShowQtyErrorInBottomsheet=$shouldShowQtyErrorInBottomsheet, internationalRestrictions=$internationalRestrictions, cartVendorIcons=$cartVendorIcons, promoCanjeaYaBannerText=$promoCanjeaYaBannerText, additionalServicesText=$additionalServicesText, shouldChangeCartPromotionalBannerBg=$shouldChangeCartPromotionalBannerBg, shouldShowYapeCartBanner=$shouldShowYapeCartBanner, shouldHideCartListsCoachmark=$shouldHideCartListsCoachmark, shouldHideAddToWishListInCart=$shouldHideAddToWishListInCart, thirdPartySellerHeaderTitle=$thirdPartySellerHeaderTitle, shouldHideCustomerSupportInCart=$shouldHideCustomerSupportInCart, promotionsBannerConfig=$promotionsBannerConfig, shouldShowOutOfStockModal=$shouldShowOutOfStockModal, shouldHidePriceIncreaseAlert=$shouldHidePriceIncreaseAlert, shouldShowDiscountedPrices=$shouldShowDiscountedPrices, outOfStockModalLineItemLimit=$outOfStockModalLineItemLimit, pseBannerMessage=$pseBannerMessage, shouldHideAffsComponent=$shouldHideAffsComponent, customUnavailableItemsTitle=$customUnavailableItemsTitle)"
    }
}
