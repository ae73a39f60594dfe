package com.welderel.checkout.cart.model

/**
 * Immutable holder for the checkout endpoint paths, base URLs and cart display settings, handed
 * out through explicit getters. Every constructor value except analyticsUserInfo is a private val.
 * Kotlin generates no JVM getter for a private property, so a field such as getRegions does not
 * clash with the hand-written getGetRegions(). Making any of these fields public would generate a
 * getter with that same JVM name, and the build would fail with a declaration clash. That is why
 * the doubled "getGet" names stay as they are.
 */
class CatalystConfigData(
    private val baseUrl: String,
    private val betaBaseUrl: String,
    private val coreBaseUrl: String,
    private val coreBetaBaseUrl: String,
    private val catalystSessionRegistration: String,
    private val catalystSessionOtpEmail: String,
    private val catalystSessionOtpRecovery: String,
    private val catalystSessionCreate: String,
    private val catalystSessionLogin: String,
    private val catalystSessionLogout: String,
    private val catalystSessionRefresh: String,
    private val catalystSessionResetPassword: String,
    private val catalystSocialLogin: String,
    private val deleteAddress: String,
    private val municipalCodeUrlEndPoint: String,
    private val getAddress: String,
    private val saveAddress: String,
    private val getCarts: String,
    private val deliveryEstimates: String,
    private val deliveryEstimatesNext: String,
    private val saveDeliveryInfo: String,

    private val getRegions: String,
    private val getComunas : String,
    private val getEconomicActivities: String,

    private val deleteItem: String,
    private val getOrder: String,
    private val getGuestOrder: String,
    private val reservation: String,
    private val promotions: String,
    private val consentTemplate: String,
    private val consentTemplatePayment: String,
    private val consentTemplatePaymentRegister: String?,
    private val consentLegalText: String,

    private val catalystMyOrder: String,
    private val atgCartSync: String,

    private val moveToSaveLater: String,
    private val deleteFromSaveLater: String,
    private val deleteMultipleItems: String,
    private val moveToCart: String,
    private val saveForLater: String,
    private val shippingSaveForLater: String,

    private val getPaymentOptions: String,
    private val getPaymentOptionsV2WithReuseParam: String,
    private val addPreferredPayment: String,
    private val deletePreferredPayment: String,
    private val getPaymentOptionsWithReuseParam: String,
    private val getCaptureIntentExternalCreditCard: String,
    private val getCaptureIntentExternalCmrCreditCard: String,
    private val getCaptureIntentExternalDebitCard: String,
    private val getCaptureIntentBancoWelderel: String,
    private val deleteExternalCreditCard: String,
    private val deleteCmrCreditCard: String,
    private val deleteGiftCard: String,
    private val deleteExternalDebitCard: String,
    private val deleteBancoWelderelCard: String,

    private val saveExternalCreditCard: String,
    private val saveExternalCmrCreditCard: String,
    private val saveExternalDebitCard: String,
    private val saveBancoWelderelCard: String,
    private val setPaymentIntentMethod: String,
    private val getExternalCreditCardInstallmentList: String,
    private val getExternalCreditCardInstallmentListV2: String,
    private val getCmrCreditCardInstallmentList: String,
    private val getCmrCreditCardInstallmentListV2: String,

    private val postFacturaDetails: String,
    private val getServipagDetails: String,

    private val deletePaymentIntentMethods: String,
    private val commitPaymentIntentMethod: String,
    private val createOrder: String,
    private val cancelBancoWelderelPayment: String,
    private val deletePaymentInfo: String,
    private val paymentSuccessUrl: String,
    private val paymentFailureUrl: String,
    private val servipagWebUrl: String,

    private val getDropDownDataRegions: String,
    private val getDropDownDataComunas: String,
    private val getDropDownDataCity: String,
    private val getDropDownDataComunasPDP : String,
    private val getDropDownDataCityPDP : String,
    private val addGiftCard: String,

    private val getUserStatus: String,
    private val postUserConsent: String,

    private val catalystCouponApplyUrl: String,
    private val catalystCouponRemoveUrl: String,
    private val catalystCartCountUrl: String,
    private val linkFPayPayment: String,

    private val googleGeoCodeAPI: String,

    private val applyCouponWithPaymentOption: String,
    private val removeCouponWithPaymentOption: String,
    private val cartUrl: String,

    private val removeCouponWithPaymentOptionNew: String,
    private val applyCouponWithPaymentOptionNew: String,

    private val couponIsVisible: Boolean,

    private val analyticsInfo: String,

    private val postBankAccountData: String,
    private val refreshFPM: String,
    private val refreshSvaBalance: String,
    private val getCMRInstallmentAmount: String,
    private val checkIfUserHasBankAccount: String,
    private val getBankInformationSpinnerData: String,

    private val addToCart: String,

    private val getGuestUserData: String,
    private val addGuestUserCard: String,
    private val deleteGuestUserCard: String,

    private val fpayPackage: String,

    private val saveGuestUserInfo: String,
    private val deleteSavedGroup: String,
    private val associateOrder: String,
    private val cancelReservation: String,
    private val associateAccount: String,
    private val encryptKeyPath : String,
    private val internationalRestrictions: InternationalRestrictions?,
    private val promoCanjeaYaBannerText: String?,
    private val fpayReturnSchema: String,
    private val fpayCancelSchemaNew: String,

   private val  shouldChangeCartPromotionalBannerBg: Boolean?,
   private val shouldHideAddToWishListInCart: Boolean?,
  private val   promotionsBannerConfig: PromotionsBannerConfig?,
    private val alertConfig: AlertConfig?,
    private val outOfStockModalLineItemLimit: Int?,
    private val fetchMaxQtyLimitFromAPI: Boolean?,
    private val  cartVendorIcons: List<CartVendorIcons>?,
    private val additionalServicesText: List<AdditionalServicesText>?,
    private val customUnavailableItemsTitle: String?,
    private val pseBannerMessage: PseBannerMessage?,
    var analyticsUserInfo: String
) {

    fun getAddToCart(): String {
        return addToCart
    }
    fun getAddGiftCard(): String {
        return addGiftCard
    }

    fun getGetDropDownDataRegions(): String {
        return getDropDownDataRegions
    }

    fun getGetDropDownDataComunas(): String {
        return getDropDownDataComunas
    }

    fun getGetDropDownDataCity(): String {
        return getDropDownDataCity
    }
    fun getGetRegions(): String {
        return getRegions
    }

    fun getGetComunas(): String {
        return getComunas
    }

    fun getGetEconomicActivities(): String {
        return getEconomicActivities
    }

    fun getDeleteAddress(): String {
        return deleteAddress
    }

    fun getMunicipalCodeUrlEndPoint(): String {
        return municipalCodeUrlEndPoint
    }

    fun getGetAddress(): String {
        return getAddress
    }

    fun getSaveAddress(): String {
        return saveAddress
    }

    fun getSaveDeliveryInfo(): String {
        return saveDeliveryInfo
    }

    fun getPromotions(): String {
        return promotions
    }

    fun getReservation(): String {
        return reservation
    }

    fun getDeleteItem(): String {
        return deleteItem
    }

    fun getGetCarts(): String {
        return getCarts
    }

    fun getConsentTemplate(): String {
        return consentTemplate
    }

    fun getConsentTemplatePayment(): String {
        return consentTemplatePayment
    }

    // Unlike consentTemplate and consentTemplatePayment, this value may be null. Callers must
    // handle the missing case themselves, because no fallback to another template is applied here.
    fun getConsentTemplatePaymentRegister(): String? {
        return consentTemplatePaymentRegister
    }

    fun getConsentLegalText(): String {
        return consentLegalText
    }

    fun getGetOrder(): String {
        return getOrder
    }

    fun getGetGuestOrder(): String {
        return getGuestOrder
    }

    fun getGetPaymentOptions(): String {
        return getPaymentOptions
    }

    fun getGetPaymentOptionsV2WithReuseParam(): String {
        return getPaymentOptionsV2WithReuseParam
    }

    fun getAddPreferredPayment(): String {
        return addPreferredPayment
    }

    fun getDeletePreferredPayment(): String {
        return deletePreferredPayment
    }

    fun getGetPaymentOptionsWithReuseParam(): String {
        return getPaymentOptionsWithReuseParam
    }

    fun getGetExternalCreditCardInstallmentList(): String {
        return getExternalCreditCardInstallmentList
    }

    // Both the original and V2 installment paths are kept side by side. Which one is used is
    // decided outside this class.
    fun getGetExternalCreditCardInstallmentListV2(): String {
        return getExternalCreditCardInstallmentListV2
    }

    fun getGetCmrCreditCardInstallmentList(): String {
        return getCmrCreditCardInstallmentList
    }

    fun getGetCmrCreditCardInstallmentListV2(): String {
        return getCmrCreditCardInstallmentListV2
    }

    fun getGetCaptureIntentExternalCreditCard(): String {
        return getCaptureIntentExternalCreditCard
    }

    fun getGetCaptureIntentExternalCmrCreditCard(): String {
        return getCaptureIntentExternalCmrCreditCard
    }

    fun getGetCaptureIntentExternalDebitCard(): String {
        return getCaptureIntentExternalDebitCard
    }

    fun getGetCaptureIntentBancoWelderel(): String {
        return getCaptureIntentBancoWelderel
    }

    fun getSaveExternalCreditCard(): String {
        return saveExternalCreditCard
    }

    fun getSaveExternalCmrCreditCard(): String {
        return saveExternalCmrCreditCard
    }

    fun getSaveExternalDebitCard(): String {
        return saveExternalDebitCard
    }

    fun getSaveBancoWelderelCard(): String {
        return saveBancoWelderelCard
    }

    fun getSetPaymentIntentMethod(): String {
        return setPaymentIntentMethod
    }

    fun getPostFacturaDetails(): String {
        return postFacturaDetails
    }

    fun getGetServipagDetails(): String {
        return getServipagDetails
    }

    fun getDeleteExternalCreditCard(): String {
        return deleteExternalCreditCard
    }
    fun getDeleteCmrCreditCard(): String {
        return deleteCmrCreditCard
    }

    fun getDeleteGiftCard(): String {
        return deleteGiftCard
    }
    fun getDeleteExternalDebitCard(): String {
        return deleteExternalDebitCard
    }

    fun getDeleteBancoWelderelCard(): String {
        return deleteBancoWelderelCard
    }

    fun getDeletePaymentIntentMethods(): String {
        return deletePaymentIntentMethods
    }

    fun getCommitPaymentIntentMethod(): String {
        return commitPaymentIntentMethod
    }

    fun getCreateOrder(): String {
        return createOrder
    }

    fun getCancelBancoWelderelPayment(): String {
        return cancelBancoWelderelPayment
    }

    fun getDeletePaymentInfo(): String {
        return deletePaymentInfo
    }

    fun getGetDropDownDataComunasPDP() : String{
        return getDropDownDataComunasPDP
    }

    fun getGetDropDownDataCityPDP() : String{
        return getDropDownDataCityPDP
    }

    fun getCartUrl(): String {
        return cartUrl
    }

    // A plain Boolean with no null state, unlike the nullable cart flags further down. It is
    // always returned as given.
    fun getCouponIsVisible(): Boolean {
        return couponIsVisible
    }

    fun getAnalyticsInfo(): String {
        return analyticsInfo
    }
    fun getPostBankAccountData(): String {
        return postBankAccountData
    }
    fun getRefreshFPM(): String {
        return refreshFPM
    }
    fun getCatalystSessionOtpRecovery(): String {
        return catalystSessionOtpRecovery
    }
    fun getGetCMRInstallmentAmount(): String {
        return getCMRInstallmentAmount
    }
    fun getMoveToSaveLater(): String {
        return moveToSaveLater
    }
    fun getDeleteFromSaveLater(): String {
        return deleteFromSaveLater
    }
    fun getDeleteMultipleItems(): String {
        return deleteMultipleItems
    }
    fun getMoveToCart(): String {
        return moveToCart
    }
    fun getSaveForLater(): String {
        return saveForLater
    }
    fun getShippingSaveForLater(): String {
        return shippingSaveForLater
    }
    fun getCatalystSessionOtpEmail(): String {
        return catalystSessionOtpEmail
    }

    fun getGetUserStatus(): String {
        return getUserStatus
    }
    fun getPostUserConsent(): String {
        return postUserConsent
    }
    fun getCatalystMyOrder(): String {
        return catalystMyOrder
    }
    fun getAtgCartSync(): String {
        return atgCartSync
    }
    fun getCatalystSessionRegistration(): String {
        return catalystSessionRegistration
    }
    fun getCatalystSessionCreate(): String {
        return catalystSessionCreate
    }
    fun getCatalystSessionLogin(): String {
        return catalystSessionLogin
    }
    fun getCatalystSessionLogout(): String {
        return catalystSessionLogout
    }
    fun getCatalystSessionRefresh(): String {
        return catalystSessionRefresh
    }
    fun getCatalystSessionResetPassword(): String {
        return catalystSessionResetPassword
    }
    fun getCatalystSocialLogin(): String {
        return catalystSocialLogin
    }
    fun getCatalystCouponApplyUrl(): String {
        return catalystCouponApplyUrl
    }
    fun getCatalystCouponRemoveUrl(): String {
        return catalystCouponRemoveUrl
    }
    fun getCatalystCartCountUrl(): String {
        return catalystCartCountUrl
    }
    fun getLinkFPayPayment(): String {
        return linkFPayPayment
    }

    fun getSaveGuestUserInfo(): String {
        return saveGuestUserInfo
    }

    fun getGoogleGeoCodeAPI(): String {
        return googleGeoCodeAPI
    }

    fun getApplyCouponWithPaymentOption(): String {
        return applyCouponWithPaymentOption
    }
    fun getRemoveCouponWithPaymentOption(): String {
        return removeCouponWithPaymentOption
    }

    fun getAddGuestUserCard(): String {
        return addGuestUserCard
    }
    fun getDeleteGuestUserCard(): String {
        return deleteGuestUserCard
    }
    fun getFpayPackage(): String {
        return fpayPackage
    }

    fun getGetGuestUserData(): String {
        return getGuestUserData
    }

    fun getDeleteSavedGroup(): String {
        return deleteSavedGroup
    }

    fun getAssociateOrder(): String {
        return associateOrder
    }

    fun getCancelReservation(): String {
        return cancelReservation
    }

    fun getAssociateAccount(): String {
        return associateAccount
    }
    fun getEncryptKeyPath(): String {
        return encryptKeyPath
    }

    // Stored separately from getApplyCouponWithPaymentOption. The two values are independent, and
    // neither getter falls back to the other.
    fun getApplyCouponWithPaymentOptionNew(): String {
        return this.applyCouponWithPaymentOptionNew
    }
    fun getRemoveCouponWithPaymentOptionNew(): String {
        return this.removeCouponWithPaymentOptionNew
    }
    fun getCheckIfUserHasBankAccount(): String {
        return this.checkIfUserHasBankAccount
    }
    fun getGetBankInformationSpinnerData(): String {
        return this.getBankInformationSpinnerData
    }
    // May be null. Null is returned unchanged, and no empty default object is substituted.
    fun getInternationalRestrictions(): InternationalRestrictions? {
        return internationalRestrictions
    }
    // May be null, and an empty string is returned as is. Callers that show a banner only when
    // text exists need to treat both cases.
    fun getPromoCanjeaYaBannerText(): String? {
        return promoCanjeaYaBannerText
    }
    fun getFpayReturnSchema(): String {
        return this.fpayReturnSchema
    }
    fun getFpayCancelSchemaNew(): String {
        return this.fpayCancelSchemaNew
    }
    // Three states: true, false and null. Null is not converted to false here. Callers deciding on
    // a default must handle null explicitly, because a `== true` test and a `!= false` test give
    // different results for it.
    fun getShouldChangeCartPromotionalBannerBg(): Boolean? {
        return shouldChangeCartPromotionalBannerBg
    }
    // Same three-state rule as the banner background flag: null is passed through, not read as
    // false.
    fun getShouldHideAddToWishListInCart(): Boolean? {
        return shouldHideAddToWishListInCart
    }
    fun getPromotionsBannerConfig(): PromotionsBannerConfig? {
        return promotionsBannerConfig
    }
    fun getAlertConfig(): AlertConfig? {
        return alertConfig
    }
    // No range is enforced. Zero, negative values and null are all returned as given. Any code
    // using this as a count of line items to show must apply its own lower bound and its own
    // fallback for null.
    fun getOutOfStockModalLineItemLimit(): Int? {
        return outOfStockModalLineItemLimit
    }
    // Nullable flag. A null value reaches the caller unchanged, so the decision between a fetched
    // limit and a local one must handle three states.
    fun getFetchMaxQtyLimitFromAPI(): Boolean? {
        return fetchMaxQtyLimitFromAPI
    }
    // Null and an empty list are different results, and both are possible here. The list is
    // returned as the same reference that was passed to the constructor, so changes made through a
    // mutable list passed in are visible to every reader.
    fun getCartVendorIcons(): List<CartVendorIcons>? {
        return cartVendorIcons
    }
    // Same rules as the vendor icons: may be null or empty, and the stored list reference is
    // returned directly.
    fun getAdditionalServicesText(): List<AdditionalServicesText>? {
        return additionalServicesText
    }
    // May be null. No default message is supplied when it is missing.
    fun getPseBannerMessage(): PseBannerMessage? {
        return pseBannerMessage
    }

    fun getBaseUrl(): String {
        return baseUrl
    }

    // Paired with getBaseUrl. Choosing between the regular and beta base is left to the caller,
    // since this class only stores both.
    fun getBetaBaseUrl(): String {
        return betaBaseUrl
    }

    fun getCoreBaseUrl(): String {
        return coreBaseUrl
    }

    // Paired with getCoreBaseUrl. As with the other base URL pair, no selection between the two
    // happens here.
    fun getCoreBetaBaseUrl(): String {
        return coreBetaBaseUrl
    }

    fun getDeliveryEstimates(): String {
        return deliveryEstimates
    }

    fun getDeliveryEstimatesNext(): String {
        return deliveryEstimatesNext
    }

    fun getPaymentSuccessUrl(): String {
        return paymentSuccessUrl
    }

    fun getPaymentFailureUrl(): String {
        return paymentFailureUrl
    }

    fun getServipagWebUrl(): String {
        return servipagWebUrl
    }

    fun getRefreshSvaBalance(): String {
        return refreshSvaBalance
    }

    // May be null. Any fallback title is the caller's responsibility.
    fun getCustomUnavailableItemsTitle(): String? {
        return customUnavailableItemsTitle
    }
}
