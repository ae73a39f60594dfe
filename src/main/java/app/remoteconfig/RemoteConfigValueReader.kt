/*
 * Reads one remote config value from a RemoteConfigManager and turns it into a typed result, with
 * the index fixed at construction choosing the key and the conversion. Each invoke call reads the
 * store afresh and keeps nothing between calls. Most branches parse JSON into a model and fall
 * back to a default-constructed model when the raw string is empty or parsing gives null. Other
 * branches return integers, booleans or raw strings. Any index outside 0..28 lands in the else
 * branch, which reads NEW_ADDRESS_FLAG.
 */
package app.remoteconfig

import app.address.util.parseJsonToMap

import app.ui5.BooleanUtils

import configutils.BundleFactory

import com.google.gson.reflect.TypeToken

import checkout.RemoteConfigValues

import remoteconfig.RemoteConfigManager

import com.solvelia.addressv2.remoteConfigModel.DefaultAddressModel
import com.solvelia.cart.model.SkipCartAlertCode
import com.solvelia.cartv2.presentation.model.CartButtonConfig
import com.solvelia.config.ImageDomainConfig
import com.solvelia.ui.customeraddress.manualselection.NewAddressFlagModel
import com.solvelia.ui.customeraddress.model.AddressNotServiceableModel
import com.solvelia.ui.home.model.NavBarCategoriesModel
import com.solvelia.ui.myorders.helpscreen.MivaVoModel
import com.solvelia.ui.myorders.model.SolveliaStoreModel
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessConfigModel
import com.solvelia.ui.registration.tncbottomsheet.TnCFeatureModel
import com.solvelia.ui.welcome.model.OnboardingScrollTimerModel
import com.solvelia.utils.pelrodor.PelrodorConfigModel

import java.io.EOFException

/**
 * As a Function0<Any?>, an instance can be passed wherever a () -> Any? is expected; the caller
 * must cast the result to the type its index produces.
 */
class RemoteConfigValueReader :
    Function0<Any?> {
    // Selects which config value this reader produces
    private val index: Int
    /**
     * Supplies every raw value, and its gson instance parses all the JSON branches.
     */
    private val configStore: RemoteConfigManager

    constructor(configStore: RemoteConfigManager, index: Int) {
        this.index = index
        this.configStore = configStore
    }

    override fun invoke(): Any? {
        val store: RemoteConfigManager = this.configStore
        return when (index) {
            // A missing or non-numeric value, such as "abc", becomes null in toIntOrNull and then
            // 0.
            0 -> store.getConfigByKey(ConfigKey.MINIMUM_DISCOUNT_TECHADO_FAZIL).toIntOrNull() ?: 0
            1 -> {
                val value = store.getConfigByKey(ConfigKey.CART_CONTINUE_BUTTON_TEXT)
                // The empty check skips parsing entirely, and the elvis after fromJson covers a
                // null parse, so either case yields a default CartButtonConfig; the model branches
                // below follow the same pattern.
                if (value.isEmpty()) {
                    CartButtonConfig()
                } else {
                    BundleFactory.fromJson(store.gson, CartButtonConfig::class.java, value) ?: CartButtonConfig()
                }
            }
            2 -> {
                val value = store.getConfigByKey(ConfigKey.IMAGE_DOMAIN_CONFIG)
                if (value.isEmpty()) {
                    ImageDomainConfig()
                } else {
                    BundleFactory.fromJson(store.gson, ImageDomainConfig::class.java, value) ?: ImageDomainConfig()
                }
            }
            3 -> {
                val value = store.getConfigByKey(ConfigKey.REGISTRATION_SUCCESS_MODAL)
                if (value.isEmpty()) {
                    RegistrationSuccessConfigModel()
                } else {
                    BundleFactory.fromJson(store.gson, RegistrationSuccessConfigModel::class.java, value)
                        ?: RegistrationSuccessConfigModel()
                }
            }
            4 -> {
                val value = store.getConfigByKey(ConfigKey.CIAM_AUTH_KEYS_API_HEADER)
                if (value.isEmpty()) {
                    // The country name is read at call time, so a stored country name X gives
                    // "x-ecomm-name" = "marketplace-X".
                    hashMapOf(
                        "x-ecomm-name" to "marketplace-" + store.iPrefrenceHelper.getCountryName(),
                        "x-channel-id" to "APP"
                    )
                } else {
                    // The remote map replaces the defaults wholesale: nothing is merged, so a
                    // remote JSON without "x-channel-id" produces headers without it.
                    value.parseJsonToMap()
                }
            }
            5 -> {
                val value = store.getConfigByKey(ConfigKey.CIAM_AUTH_LOGIN_API_HEADER)
                if (value.isEmpty()) {
                    // Same defaults as the keys header plus "x-encrypted"; a non-empty remote
                    // value again replaces them all.
                    hashMapOf(
                        "x-ecomm-name" to "marketplace-" + store.iPrefrenceHelper.getCountryName(),
                        "x-channel-id" to "APP",
                        "x-encrypted" to "true"
                    )
                } else {
                    value.parseJsonToMap()
                }
            }
            6 -> {
                val value = store.getConfigByKey(ConfigKey.FRAUD_CONFIG)
                if (value.isEmpty()) {
                    PelrodorConfigModel()
                } else {
                    BundleFactory.fromJson(store.gson, PelrodorConfigModel::class.java, value)
                        ?: PelrodorConfigModel()
                }
            }
            7 -> {
                val value = store.getConfigByKey(ConfigKey.ONBOARDING_IMAGE_TIMER_CL)
                if (value.isEmpty()) {
                    OnboardingScrollTimerModel()
                } else {
                    BundleFactory.fromJson(store.gson, OnboardingScrollTimerModel::class.java, value)
                        ?: OnboardingScrollTimerModel()
                }
            }
            // A non-numeric string becomes null before BooleanUtils.orDefault receives it.
            8 -> BooleanUtils.orDefault(store.getConfigByKey(ConfigKey.MAP_BOUNDARY_RESTRICTION).toDoubleOrNull())
            9 -> {
                val value = store.getConfigByKey(ConfigKey.RECAPTURE_CONSENT)
                if (value.isEmpty()) {
                    TnCFeatureModel()
                } else {
                    BundleFactory.fromJson(store.gson, TnCFeatureModel::class.java, value) ?: TnCFeatureModel()
                }
            }
            10 -> {
                val value = store.getConfigByKey(ConfigKey.ONBOARDING_IMAGE_TIMER_PE)
                if (value.isEmpty()) {
                    OnboardingScrollTimerModel()
                } else {
                    BundleFactory.fromJson(store.gson, OnboardingScrollTimerModel::class.java, value)
                        ?: OnboardingScrollTimerModel()
                }
            }
            11 -> {
                val value = store.getConfigByKey(ConfigKey.CIAM_AUTH_LOGOUT_API_HEADER)
                if (value.isEmpty()) {
                    // Logout defaults add "x-commerce" to the two common headers.
                    hashMapOf(
                        "x-ecomm-name" to "marketplace-" + store.iPrefrenceHelper.getCountryName(),
                        "x-channel-id" to "APP",
                        "x-commerce" to "TOT"
                    )
                } else {
                    value.parseJsonToMap()
                }
            }
            // Falls back to 30 when the value is missing or not an integer, e.g. "" or "30s".
            12 -> store.getConfigByKey(ConfigKey.ONBOARDING_VALIDATION_DURATION).toIntOrNull() ?: 30
            // Boolean flags for 13, 14, 15, 20 and 22 all go through BundleFactory.getBoolean with
            // the store and key.
            13 -> BundleFactory.getBoolean(store, ConfigKey.CALCULATE_CMR_PRICE_ENABLED)
            14 -> BundleFactory.getBoolean(store, ConfigKey.FLOW_3DS_ENABLED)
            15 -> BundleFactory.getBoolean(store, ConfigKey.FAVOURITE_SKIP_BIA_PRODUCTS)
            // The raw string is returned unchanged, so an unset key comes back as an empty string.
            16 -> store.getConfigByKey(ConfigKey.CATEGORY_PARENT_ID)
            17 -> {
                val value = store.getConfigByKey(ConfigKey.DEFAULT_ADDRESS_V1)
                if (value.isEmpty()) {
                    DefaultAddressModel()
                } else {
                    // Unlike the BundleFactory branches, this one calls gson directly with a
                    // TypeToken and catches only EOFException; other exceptions from fromJson are
                    // not handled here.
                    try {
                        store.gson.fromJson<DefaultAddressModel?>(
                            value,
                            TypeToken.get(DefaultAddressModel::class.java)
                        ) ?: DefaultAddressModel()
                    } catch (e: EOFException) {
                        DefaultAddressModel()
                    }
                }
            }
            18 -> {
                val value = store.getConfigByKey(ConfigKey.ADDRESS_NOT_SERVICEABLE_MSG)
                if (value.isEmpty()) {
                    AddressNotServiceableModel()
                } else {
                    BundleFactory.fromJson(store.gson, AddressNotServiceableModel::class.java, value)
                        ?: AddressNotServiceableModel()
                }
            }
            // Raw string, returned without parsing or defaulting.
            19 -> store.getConfigByKey(ConfigKey.PRODUCT_WITHDRAWAL_LABEL_VALUE)
            20 -> BundleFactory.getBoolean(store, ConfigKey.CIAM_TERMS_CONDITION_CHECKOUT)
            21 -> {
                val value = store.getConfigByKey(ConfigKey.NAVBAR_CATEGORIES_TAB)
                if (value.isEmpty()) {
                    NavBarCategoriesModel()
                } else {
                    try {
                        // Same direct-gson pattern as index 17, with only EOFException mapped to
                        // the default model.
                        store.gson.fromJson<NavBarCategoriesModel?>(
                            value,
                            TypeToken.get(NavBarCategoriesModel::class.java)
                        ) ?: NavBarCategoriesModel()
                    } catch (e: EOFException) {
                        NavBarCategoriesModel()
                    }
                }
            }
            22 -> BundleFactory.getBoolean(store, ConfigKey.STOCK_UNIT_VALIDATION_ABTESTING)
            23 -> {
                // Blankness is tested on the raw remote config string, while parsing reads the
                // same key through getCountryValue.
                val value = store.remoteConfig.getString("CHECKOUT_MOBILE_RESTRICTION_CONFIG")
                // isBlank also treats a whitespace-only string as unset, unlike the isEmpty checks
                // elsewhere; the fromJson result below is returned as is, with no default
                // substituted.
                if (value.isBlank()) {
                    RemoteConfigValues()
                } else {
                    BundleFactory.fromJson(
                        store.gson,
                        RemoteConfigValues::class.java,
                        RemoteConfigManager.getCountryValue(store, "CHECKOUT_MOBILE_RESTRICTION_CONFIG")
                    )
                }
            }
            // String.toBoolean is true only for "true" in any letter case; every other value,
            // including an empty one, gives false.
            24 -> RemoteConfigManager.getCountryValue(store, "IS_PRE_CART_ENABLED").toBoolean()
            // No emptiness check or default here: whatever fromJson returns for the country value
            // is the result.
            25 -> BundleFactory.fromJson(
                store.gson,
                SkipCartAlertCode::class.java,
                RemoteConfigManager.getCountryValue(store, "SKIP_CART_ALERT_CODES")
            )
            26 -> {
                val value = store.getConfigByKey(ConfigKey.HIDE_ATTRIBUTES)
                if (value.isEmpty()) {
                    ArrayList<Any?>()
                } else {
                    // The raw List type leaves element types to gson, e.g. ["a","b"] yields two
                    // strings, while JSON numbers come back as Double.
                    BundleFactory.fromJson(store.gson, List::class.java, value) ?: ArrayList<Any?>()
                }
            }
            27 -> {
                val value = store.getConfigByKey(ConfigKey.ORDER_DETAILS_SOLVELIA_HELP)
                if (value.isEmpty()) {
                    MivaVoModel()
                } else {
                    BundleFactory.fromJson(store.gson, MivaVoModel::class.java, value) ?: MivaVoModel()
                }
            }
            28 -> {
                val value = store.getConfigByKey(ConfigKey.SOLVELIA_STORE_MODEL)
                if (value.isEmpty()) {
                    SolveliaStoreModel()
                } else {
                    BundleFactory.fromJson(store.gson, SolveliaStoreModel::class.java, value) ?: SolveliaStoreModel()
                }
            }
            else -> {
                // Reached by index 29 and by any other unmatched value, negatives included.
                val value = store.getConfigByKey(ConfigKey.NEW_ADDRESS_FLAG)
                if (value.isEmpty()) {
                    NewAddressFlagModel()
                } else {
                    BundleFactory.fromJson(store.gson, NewAddressFlagModel::class.java, value)
                        ?: NewAddressFlagModel()
                }
            }
        }
    }
}
