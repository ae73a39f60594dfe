/*
 * Each typed helper goes through the private generic instanceOf, which uses Class.isInstance.
 * Because of that, null and wrong types both yield null instead of throwing ClassCastException.
 * instanceOfDouble and instanceOfChannel also convert text. instanceOfHashMap checks only the raw
 * HashMap class, so the types of its keys and values are not verified.
 */
package lib.visanet.com.pe.visanetlib.util;

import android.os.Vibrator;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.HashMap;

import lib.visanet.com.pe.visanetlib.data.custom.Channel;
import lib.visanet.com.pe.visanetlib.data.model.CardRetrieve;
import lib.visanet.com.pe.visanetlib.data.model.Merchant;
import lib.visanet.com.pe.visanetlib.data.model.response.CheckResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.SessionTokenResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.ValidateResponse;
import lib.visanet.com.pe.visanetlib.data.model.token.TransactionTokenResponse;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;

/**
 * Checked casts for the untyped values the SDK passes around (response bodies, the merchant's data
 * map, system services). Each returns the value as the asked type, or null when it is not one.
 */
public final class VisaNetUtil {

    private VisaNetUtil() {
    }

    /**
     * Example: instanceOf(null, String.class) gives null because isInstance(null) is false. An
     * instance of a subclass of type passes.
     */
    private static <T> T instanceOf(Object object, Class<T> type) {
        return type.isInstance(object) ? type.cast(object) : null;
    }

    public static String instanceOfString(Object object) {
        return instanceOf(object, String.class);
    }

    /** A number of any kind, or a numeric text, as a Double. */
    public static Double instanceOfDouble(Object object) {
        // Covers Integer, Long, BigDecimal and the other Number types. For example, Integer 5
        // becomes 5.0, and a Long above 2^53 can lose precision.
        if (object instanceof Number) {
            return ((Number) object).doubleValue();
        }
        if (object instanceof String) {
            try {
                // Double.valueOf trims surrounding whitespace and accepts forms such as "1e3" and
                // "NaN"; for example, " 1e3 " yields 1000.0.
                return Double.valueOf((String) object);
            } catch (NumberFormatException e) {
                // Text that is not a number, such as "abc" or "", gives null here rather than an
                // exception.
                return null;
            }
        }
        return null;
    }

    /** A Channel, or the channel a text names. */
    public static Channel instanceOfChannel(Object object) {
        if (object instanceof String) {
            // Text is handed to Channel.parse and its result is returned unchanged, so
            // unrecognised text yields whatever parse returns.
            return Channel.parse((String) object);
        }
        return instanceOf(object, Channel.class);
    }

    @SuppressWarnings("unchecked")
    public static HashMap<String, String> instanceOfHashMap(Object object) {
        // A LinkedHashMap passes because it extends HashMap, but a TreeMap or another Map gives
        // null. Entries are not checked to be strings, so a wrong entry fails only later, where it
        // is read.
        return instanceOf(object, HashMap.class);
    }

    public static Merchant instanceOfMerchant(Object object) {
        return instanceOf(object, Merchant.class);
    }

    public static CardRetrieve instanceOfCardRetrieve(Object object) {
        return instanceOf(object, CardRetrieve.class);
    }

    public static SessionTokenResponse instanceOfSessionTokenResponse(Object object) {
        return instanceOf(object, SessionTokenResponse.class);
    }

    public static TransactionResponse instanceOfTransactionResponse(Object object) {
        return instanceOf(object, TransactionResponse.class);
    }

    public static TransactionTokenResponse instanceOfTransactionTokenResponse(Object object) {
        return instanceOf(object, TransactionTokenResponse.class);
    }

    public static CheckResponse instanceOfCheckResponse(Object object) {
        return instanceOf(object, CheckResponse.class);
    }

    public static ValidateResponse instanceOfValidateResponse(Object object) {
        return instanceOf(object, ValidateResponse.class);
    }

    public static VisaNetViewAuthorizationCustom instanceOfVisaNetViewAuthorizationCustom(Object object) {
        return instanceOf(object, VisaNetViewAuthorizationCustom.class);
    }

    public static Vibrator instanceOfVibrator(Object object) {
        return instanceOf(object, Vibrator.class);
    }

    public static ListView instanceOfListView(Object object) {
        return instanceOf(object, ListView.class);
    }

    /**
     * Instances of subclasses pass; a plain ViewGroup.LayoutParams gives null.
     */
    public static LinearLayout.LayoutParams instanceOfLinearLayoutLayoutParams(Object object) {
        return instanceOf(object, LinearLayout.LayoutParams.class);
    }
}
