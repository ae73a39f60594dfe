/*
 * Reads one remote-config entry through RemoteConfigManager and turns it into a typed value, with
 * the entry fixed by the integer index given at construction. Calling the provider as a function
 * runs one when over that index. Most branches follow the same steps: fetch a string by ConfigKey,
 * return the model's no-argument default when the string is empty, and otherwise parse it with the
 * repository's Gson, falling back to the default when parsing yields null. A few branches return a
 * raw string or an Int instead of a model, and any index without its own branch falls through to
 * the base URL entry. Two list TypeToken classes from this package give Gson the element type for
 * the string-list entries.
 */
package app.remoteconfig

import app.cyvelor.CiamMessages
import app.onboarding.NewOnboardingConfigModel
import com.solvelia.checkoutv2.data.model.checkoutsuccess.CheckoutSuccessConfigModel
import com.solvelia.helpcenter.data.model.CategoriesResponse
import com.solvelia.remoteconfig.model.AlcoholTimeslotRestrictionModel
import com.solvelia.remoteconfig.model.CiamCheckoutConsentDefaults
import com.solvelia.remoteconfig.model.CiamRegisterMsgModel
import com.solvelia.remoteconfig.model.DRBMigrationConfigModel
import com.solvelia.search.productlist.groupedplpfragment.GroupedPlpDataModel
import com.solvelia.ui.common.ageconsent.AgeConsentConfigModel
import com.solvelia.ui.configpopup.SolveliaConfigModel
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageModel
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.PartialServiceablityModel
import com.solvelia.ui.home.model.VendorLandingABTestingModel
import com.solvelia.ui.registration.tncbottomsheet.TnCDataModel
import com.solvelia.ui.registration.tncbottomsheet.TnCFeatureModel
import com.solvelia.ui.welcome.model.CiamLoginMsgModel
import com.solvelia.ui.welcome.model.CiamOnboardMsg
import com.solvelia.ui.welcome.model.FcomLoginMessageModel
import com.solvelia.widget.editlineitem.model.EditLineItemDataModel
import referral.ReferralDataModel
import subscription.benefit.SubscriptionConfig
import java.io.EOFException

/**
 * Supplies the remote-config value selected by [index], parsed into its model
 * or falling back to the model's defaults when the value is missing or unreadable.
 */
class ConfigValueProvider(
    val repository: RemoteConfigManager,
    val index: Int
) :
    Function0<Any?> {
    /**
     * Each call fetches by key again and keeps no result in the provider. The runtime type of the
     * result depends on index, so callers must cast it to match. For example, index 12 yields Int?
     * and index 27 yields String.
     */
    override operator fun invoke(): Any? {
        // Indexes 0 to 28 map to fixed keys. Any other value, including a negative one, reaches
        // the else branch and returns the BASEURL string.
        return when (index) {
            0 -> {
                // with(repository) makes getConfigByKey, gson and iPrefrenceHelper resolve against
                // the repository for the whole block, and the block's last expression becomes the
                // branch result.
                with(repository) {
                    val json = getConfigByKey(ConfigKey.SUBSTITUTION_OPTIONS)
                    // An empty string is treated as no value, so the default model is built
                    // without calling Gson at all.
                    if (json.isEmpty()) {
                        EditLineItemDataModel()
                    } else {
                        try {
                            // Gson returns null when the JSON text is the literal null, so the
                            // elvis operator gives the default in that case as well.
                            gson.fromJson(json, EditLineItemDataModel::class.java) ?: EditLineItemDataModel()
                        } catch (e: EOFException) {
                            EditLineItemDataModel()
                        }
                    }
                }
            }
            1 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.CIAM_TERMS_CONDITIONS_CHECKOUT_ENABLE_DEFAULT)
                    if (json.isEmpty()) {
                        // The empty case returns a default here as well; only the non-empty path
                        // differs from index 0.
                        CiamCheckoutConsentDefaults()
                    } else {
                        // There is no catch in the branches without a try: a null result gives the
                        // default, and any exception it throws reaches the caller.
                        gson.fromJson(json, CiamCheckoutConsentDefaults::class.java) ?: CiamCheckoutConsentDefaults()
                    }
                }
            }
            2 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.ALCOHOL_TIMESLOT_RESTRICTION)
                    if (json.isEmpty()) {
                        AlcoholTimeslotRestrictionModel()
                    } else {
                        gson.fromJson(json, AlcoholTimeslotRestrictionModel::class.java) ?: AlcoholTimeslotRestrictionModel()
                    }
                }
            }
            // Same empty check, null fallback and EOFException fallback as index 0, applied to the
            // SOLVELIA_FAZIL_PICKER key.
            3 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.SOLVELIA_FAZIL_PICKER)
                    if (json.isEmpty()) {
                        SolveliaConfigModel()
                    } else {
                        try {
                            gson.fromJson(json, SolveliaConfigModel::class.java) ?: SolveliaConfigModel()
                        } catch (e: EOFException) {
                            SolveliaConfigModel()
                        }
                    }
                }
            }
            // Same try-guarded pattern as index 0, producing an OutOfCoverageModel.
            4 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.OUT_OF_COVERAGE)
                    if (json.isEmpty()) {
                        OutOfCoverageModel()
                    } else {
                        try {
                            gson.fromJson(json, OutOfCoverageModel::class.java) ?: OutOfCoverageModel()
                        } catch (e: EOFException) {
                            OutOfCoverageModel()
                        }
                    }
                }
            }
            5 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.NEW_SLP_CONFIG)
                    if (json.isEmpty()) {
                        GroupedPlpDataModel()
                    } else {
                        try {
                            gson.fromJson(json, GroupedPlpDataModel::class.java) ?: GroupedPlpDataModel()
                        } catch (e: EOFException) {
                            GroupedPlpDataModel()
                        }
                    }
                }
            }
            6 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.PARTIAL_SERVICEABLITY)
                    if (json.isEmpty()) {
                        PartialServiceablityModel()
                    } else {
                        try {
                            gson.fromJson(json, PartialServiceablityModel::class.java) ?: PartialServiceablityModel()
                        } catch (e: EOFException) {
                            PartialServiceablityModel()
                        }
                    }
                }
            }
            // This branch yields a list of strings rather than a model; an empty value gives a
            // new, empty, mutable list.
            7 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.MY_ORDER_DETAILS_CMR_CARD_NAMES)
                    if (json.isEmpty()) {
                        arrayListOf<String>()
                    } else {
                        // The explicit type argument and the token's List<String> type tell Gson
                        // to build a list of strings. A JSON null gives an empty list, and any
                        // parse exception reaches the caller because this branch has no try.
                        gson.fromJson<ArrayList<String>>(json, MyOrderCmrCardNamesListToken().type) ?: arrayListOf<String>()
                    }
                }
            }
            // Document types come from config whenever the value is non-empty; only an empty value
            // leads to the country-based lists below.
            8 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.DOCUMENT_TYPES)
                    if (json.isEmpty()) {
                        // Without a configured value the document types depend on the country
                        val countryName = iPrefrenceHelper.getCountryName()
                        // Example: country "pe" gives [Tipo, DNI, CE]. Country "cl", or any other
                        // value, gives [RUT].
                        if ("cl" == countryName) {
                            arrayListOf("RUT")
                        } else if ("pe" == countryName) {
                            arrayListOf("Tipo", "DNI", "CE")
                        } else {
                            arrayListOf("RUT")
                        }
                    } else {
                        // A configured value that parses to null gives an empty list here, not the
                        // country-based defaults.
                        gson.fromJson<ArrayList<String>>(json, DocumentTypesListToken().type) ?: arrayListOf<String>()
                    }
                }
            }
            // Same try-guarded pattern as index 0, for the vendor landing A/B testing key.
            9 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.VENDOR_LANDING_ABTESTING)
                    if (json.isEmpty()) {
                        VendorLandingABTestingModel()
                    } else {
                        try {
                            gson.fromJson(json, VendorLandingABTestingModel::class.java) ?: VendorLandingABTestingModel()
                        } catch (e: EOFException) {
                            VendorLandingABTestingModel()
                        }
                    }
                }
            }
            // Same try-guarded pattern as index 0, producing a SubscriptionConfig.
            10 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.SUBSCRIPTION_CONFIG_MODEL)
                    if (json.isEmpty()) {
                        SubscriptionConfig()
                    } else {
                        try {
                            gson.fromJson(json, SubscriptionConfig::class.java) ?: SubscriptionConfig()
                        } catch (e: EOFException) {
                            SubscriptionConfig()
                        }
                    }
                }
            }
            // Same try-guarded pattern as index 0, producing the help center CategoriesResponse.
            11 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.NATIVE_HELP_CENTER)
                    if (json.isEmpty()) {
                        CategoriesResponse()
                    } else {
                        try {
                            gson.fromJson(json, CategoriesResponse::class.java) ?: CategoriesResponse()
                        } catch (e: EOFException) {
                            CategoriesResponse()
                        }
                    }
                }
            }
            // This branch returns Int? instead of a model: the raw string is parsed as a base-10
            // integer, with no empty check and no default.
            12 -> {
                with(repository) {
                    getConfigByKey(
                        ConfigKey.IMAGE_CACHE_TIME
                    ).toIntOrNull()
                }
            }
            // Same try-guarded pattern as index 0, producing a ReferralDataModel.
            13 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.ACCOUNT_REFERRAL)
                    if (json.isEmpty()) {
                        ReferralDataModel()
                    } else {
                        try {
                            gson.fromJson(json, ReferralDataModel::class.java) ?: ReferralDataModel()
                        } catch (e: EOFException) {
                            ReferralDataModel()
                        }
                    }
                }
            }
            // Like indexes 1 and 2, this branch has no try around the parse of the login terms
            // value.
            14 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.CIAM_TERMS_CONDITION_LOGIN_BETA)
                    if (json.isEmpty()) {
                        TnCDataModel()
                    } else {
                        gson.fromJson(json, TnCDataModel::class.java) ?: TnCDataModel()
                    }
                }
            }
            // Same try-guarded pattern as index 0, producing an AgeConsentConfigModel.
            15 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.AGE_CONSENT_CONFIG)
                    if (json.isEmpty()) {
                        AgeConsentConfigModel()
                    } else {
                        try {
                            gson.fromJson(json, AgeConsentConfigModel::class.java) ?: AgeConsentConfigModel()
                        } catch (e: EOFException) {
                            AgeConsentConfigModel()
                        }
                    }
                }
            }
            16 -> {
                // repository.run acts the same as with(repository) here: the repository becomes
                // the receiver and the block's last value is returned.
                repository.run {
                    val json = getConfigByKey(ConfigKey.DELETE_ACCOUNT)
                    if (json.isEmpty()) {
                        CiamMessages()
                    } else {
                        try {
                            gson.fromJson(json, CiamMessages::class.java) ?: CiamMessages()
                        } catch (e: EOFException) {
                            CiamMessages()
                        }
                    }
                }
            }
            // Same try-guarded pattern as index 0, producing a CheckoutSuccessConfigModel.
            17 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.CHECKOUT_SUCCESS)
                    if (json.isEmpty()) {
                        CheckoutSuccessConfigModel()
                    } else {
                        try {
                            gson.fromJson(json, CheckoutSuccessConfigModel::class.java) ?: CheckoutSuccessConfigModel()
                        } catch (e: EOFException) {
                            CheckoutSuccessConfigModel()
                        }
                    }
                }
            }
            // Indexes 18 and 19 build the same FcomLoginMessageModel type from two separate keys,
            // one with a CL suffix and one with a PE suffix.
            18 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.FCOM_LOGIN_MESSAGE_BETA_CL)
                    if (json.isEmpty()) {
                        FcomLoginMessageModel()
                    } else {
                        gson.fromJson(json, FcomLoginMessageModel::class.java) ?: FcomLoginMessageModel()
                    }
                }
            }

            19 -> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.FCOM_LOGIN_MESSAGE_BETA_PE)
                    if (json.isEmpty()) {
                        FcomLoginMessageModel()
                    } else {
                        gson.fromJson(json, FcomLoginMessageModel::class.java) ?: FcomLoginMessageModel()
                    }
                }
            }
            // Indexes 20 to 26 all use the form without a try: empty or null parse results give
            // the model default.
            20-> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.DRB_MIGRATION_CONFIG)
                    if (json.isEmpty()) {
                        DRBMigrationConfigModel()
                    } else {
                        gson.fromJson(json, DRBMigrationConfigModel::class.java) ?: DRBMigrationConfigModel()
                    }
                }
            }
            21-> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.CIAM_LOGINMSG)
                    if (json.isEmpty()) {
                        CiamLoginMsgModel()
                    } else {
                        gson.fromJson(json, CiamLoginMsgModel::class.java) ?: CiamLoginMsgModel()
                    }
                }
            }
            // Indexes 22 and 24 both produce CiamOnboardMsg, read from the CL and PE keys
            // respectively.
            22-> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.CIAM_ONBOARDMSG_CL)
                    if (json.isEmpty()) {
                        CiamOnboardMsg()
                    } else {
                        gson.fromJson(json, CiamOnboardMsg::class.java) ?: CiamOnboardMsg()
                    }
                }
            }
            // The new onboarding model is read only from the CL-suffixed key.
            23-> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.NEW_ONBOARDING_CONFIG_CL)
                    if (json.isEmpty()) {
                        NewOnboardingConfigModel()
                    } else {
                        gson.fromJson(json, NewOnboardingConfigModel::class.java) ?: NewOnboardingConfigModel()
                    }
                }
            }
            24-> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.CIAM_ONBOARDMSG_PE)
                    if (json.isEmpty()) {
                        CiamOnboardMsg()
                    } else {
                        gson.fromJson(json, CiamOnboardMsg::class.java) ?: CiamOnboardMsg()
                    }
                }
            }
            // Registration messages use a single key with no country suffix, parsed into
            // CiamRegisterMsgModel.
            25-> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.CIAM_REGISTRATIONMSG)
                    if (json.isEmpty()) {
                        CiamRegisterMsgModel()
                    } else {
                        gson.fromJson(json, CiamRegisterMsgModel::class.java) ?: CiamRegisterMsgModel()
                    }
                }
            }
            26-> {
                with(repository) {
                    val json = getConfigByKey(ConfigKey.TNC_MODAL_BETA)
                    if (json.isEmpty()) {
                        TnCFeatureModel()
                    } else {
                        gson.fromJson(json, TnCFeatureModel::class.java) ?: TnCFeatureModel()
                    }
                }
            }
            // Indexes 27 and 28 return the raw string for their key, with no parsing and no
            // default, so an empty value is returned unchanged.
            27-> {
                with(repository) {
                    getConfigByKey(ConfigKey.BASEURL_STAGING)
                }
            }
            28-> {
                with(repository) {
                    getConfigByKey(ConfigKey.BASEURL_QA)
                }
            }
            else -> {
                // The fallback branch also returns the raw BASEURL string unchanged, including an
                // empty one.
                repository.run {
                    getConfigByKey(ConfigKey.BASEURL)
                }
            }
        }
    }
}
