/*
 * Starts card tokenization. Each tokenization overload first copies the caller's map into
 * VisaNetParameters, keyed by the string constants below, and then launches
 * VisaNetTokenizationActivity with the amount read back from VisaNetParameters. The storage step
 * has to come first, because the activity gets the stored amount, not a value taken from the map.
 * When the map is null nothing is stored, and the launch uses whatever parameters an earlier call
 * stored.
 */
package lib.visanet.com.pe.visanetlib;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Map;

import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;
import lib.visanet.com.pe.visanetlib.presentation.ui.VisaNetTokenizationActivity;
import lib.visanet.com.pe.visanetlib.util.VisaNetUtil;

public class VisaNet {

    public static final String KEY_ERROR = "keyError";
    public static final String KEY_SUCCESS = "keySuccess";
    public static final int VISANET_TOKENIZATION = 58937;
    private static final String TAG = "VisaNet";

    /**
     * These are the map keys parseData reads, and callers must use these exact strings: the amount
     * key's value is tokenizationAmmount exactly, so a retyped variant would not be found.
     */
    public static final String VISANET_CHANNEL = "channel";
    public static final String VISANET_COUNTABLE = "countable";
    public static final String VISANET_MERCHANT = "merchant";
    public static final String VISANET_MDD = "mdd";
    public static final String VISANET_PURCHASE_NUMBER = "purchaseNumber";
    public static final String VISANET_TOKENIZATION_AMOUNT = "tokenizationAmmount";
    public static final String VISANET_TOKENIZATION_EMAIL = "tokenizationEmail";
    public static final String VISANET_TOKENIZATION_LASTNAME = "tokenizationLastname";
    public static final String VISANET_TOKENIZATION_NAME = "tokenizationName";
    public static final String VISANET_TOKENIZATION_PHONE = "tokenizationPhone";
    public static final String VISANET_VALIDATION_TYPE = "validationType";
    public static final String VISANET_SECURITY_TOKEN = "securityToken";
    public static final String VISANET_ENDPOINT_URL = "endpoint";
    public static final String VISANET_CERTIFICATE_HOST = "certificateHost";
    public static final String VISANET_CERTIFICATE_PIN = "certificatePin";
    public static final String VISANET_SECURITY_KEYS = "securityKeys";

    /**
     * TOKENIZATION METHODS
     */

    public static void tokenization(Activity activity, Map<String, Object> data) {
        // Parameters are stored through the application context; the activity itself is used only
        // to start the screen.
        if (data != null) {
            parseData(activity.getApplicationContext(), data);
        }
        VisaNetTokenizationActivity.startVisaNet(activity, VisaNetParameters.getAmount(activity.getApplicationContext()));
    }

    public static void tokenization(Activity activity, Map<String, Object> data, VisaNetViewAuthorizationCustom visaNetViewAuthorizationCustom) {
        if (data != null) {
            parseData(activity.getApplicationContext(), data);
        }
        // Same flow as the overload above, with a custom authorization view passed on to the
        // activity.
        VisaNetTokenizationActivity.startVisaNet(activity, VisaNetParameters.getAmount(activity.getApplicationContext()), visaNetViewAuthorizationCustom);
    }

    public static void tokenization (Fragment fragment, Map<String, Object> data) {
        if (data != null) {
            // fragment.getContext() returns null when the fragment is not attached, so this
            // overload expects an attached fragment both for storing and for reading the amount.
            parseData(fragment.getContext(), data);
        }
        VisaNetTokenizationActivity.startVisaNet(fragment, VisaNetParameters.getAmount(fragment.getContext()));
    }

    /**
     * PRIVATE METHODS TO INIT MODULE
     */
    private static void parseData(Context context, Map<String, Object> data) {
        // Every key except the MDD one is written on each call, even when absent: Map.get returns
        // null for a missing key, and that null is handed to the setter.
        VisaNetParameters.setChannel(context, data.get(VISANET_CHANNEL));
        VisaNetParameters.setCountable(context, data.get(VISANET_COUNTABLE));
        VisaNetParameters.setMerchantId(context, data.get(VISANET_MERCHANT));
        VisaNetParameters.setSecurityToken(context, data.get(VISANET_SECURITY_TOKEN));
        VisaNetParameters.setPurchaseNumber(context, data.get(VISANET_PURCHASE_NUMBER));
        VisaNetParameters.setTokenizationName(context, data.get(VISANET_TOKENIZATION_NAME));
        VisaNetParameters.setTokenizationLastName(context, data.get(VISANET_TOKENIZATION_LASTNAME));
        VisaNetParameters.setTokenizationEmail(context, data.get(VISANET_TOKENIZATION_EMAIL));
        VisaNetParameters.setTokenizationPhone(context, data.get(VISANET_TOKENIZATION_PHONE));
        // The amount goes through VisaNetUtil.instanceOfDouble before storing, while the other
        // values are handed over as raw Objects.
        VisaNetParameters.setAmount(context, VisaNetUtil.instanceOfDouble(data.get(VISANET_TOKENIZATION_AMOUNT)));
        VisaNetParameters.setEndpoint(context, data.get(VISANET_ENDPOINT_URL));
        VisaNetParameters.setCertificateHost(context, data.get(VISANET_CERTIFICATE_HOST));
        VisaNetParameters.setCertificatePin(context, data.get(VISANET_CERTIFICATE_PIN));
        VisaNetParameters.setSecurityKeys(context, data.get(VISANET_SECURITY_KEYS));
        // MDD values are written only when the key is present, so leaving it out leaves any
        // earlier stored MDD map untouched here. A present key with a null value still reaches
        // setMdds.
        if (data.containsKey(VISANET_MDD)) {
            VisaNetParameters.setMdds(context, VisaNetUtil.instanceOfHashMap(data.get(VISANET_MDD)));
        }
    }
}
