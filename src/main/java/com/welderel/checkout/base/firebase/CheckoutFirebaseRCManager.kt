/*
 * Exposes checkout remote-config values as typed getters built on CheckoutFirebaseRCManagerHelper.
 * Most members pass a key through getFieldName and use the returned string in one of three ways:
 * as is, as a boolean via String.toBoolean, or as JSON that Gson turns into a config model. A few
 * use that string as a second key for the helper's boolean or hash lookups. URL getters prefix the
 * value with CheckoutBaseUrlUtilHelper's base URL. Nothing is cached: every call and property read
 * repeats the lookup and, for JSON, the parse.
 */
package com.welderel.checkout.base.firebase

import com.welderel.base.datamodels.ApplyCouponErrorConfig
import com.welderel.base.datamodels.CartLineQuantityConfig
import com.welderel.base.datamodels.ZalbetiaConfig
import com.welderel.base.datamodels.ProfileConfigData
import com.welderel.base.datamodels.UserMigrationConfig
import com.welderel.base.datamodels.WaitingRoomConfig
import com.welderel.base.datamodels.address.myaccount.rcconfig.AddressAutocompleteConfig
import com.welderel.base.datamodels.zone.rcconfig.WelderelSellerIds
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.models.CatalystCheckoutFeatureFlags
import com.welderel.checkout.base.models.CatalystTitleConfig
import com.welderel.checkout.cart.model.CartSupportConfigs
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.cart.model.CheckoutSummaryConfig
import com.welderel.checkout.cart.model.MyListConfig
import com.welderel.checkout.cart.model.PaymentConfig
import com.welderel.checkout.cart.model.RecoCartConfig
import com.welderel.checkout.onepagecheckout.OnePageConfig
import com.welderel.checkout.payment.models.CyberSourceConfig
import com.welderel.checkout.shipping.ShippingCCCustomTitles
import com.welderel.checkout.shipping.model.ShippingCategoriesToPreselectCc
import com.welderel.checkout.shipping.model.ShippingConfig
import com.welderel.checkout.shipping.model.ShippingDeMetadata
import com.welderel.checkout.shipping.model.ShippingRcConfig
import com.google.gson.Gson

import core.mobile.common.orFalse
import core.mobile.session.model.OtpValidationConfig

import java.util.Locale

/**
 * Holds only its three collaborators and no mutable state, so its members can be called in any
 * order and repeatedly.
 */
class CheckoutFirebaseRCManager constructor(
    private val checkoutFirebaseRCManagerHelper: CheckoutFirebaseRCManagerHelper,
    private val checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    private val gson: Gson
) {

    /**
     * Callers pass the string returned by getFieldName here, not a literal key.
     */
    private fun fetchRemoteConfigBooleanForCountry(keyField: String): Boolean {
        return checkoutFirebaseRCManagerHelper.fetchRemoteConfigBooleanForCountry(keyField)
    }

    /**
     * Used only by applyCouponErrorConfig, which supplies the country code itself instead of going
     * through getFieldName.
     */
    private fun fetchRemoteConfigForDefaultCountry(
        keyField: String,
        countryCode: String
    ): String {
        return checkoutFirebaseRCManagerHelper.fetchRemoteConfigForDefaultCountry(
            keyField, countryCode
        )
    }

    /**
     * Its only caller, getStoreHash, passes in a value read from config rather than a fixed key.
     */
    private fun fetchRemoteConfigMabayaHashKey(keyField: String): String {
        return checkoutFirebaseRCManagerHelper.fetchRemoteConfigMabayaHashKey(keyField)
    }

    /**
     * Every getter goes through this helper call. isCountryWise defaults to true, so only calls
     * that pass false leave the helper's country-wise mode.
     */
    private fun getFieldName(keyField: String, isCountryWise: Boolean = true): String {
        return checkoutFirebaseRCManagerHelper.getFieldName(keyField, isCountryWise)
    }

    /**
     * Gson returns null for an empty string. An unset key therefore makes this getter, and every
     * other getter typed as non-null, throw at the call on Kotlin's null check. Malformed JSON
     * throws JsonSyntaxException. Only zalbetiaConfig and waitingRoomConfig are declared nullable
     * and pass null through.
     */
    private val customerSupportConfig: CartSupportConfigs
        get() = gson.fromJson(
            getFieldName("CUSTOMER_SUPPORT_CONFIG"),
            CartSupportConfigs::class.java
        )

    /**
     * Parses the whole cart config on each call to read one field, so any exception from
     * catalystCartConfig also surfaces here.
     */
    fun shouldHideAddToWishListInCart(): Boolean {
        return catalystCartConfig.shouldHideAddToWishListInCart.orFalse()
    }

    /**
     * String.toBoolean yields true only for "true" in any letter case. Values such as "1", "yes"
     * or an empty string give false. newCatalystCheckoutKey reads the same key and returns its raw
     * text.
     */
    fun isNewCatalystEnabled(): Boolean = getFieldName("NEW_CATALYST_CHECKOUT").toBoolean()

    fun isPartialCheckoutEnabled(): Boolean =
        getFieldName("IS_PARTIAL_CHECKOUT_CONFIG_ENABLED").toBoolean()

    fun newCatalystCheckoutKey(): String = getFieldName("NEW_CATALYST_CHECKOUT")

    /**
     * plus is plain string concatenation, so no separator is added or removed. A base ending in
     * "/" and a value "zone/regions" join into "…/zone/regions", and a missing slash on either
     * side stays missing.
     */
    fun andesZoneRegionUrl(): String =
        checkoutBaseUrlUtilHelper.getBaseUrl().plus(
            getFieldName("MARKETPLACE_ZONE_REGION_URL")
        )

    fun andesZoneCommunaUrl(): String =
        checkoutBaseUrlUtilHelper.getBaseUrl().plus(
            getFieldName("MARKETPLACE_ZONE_COMUNA_URL")
        )

    /**
     * Null when the parsed config has no link. An unset config still throws before this field is
     * read.
     */
    val returnsPolicyLink: String?
        get() = customerSupportConfig.returnsPolicyLink

    /**
     * Read with isCountryWise false.
     */
    fun keyFieldMyOrderUrl(): String {
        return getFieldName(
            "MY_ORDERS_WEB_URL_PATH",
            isCountryWise = false
        )
    }

    fun profileConfigData(): ProfileConfigData {
        return gson.fromJson(
            getFieldName("MY_ACCOUNT_CONFIG"),
            ProfileConfigData::class.java
        )
    }

    fun keyWeakPasswordList(): String {
        return getFieldName(
            "WEAK_PASSWORD_LIST",
            isCountryWise = false
        )
    }

    /**
     * Two-step lookup: the value stored under MABAYA_STORE_HASH_KEYS becomes the key for the hash
     * fetch.
     */
    fun getStoreHash(): String =
        fetchRemoteConfigMabayaHashKey(getFieldName("MABAYA_STORE_HASH_KEYS", isCountryWise = false))

    /**
     * This flag and is2FAEnabledFromRC each parse the OTP config separately, so reading both costs
     * two parses.
     */
    val isSms2FAEnabledFromRC: Boolean
        get() = otpValidationConfig.isSMS2FAEnabled.orFalse()

    val is2FAEnabledFromRC: Boolean
        get() = otpValidationConfig.is2FAEnabled.orFalse()

    /**
     * Declared nullable, so callers must handle null instead of relying on a parsed object.
     */
    val zalbetiaConfig: ZalbetiaConfig?
        get() = gson.fromJson(
            getFieldName("ZALBETIA_CONFIG"),
            ZalbetiaConfig::class.java
        )

    val waitingRoomConfig: WaitingRoomConfig?
        get() = gson.fromJson(
            getFieldName("CLOUDFLARE_WAITING_ROOM_CONFIG"),
            WaitingRoomConfig::class.java
        )

    val otpValidationConfig: OtpValidationConfig
        get() = gson.fromJson(
            getFieldName("OTP_VALIDATION_CONFIG"),
            OtpValidationConfig::class.java
        )

    fun getcatalystCheckoutFeatureFlags(): CatalystCheckoutFeatureFlags =
        gson.fromJson(
            getFieldName("CATALYST_CHECKOUT_FEATURE_FLAGS"), CatalystCheckoutFeatureFlags::class.java
        )

    val cartLineQuantityConfig: CartLineQuantityConfig
        get() = gson.fromJson(
            getFieldName("CARTLINE_QTY_LIMITS_BY_VENDOR"),
            CartLineQuantityConfig::class.java
        )

    fun ratingPopUpButtonTextRateNow(): String =
        getFieldName(
            "RATING_POPUP_BUTTON_TEXT_RATE_NOW", isCountryWise = false
        )

    fun ratingPopUpButtonTextNotNow(): String =
        getFieldName(
            "RATING_POPUP_BUTTON_TEXT_NOT_NOW", isCountryWise = false
        )

    fun ratingPopUpTitle(): String =
        getFieldName(
            "RATING_POPUP_TITLE", isCountryWise = false
        )

    fun ratingPopUpMessage(): String =
        getFieldName(
            "RATING_POPUP_MESSAGE", isCountryWise = false
        )

    /**
     * Inverted and two-step. The value of ORDER_RESERVATION_PRIOR_PAYMENT is a key for the boolean
     * lookup. A lookup result of false makes this true, and a result of true makes it false.
     */
    val isPaymentReservation: Boolean
        get() = !(fetchRemoteConfigBooleanForCountry(
            getFieldName("ORDER_RESERVATION_PRIOR_PAYMENT", isCountryWise = false)
        ))

    val onePageConfig: OnePageConfig
        get() = gson.fromJson(
            getFieldName("ONE_PAGE_CONFIG"),
            OnePageConfig::class.java
        )

    val catalystTitleConfig: CatalystTitleConfig
        get() = gson.fromJson(
            getFieldName("APP_TITLE_CONFIG"), CatalystTitleConfig::class.java
        )

    /**
     * Same toBoolean rule: only "true", ignoring case, enables it.
     */
    val isMultipleAdditionalServicesEnabled: Boolean
        get() = (getFieldName("IS_MULTIPLE_ADDITIONAL_SERVICES_ENABLED")).toBoolean()

    /**
     * Same two-step lookup as isPaymentReservation, but the result is not inverted.
     */
    val shouldCallPaymentDeleteApi: Boolean
        get() = fetchRemoteConfigBooleanForCountry(
            getFieldName("PAYMENT_DELETE_API_NEEDED", isCountryWise = false)
        )

    val catalystCartConfig: CatalystConfigData
        get() = gson.fromJson(
            getFieldName("CATALYST_CART_CONFIG"),
            CatalystConfigData::class.java
        )

    val checkoutSummaryConfig: CheckoutSummaryConfig
        get() = gson.fromJson(
            getFieldName("CHECKOUT_SUMMARY_CONFIG"),
            CheckoutSummaryConfig::class.java
        )

    fun welderelSellerIds(): WelderelSellerIds =
        gson.fromJson(
            getFieldName("WELDEREL_SELLER_IDs"),
            WelderelSellerIds::class.java
        )

    /**
     * Returns the whole parsed PaymentConfig, not only time-zone data.
     */
    fun paymentTimeZoneConfig(): PaymentConfig {
        return gson.fromJson(
            getFieldName("PAYMENT_CONFIG"),
            PaymentConfig::class.java
        )
    }

    fun getMyListConfigFromRC(): MyListConfig {
        return gson.fromJson(
            getFieldName("MY_LIST_CONFIG"),
            MyListConfig::class.java
        )
    }

    fun getRecoCartConfig(): RecoCartConfig {
        return gson.fromJson(
            getFieldName("RECO_CART_CONFIG"),
            RecoCartConfig::class.java
        )
    }

    fun getShippingConfig(): ShippingConfig {
        return gson.fromJson(
            getFieldName("CATALYST_SHIPPING_CONFIG"),
            ShippingConfig::class.java
        )
    }

    /**
     * Only the text "true", ignoring case, turns this on.
     */
    fun mabayaSponseredEventConfig(): Boolean {
        return getFieldName("MABAYA_SPONSORED_CONVERSION_EVENT_FEATURE").toBoolean()
    }

    fun addressAutocompleteConfig(): AddressAutocompleteConfig {
        return gson.fromJson(
            getFieldName("CATALYST_AUTOCOMPLETE"),
            AddressAutocompleteConfig::class.java
        )
    }

    fun applyCouponErrorConfig(): ApplyCouponErrorConfig {
        // Skips getFieldName and asks the helper for PAYMENT_API_ERROR_CONFIG with the fixed
        // country code "CL", whatever the helper's current country is.
        return gson.fromJson(
            fetchRemoteConfigForDefaultCountry("PAYMENT_API_ERROR_CONFIG", "CL"),
            ApplyCouponErrorConfig::class.java
        )
    }

    fun getShippingRcConfig(): ShippingRcConfig {
        return gson.fromJson(
            getFieldName("SHIPPING_CONFIG"), ShippingRcConfig::class.java
        )
    }

    fun getShippingCCCustomTitlesRC(): ShippingCCCustomTitles {
        return gson.fromJson(
            getFieldName("SHIPPING_CC_CUSTOM_TITLES"),
            ShippingCCCustomTitles::class.java
        )
    }

    fun getShippingCategoriesToPreselectCc(): ShippingCategoriesToPreselectCc {
        return gson.fromJson(
            getFieldName("SHIPPING_CATEGORIES_TO_PRESELECT_CC"),
            ShippingCategoriesToPreselectCc::class.java
        )
    }

    fun getShippingDeMetadataConfig(): ShippingDeMetadata {
        return gson.fromJson(
            getFieldName("SHIPPING_DE_METADATA"), ShippingDeMetadata::class.java
        )
    }

    fun cyberSourceConfig(): CyberSourceConfig {
        return gson.fromJson(
            getFieldName("CYBER_SOURCE_CONFIG"),
            CyberSourceConfig::class.java
        )
    }

    /**
     * Builds the key from the helper's country code. For example, "cl" becomes DEFAULT_ZONE_ID_CL,
     * read with isCountryWise false. Locale.ROOT keeps the upper-casing independent of the device
     * locale.
     */
    fun defaultZoneIdWithOutCountryCode(): String {
        return getFieldName(
            "DEFAULT_ZONE_ID_" + checkoutFirebaseRCManagerHelper.countryCode.uppercase(Locale.ROOT),
            false
        )
    }

    /**
     * The return type is nullable for a missing phone number, but a missing or malformed customer
     * support config still throws.
     */
    fun getCustomerSupportPhoneNumber(): String? {
        return customerSupportConfig.supportPhoneNumber
    }

    fun getUserMigrationConfig(): UserMigrationConfig {
        return gson.fromJson(
            getFieldName("SODIMAC_USERS_MIGRATION_CONFIG"), UserMigrationConfig::class.java
        )
    }
}
