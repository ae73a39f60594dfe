/*
 * Returns one remote config value for a fixed index each time it is invoked as a Kotlin Function0,
 * reading from the RemoteConfigManager given to the constructor. Branches return the stored string
 * unchanged, a boolean from BundleFactory.getBoolean, or a model parsed from JSON with the store's
 * Gson. JSON branches fall back to a default-constructed model when the value is empty or parses
 * to null. Unlike the account supplier, no branch here converts text to an integer. The result is
 * typed Object, so the caller's cast must match the branch its index selects.
 */
package app.remoteconfig;

import com.google.gson.Gson;
import com.solvelia.model.OtherPaymentAvailabilityMessage;
import com.solvelia.model.Payment;
import com.solvelia.ui.customeraddress.geocodeerror.bottomsheet.GeoCodeErrorModal;

import kotlin.jvm.functions.Function0;
import remoteconfig.RemoteConfigManager;

import configutils.BundleFactory;

// Lazily reads one remote config value, chosen by index.
public final class PaymentConfigSupplier implements Function0 {
    /**
     * Fixed at construction; 0 to 28 select named keys and anything else reaches the default
     * branch.
     */
    public final int index;
    /**
     * Queried on each invoke; its gson field parses the JSON-valued keys.
     */
    public final RemoteConfigManager store;

    public PaymentConfigSupplier(RemoteConfigManager remoteConfigManager2, int i) {
        this.index = i;
        this.store = remoteConfigManager2;
    }

    /**
     * Dispatches on index and returns the shaped value; no branch caches, so repeated calls
     * reflect whatever the store holds at that moment.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean enabled;
        switch (this.index) {
            case 0:
                // Returned as the stored text; no numeric parsing happens here, so callers convert
                // it themselves.
                return this.store.getConfigByKey(ConfigKey.SEARCH_TEXT_LIMIT);
            case 1:
                return this.store.getConfigByKey(ConfigKey.FORCE_UPDATE_CURRENT_VERSION);
            case 2:
                return this.store.getConfigByKey(ConfigKey.FORCE_UPDATE_REQUIRED_VERSION);
            case 3:
                RemoteConfigManager paymentStore = this.store;
                String paymentJson = paymentStore.getConfigByKey(ConfigKey.PAYMENT);
                // Empty text short-circuits to a default Payment, and a null parse result is
                // replaced the same way, so this branch does not return null.
                if (paymentJson.length() == 0) {
                    return new Payment();
                }
                Payment payment = (Payment) BundleFactory.fromJson(paymentStore.gson, Payment.class, paymentJson);
                return payment == null ? new Payment() : payment;
            case 4:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.FORCE_UPDATE_REQUIRED);
                return Boolean.valueOf(enabled);
            case 5:
                return this.store.getConfigByKey(ConfigKey.ADDITIONAL_POLICY_REGISTER);
            case 6:
                return this.store.getConfigByKey(ConfigKey.PRIVACY_POLICY_REGISTER);
            case 7:
                // This count is still returned as a String, not an Integer, unlike the parsed
                // counts in the account supplier.
                return this.store.getConfigByKey(ConfigKey.SAVED_CARDS_VIEW_COUNT_IN_CHECKOUT);
            case 8:
                return this.store.getConfigByKey(ConfigKey.COMPLAINTS_BOOK);
            case 9:
                return this.store.getConfigByKey(ConfigKey.ACCOUNT_CMR_PUNTOS);
            case 10:
                RemoteConfigManager geoCodeErrorStore = this.store;
                String geoCodeErrorJson = geoCodeErrorStore.getConfigByKey(ConfigKey.GEO_CODE_ERROR);
                if (geoCodeErrorJson.length() == 0) {
                    return new GeoCodeErrorModal();
                }
                GeoCodeErrorModal geoCodeErrorModal = (GeoCodeErrorModal) BundleFactory.fromJson(geoCodeErrorStore.gson, GeoCodeErrorModal.class, geoCodeErrorJson);
                return geoCodeErrorModal == null ? new GeoCodeErrorModal() : geoCodeErrorModal;
            case 11:
                return this.store.getConfigByKey(ConfigKey.PLP_DEFAULT_VIEW);
            case 12:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.CROSS_LOGIN_LABEL);
                return Boolean.valueOf(enabled);
            case 13:
                return this.store.getConfigByKey(ConfigKey.CONTROL_TRAFFIC_URL);
            case 14:
                return this.store.getConfigByKey(ConfigKey.CONTROL_TRAFFIC_TITLE);
            case 15:
                RemoteConfigManager scheduledPaymentStore = this.store;
                String scheduledPaymentJson = scheduledPaymentStore.getConfigByKey(ConfigKey.PAYMENT_PROGRAMADO);
                // The Gson is fetched before the empty check but is only used when the value is
                // non-empty.
                Gson gson = scheduledPaymentStore.gson;
                if (scheduledPaymentJson.length() == 0) {
                    return new Payment();
                }
                // Reuses the Payment model for a second key, so both this index and index 3
                // produce the same type from different JSON.
                Payment scheduledPayment = (Payment) BundleFactory.fromJson(gson, Payment.class, scheduledPaymentJson);
                return scheduledPayment == null ? new Payment() : scheduledPayment;
            case 16:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.CONTROL_TRAFFIC_ENABLE);
                return Boolean.valueOf(enabled);
            case 17:
                return this.store.getConfigByKey(ConfigKey.CONTROL_TRAFFIC_NAVIGATION_URL);
            case 18:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.CATALYST_SEARCH_ENABLE);
                return Boolean.valueOf(enabled);
            case 19:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.NEW_PLP_ENABLE);
                return Boolean.valueOf(enabled);
            case 20:
                // Returned as the raw string, not through BundleFactory.getBoolean, so a caller
                // that expects a Boolean from this index would fail the cast.
                return this.store.getConfigByKey(ConfigKey.FPAY_ENABLE);
            case 21:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_NIUBIZ_SAVE_CARD_OPTION_PE);
                return Boolean.valueOf(enabled);
            case 22:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ORDER_DETAILS_WEB_VIEW_ENABLE);
                return Boolean.valueOf(enabled);
            case 23:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.FPAY_PSP_ENABLE);
                return Boolean.valueOf(enabled);
            case 24:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.FPAY_PSP_PROGRAMADO_ENABLE);
                return Boolean.valueOf(enabled);
            case 25:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.SAVE_DEBIT_CARDS_ENABLED);
                return Boolean.valueOf(enabled);
            case 26:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.SAVE_BANCO_FB_CARD_ENABLED);
                return Boolean.valueOf(enabled);
            case 27:
                RemoteConfigManager availabilityStore = this.store;
                String availabilityJson = availabilityStore.getConfigByKey(ConfigKey.OTHER_PAYMENT_AVAILABILITY_MSG);
                if (availabilityJson.length() == 0) {
                    return new OtherPaymentAvailabilityMessage();
                }
                // Same empty-or-null fallback as the other JSON branches, producing a default
                // OtherPaymentAvailabilityMessage.
                OtherPaymentAvailabilityMessage otherPaymentAvailabilityMessage = (OtherPaymentAvailabilityMessage) BundleFactory.fromJson(availabilityStore.gson, OtherPaymentAvailabilityMessage.class, availabilityJson);
                return otherPaymentAvailabilityMessage == null ? new OtherPaymentAvailabilityMessage() : otherPaymentAvailabilityMessage;
            case 28:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_ONBOARDING_VIDEO);
                return Boolean.valueOf(enabled);
            // Covers index 29 and every other unmatched value, negatives too.
            default:
                enabled = BundleFactory.getBoolean(this.store, ConfigKey.ENABLE_SOLVELIA_ON_FAZIL);
                return Boolean.valueOf(enabled);
        }
    }
}
