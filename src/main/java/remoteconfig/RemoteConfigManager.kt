/*
 * Serves per-country remote settings from one FirebaseRemoteConfig instance. Most values build a
 * key by appending the country name stored in IPrefrenceHelper to a prefix, then read it as raw
 * text, a Boolean, an Int or a Gson-parsed model. Nearly all of them are lazy, so the first read
 * fixes the value for the life of this manager. getConfigByKey, isCheckoutModuleEnabled,
 * getXlpAbTestConfig and the function accessors that build a new reader on each call look their
 * key up again every time. Typed models come from reader objects that receive this manager and a
 * selector number, and their result is cast to the expected type. fetchRemoteConfig and
 * fetchRemoteConfigWithCallback fetch and activate new values and log each outcome through
 * logFetchEvent; a lazy value only sees what was active when it was first read.
 */
package remoteconfig

import com.solvelia.ui.welcome.model.OnboardingScrollTimerModel
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.PartialServiceablityModel
import android.app.Application
import androidx.core.os.bundleOf
import com.google.firebase.Firebase
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solvelia.SolveliaApplication
import com.solvelia.configmodel.XLPABTestConfig
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.Payment
import com.solvelia.remoteconfig.model.EnableWhatsAppChatConfig
import com.solvelia.remoteconfig.model.CheckoutStatusConfig
import com.solvelia.remoteconfig.model.ProductSearchConfigModel
import com.solvelia.remoteconfig.model.PromotionTypeConfig
import com.solvelia.search.productlist.groupedplpfragment.GroupedPlpDataModel
import com.solvelia.ui.common.ageconsent.AgeConsentConfigModel
import com.solvelia.ui.myaccount.model.MyAccountResponse
import com.solvelia.ui.myorders.model.SolveliaStoreModel
import com.solvelia.ui.welcome.model.OnboardingCarousal
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import app.remoteconfig.ConfigKey
import app.remoteconfig.ConfigValueProvider
import app.remoteconfig.RemoteConfigReader
import com.solvelia.remoteconfig.model.CiamCheckoutConsentDefaults
import timber.log.Timber
import app.cart.widget.CartWidgetIdConfig
import app.onboarding.NewOnboardingConfigModel
import app.remoteconfig.AccountConfigSupplier
import app.remoteconfig.PaymentConfigSupplier
import app.remoteconfig.RemoteConfigValueReader
import com.solvelia.config.ImageDomainConfig
import app.remoteconfig.StaticConfigReader
import com.solvelia.addressv2.remoteConfigModel.DefaultAddressModel
import com.solvelia.cart.model.SkipCartAlertCode
import com.solvelia.cartv2.presentation.model.CartButtonConfig
import com.solvelia.checkoutv2.data.model.checkoutsuccess.CheckoutSuccessConfigModel
import com.solvelia.helpcenter.data.model.CategoriesResponse
import com.solvelia.model.OtherPaymentAvailabilityMessage
import com.solvelia.model.TrafficCoverModel
import com.solvelia.remoteconfig.model.Config
import com.solvelia.remoteconfig.model.CorporateMsgModel
import com.solvelia.remoteconfig.model.EnablePdpRelatedProductsConfig
import com.solvelia.remoteconfig.model.EnablePdpSimilarProductsConfig
import com.solvelia.remoteconfig.model.FreeShippingConfigModel
import com.solvelia.remoteconfig.model.HomeContentConfigModel
import com.solvelia.ui.customeraddress.manualselection.NewAddressFlagModel
import com.solvelia.ui.customeraddress.model.AddressNotServiceableModel
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageModel
import com.solvelia.ui.home.model.NavBarCategoriesModel
import com.solvelia.ui.home.model.VendorLandingABTestingModel
import com.solvelia.ui.myorders.helpscreen.MivaVoModel
import com.solvelia.ui.productdescription.pdpconfigmodel.PDPWidgetIdConfigModel
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessConfigModel
import com.solvelia.ui.registration.tncbottomsheet.TnCDataModel
import com.solvelia.ui.registration.tncbottomsheet.TnCFeatureModel
import com.solvelia.utils.pelrodor.PelrodorConfigModel
import review.ReviewPopupDataModel
import com.solvelia.ui.customeraddress.geocodeerror.bottomsheet.GeoCodeErrorModal
import com.solvelia.ui.configpopup.SolveliaConfigModel
import com.solvelia.ui.myaccount.model.CategoryType
import subscription.benefit.SubscriptionConfig
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import com.google.android.gms.tasks.TaskExecutors
import java.util.Locale
import org.json.JSONObject

/**
 * Holds three collaborators: the Firebase instance every read goes through, the preference helper,
 * and the Gson that turns JSON values into models. The preference helper's country name shapes the
 * keys, and its customer id and cart id go into the fetch event. The country is read when each
 * lazy value first initializes, so a country stored later does not change values already read.
 */
class RemoteConfigManager(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    val iPrefrenceHelper: IPrefrenceHelper,
    @JvmField val gson: Gson
) {

    /** The Firebase Remote Config instance that every value here is read from (readers read raw keys through it). */
    val remoteConfig: FirebaseRemoteConfig
        get() = firebaseRemoteConfig

    companion object {
        // Reads a JSON object keyed by country code and returns the entry for the current country, or "{}".
        @JvmStatic
        fun getCountryValue(remoteConfig: RemoteConfigManager, tag: String): String {
            // The tag is read exactly as given, with no country suffix, because the country is
            // chosen inside the JSON instead.
            val json = remoteConfig.firebaseRemoteConfig.getString(tag)
            return runCatching {
                // An unset key comes back from Remote Config as an empty string, so the early
                // return keeps it away from the parser and gives callers an empty object.
                if (json.isBlank()) {
                    return@runCatching "{}"
                }
                // Gson's parser is used first only to check the shape: a top-level array, number
                // or string falls to the "{}" branch.
                val parsed = JsonParser.parseString(json)
                if (parsed is JsonObject) {
                    // The Gson object is serialized back to text and reparsed as org.json, so that
                    // optString can hand back a nested entry as its JSON text.
                    val obj = JSONObject(parsed.asJsonObject.toString())
                    // A blank stored country falls back to "cl", and the key is lowercased with
                    // Locale.ROOT, so a stored "PE" still matches a "pe" entry whatever the device
                    // language. Example: value {"cl":{"a":1},"pe":{"a":2}} with country "PE"
                    // returns the text {"a":2}; with country "ar" nothing matches and "{}" comes
                    // back.
                    val countryKey = remoteConfig.iPrefrenceHelper.getCountryName().ifBlank { "cl" }.lowercase(Locale.ROOT)
                    obj.optString(countryKey, "{}")
                } else {
                    "{}"
                }
            }.getOrElse {
                // Malformed JSON throws from the parser inside runCatching. The exception is
                // recorded as a non-fatal in Crashlytics and callers still get "{}", so they can
                // parse the result as an object in every case.
                FirebaseCrashlytics.getInstance().recordException(it)
                "{}"
            }
        }
    }


    /**
     * Like most values below, this is computed on first access through Kotlin's synchronized lazy
     * and then kept for the manager's lifetime. The key uses the country name as stored at that
     * moment, and values activated afterwards are not seen. An unset key gives an empty string.
     * The base_url_ key is also ConfigKey position 2 of getConfigByKey, which reads it fresh each
     * time.
     */
    private val baseUrlConfig: String by lazy {
        firebaseRemoteConfig.getString("base_url_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Takes the Application only to reach its countryUrlProvider; neither baseUrlConfig nor the
     * base_url_ remote key plays any part in the result.
     */
    fun getBaseUrl(application: Application): String {
        // Precondition: the Application passed in must be a SolveliaApplication, otherwise this cast
        // throws ClassCastException.
        val solveliaApplication = application as SolveliaApplication
        // A non-empty URL from the application's provider always wins. The host's URLs below apply
        // only when the provider returns an empty string.
        if (solveliaApplication.countryUrlProvider.getBaseUrl().isEmpty()) {
            return if (iPrefrenceHelper.getCountryName() == "cl") {
                System.getProperty("host.www.shop.example", "https://www.shop.example") + "/cl/s/"
            } else {
                System.getProperty("host.www.shop.example", "https://www.shop.example") + "/pe/s/"
            }
        } else {
            // The provider is queried a second time here instead of reusing the value tested
            // above, so both calls must agree for the check to mean anything.
            return solveliaApplication.countryUrlProvider.getBaseUrl()
        }
    }

    /**
     * storeConfig, storeModelConfig and the parsed solveliaStoreModel each cache the same key
     * separately. One read before an activation and another after it can therefore disagree. The
     * key is also ConfigKey position 54.
     */
    val storeConfig: String by lazy {
        firebaseRemoteConfig.getString("solvelia_store_model_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Raw text of cart_continue_button_text_, ConfigKey position 142; cartButtonConfig builds its
     * model through a reader instead.
     */
    private val cartConfig: String by lazy {
        firebaseRemoteConfig.getString("cart_continue_button_text_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Same key as legacyQueryConfig and ConfigKey position 88, while checkoutSuccessConfig builds
     * the typed model through a reader.
     */
    private val checkoutConfig: String by lazy {
        firebaseRemoteConfig.getString("checkout_success_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Gson returns null for the empty string an unset key yields, hence the nullable type.
     * Malformed JSON throws JsonSyntaxException out of the lazy initializer. A failed lazy is not
     * cached, so the next read runs the parse again and throws again. legacyHostConfig keeps the
     * same payment_ key as raw text.
     */
    private val paymentConfig: Payment? by lazy {
        gson.fromJson(
            firebaseRemoteConfig.getString("payment_" + iPrefrenceHelper.getCountryName()),
            Payment::class.java
        )
    }

    /**
     * Same key as deliveryServiceConfig and ConfigKey position 52, cached separately.
     */
    private val deliveryConfig: String by lazy {
        firebaseRemoteConfig.getString("solvelia_delivery_service_id_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Declared as a Lazy object instead of being delegated, so callers read shippingConfig.value
     * and can test isInitialized() without forcing the read. legacyValueConfig holds the same
     * shipping_method_ key, also ConfigKey position 4.
     */
    val shippingConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("shipping_method_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Raw text of home_content_config_, ConfigKey position 89; homeContentModel parses its model
     * through a reader.
     */
    private val homeContentConfig: String by lazy {
        firebaseRemoteConfig.getString("home_content_config_" + iPrefrenceHelper.getCountryName())
    }

    // An unset key gives a response with no sections (AccountConfigSupplier's MY_ACCOUNT reader).
    val myAccountResponse: MyAccountResponse by lazy {
        // Selector 21 picks which value the supplier builds. The cast is to a non-null type, so a
        // null or differently typed result throws on first read, and because the lazy then stays
        // uninitialized, each later read runs the supplier again.
        AccountConfigSupplier(this, 21).invoke() as MyAccountResponse
    }

    /**
     * Raw register terms text, ConfigKey position 6.
     */
    private val profileConfig: String by lazy {
        firebaseRemoteConfig.getString("terms_conditions_register_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Raw order_cmr_card_ text, ConfigKey position 32.
     */
    val orderConfig: String by lazy {
        firebaseRemoteConfig.getString("order_cmr_card_" + iPrefrenceHelper.getCountryName())
    }

    private val productDetailConfig: String by lazy {
        firebaseRemoteConfig.getString("enable_PDPHTMLSnippet_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Raw text of plp_default_view_, ConfigKey position 25; productListLayout reaches a layout
     * String through a supplier instead.
     */
    private val productListConfig: String by lazy {
        firebaseRemoteConfig.getString("plp_default_view_" + iPrefrenceHelper.getCountryName())
    }

    val searchConfig: String by lazy {
        firebaseRemoteConfig.getString("google_search_text_limit_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Same key as navbarCategoriesConfig and ConfigKey position 159; navBarCategories holds the
     * parsed model.
     */
    private val navigationConfig: String by lazy {
        firebaseRemoteConfig.getString("navbar_categories_tab_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Same search_config_ key as searchConfigModel and ConfigKey position 118, cached twice.
     */
    private val searchSuggestionConfig: String by lazy {
        firebaseRemoteConfig.getString("search_config_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Raw text of coupon_Addition_count_; couponAdditionConfig parses the same key to Int? and
     * couponCountValue parses it to Int with a 0 fallback.
     */
    val couponConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("coupon_Addition_count_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * The JVM name of this private getter is changed so it does not compile to the same
     * getSolveliaStoreModel() signature as the public function further down.
     */
    @get:JvmName("getSolveliaStoreModelProperty")
    private val solveliaStoreModel: SolveliaStoreModel? by lazy {
        gson.fromJson(
            firebaseRemoteConfig.getString("solvelia_store_model_" + iPrefrenceHelper.getCountryName()),
            SolveliaStoreModel::class.java
        )
    }

    /**
     * Raw control_traffic_url_ text, ConfigKey position 27; trafficCover builds the traffic model
     * through a supplier.
     */
    val trafficControlConfig: String by lazy {
        firebaseRemoteConfig.getString("control_traffic_url_" + iPrefrenceHelper.getCountryName())
    }

    val queueConfig: String by lazy {
        firebaseRemoteConfig.getString("caldatra_events_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * One promotions_analytics_component_type_ key is cached three times: here, in
     * promotionsAnalyticsConfig and, parsed, in promotionTypeConfig.
     */
    private val promotionConfig: String by lazy {
        firebaseRemoteConfig.getString("promotions_analytics_component_type_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Exposed as a Lazy of raw text; newAddressFlagState parses a flag model through a reader.
     */
    val featureFlagConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("new_address_flags_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Null when new_plp_enable_ is unset. getAbTestConfig substitutes a default model in that
     * case, while getGroupedPlpDataModel passes the null on.
     */
    val groupedPlpData: GroupedPlpDataModel? by lazy {
        gson.fromJson(
            firebaseRemoteConfig.getString("new_plp_enable_" + iPrefrenceHelper.getCountryName()),
            GroupedPlpDataModel::class.java
        )
    }

    /**
     * Same key as legacyMessageConfig, ConfigKey position 46; addressNotServiceable holds a parsed
     * model.
     */
    val addressConfig: String by lazy {
        firebaseRemoteConfig.getString("address_not_serviceable_msg_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * productSearchConfigValue parses the same key into a second, independent instance, and
     * searchConfigs() builds a fresh one on each call.
     */
    val productSearchConfig: ProductSearchConfigModel? by lazy {
        gson.fromJson(
            firebaseRemoteConfig.getString("product_search_config_" + iPrefrenceHelper.getCountryName()),
            ProductSearchConfigModel::class.java
        )
    }

    val cmrConfig: String by lazy {
        firebaseRemoteConfig.getString("cmr_points_info_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Gson parses the JSON array into an array, which is then copied into a mutable list. An unset
     * key gives null, not an empty list, so callers must handle both.
     */
    val onboardingConfig: List<OnboardingCarousal>? by lazy {
        gson.fromJson(
            firebaseRemoteConfig.getString("onboarding_carousal_" + iPrefrenceHelper.getCountryName()),
            Array<OnboardingCarousal>::class.java
        )?.toMutableList()
    }

    /**
     * Created eagerly with the manager, unlike the lazy values around it.
     */
    private val defaultOnboardingCarousal = OnboardingCarousal()

    val favouritesConfig: String by lazy {
        firebaseRemoteConfig.getString("enable_favourites_button_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Same ciam_loginmsg_ key as loginMessageConfig, ConfigKey position 105.
     */
    private val ciamConfig: String by lazy {
        firebaseRemoteConfig.getString("ciam_loginmsg_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Same key as orderValidationConfig, which exposes it as a Lazy instead.
     */
    val sessionConfig: String by lazy {
        firebaseRemoteConfig.getString("order_validation_duration_home_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * The key is built with plus as "age_consent_config" + "_" + country, which equals
     * age_consent_config_<country>, ConfigKey position 85. An unset key gives null through Gson.
     */
    val ageConsentConfig: AgeConsentConfigModel? by lazy {
        gson.fromJson(
            firebaseRemoteConfig.getString("age_consent_config".plus("_").plus(iPrefrenceHelper.getCountryName())),
            AgeConsentConfigModel::class.java
        )
    }

    /**
     * Raw referral_enabled_ text; callers turn it into a flag themselves.
     */
    val referralConfig: String by lazy {
        firebaseRemoteConfig.getString("referral_enabled_".plus(iPrefrenceHelper.getCountryName()))
    }

    val fpayConfig: String by lazy {
        firebaseRemoteConfig.getString("fpay_enable_".plus(iPrefrenceHelper.getCountryName()))
    }

    /**
     * Same key as ConfigKey position 104, kept as text.
     */
    val checkoutFlowConfig: String by lazy {
        firebaseRemoteConfig.getString("ciam_terms_conditions_checkout_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Same key as orderStatusMapConfig, ConfigKey position 66, cached separately.
     */
    val orderTrackingConfig: String by lazy {
        firebaseRemoteConfig.getString("order_status_map_enabled_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Raw subscription model text, position 78; subscriptionPlanConfig parses a SubscriptionConfig
     * through a provider.
     */
    val subscriptionConfig: String by lazy {
        firebaseRemoteConfig.getString("subscription_config_model_" + iPrefrenceHelper.getCountryName())
    }

    val deleteAccountConfig: String by lazy {
        firebaseRemoteConfig.getString("delete_account_".plus(iPrefrenceHelper.getCountryName()))
    }

    /**
     * Raw corporate_msgs_ text for the stored country; corporateMessages, corporateMsgsCl and
     * corporateMsgsPe go through readers instead.
     */
    private val corporateMsgsConfig: String by lazy {
        firebaseRemoteConfig.getString("corporate_msgs_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Raw image domain text, position 143; imageDomainConfig holds the parsed ImageDomainConfig.
     */
    private val imageConfig: String by lazy {
        firebaseRemoteConfig.getString("image_domain_config_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Read with no country suffix, so every country shares it.
     */
    private val updateConfig: String by lazy {
        firebaseRemoteConfig.getString("force_update_required")
    }

    private val dataConfig: String by lazy {
        firebaseRemoteConfig.getString("data_dog_enable_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Raw text of the phone validation flag, position 79; isPhoneValidationEnabled reads its
     * Boolean through a supplier on each call.
     */
    private val phoneValidationEnabled: String by lazy {
        firebaseRemoteConfig.getString("enable_phone_validation_beta_" + iPrefrenceHelper.getCountryName())
    }

    val widgetConfig: String by lazy {
        firebaseRemoteConfig.getString("enable_old_widget_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * The bia_*_widgetID_ keys, positions 131 to 133, are kept as raw text; carouselTitles,
     * pdpWidgetIdConfig and cartWidgetIdConfig parse widget data through readers.
     */
    val biaHomeConfig: String by lazy {
        firebaseRemoteConfig.getString("bia_home_widgetID_" + iPrefrenceHelper.getCountryName())
    }

    val biaPdpConfig: String by lazy {
        firebaseRemoteConfig.getString("bia_pdp_widgetID_" + iPrefrenceHelper.getCountryName())
    }

    val biaCartConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("bia_cart_widgetID_" + iPrefrenceHelper.getCountryName())
    }

    val freeDeliveryConfig: String by lazy {
        firebaseRemoteConfig.getString("free_delivery_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * map_radius_ is read here, as ConfigKey position 10.
     */
    val mapConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("map_radius_".plus(iPrefrenceHelper.getCountryName()))
    }

    /**
     * Despite its name this reads map_boundary_restriction_. mapBoundaryConfig reads the same key
     * as a Boolean and mapBoundaryRestriction parses it through a reader.
     */
    val mapRadiusConfig: String by lazy {
        firebaseRemoteConfig.getString("map_boundary_restriction_" + iPrefrenceHelper.getCountryName())
    }

    val cardLimitConfig: String by lazy {
        firebaseRemoteConfig.getString("card_limit_".plus(iPrefrenceHelper.getCountryName()))
    }

    /**
     * toIntOrNull gives null for an empty, non-numeric or out-of-range value, so "3" becomes 3
     * while "" and "3.5" become null. Same key as wrongCouponConfig.
     */
    val maxCouponAttemptsConfig: Int? by lazy {
        firebaseRemoteConfig.getString("maximum_wrong_coupon_attempts_" + iPrefrenceHelper.getCountryName()).toIntOrNull()
    }

    /**
     * Same parsing as maxCouponAttemptsConfig. maxVisibleColors reaches a display count through a
     * supplier and never returns null.
     */
    private val colorVariantsConfig: Int? by lazy {
        firebaseRemoteConfig.getString("color_variants_display_count_" + iPrefrenceHelper.getCountryName()).toIntOrNull()
    }

    /**
     * Raw text; expressLiveConfig reads the same key as a Boolean.
     */
    val liveWidgetConfig: String by lazy {
        firebaseRemoteConfig.getString("enable_express_live_widget_" + iPrefrenceHelper.getCountryName())
    }

    val snowplowConfig: String by lazy {
        firebaseRemoteConfig.getString("enable_snowplow_event_tracking_" + iPrefrenceHelper.getCountryName())
    }

    val onboardingFlowConfig: String by lazy {
        firebaseRemoteConfig.getString("enable_new_onboarding_flow_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * The niubiz hash key text for the stored country, position 76.
     */
    val niubizConfig: String by lazy {
        firebaseRemoteConfig.getString("hashkey_niubiz_".plus(iPrefrenceHelper.getCountryName()))
    }

    val fraudConfig: String by lazy {
        firebaseRemoteConfig.getString("fraud_config_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Raw text of the other-banks debit flag; saveDebitCardsEnabled reads a Boolean through a
     * supplier.
     */
    val debitCardConfig: String by lazy {
        firebaseRemoteConfig.getString("save_other_debit_cards_enabled_" + iPrefrenceHelper.getCountryName())
    }

    val attributeConfig: String by lazy {
        firebaseRemoteConfig.getString("hide_attributes_".plus(iPrefrenceHelper.getCountryName()))
    }

    /**
     * Duplicate of deliveryConfig's key, exposed publicly.
     */
    val deliveryServiceConfig: String by lazy {
        firebaseRemoteConfig.getString("solvelia_delivery_service_id_" + iPrefrenceHelper.getCountryName())
    }

    val orderHelpConfig: String by lazy {
        firebaseRemoteConfig.getString("order_details_solvelia_help_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Third raw copy of solvelia_store_model_; storeModel parses it through a reader into a
     * non-null model.
     */
    val storeModelConfig: String by lazy {
        firebaseRemoteConfig.getString("solvelia_store_model_" + iPrefrenceHelper.getCountryName())
    }

    val substitutionConfig: String by lazy {
        firebaseRemoteConfig.getString("substitution_options_" + iPrefrenceHelper.getCountryName())
    }

    val fazilPickerConfig: String by lazy {
        firebaseRemoteConfig.getString("solvelia_fazil_picker_" + iPrefrenceHelper.getCountryName())
    }

    val newSlpConfig: String by lazy {
        firebaseRemoteConfig.getString("new_slp_config_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Read only through isOnFazilEnabled, position 58.
     */
    private val solveliaOnFazilConfig: String by lazy {
        firebaseRemoteConfig.getString("enable_tottusonfazil_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Whether the orders of the "solveliaOnFazil" channel are listed with the others: the
     * enable_tottusonfazil_ flag of the current country, read as a Boolean (unset is false).
     */
    fun isOnFazilEnabled(): Boolean = solveliaOnFazilConfig.toBoolean()

    val outOfCoverageConfig: String by lazy {
        firebaseRemoteConfig.getString("out_of_coverage_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * The success URLs are kept here. The failure URLs, positions 61 and 63, are reachable only
     * through getConfigByKey.
     */
    val redirectionConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("web_redirection_success_url_" + iPrefrenceHelper.getCountryName())
    }

    val expressRedirectionConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("Express_redirection_success_url_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Raw text; getAddressConfig parses the partial-coverage model through a provider on each
     * call.
     */
    val partialServiceabilityConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("partial_serviceability_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Web pages of the first three rows of the services screen, per country (the key names are
     * this build's: nothing in the tree names them).
     */
    val firstServiceUrl: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("service_section_first_url_" + iPrefrenceHelper.getCountryName())
    }

    val secondServiceUrl: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("service_section_second_url_" + iPrefrenceHelper.getCountryName())
    }

    val thirdServiceUrl: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("service_section_third_url_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * The account screen's values (MyAccountFragment; the key names are this build's): the country
     * its points are formatted for, whether it opens refreshing, the page its navigation event
     * opens, the remote page it keeps, and the CMR points page's title and address.
     */
    val countryCodeConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("account_country_code_" + iPrefrenceHelper.getCountryName())
    }

    val isRefreshingConfig: Lazy<Boolean> = lazy {
        // toBoolean is true only for "true" in any letter case, so "1", "yes" and an unset key all
        // give false.
        firebaseRemoteConfig.getString("account_refreshing_enabled_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    val navigationUrlConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("account_navigation_url_" + iPrefrenceHelper.getCountryName())
    }

    val remoteUrlConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("account_remote_url_" + iPrefrenceHelper.getCountryName())
    }

    val cmrPuntosTitleConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("account_cmr_puntos_title_" + iPrefrenceHelper.getCountryName())
    }

    val cmrPuntosUrlConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("account_cmr_puntos_url_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Raw card-name text from position 65, left to callers to split or parse.
     */
    val cmrCardNamesConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("myorder_details_cmrCardNames_" + iPrefrenceHelper.getCountryName())
    }

    val orderStatusMapConfig: String by lazy {
        firebaseRemoteConfig.getString("order_status_map_enabled_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Nullable, unlike couponCountValue, which maps a missing number to 0.
     */
    val wrongCouponConfig: Lazy<Int?> = lazy {
        firebaseRemoteConfig.getString("maximum_wrong_coupon_attempts_" + iPrefrenceHelper.getCountryName()).toIntOrNull()
    }

    /**
     * "2" gives 2 and "" gives null.
     */
    val couponAdditionConfig: Lazy<Int?> = lazy {
        firebaseRemoteConfig.getString("coupon_Addition_count_" + iPrefrenceHelper.getCountryName()).toIntOrNull()
    }

    /**
     * Read directly as a Boolean; vendorLandingABTesting parses a model through a provider.
     */
    val vendorLandingConfig: Lazy<Boolean> = lazy {
        firebaseRemoteConfig.getString("vendor_landing_page_abtesting_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    val colorSizeVariantConfig: Lazy<Boolean> = lazy {
        firebaseRemoteConfig.getString("color_size_variants_enabled_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    /**
     * Boolean view of the key liveWidgetConfig keeps as text.
     */
    val expressLiveConfig: Boolean by lazy {
        firebaseRemoteConfig.getString("enable_express_live_widget_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    val carousalConfig: Lazy<Boolean> = lazy {
        firebaseRemoteConfig.getString("onboarding_carousal_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    /**
     * Position 91 read as a Boolean, false when unset.
     */
    val snippetConfig: Boolean by lazy {
        firebaseRemoteConfig.getString("enable_okToShopSnippet_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    /**
     * Reads the private lazy declared below. That Lazy is created during construction but
     * evaluated only on the first call, so the declaration order does not matter.
     */
    fun isCmrStickerEnabled() = cmrStickerEnabled

    /**
     * Same key as cmrPriceConfig, ConfigKey position 150; isFlagEnabled exposes this copy.
     */
    val enableBooleanConfig: Boolean by lazy {
        firebaseRemoteConfig.getString("calculate_cmr_price_enabled_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    /**
     * Position 130 as a Boolean, read once.
     */
    val imageResizingConfig: Boolean by lazy {
        firebaseRemoteConfig.getString("is_image_resizing_enabled_".plus(iPrefrenceHelper.getCountryName())).toBoolean()
    }

    /**
     * Reads mxn_sticker_color_ as a Boolean; legacyColorConfig keeps the same key as text and
     * mxnStickerConfig goes through a reader.
     */
    private val cmrStickerEnabled: Boolean by lazy {
        firebaseRemoteConfig.getString("mxn_sticker_color_".plus(iPrefrenceHelper.getCountryName())).toBoolean()
    }

    private val documentValidationConfig: String by lazy {
        firebaseRemoteConfig.getString("enable_document_validation_beta_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Position 103 read as a Boolean, false unless the value is "true".
     */
    val multiSellerCartConfig: Boolean by lazy {
        firebaseRemoteConfig.getString("enable_multiSellerCart_beta_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    private val loginMessageConfig: String by lazy {
        firebaseRemoteConfig.getString("ciam_loginmsg_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Built from the stored country, while getConfigByKey reads the Chile and Peru variants at
     * fixed positions 106 and 107.
     */
    private val onboardMessageConfig: String? by lazy {
        firebaseRemoteConfig.getString("ciam_onboardmsg_" + iPrefrenceHelper.getCountryName())
    }

    val registerMessageConfig: String by lazy {
        firebaseRemoteConfig.getString("ciam_registermsg_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Same key as legacyPairConfig, position 110.
     */
    private val cacheExpiryConfig: String by lazy {
        firebaseRemoteConfig.getString("image_cacheExpityTime_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Country-built key; positions 111 and 112 fix the Chile and Peru variants.
     */
    val newOnboardingConfig: String by lazy {
        firebaseRemoteConfig.getString("new_onboarding_config_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * geo_code_error has no country suffix; getGeoCodeErrorConfig builds the modal through a
     * supplier on each call.
     */
    val geoCodeConfig: Boolean by lazy {
        firebaseRemoteConfig.getString("geo_code_error").toBoolean()
    }

    val niubizSaveCardConfig: String by lazy {
        // The key carries a fixed _pe suffix, so this is Peru's value whatever country is stored.
        // niubizSaveCardEnabled exposes a Boolean through a supplier.
        firebaseRemoteConfig.getString("enable_niubiz_save_card_option_pe")
    }

    /**
     * Shared by all countries, position 115.
     */
    val sinStockWarningConfig: String? by lazy {
        firebaseRemoteConfig.getString("pdp_sin_stock_warning_text")
    }

    /**
     * Shared by all countries, like the priority-zero flag below it.
     */
    private val appUpdateConfig: Boolean by lazy {
        firebaseRemoteConfig.getString("in_app_updates_enabled").toBoolean()
    }
    val priorityZeroUpdatesConfig: Boolean by lazy {
        firebaseRemoteConfig.getString("in_app_updates_priority_zero_enabled").toBoolean()
    }

    /**
     * Raw home header text, position 117.
     */
    val homeHeaderConfig: String by lazy {
        firebaseRemoteConfig.getString("home_header_config_" + iPrefrenceHelper.getCountryName())
    }

    private val searchConfigModel: String by lazy {
        firebaseRemoteConfig.getString("search_config_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Raw text; recaptureConsent parses a TnCFeatureModel through a reader.
     */
    val recaptureConsentConfig: String by lazy {
        firebaseRemoteConfig.getString("recapture_consent_" + iPrefrenceHelper.getCountryName())
    }

    val promotionsAnalyticsConfig: String by lazy {
        firebaseRemoteConfig.getString("promotions_analytics_component_type_" + iPrefrenceHelper.getCountryName())
    }

    private val whatsAppLegacyConfig: Boolean? by lazy {
        firebaseRemoteConfig.getString("enable_whatsapp_chat_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    val crossSellingConfig: Lazy<Boolean?> = lazy {
        false
    }

    /**
     * Exposed as a Lazy Boolean; pdpSimilarProducts parses a model for the same feature through a
     * reader.
     */
    val pdpSimilarProductsConfig: Lazy<Boolean?> = lazy {
        firebaseRemoteConfig.getString("enable_pdp_similar_products_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    val pdpRelatedProductsConfig: Boolean by lazy {
        firebaseRemoteConfig.getString("enable_pdp_related_products_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    val cardLimitFlag: Boolean by lazy {
        // The key is assembled as "enable_card_limit" + "_" + country, which equals ConfigKey
        // position 128.
        firebaseRemoteConfig.getString("enable_card_limit".plus("_").plus(iPrefrenceHelper.getCountryName())).toBoolean()
    }

    val imageDomainConfig: Lazy<ImageDomainConfig> = lazy {
        // Selector 2 picks the image domain value, and the non-null cast makes a null or
        // differently typed result throw on first read.
        RemoteConfigValueReader(this, 2).invoke() as ImageDomainConfig
    }

    /**
     * Raw text of position 144; registrationSuccessConfig parses its model through a reader.
     */
    val registerSuccessConfig: String by  lazy {
        firebaseRemoteConfig.getString("register_success_modal_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Raw header text; ciamAuthKeysApiHeaders holds the parsed header map.
     */
    val ciamAuthKeysConfig: String by lazy {
        firebaseRemoteConfig.getString("ciam_auth_keys_api_header_" + iPrefrenceHelper.getCountryName())
    }

    private val ciamAuthLoginConfig: String by lazy {
        firebaseRemoteConfig.getString("ciam_auth_login_api_header_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Country-built key; getConfigByKey and the two scroll-timer readers use the _cl and _pe
     * variants.
     */
    val onboardingTimerConfig: String by lazy {
        firebaseRemoteConfig.getString("onboarding_image_timer_" + iPrefrenceHelper.getCountryName())
    }

    val orderValidationConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("order_validation_duration_home_" + iPrefrenceHelper.getCountryName())
    }

    val cmrPriceConfig: Boolean by lazy {
        firebaseRemoteConfig.getString("calculate_cmr_price_enabled_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    /**
     * Position 152 read directly as a Boolean; isThreeDsFlowEnabled gets its value through a
     * reader and is cached separately.
     */
    val flow3dsConfig: Boolean by lazy {
        firebaseRemoteConfig.getString("flow_3ds_enabled_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    val ciamLogoutConfig: String by lazy {
        firebaseRemoteConfig.getString("ciam_auth_logout_api_header_" + iPrefrenceHelper.getCountryName())
    }

    val favouriteSkipConfig: Boolean by lazy {
        firebaseRemoteConfig.getString("favourite_skip_bia_products_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    /**
     * Null when the key is unset; getPromotionTypeConfig returns it unchanged.
     */
    val promotionTypeConfig: PromotionTypeConfig? by lazy {
        gson.fromJson(
            firebaseRemoteConfig.getString("promotions_analytics_component_type_" + iPrefrenceHelper.getCountryName()),
            PromotionTypeConfig::class.java
        )
    }

    // An unset key gives a config with no sections (RemoteConfigReader's ENABLE_WHATSAPP_CHAT reader).
    val whatsAppChatConfig: EnableWhatsAppChatConfig by lazy {
        RemoteConfigReader(this, 7).invoke() as EnableWhatsAppChatConfig
    }

    /**
     * toIntOrNull on category_parent_id_. getDeeplinkCategoryId reaches the deep-link category as
     * a String through a reader instead.
     */
    val categoryParentConfig: Int? by lazy {
        firebaseRemoteConfig.getString("category_parent_id_" + iPrefrenceHelper.getCountryName()).toIntOrNull()

    }

    val mapBoundaryConfig: Boolean? by lazy {
        firebaseRemoteConfig.getString("map_boundary_restriction_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    val defaultAddressConfig: Boolean? by lazy {
        // Position 157 as a Boolean; defaultAddressModel parses its model through a reader.
        firebaseRemoteConfig.getString("default_address_v1_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    val withdrawalLabelConfig: String by lazy {
        firebaseRemoteConfig.getString("product_withdrawal_label_value_" + iPrefrenceHelper.getCountryName())
    }

    val navbarCategoriesConfig: String by lazy {
        firebaseRemoteConfig.getString("navbar_categories_tab_" + iPrefrenceHelper.getCountryName())
    }

    /** The bottom bar's Categorías tab (NAVBAR_CATEGORIES_TAB): whether it shows and the link that it opens. */
    val navBarCategories: NavBarCategoriesModel by lazy {
        RemoteConfigValueReader(this, 21).invoke() as NavBarCategoriesModel
    }

    /**
     * Read only here, with no matching getConfigByKey position.
     */
    val dynamicCategoryId: String by lazy {
        firebaseRemoteConfig.getString("dynamic_category_id_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Position 160, the last branch of getConfigByKey, read as a Boolean.
     */
    val stockUnitConfig: Boolean by lazy {
        firebaseRemoteConfig.getString("stock_unit_validation_abTesting_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    /**
     * The JVM name is changed because the ageConsentConfig property already compiles to a
     * getAgeConsentConfig() getter; Kotlin callers still write getAgeConsentConfig().
     */
    @JvmName("ageConsentConfigValue")
    fun getAgeConsentConfig(): AgeConsentConfigModel? {
        return ageConsentConfig
    }

    /**
     * Position 48 read as a Boolean.
     */
    val legacyFlagConfig: Lazy<Boolean> = lazy {
        firebaseRemoteConfig.getString("enable_onboarding_video_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }


    val legacyTextConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("customer_care_" + iPrefrenceHelper.getCountryName())
    }

    val legacyValueConfig: String by lazy {
        firebaseRemoteConfig.getString("shipping_method_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * Text of position 20; savedCardsViewCount reaches a count String through a supplier.
     */
    val legacyListConfig: String by lazy {
        firebaseRemoteConfig.getString("saved_cards_view_count_" + iPrefrenceHelper.getCountryName())
    }

    val legacyMapConfig: String by lazy {
        firebaseRemoteConfig.getString("cmr_puntos_home_" + iPrefrenceHelper.getCountryName())
    }

    val legacyPairConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("image_cacheExpityTime_" + iPrefrenceHelper.getCountryName())
    }

    val legacyNumberConfig: String by lazy {
        // Fixed to the Chile key whatever the stored country, position 139.
        firebaseRemoteConfig.getString("onboarding_new_carousal_cl")
    }

    private val productSearchConfigValue: ProductSearchConfigModel? by lazy {
        gson.fromJson(
            firebaseRemoteConfig.getString("product_search_config_" + iPrefrenceHelper.getCountryName()),
            ProductSearchConfigModel::class.java
        )
    }

    private val productSearchConfigModel: String by lazy {
        // The whole xlp_ab_test_config value is cached here. getXlpAbTestConfig rereads the same
        // key on each call and picks the current country's entry.
        firebaseRemoteConfig.getString("xlp_ab_test_config")
    }

    private val legacyBoolConfig: Boolean by lazy {
        // Position 50 as a Boolean; saveBancoFbCardEnabled goes through a supplier.
        firebaseRemoteConfig.getString("save_banco_fb_debit_cards_enabled_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    val legacyStringConfig: String by lazy {
        firebaseRemoteConfig.getString("payment_programado_" + iPrefrenceHelper.getCountryName())
    }

    val legacyCountConfig: String by lazy {
        firebaseRemoteConfig.getString("curtain_enable_" + iPrefrenceHelper.getCountryName())
    }

    val legacyIdConfig: String by lazy {
        firebaseRemoteConfig.getString("order_success_page_contentful_id_" + iPrefrenceHelper.getCountryName())
    }

    private val couponCountValue: Int by lazy {
        // Unlike couponAdditionConfig, a missing or non-numeric value becomes 0, so "" gives 0 and
        // "2" gives 2.
        firebaseRemoteConfig.getString("coupon_Addition_count_" + iPrefrenceHelper.getCountryName()).toIntOrNull() ?: 0
    }

    fun getCouponCount() = couponCountValue

    private val legacyQueryConfig: String by lazy {
        firebaseRemoteConfig.getString("checkout_success_" + iPrefrenceHelper.getCountryName())
    }

    private val legacyTokenConfig: String by lazy {
        firebaseRemoteConfig.getString("drb_Migration_Config_" + iPrefrenceHelper.getCountryName())
    }

    /**
     * complaints_book_ is cached here and again in legacyStatusConfig, position 23.
     */
    private val legacyKeyConfig: String by lazy {
        firebaseRemoteConfig.getString("complaints_book_" + iPrefrenceHelper.getCountryName())
    }

    val legacyUrlConfig: String by lazy {
        firebaseRemoteConfig.getString("control_traffic_navigation_url_" + iPrefrenceHelper.getCountryName())
    }

    private val legacyTitleConfig: String by lazy {
        // Shared title key with no country suffix, position 29.
        firebaseRemoteConfig.getString("control_traffic_title")
    }

    private val legacyColorConfig: String by lazy {
        firebaseRemoteConfig.getString("mxn_sticker_color_" + iPrefrenceHelper.getCountryName())
    }

    private val legacySizeConfig: String by lazy {
        firebaseRemoteConfig.getString("cmr_payment_availability_message_" + iPrefrenceHelper.getCountryName())
    }

    private val legacyCodeConfig: String by lazy {
        firebaseRemoteConfig.getString("other_payment_availability_message_" + iPrefrenceHelper.getCountryName())
    }

    private val legacyLabelConfig: String by lazy {
        firebaseRemoteConfig.getString("cross_login_label_" + iPrefrenceHelper.getCountryName())
    }

    private val legacyMessageConfig: String by lazy {
        firebaseRemoteConfig.getString("address_not_serviceable_msg_".plus(iPrefrenceHelper.getCountryName()))
    }

    private val featureEnabledFlag: Boolean by lazy {
        firebaseRemoteConfig.getString("alcohol_timeslot_restriction_" + iPrefrenceHelper.getCountryName()).toBoolean()
    }

    private val legacyPriceConfig: Double by lazy {
        firebaseRemoteConfig.getString("minimum_discount_techado_fazil_".plus(iPrefrenceHelper.getCountryName())).toDoubleOrNull() ?: 0.0
    }

    val legacyRangeConfig: String by lazy {
        // Shared across countries, like force_update_required and force_update_required_version,
        // positions 11 to 13.
        firebaseRemoteConfig.getString("force_update_current_version")
    }

    private val legacyGroupConfig: String by lazy {
        firebaseRemoteConfig.getString("force_update_required_version")
    }

    val legacyItemConfig: Lazy<String> = lazy {
        // Shared merchant key with no suffix, position 22.
        firebaseRemoteConfig.getString("visanet_merchant_id")
    }

    val legacyOptionConfig: String by lazy {
        // Raw text of position 37; isFpayPspEnabled reads a Boolean through a supplier.
        firebaseRemoteConfig.getString("FPayPSP_enabled_".plus(iPrefrenceHelper.getCountryName()))
    }

    private val legacyPolicyConfig: String by lazy {
        firebaseRemoteConfig.getString("FPayPSP_programado_enabled_" + iPrefrenceHelper.getCountryName())
    }

    val legacyDetailConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("faq_" + iPrefrenceHelper.getCountryName())
    }

    private val legacyStatusConfig: String by lazy {
        firebaseRemoteConfig.getString("complaints_book_" + iPrefrenceHelper.getCountryName())
    }

    val legacyHostConfig: String by lazy {
        firebaseRemoteConfig.getString("payment_" + iPrefrenceHelper.getCountryName())
    }

    val legacyPathConfig: Lazy<String> = lazy {
        firebaseRemoteConfig.getString("explore_fpay_scan_".plus(iPrefrenceHelper.getCountryName()))
    }

    val ciamCheckoutConsentDefaults: Lazy<CiamCheckoutConsentDefaults> = lazy {
        // Selector 1 picks the consent defaults, and the non-null cast fails at first read if the
        // result is null or of another type.
        ConfigValueProvider(this, 1).invoke() as CiamCheckoutConsentDefaults
    }

    /**
     * The reader object itself is passed to lazy as its initializer, so it must work as a () ->
     * Any? function. The Lazy calls it once and leaves the untyped result for callers to cast.
     */
    val alcoholTimeslotRestrictionConfig: Lazy<Any?> = lazy(ConfigValueProvider(this, 2))

    /**
     * Same pattern with RemoteConfigReader selector 12, also untyped.
     */
    val mxnStickerConfig: Lazy<Any?> = lazy(RemoteConfigReader(this, 12))

    /*
     * The config models that screens read as `remoteConfig.x.value`: each is parsed on first read
     * by the reader kind that handles its key (ConfigValueProvider, RemoteConfigReader,
     * RemoteConfigValueReader) and then kept, like the values above.
     */
    val categories: Lazy<CategoriesResponse> = lazy {
        ConfigValueProvider(this, 11).invoke() as CategoriesResponse
    }

    val solveliaFazilPicker: Lazy<SolveliaConfigModel> = lazy {
        ConfigValueProvider(this, 3).invoke() as SolveliaConfigModel
    }

    val vendorLandingABTesting: Lazy<VendorLandingABTestingModel?> = lazy {
        // The cast target is nullable, so a null result is accepted here; where the target is
        // non-null, a null result throws instead.
        ConfigValueProvider(this, 9).invoke() as VendorLandingABTestingModel?
    }

    val subscriptionPlanConfig: Lazy<SubscriptionConfig> = lazy {
        ConfigValueProvider(this, 10).invoke() as SubscriptionConfig
    }

    val checkoutSuccessConfig: Lazy<CheckoutSuccessConfigModel> = lazy {
        ConfigValueProvider(this, 17).invoke() as CheckoutSuccessConfigModel
    }

    val newOnboardingButtonsCl: Lazy<NewOnboardingConfigModel> = lazy {
        ConfigValueProvider(this, 23).invoke() as NewOnboardingConfigModel
    }

    val newOnboardingButtonsPe: Lazy<NewOnboardingConfigModel> = lazy {
        // Built by StaticConfigReader, unlike its Chile counterpart, which uses
        // ConfigValueProvider.
        StaticConfigReader(this, 4).invoke() as NewOnboardingConfigModel
    }

    val tncModalConfig: Lazy<TnCFeatureModel> = lazy {
        ConfigValueProvider(this, 26).invoke() as TnCFeatureModel
    }

    val outOfCoverage: Lazy<OutOfCoverageModel> = lazy {
        ConfigValueProvider(this, 4).invoke() as OutOfCoverageModel
    }

    val documentTypes: Lazy<ArrayList<String>> = lazy {
        // The unchecked cast checks only for ArrayList and does not verify the elements, so a list
        // holding non-strings fails later where an element is used.
        @Suppress("UNCHECKED_CAST")
        (ConfigValueProvider(this, 8).invoke() as ArrayList<String>)
    }

    val cmrPointsCategories: Lazy<List<CategoryType?>?> = lazy {
        // Nullable target, so both a null list and null elements pass the cast.
        @Suppress("UNCHECKED_CAST")
        (RemoteConfigReader(this, 2).invoke() as List<CategoryType?>?)
    }

    val orderSuccessPageContent: Lazy<String?> = lazy {
        // Nullable String target, so a null result is allowed.
        RemoteConfigReader(this, 1).invoke() as String?
    }

    val whatsAppConfigCl: Lazy<Config> = lazy {
        RemoteConfigReader(this, 8).invoke() as Config
    }

    val whatsAppConfigPe: Lazy<Config> = lazy {
        RemoteConfigReader(this, 9).invoke() as Config
    }

    val pdpSimilarProducts: Lazy<EnablePdpSimilarProductsConfig> = lazy {
        RemoteConfigReader(this, 10).invoke() as EnablePdpSimilarProductsConfig
    }

    val pdpRelatedProducts: Lazy<EnablePdpRelatedProductsConfig> = lazy {
        RemoteConfigReader(this, 11).invoke() as EnablePdpRelatedProductsConfig
    }

    val reviewPopupData: Lazy<ReviewPopupDataModel> = lazy {
        RemoteConfigReader(this, 13).invoke() as ReviewPopupDataModel
    }

    val pdpWidgetIdConfig: Lazy<PDPWidgetIdConfigModel> = lazy {
        RemoteConfigReader(this, 19).invoke() as PDPWidgetIdConfigModel
    }

    val cartWidgetIdConfig: Lazy<CartWidgetIdConfig> = lazy {
        RemoteConfigReader(this, 20).invoke() as CartWidgetIdConfig
    }

    val freeShippingConfig: Lazy<FreeShippingConfigModel> = lazy {
        RemoteConfigReader(this, 21).invoke() as FreeShippingConfigModel
    }

    val corporateMessages: Lazy<CorporateMsgModel> = lazy {
        RemoteConfigReader(this, 23).invoke() as CorporateMsgModel
    }

    val corporateMsgsCl: Lazy<CorporateMsgModel> = lazy {
        RemoteConfigReader(this, 25).invoke() as CorporateMsgModel
    }

    val corporateMsgsPe: Lazy<CorporateMsgModel> = lazy {
        RemoteConfigReader(this, 26).invoke() as CorporateMsgModel
    }

    val onboardingCarousalCl: Lazy<OnboardingCarousal> = lazy {
        RemoteConfigReader(this, 27).invoke() as OnboardingCarousal
    }

    val onboardingCarousalPe: Lazy<OnboardingCarousal> = lazy {
        RemoteConfigReader(this, 29).invoke() as OnboardingCarousal
    }

    val homeContentModel: Lazy<HomeContentConfigModel> = lazy {
        RemoteConfigReader(this, 28).invoke() as HomeContentConfigModel
    }

    /**
     * Nullable target; callers must handle a missing button config.
     */
    val cartButtonConfig: Lazy<CartButtonConfig?> = lazy {
        RemoteConfigValueReader(this, 1).invoke() as CartButtonConfig?
    }

    /** Headers of the CIAM public-key call (CIAM_AUTH_KEYS_API_HEADER, defaults when unset). */
    val ciamAuthKeysApiHeaders: Lazy<HashMap<String, String>> = lazy {
        // The cast checks only the HashMap type; whether its keys and values are strings is not
        // checked until they are read.
        @Suppress("UNCHECKED_CAST")
        (RemoteConfigValueReader(this, 4).invoke() as HashMap<String, String>)
    }

    /** Headers of the CIAM login call (CIAM_AUTH_LOGIN_API_HEADER, defaults when unset). */
    val ciamAuthLoginApiHeaders: Lazy<HashMap<String, String>> = lazy {
        @Suppress("UNCHECKED_CAST")
        (RemoteConfigValueReader(this, 5).invoke() as HashMap<String, String>)
    }

    /** Headers of the CIAM logout call (CIAM_AUTH_LOGOUT_API_HEADER, defaults when unset). */
    val ciamAuthLogoutApiHeaders: Lazy<HashMap<String, String>> = lazy {
        @Suppress("UNCHECKED_CAST")
        (RemoteConfigValueReader(this, 11).invoke() as HashMap<String, String>)
    }

    /** Reach of the address map's bounds in kilometres (MAP_BOUNDARY_RESTRICTION). */
    val mapBoundaryRestriction: Lazy<Double> = lazy {
        // The cast target is Double, so the reader must return a boxed Double; a boxed Int would
        // not convert and throws ClassCastException.
        RemoteConfigValueReader(this, 8).invoke() as Double
    }

    val registrationSuccessConfig: Lazy<RegistrationSuccessConfigModel?> = lazy {
        RemoteConfigValueReader(this, 3).invoke() as RegistrationSuccessConfigModel?
    }

    val pelrodorConfig: Lazy<PelrodorConfigModel?> = lazy {
        RemoteConfigValueReader(this, 6).invoke() as PelrodorConfigModel?
    }

    val recaptureConsent: Lazy<TnCFeatureModel> = lazy {
        RemoteConfigValueReader(this, 9).invoke() as TnCFeatureModel
    }

    val defaultAddressModel: Lazy<DefaultAddressModel?> = lazy {
        RemoteConfigValueReader(this, 17).invoke() as DefaultAddressModel?
    }

    val addressNotServiceable: Lazy<AddressNotServiceableModel?> = lazy {
        RemoteConfigValueReader(this, 18).invoke() as AddressNotServiceableModel?
    }

    val skipCartAlertCode: Lazy<SkipCartAlertCode?> = lazy {
        RemoteConfigValueReader(this, 25).invoke() as SkipCartAlertCode?
    }

    val orderDetailsHelp: Lazy<MivaVoModel> = lazy {
        RemoteConfigValueReader(this, 27).invoke() as MivaVoModel
    }

    val newAddressFlagState: Lazy<NewAddressFlagModel?> = lazy {
        RemoteConfigValueReader(this, 29).invoke() as NewAddressFlagModel?
    }

    val maxCoupons: Lazy<Int> = lazy {
        // The Int is unboxed from the reader's result, so null or another type throws at first
        // read.
        AccountConfigSupplier(this, 7).invoke() as Int
    }

    val maxVisibleColors: Lazy<Int> = lazy {
        AccountConfigSupplier(this, 10).invoke() as Int
    }

    val newOnboardingFlowEnabled: Lazy<Boolean> = lazy {
        // Boolean unboxed from selector 12, cached after the first read.
        AccountConfigSupplier(this, 12).invoke() as Boolean
    }

    val trafficCover: Lazy<TrafficCoverModel> = lazy {
        AccountConfigSupplier(this, 9).invoke() as TrafficCoverModel
    }

    val crossLoginEnabled: Lazy<Boolean> = lazy {
        PaymentConfigSupplier(this, 12).invoke() as Boolean
    }

    val savedCardsViewCount: Lazy<String> = lazy {
        PaymentConfigSupplier(this, 7).invoke() as String
    }

    val scheduledPayment: Lazy<Payment> = lazy {
        PaymentConfigSupplier(this, 15).invoke() as Payment
    }

    /** The payment methods switched on for the country (PAYMENT), with all off when unset. */
    val payment: Payment by lazy {
        PaymentConfigSupplier(this, 3).invoke() as Payment
    }

    val isThreeDsFlowEnabled: Boolean by lazy {
        // Evaluated once on first read and unboxed, so a null result throws.
        RemoteConfigValueReader(this, 14).invoke() as Boolean
    }

    val isFpayPspEnabled: Boolean by lazy {
        PaymentConfigSupplier(this, 23).invoke() as Boolean
    }

    /** FPay PSP for scheduled delivery (FPAY_PSP_PROGRAMADO_ENABLE). */
    val fpayPspScheduledEnabled: Lazy<Boolean> = lazy {
        PaymentConfigSupplier(this, 24).invoke() as Boolean
    }

    /** Whether Niubiz (Visanet) cards may be saved (ENABLE_NIUBIZ_SAVE_CARD_OPTION_PE). */
    val niubizSaveCardEnabled: Lazy<Boolean> = lazy {
        PaymentConfigSupplier(this, 21).invoke() as Boolean
    }

    /** Whether other banks' debit cards may be saved (SAVE_DEBIT_CARDS_ENABLED). */
    val saveDebitCardsEnabled: Lazy<Boolean> = lazy {
        PaymentConfigSupplier(this, 25).invoke() as Boolean
    }

    /** Whether the order detail opens as a web page instead of the native product view (ORDER_DETAILS_WEB_VIEW_ENABLE). */
    val orderDetailsWebViewEnabled: Lazy<Boolean> = lazy {
        PaymentConfigSupplier(this, 22).invoke() as Boolean
    }

    /** Whether the bank's own debit cards may be saved (SAVE_BANCO_FB_CARD_ENABLED). */
    val saveBancoFbCardEnabled: Lazy<Boolean> = lazy {
        PaymentConfigSupplier(this, 26).invoke() as Boolean
    }

    /** The store's name and image (SOLVELIA_STORE_MODEL), an empty model when unset. */
    val storeModel: SolveliaStoreModel by lazy {
        RemoteConfigValueReader(this, 28).invoke() as SolveliaStoreModel
    }

    /** How many colour variants a product card shows before the "+n" count. */
    val maxVisibleVariants: Int
        get() = maxVisibleColors.value

    /** The product list's default layout (PLP_DEFAULT_VIEW), e.g. "grid". */
    val productListLayout: String by lazy {
        // The cast requires a String result from selector 11.
        PaymentConfigSupplier(this, 11).invoke() as String
    }

    /** The home carousels' widget ids (BIA_HOME_WIDGET_ID). */
    val carouselTitles: JSONObject by lazy {
        RemoteConfigReader(this, 18).invoke() as JSONObject
    }

    /**
     * Builds a new supplier on each call, so the manager does not cache this value the way it
     * caches the lazy ones.
     */
    fun getGeoCodeErrorConfig(): GeoCodeErrorModal = PaymentConfigSupplier(this, 10).invoke() as GeoCodeErrorModal

    /**
     * Each call builds and runs a new supplier, reading the value again.
     */
    fun isVariantsEnabled(): Boolean = AccountConfigSupplier(this, 8).invoke() as Boolean

    fun isFavoritesEnabled(): Boolean = AccountConfigSupplier(this, 11).invoke() as Boolean

    fun isPhoneValidationEnabled(): Boolean = AccountConfigSupplier(this, 17).invoke() as Boolean

    /** The least discount (in percent) a Fazil crossed-out price must show, 0 when unset. */
    /** Seconds between the welcome carousel's pages in Chile (ONBOARDING_IMAGE_TIMER_CL). */
    val onboardingScrollTimerCl: Lazy<OnboardingScrollTimerModel> = lazy {
        RemoteConfigValueReader(this, 7).invoke() as OnboardingScrollTimerModel
    }

    /** Seconds between the welcome carousel's pages in Peru (ONBOARDING_IMAGE_TIMER_PE). */
    val onboardingScrollTimerPe: Lazy<OnboardingScrollTimerModel> = lazy {
        RemoteConfigValueReader(this, 10).invoke() as OnboardingScrollTimerModel
    }

    /** The texts of the partial-coverage sheet (PARTIAL_SERVICEABLITY); an empty model when unset. */
    fun getAddressConfig(): PartialServiceablityModel = ConfigValueProvider(this, 6).invoke() as PartialServiceablityModel

    /**
     * Same per-call pattern; the Int cast fails if the reader returns any other numeric type.
     */
    fun getMinTachadoDiscount(): Int = RemoteConfigValueReader(this, 0).invoke() as Int

    /** The category that category deep links open (CATEGORY_PARENT_ID). */
    fun getDeeplinkCategoryId(): String = RemoteConfigValueReader(this, 16).invoke() as String

    /**
     * Returns a fresh model on each call, independent of the cached productSearchConfig.
     */
    fun searchConfigs(): ProductSearchConfigModel = RemoteConfigReader(this, 22).invoke() as ProductSearchConfigModel

    val otherPaymentAvailability: Lazy<OtherPaymentAvailabilityMessage> = lazy {
        PaymentConfigSupplier(this, 27).invoke() as OtherPaymentAvailabilityMessage
    }

    /**
     * Errors are logged and not rethrown (the caller's own cancellation is), so callers resume
     * with whatever values were active before. Lazy values that were already read keep their earlier result even when this fetch
     * activates new ones.
     */
    suspend fun fetchRemoteConfig() {
        // runCatching also catches CancellationException, which is why onFailure checks the
        // coroutine before logging.
        runCatching {
            val task = firebaseRemoteConfig
                .fetchAndActivate()
                .addOnCompleteListener { logFetchEvent(it.isSuccessful) }
                .addOnFailureListener { }
            task.addOnCanceledListener(TaskExecutors.MAIN_THREAD) { }
            // await suspends until the task ends and throws if it failed. Its Boolean says whether
            // this call activated newly fetched values, and it is false when they were already
            // active.
            task.await() as Boolean
        }.onSuccess {
            // Logged whenever await returns, whether or not activation changed anything.
            Timber.tag("REMOTE CONFIG").d("Fetch is succeeded")
        }.onFailure {
            // If this coroutine was cancelled, ensureActive rethrows the CancellationException, so
            // the caller sees the cancellation instead of a logged fetch failure.
            currentCoroutineContext().ensureActive()
            Timber.tag("REMOTE CONFIG").d("Fetch failed with ${it.message}")
        }
    }

    /**
     * Each outcome ends in the callback exactly once, so it runs whether the fetch succeeds, fails
     * or is canceled. Callers then continue with whatever values are active at that point. This
     * method returns at once without waiting for the task.
     */
    fun fetchRemoteConfigWithCallback(callback: () -> Unit) {
        // Listeners added without an executor run on the main thread, and the canceled listener is
        // pinned there explicitly, so the callback runs on the main thread in every case.
        val task = firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                logFetchEvent(it.isSuccessful)
                // Only success calls back here; failure and cancellation reach the callback
                // through their own listeners.
                if (it.isSuccessful) callback.invoke()
            }
            .addOnFailureListener {
                callback.invoke()
            }
        task.addOnCanceledListener(TaskExecutors.MAIN_THREAD) {
            callback.invoke()
        }
    }

    fun logFetchEvent(success: Boolean) {
        // bundleOf turns each pair into a typed Bundle entry: a Boolean for the outcome, and the
        // preference values for the customer, the cart and the country.
        val bundle = bundleOf(
            "is_fetch_success" to success,
            "user_id" to iPrefrenceHelper.getCustomerId(),
            "cart_id" to iPrefrenceHelper.getCartId(),
            "user_country" to iPrefrenceHelper.getCountryName()
        )
        // Sent through Firebase Analytics; the same bundle is printed to Timber under a fixed tag
        // for debugging.
        Firebase.analytics.logEvent("remote_config_fetch", bundle)
        Timber.tag("Firebase Analytics: ").d("Event: remote_config_fetch\nParams: $bundle")
    }

    // Keys are resolved by the key's ordinal; most of them are suffixed with the current country.
    fun getConfigByKey(key: ConfigKey): String {
        // The branch is chosen by the entry's position in ConfigKey, not by its name.
        // Renaming an entry is harmless, but inserting, removing or reordering entries silently
        // points every later entry at a different remote key. Any position past 160 returns an
        // empty string.
        return when (key.ordinal) {
            // Each branch reads the live value from Firebase on every call, so unlike the lazy
            // properties it sees the latest activation. The country name is appended as stored,
            // without the lowercasing getCountryValue applies.
            0 -> firebaseRemoteConfig.getString("stg_base_url_" + iPrefrenceHelper.getCountryName())
            1 -> firebaseRemoteConfig.getString("qa_base_url_" + iPrefrenceHelper.getCountryName())
            2 -> firebaseRemoteConfig.getString("base_url_" + iPrefrenceHelper.getCountryName())
            3 -> firebaseRemoteConfig.getString("faq_" + iPrefrenceHelper.getCountryName())
            4 -> firebaseRemoteConfig.getString("shipping_method_" + iPrefrenceHelper.getCountryName())
            5 -> firebaseRemoteConfig.getString("terms_conditions_checkout_" + iPrefrenceHelper.getCountryName())
            6 -> firebaseRemoteConfig.getString("terms_conditions_register_" + iPrefrenceHelper.getCountryName())
            7 -> firebaseRemoteConfig.getString("payment_" + iPrefrenceHelper.getCountryName())
            8 -> firebaseRemoteConfig.getString("payment_programado_" + iPrefrenceHelper.getCountryName())
            9 -> firebaseRemoteConfig.getString("helpline_no_" + iPrefrenceHelper.getCountryName())
            10 -> firebaseRemoteConfig.getString("map_radius_" + iPrefrenceHelper.getCountryName())
            // Positions 11 to 13 use keys shared by all countries.
            11 -> firebaseRemoteConfig.getString("force_update_current_version")
            12 -> firebaseRemoteConfig.getString("force_update_required")
            13 -> firebaseRemoteConfig.getString("force_update_required_version")
            14 -> firebaseRemoteConfig.getString("additional_policy_register_" + iPrefrenceHelper.getCountryName())
            15 -> firebaseRemoteConfig.getString("privacy_policy_register_" + iPrefrenceHelper.getCountryName())
            16 -> firebaseRemoteConfig.getString("google_search_text_limit_" + iPrefrenceHelper.getCountryName())
            17 -> firebaseRemoteConfig.getString("cmr_payment_availability_message_" + iPrefrenceHelper.getCountryName())
            18 -> firebaseRemoteConfig.getString("other_payment_availability_message_" + iPrefrenceHelper.getCountryName())
            19 -> firebaseRemoteConfig.getString("customer_care_" + iPrefrenceHelper.getCountryName())
            20 -> firebaseRemoteConfig.getString("saved_cards_view_count_" + iPrefrenceHelper.getCountryName())
            21 -> firebaseRemoteConfig.getString("document_types_" + iPrefrenceHelper.getCountryName())
            // No country suffix on this key.
            22 -> firebaseRemoteConfig.getString("visanet_merchant_id")
            23 -> firebaseRemoteConfig.getString("complaints_book_" + iPrefrenceHelper.getCountryName())
            24 -> firebaseRemoteConfig.getString("account_cmr_puntos_" + iPrefrenceHelper.getCountryName())
            25 -> firebaseRemoteConfig.getString("plp_default_view_" + iPrefrenceHelper.getCountryName())
            26 -> firebaseRemoteConfig.getString("cross_login_label_" + iPrefrenceHelper.getCountryName())
            27 -> firebaseRemoteConfig.getString("control_traffic_url_" + iPrefrenceHelper.getCountryName())
            28 -> firebaseRemoteConfig.getString("control_traffic_enable_" + iPrefrenceHelper.getCountryName())
            29 -> firebaseRemoteConfig.getString("control_traffic_title")
            30 -> firebaseRemoteConfig.getString("control_traffic_navigation_url_" + iPrefrenceHelper.getCountryName())
            31 -> firebaseRemoteConfig.getString("caldatra_events_" + iPrefrenceHelper.getCountryName())
            32 -> firebaseRemoteConfig.getString("order_cmr_card_" + iPrefrenceHelper.getCountryName())
            33 -> firebaseRemoteConfig.getString("catalyst_search_enable_" + iPrefrenceHelper.getCountryName())
            34 -> firebaseRemoteConfig.getString("new_plp_enable_" + iPrefrenceHelper.getCountryName())
            35 -> firebaseRemoteConfig.getString("curtain_enable_" + iPrefrenceHelper.getCountryName())
            36 -> firebaseRemoteConfig.getString("fpay_enable_" + iPrefrenceHelper.getCountryName())
            37 -> firebaseRemoteConfig.getString("FPayPSP_enabled_" + iPrefrenceHelper.getCountryName())
            38 -> firebaseRemoteConfig.getString("FPayPSP_programado_enabled_" + iPrefrenceHelper.getCountryName())
            39 -> firebaseRemoteConfig.getString("review_popup_data_" + iPrefrenceHelper.getCountryName())
            40 -> firebaseRemoteConfig.getString("my_account_" + iPrefrenceHelper.getCountryName())
            41 -> firebaseRemoteConfig.getString("cmr_points_info_" + iPrefrenceHelper.getCountryName())
            42 -> firebaseRemoteConfig.getString("cmr_puntos_home_" + iPrefrenceHelper.getCountryName())
            43 -> firebaseRemoteConfig.getString("explore_fpay_scan_" + iPrefrenceHelper.getCountryName())
            44 -> firebaseRemoteConfig.getString("enable_old_widget_" + iPrefrenceHelper.getCountryName())
            45 -> firebaseRemoteConfig.getString("new_address_flags_" + iPrefrenceHelper.getCountryName())
            46 -> firebaseRemoteConfig.getString("address_not_serviceable_msg_" + iPrefrenceHelper.getCountryName())
            47 -> firebaseRemoteConfig.getString("fraud_config_" + iPrefrenceHelper.getCountryName())
            48 -> firebaseRemoteConfig.getString("enable_onboarding_video_" + iPrefrenceHelper.getCountryName())
            49 -> firebaseRemoteConfig.getString("save_other_debit_cards_enabled_" + iPrefrenceHelper.getCountryName())
            50 -> firebaseRemoteConfig.getString("save_banco_fb_debit_cards_enabled_" + iPrefrenceHelper.getCountryName())
            51 -> firebaseRemoteConfig.getString("hide_attributes_" + iPrefrenceHelper.getCountryName())
            52 -> firebaseRemoteConfig.getString("solvelia_delivery_service_id_" + iPrefrenceHelper.getCountryName())
            53 -> firebaseRemoteConfig.getString("order_details_solvelia_help_" + iPrefrenceHelper.getCountryName())
            54 -> firebaseRemoteConfig.getString("solvelia_store_model_" + iPrefrenceHelper.getCountryName())
            55 -> firebaseRemoteConfig.getString("substitution_options_" + iPrefrenceHelper.getCountryName())
            56 -> firebaseRemoteConfig.getString("solvelia_fazil_picker_" + iPrefrenceHelper.getCountryName())
            57 -> firebaseRemoteConfig.getString("new_slp_config_" + iPrefrenceHelper.getCountryName())
            58 -> firebaseRemoteConfig.getString("enable_tottusonfazil_" + iPrefrenceHelper.getCountryName())
            59 -> firebaseRemoteConfig.getString("out_of_coverage_" + iPrefrenceHelper.getCountryName())
            60 -> firebaseRemoteConfig.getString("web_redirection_success_url_" + iPrefrenceHelper.getCountryName())
            61 -> firebaseRemoteConfig.getString("web_redirection_failure_url_" + iPrefrenceHelper.getCountryName())
            62 -> firebaseRemoteConfig.getString("Express_redirection_success_url_" + iPrefrenceHelper.getCountryName())
            63 -> firebaseRemoteConfig.getString("Express_redirection_failure_url_" + iPrefrenceHelper.getCountryName())
            64 -> firebaseRemoteConfig.getString("partial_serviceability_" + iPrefrenceHelper.getCountryName())
            65 -> firebaseRemoteConfig.getString("myorder_details_cmrCardNames_" + iPrefrenceHelper.getCountryName())
            66 -> firebaseRemoteConfig.getString("order_status_map_enabled_" + iPrefrenceHelper.getCountryName())

            // From here the table repeats many keys that lazy properties above also read, so a
            // fresh value here can differ from their cached one after an activation.
            67 -> firebaseRemoteConfig.getString("maximum_wrong_coupon_attempts_" + iPrefrenceHelper.getCountryName())
            68 -> firebaseRemoteConfig.getString("coupon_Addition_count_" + iPrefrenceHelper.getCountryName())
            69 -> firebaseRemoteConfig.getString("vendor_landing_page_abtesting_" + iPrefrenceHelper.getCountryName())
            70 -> firebaseRemoteConfig.getString("color_size_variants_enabled_" + iPrefrenceHelper.getCountryName())
            71 -> firebaseRemoteConfig.getString("color_variants_display_count_" + iPrefrenceHelper.getCountryName())
            72 -> firebaseRemoteConfig.getString("enable_express_live_widget_" + iPrefrenceHelper.getCountryName())
            73 -> firebaseRemoteConfig.getString("onboarding_carousal_" + iPrefrenceHelper.getCountryName())
            74 -> firebaseRemoteConfig.getString("enable_snowplow_event_tracking_" + iPrefrenceHelper.getCountryName())
            75 -> firebaseRemoteConfig.getString("enable_new_onboarding_flow_" + iPrefrenceHelper.getCountryName())
            76 -> firebaseRemoteConfig.getString("hashkey_niubiz_".plus(iPrefrenceHelper.getCountryName()))
            77 -> firebaseRemoteConfig.getString("enable_favourites_button_" + iPrefrenceHelper.getCountryName())
            78 -> firebaseRemoteConfig.getString("subscription_config_model_" + iPrefrenceHelper.getCountryName())
            79 -> firebaseRemoteConfig.getString("enable_phone_validation_beta_" + iPrefrenceHelper.getCountryName())
            80 -> firebaseRemoteConfig.getString("data_dog_enable_" + iPrefrenceHelper.getCountryName())
            81 -> firebaseRemoteConfig.getString("native_centro_de_ayuda_".plus(iPrefrenceHelper.getCountryName()))
            82 -> firebaseRemoteConfig.getString("account_referral_" + iPrefrenceHelper.getCountryName())
            83 -> firebaseRemoteConfig.getString("referral_enabled_" + iPrefrenceHelper.getCountryName())
            84 -> firebaseRemoteConfig.getString("ciam_terms_conditions_login_beta_".plus(iPrefrenceHelper.getCountryName()))
            85 -> firebaseRemoteConfig.getString("age_consent_config_" + iPrefrenceHelper.getCountryName())
            86 -> firebaseRemoteConfig.getString("enable_delete_account_" + iPrefrenceHelper.getCountryName())
            87 -> firebaseRemoteConfig.getString("delete_account_" + iPrefrenceHelper.getCountryName())
            88 -> firebaseRemoteConfig.getString("checkout_success_" + iPrefrenceHelper.getCountryName())
            89 -> firebaseRemoteConfig.getString("home_content_config_" + iPrefrenceHelper.getCountryName())
            90 -> firebaseRemoteConfig.getString("alcohol_timeslot_restriction_" + iPrefrenceHelper.getCountryName())
            91 -> firebaseRemoteConfig.getString("enable_okToShopSnippet_" + iPrefrenceHelper.getCountryName())
            92 -> firebaseRemoteConfig.getString("enable_PDPHTMLSnippet_" + iPrefrenceHelper.getCountryName())
            93 -> firebaseRemoteConfig.getString("enable_old_phoneNumber_validation_beta_" + iPrefrenceHelper.getCountryName())
            94 -> firebaseRemoteConfig.getString("enable_referralButton_" + iPrefrenceHelper.getCountryName())
            95 -> firebaseRemoteConfig.getString("enable_strong_password_validation_" + iPrefrenceHelper.getCountryName())
            96 -> firebaseRemoteConfig.getString("tnc_modal_beta_" + iPrefrenceHelper.getCountryName())
            // Positions 97 and 98 name a country in the key itself, so both can be read whatever
            // the stored country. Positions 106 and 107, 111 and 112, 123 and 124, 137 to 140, and
            // 147 and 148 follow the same pattern.
            97 -> firebaseRemoteConfig.getString("fcom_login_message_beta_cl")
            98 -> firebaseRemoteConfig.getString("fcom_login_message_beta_pe")
            99 -> firebaseRemoteConfig.getString("order_success_page_contentful_id_" + iPrefrenceHelper.getCountryName())
            100 -> firebaseRemoteConfig.getString("stagMigration_base_url_".plus(iPrefrenceHelper.getCountryName()))
            101 -> firebaseRemoteConfig.getString("enable_document_validation_beta_" + iPrefrenceHelper.getCountryName())
            102 -> firebaseRemoteConfig.getString("drb_Migration_Config_".plus(iPrefrenceHelper.getCountryName()))
            103 -> firebaseRemoteConfig.getString("enable_multiSellerCart_beta_" + iPrefrenceHelper.getCountryName())
            104 -> firebaseRemoteConfig.getString("ciam_terms_conditions_checkout_" + iPrefrenceHelper.getCountryName())
            105 -> firebaseRemoteConfig.getString("ciam_loginmsg_" + iPrefrenceHelper.getCountryName())
            106 -> firebaseRemoteConfig.getString("ciam_onboardmsg_cl")
            107 -> firebaseRemoteConfig.getString("ciam_onboardmsg_pe")
            108 -> firebaseRemoteConfig.getString("ciam_registermsg_" + iPrefrenceHelper.getCountryName())
            109 -> firebaseRemoteConfig.getString("ciam_terms_conditions_checkout_enable_default_" + iPrefrenceHelper.getCountryName())
            110 -> firebaseRemoteConfig.getString("image_cacheExpityTime_" + iPrefrenceHelper.getCountryName())
            111 -> firebaseRemoteConfig.getString("new_onboarding_config_cl")
            112 -> firebaseRemoteConfig.getString("new_onboarding_config_pe")
            // Positions 113 to 116 carry no suffix.
            113 -> firebaseRemoteConfig.getString("geo_code_error")
            114 -> firebaseRemoteConfig.getString("enable_niubiz_save_card_option_pe")
            115 -> firebaseRemoteConfig.getString("pdp_sin_stock_warning_text")
            116 -> firebaseRemoteConfig.getString("in_app_updates_enabled")
            117 -> firebaseRemoteConfig.getString("home_header_config_" + iPrefrenceHelper.getCountryName())
            118 -> firebaseRemoteConfig.getString("search_config_" + iPrefrenceHelper.getCountryName())
            119 -> firebaseRemoteConfig.getString("recapture_consent_".plus(iPrefrenceHelper.getCountryName()))
            120 -> firebaseRemoteConfig.getString("promotions_analytics_component_type_" + iPrefrenceHelper.getCountryName())
            121 -> firebaseRemoteConfig.getString("enable_whatsapp_chat_" + iPrefrenceHelper.getCountryName())
            122 -> firebaseRemoteConfig.getString("enable_crossselling_".plus(iPrefrenceHelper.getCountryName()))
            123 -> firebaseRemoteConfig.getString("enable_whatsapp_chat_cl")
            124 -> firebaseRemoteConfig.getString("enable_whatsapp_chat_pe")
            125 -> firebaseRemoteConfig.getString("enable_pdp_similar_products_" + iPrefrenceHelper.getCountryName())
            126 -> firebaseRemoteConfig.getString("enable_pdp_related_products_" + iPrefrenceHelper.getCountryName())
            127 -> firebaseRemoteConfig.getString("mxn_sticker_color_".plus(iPrefrenceHelper.getCountryName()))
            128 -> firebaseRemoteConfig.getString("enable_card_limit_".plus(iPrefrenceHelper.getCountryName()))
            129 -> firebaseRemoteConfig.getString("card_limit_".plus(iPrefrenceHelper.getCountryName()))
            130 -> firebaseRemoteConfig.getString("is_image_resizing_enabled_" + iPrefrenceHelper.getCountryName())
            131 -> firebaseRemoteConfig.getString("bia_home_widgetID_" + iPrefrenceHelper.getCountryName())
            132 -> firebaseRemoteConfig.getString("bia_pdp_widgetID_" + iPrefrenceHelper.getCountryName())
            133 -> firebaseRemoteConfig.getString("bia_cart_widgetID_" + iPrefrenceHelper.getCountryName())
            134 -> firebaseRemoteConfig.getString("free_delivery_" + iPrefrenceHelper.getCountryName())
            135 -> firebaseRemoteConfig.getString("product_search_config_" + iPrefrenceHelper.getCountryName())
            136 -> firebaseRemoteConfig.getString("corporate_msgs_" + iPrefrenceHelper.getCountryName())
            137 -> firebaseRemoteConfig.getString("corporate_msgs_cl")
            138 -> firebaseRemoteConfig.getString("corporate_msgs_pe")
            139 -> firebaseRemoteConfig.getString("onboarding_new_carousal_cl")
            140 -> firebaseRemoteConfig.getString("onboarding_new_carousal_pe")
            141 -> firebaseRemoteConfig.getString("minimum_discount_techado_fazil_" + iPrefrenceHelper.getCountryName())
            142 -> firebaseRemoteConfig.getString("cart_continue_button_text_" + iPrefrenceHelper.getCountryName())
            143 -> firebaseRemoteConfig.getString("image_domain_config_" + iPrefrenceHelper.getCountryName())
            144 -> firebaseRemoteConfig.getString("register_success_modal_" + iPrefrenceHelper.getCountryName())
            145 -> firebaseRemoteConfig.getString("ciam_auth_keys_api_header_" + iPrefrenceHelper.getCountryName())
            146 -> firebaseRemoteConfig.getString("ciam_auth_login_api_header_" + iPrefrenceHelper.getCountryName())
            147 -> firebaseRemoteConfig.getString("onboarding_image_timer_cl")
            148 -> firebaseRemoteConfig.getString("onboarding_image_timer_pe")
            149 -> firebaseRemoteConfig.getString("order_validation_duration_home_" + iPrefrenceHelper.getCountryName())
            150 -> firebaseRemoteConfig.getString("calculate_cmr_price_enabled_" + iPrefrenceHelper.getCountryName())
            151 -> firebaseRemoteConfig.getString("in_app_updates_priority_zero_enabled")
            152 -> firebaseRemoteConfig.getString("flow_3ds_enabled_" + iPrefrenceHelper.getCountryName())
            153 -> firebaseRemoteConfig.getString("ciam_auth_logout_api_header_" + iPrefrenceHelper.getCountryName())
            154 -> firebaseRemoteConfig.getString("favourite_skip_bia_products_" + iPrefrenceHelper.getCountryName())
            155 -> firebaseRemoteConfig.getString("category_parent_id_" + iPrefrenceHelper.getCountryName())
            156 -> firebaseRemoteConfig.getString("map_boundary_restriction_" + iPrefrenceHelper.getCountryName())
            157 -> firebaseRemoteConfig.getString("default_address_v1_" + iPrefrenceHelper.getCountryName())
            158 -> firebaseRemoteConfig.getString("product_withdrawal_label_value_" + iPrefrenceHelper.getCountryName())
            159 -> firebaseRemoteConfig.getString("navbar_categories_tab_" + iPrefrenceHelper.getCountryName())
            160 -> firebaseRemoteConfig.getString("stock_unit_validation_abTesting_" + iPrefrenceHelper.getCountryName())
            else -> ""
        }

    }

    /**
     * Parsed once from solvelia_store_model_. storeConfig and storeModelConfig hold the same key as
     * raw text.
     */
    fun getSolveliaStoreModel(): SolveliaStoreModel? = solveliaStoreModel

    /**
     * The JVM name avoids a clash with the getPromotionTypeConfig() getter that the
     * promotionTypeConfig property compiles to.
     */
    @JvmName("promotionTypeConfigValue")
    fun getPromotionTypeConfig(): PromotionTypeConfig? = promotionTypeConfig

    /**
     * The JVM name is changed for the same reason, since whatsAppChatConfig already owns
     * getWhatsAppChatConfig() on the JVM.
     */
    @JvmName("whatsAppChatConfigValue")
    fun getWhatsAppChatConfig(): EnableWhatsAppChatConfig = whatsAppChatConfig

    /**
     * Returns the cached model, null when new_plp_enable_ is unset.
     */
    fun getGroupedPlpDataModel() = groupedPlpData

    /** The search A/B test's variant (abTestVariant) travels in the grouped PLP config; a default model without it. */
    fun getAbTestConfig(): GroupedPlpDataModel = groupedPlpData ?: GroupedPlpDataModel()

    /**
     * Reads alcohol_timeslot_restriction_ as a Boolean, cached on the first call.
     */
    fun isFeatureEnabled() = featureEnabledFlag

    /**
     * Reads calculate_cmr_price_enabled_ through enableBooleanConfig.
     */
    fun isFlagEnabled() = enableBooleanConfig

    /** Kotlin callers read it as a function too; its JVM name leaves the getter to the property. */
    @JvmName("myAccountResponseValue")
    fun getMyAccountResponse(): MyAccountResponse = myAccountResponse

    /**
     * Kotlin callers read it as a function too; its JVM name leaves getPayment() to the payment
     * property.
     */
    @JvmName("paymentValue")
    fun getPayment(): Payment = payment

    /**
     * The JVM name avoids a clash with the public productSearchConfig property's getter. This
     * returns the separately cached productSearchConfigValue, not that property.
     */
    @JvmName("productSearchConfigValue")
    fun getProductSearchConfig() = productSearchConfigValue
    /**
     * Rereads and parses on every call. getCountryValue never returns an empty string, at worst
     * "{}", and Gson parses that into a model with no fields set instead of null, so the non-null
     * return holds for a missing key or country.
     */
    fun getXlpAbTestConfig(): XLPABTestConfig {
        // The tag has no country suffix because getCountryValue picks the entry for the stored
        // country.
        val json = getCountryValue(this, "xlp_ab_test_config")
        return gson.fromJson(json, XLPABTestConfig::class.java)
    }

    /**
     * Whether the referral screen shows its share button: enable_referralButton_ for the current
     * country, "true" turning it on.
     */
    fun getPromotionsAnalyticsConfig(): Boolean =
        getConfigByKey(ConfigKey.ENABLE_REFERRALBUTTON).toBoolean()

    /**
     * The checkout module's status for the current country (checkout_module_status_): customers
     * exempt from maintenance, the newest app version and the devices it supports. An unset key
     * gives a status with no lists and no version limit.
     */
    val statusConfig: CheckoutStatusConfig by lazy {
        // Gson gives null for an unset key, and the elvis swaps in a default-constructed status so
        // callers never see null. Malformed JSON still throws from the initializer.
        gson.fromJson(
            firebaseRemoteConfig.getString("checkout_module_status_" + iPrefrenceHelper.getCountryName()),
            CheckoutStatusConfig::class.java
        ) ?: CheckoutStatusConfig()
    }

    /**
     * Whether checkout_module_enabled_ is on for the current country, paired with where the value
     * came from (FirebaseRemoteConfig.VALUE_SOURCE_STATIC, _DEFAULT or _REMOTE), read on every call.
     */
    fun isCheckoutModuleEnabled(): Pair<Boolean, Int> {
        // getValue is used instead of getString so the value's source is kept. Callers can then
        // tell a remotely set false from a key that is simply missing, which reports
        // VALUE_SOURCE_STATIC.
        val value = firebaseRemoteConfig.getValue("checkout_module_enabled_" + iPrefrenceHelper.getCountryName())
        return Pair(value.asBoolean(), value.source)
    }

    /** Whether the new checkout (checkout_version_ for the current country) is the one to open. */
    val checkoutVersion: Boolean by lazy {
        // Unlike isCheckoutModuleEnabled this is cached, so the version chosen at first read holds
        // for this manager even after a new activation.
        firebaseRemoteConfig.getValue("checkout_version_" + iPrefrenceHelper.getCountryName()).asBoolean()
    }

    /** The Bia support page of the current country (bia_support_url_), opened from the service section. */
    val biaSupportUrl: String by lazy { firebaseRemoteConfig.getString("bia_support_url_" + iPrefrenceHelper.getCountryName()) }

    /** The schedule-a-visit page (shop_a_solvelia_url_), used when the out-of-coverage model names none. */
    val shopASolveliaURL: String? by lazy { firebaseRemoteConfig.getString("shop_a_solvelia_url_" + iPrefrenceHelper.getCountryName()).ifEmpty { null } }

    /** The terms and conditions page (terms_and_conditions_, url and title) that the PDP opens. */
    val termsAndConditions: Lazy<TnCDataModel> = lazy {
        // The elvis gives a default TnCDataModel when the key is unset and Gson returns null;
        // malformed JSON still throws on first read.
        gson.fromJson(firebaseRemoteConfig.getString("terms_and_conditions_" + iPrefrenceHelper.getCountryName()), TnCDataModel::class.java) ?: TnCDataModel()
    }
}
