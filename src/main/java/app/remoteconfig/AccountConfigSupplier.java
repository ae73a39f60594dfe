/*
 * Maps a fixed integer index to one remote config entry and returns its value when invoked as a
 * Kotlin Function0. The constructor stores the index and the RemoteConfigManager, and invoke
 * queries that store on every call without keeping anything itself. Each branch shapes the raw
 * value in one of four ways: a plain string, a boolean through BundleFactory.getBoolean, an int
 * parsed with a zero fallback, or a JSON model parsed with the store's Gson and a default-instance
 * fallback. Callers must cast the result to the type their index produces.
 */
package app.remoteconfig;

import com.google.gson.Gson;
import com.solvelia.model.TrafficCoverModel;
import com.solvelia.ui.cmrpuntos.model.CmrPuntosHomeModel;
import com.solvelia.ui.myaccount.model.MyAccountResponse;

import java.io.EOFException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import remoteconfig.RemoteConfigManager;
import kotlin.text.StringsKt;

import com.google.gson.reflect.TypeToken;
import configutils.BundleFactory;

// Lazily reads one remote config value, chosen by index.
public final class AccountConfigSupplier implements Function0 {
    /**
     * Selects the branch in invoke and is fixed for the object's life; 0 to 28 each map to their
     * own key, while every other value, negative ones included, falls to the default branch.
     */
    public final int index;
    /**
     * Source of every value; its gson field is also the parser for the JSON-valued branches.
     */
    public final RemoteConfigManager store;

    public AccountConfigSupplier(RemoteConfigManager remoteConfigManager2, int i) {
        this.index = i;
        this.store = remoteConfigManager2;
    }

    /**
     * Returns a String, Boolean, Integer or model object depending on index; the declared type is
     * Object, so a caller that casts to the wrong type for its index fails with
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean enabled;
        switch (this.index) {
            case 0:
                // String branches return the stored text unchanged, with no parsing or fallback.
                return this.store.getConfigByKey(ConfigKey.WEB_REDIRECTION_SUCCESS_URL);
            case 1:
                return this.store.getConfigByKey(ConfigKey.WEB_REDIRECTION_FAILURE_URL);
            case 2:
                return this.store.getConfigByKey(ConfigKey.PDP_SIN_STOCK_WARNING_TEXT);
            case 3:
                return this.store.getConfigByKey(ConfigKey.EXPRESS_REDIRECTION_SUCCESS_URL);
            case 4:
                return this.store.getConfigByKey(ConfigKey.EXPRESS_REDIRECTION_FAILURE_URL);
            case 5:
                // Boolean keys are read through BundleFactory.getBoolean rather than parsed here,
                // so the rule for what counts as true lives there.
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ORDER_STATUS_MAP_ENABLED);
                return Boolean.valueOf(enabled);
            case 6:
                // toIntOrNull yields null for empty, non-numeric or out-of-int-range text, and
                // that case returns 0: "3" gives 3, while "3.5" or "" gives 0.
                Integer maxWrongAttempts = StringsKt.toIntOrNull(this.store.getConfigByKey(ConfigKey.MAX_WRONG_COUPON_ATTEMPTS));
                if (maxWrongAttempts != null) {
                    return Integer.valueOf(maxWrongAttempts.intValue());
                }
                return 0;
            case 7:
                // Same parse-or-zero rule as the wrong-attempt limit, so a missing or malformed
                // value reads as a limit of 0.
                Integer maxCoupons = StringsKt.toIntOrNull(this.store.getConfigByKey(ConfigKey.MAX_COUPONS_ALLOWED));
                if (maxCoupons != null) {
                    return Integer.valueOf(maxCoupons.intValue());
                }
                return 0;
            case 8:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.COLOR_SIZE_VARIANT_ENABLE);
                return Boolean.valueOf(enabled);
            case 9:
                RemoteConfigManager curtainStore = this.store;
                String curtainJson = curtainStore.getConfigByKey(ConfigKey.CURTAIN_ENABLE);
                // An empty value skips parsing and returns a default-constructed model, so this
                // branch never hands the caller null.
                if (curtainJson.length() == 0) {
                    return new TrafficCoverModel();
                }
                // Parsing goes through BundleFactory.fromJson with the store's shared Gson; a null
                // result is swapped for a fresh default model.
                TrafficCoverModel trafficCoverModel = (TrafficCoverModel) BundleFactory.fromJson(curtainStore.gson, TrafficCoverModel.class, curtainJson);
                return trafficCoverModel == null ? new TrafficCoverModel() : trafficCoverModel;
            case 10:
                // Parse-or-zero again: "4" gives a display count of 4, and unparsable text gives
                // 0.
                Integer displayCount = StringsKt.toIntOrNull(this.store.getConfigByKey(ConfigKey.COLOR_VARIANTS_DISPLAY_COUNT));
                if (displayCount != null) {
                    return Integer.valueOf(displayCount.intValue());
                }
                return 0;
            case 11:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_FAVOURITES_BUTTON);
                return Boolean.valueOf(enabled);
            case 12:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_NEW_ONBOARDING_FLOW);
                return Boolean.valueOf(enabled);
            case 13:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.IN_APP_UPDATES_ENABLED);
                return Boolean.valueOf(enabled);
            case 14:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_EXPRESS_LIVE_WIDGET);
                return Boolean.valueOf(enabled);
            case 15:
                return this.store.getConfigByKey(ConfigKey.HASHKEY_NIUBIZ);
            case 16:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_SNOWPLOW_EVENT_TRACKING);
                return Boolean.valueOf(enabled);
            case 17:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_PHONE_VALIDATION_BETA);
                return Boolean.valueOf(enabled);
            case 18:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.DATA_DOG_ENABLE);
                return Boolean.valueOf(enabled);
            case 19:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.REFERRAL_ENABLED);
                return Boolean.valueOf(enabled);
            case 20:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_DELETE_ACCOUNT);
                return Boolean.valueOf(enabled);
            case 21:
                RemoteConfigManager accountStore = this.store;
                String accountJson = accountStore.getConfigByKey(ConfigKey.MY_ACCOUNT);
                // An empty value yields a response built on an empty list, the same fallback used
                // for a null parse result and for EOFException below.
                if (accountJson.length() == 0) {
                    return new MyAccountResponse(CollectionsKt.emptyList());
                }
                try {
                    // Lets the parser's EOFException be caught below.
                    if (false) {
                        throw (EOFException) null;
                    }
                    // Unlike the other JSON keys, this one does not go through
                    // BundleFactory.fromJson. Only EOFException is caught here, so any other
                    // exception from this block leaves invoke.
                    Gson gson = accountStore.gson;
                    MyAccountResponse myAccountResponse = (MyAccountResponse) gson.fromJson(accountJson, TypeToken.get(MyAccountResponse.class));
                    // A null parse result maps to the same empty-list response as empty input, so
                    // callers get a usable object either way.
                    return myAccountResponse == null ? new MyAccountResponse(CollectionsKt.emptyList()) : myAccountResponse;
                } catch (EOFException exception) {
                    return new MyAccountResponse(CollectionsKt.emptyList());
                }
            case 22:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_OKTOSHOPSNIPPET);
                return Boolean.valueOf(enabled);
            case 23:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_PDPHTMLSNIPPET);
                return Boolean.valueOf(enabled);
            case 24:
                RemoteConfigManager cmrPuntosStore = this.store;
                String cmrPuntosJson = cmrPuntosStore.getConfigByKey(ConfigKey.CMR_PUNTOS_HOME);
                // Same empty-or-null fallback as the traffic cover branch, here producing a
                // default CmrPuntosHomeModel.
                if (cmrPuntosJson.length() == 0) {
                    return new CmrPuntosHomeModel();
                }
                CmrPuntosHomeModel cmrPuntosHomeModel = (CmrPuntosHomeModel) BundleFactory.fromJson(cmrPuntosStore.gson, CmrPuntosHomeModel.class, cmrPuntosJson);
                return cmrPuntosHomeModel == null ? new CmrPuntosHomeModel() : cmrPuntosHomeModel;
            case 25:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_OLD_PHONE_VALIDATION_BETA);
                return Boolean.valueOf(enabled);
            case 26:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_DOCUMENT_VALIDATION_BETA);
                return Boolean.valueOf(enabled);
            case 27:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_STRONG_PASSWORD);
                return Boolean.valueOf(enabled);
            case 28:
                return this.store.getConfigByKey(ConfigKey.SOLVELIA_DELIVERY_SERVICE_ID);
            // Reached for index 29 and any other unmatched value, negative ones included.
            default:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_REFERRALBUTTON);
                return Boolean.valueOf(enabled);
        }
    }
}
