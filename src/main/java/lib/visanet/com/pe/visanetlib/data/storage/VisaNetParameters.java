/*
 * Stores caller-supplied payment settings in one SharedPreferences file and reads them back with
 * fixed defaults, so values set once are available later to the REST classes and other readers.
 * Each setter opens the file, writes one key and calls apply(). apply() writes to disk
 * asynchronously, but later getters in the same process see the new value at once. Setters that
 * take Object map null to a default before storing: an empty string for strings, false for
 * booleans and MOBILE for the channel. Getters return an empty string for strings never set,
 * except where noted. clear wipes this file only, leaving VisaNetStorage's separate file
 * untouched.
 */
package lib.visanet.com.pe.visanetlib.data.storage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;

import lib.visanet.com.pe.visanetlib.data.custom.Channel;
import lib.visanet.com.pe.visanetlib.util.VisaNetUtil;

/**
 * Clase VisaNetParameters - Guarda y lee parametros introducidos por el usuario que pudieran ser varibles
 */

public class VisaNetParameters {

    //Constantes estaticas
    private static final String PARAM_AMOUNT = "param_amount";
    /**
     * These are the preference key names. Renaming one leaves values already stored under the old
     * name unreadable by the getters.
     */
    private static final String PARAM_CERTIFICATE_HOST = "param_certificate_host";
    private static final String PARAM_CERTIFICATE_PIN = "param_certificate_pin";
    private static final String PARAM_CHANNEL = "param_channel";
    private static final String PARAM_COUNTABLE = "param_countable";
    private static final String PARAM_ENDPOINT = "param_endpoint";
    private static final String PARAM_MDDS = "param_mdds";
    private static final String PARAM_MERCHANT = "param_merchant_id";
    private static final String PARAM_PURCHASE_NUMBER = "param_purchase_number";
    private static final String PARAM_UNAME = "param_username";
    private static final String PARAM_UPASSWORD = "param_password";
    private static final String PARAM_PRODUCT = "param_product_id";

    private static final String PARAM_TOKENIZATION_NAME = "param_tokenization_name";
    private static final String PARAM_TOKENIZATION_LASTNAME = "param_tokenization_lastname";
    private static final String PARAM_TOKENIZATION_EMAIL = "param_tokenization_email";
    private static final String PARAM_TOKENIZATION_PHONE = "param_tokenization_phone";
    private static final String PARAM_CARD_NUMBER = "param_card_number";
    private static final String PARAM_UTOKEN = "param_user_token_id";

    // Parametro que habilita o deshabilita la seguridad en el envio de datos
    private static final String PARAM_SECURITY_KEYS = "param_security_keys";
    /**
     * Holds a security token string; it is stored separately from the boolean keys flag above.
     */
    private static final String PARAM_SECURITY_TOKEN = "param_security_token";



    /**
     * Every method in this class uses this file name. It differs from VisaNetStorage's file, so
     * keys in the two never collide.
     */
    private static final String STORAGE_NAME = "visanet_paramenters";


    //Métodos de adición para todos los parametros
    public static void setUsername(Context context, String dataToSave) {
        // Stores the string as given. Android's putString with null removes the key, so after
        // setUsername(null), getUsername returns an empty string.
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_UNAME, dataToSave);
        editor.apply();
    }

    public static void setSecurityKeys(Context context, Object dataToSave) {
        // A null argument stores false. Any other argument is unboxed through a Boolean cast, so a
        // non-Boolean object throws ClassCastException before anything is written.
        // VisaNetValidateRestImpl reads this flag to choose its encrypted path.
        boolean data = (dataToSave != null ? (boolean) dataToSave : false);
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PARAM_SECURITY_KEYS, data);
        editor.apply();
    }

    public static void setSecurityToken(Context context, Object dataToSave) {
        // A null argument is stored as an empty string; otherwise the value
        // VisaNetUtil.instanceOfString produces is stored.
        String data = (dataToSave != null ? VisaNetUtil.instanceOfString(dataToSave) : "");
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_SECURITY_TOKEN, data);
        editor.apply();
    }

    /**
     * As with the username, a null argument removes the stored password, and the getter then
     * yields an empty string.
     */
    public static void setPassword(Context context, String dataToSave) {
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_UPASSWORD, dataToSave);
        editor.apply();
    }

    public static void setProductId(Context context, String dataToSave) {
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_PRODUCT, dataToSave);
        editor.apply();
    }
    public static void setCertificateHost(Context context, Object dataToSave) {
        // A null host is stored as an empty string, which is also what getCertificateHost returns
        // when nothing was set.
        String data = (dataToSave != null ? VisaNetUtil.instanceOfString(dataToSave) : "");
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_CERTIFICATE_HOST, data);
        editor.apply();
    }

    public static void setCertificatePin(Context context, Object dataToSave) {
        String data = (dataToSave != null ? VisaNetUtil.instanceOfString(dataToSave) : "");
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_CERTIFICATE_PIN, data);
        editor.apply();
    }

    public static void setChannel(Context context, Object dataToSave) {
        // A null argument falls back to Channel.MOBILE. The enum name is lower-cased before
        // storing, so MOBILE is saved as mobile, the same text getChannel returns when nothing was
        // saved.
        Channel data = (dataToSave != null ? (Channel) VisaNetUtil.instanceOfChannel(dataToSave) : Channel.MOBILE);
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_CHANNEL, data.name().toLowerCase());
        editor.apply();
    }

    public static void setCountable(Context context, Object dataToSave) {
        // A null argument stores false, but getCountable returns true when nothing was ever
        // stored. Passing null and never calling this method therefore give opposite results.
        boolean data = (dataToSave != null ? (boolean) dataToSave : false);
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PARAM_COUNTABLE, data);
        editor.apply();
    }

    public static void setEndpoint(Context context, Object dataToSave) {
        // A null argument stores an empty string, which the REST classes treat as a request for
        // their built-in default base URL when they are constructed.
        String data = (dataToSave != null ? (String) VisaNetUtil.instanceOfString(dataToSave) : "");
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_ENDPOINT, data);
        editor.apply();
    }

    public static void setMdds(Context context, HashMap<String, String> dataToSave) {
        // The map is stored as a JSON object string, for example {"k":"v"}. A null map serializes
        // to the JSON text null.
        Gson GSON = new Gson();
        String jsonHashMap = GSON.toJson(dataToSave);
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_MDDS, jsonHashMap);
        editor.apply();
    }

    public static void setMerchantId(Context context, Object dataToSave) {
        // A null argument stores an empty string. The REST query and validate calls send this
        // value as the merchant id with each request.
        String data = (dataToSave != null ? VisaNetUtil.instanceOfString(dataToSave) : "");
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_MERCHANT, data);
        editor.apply();
    }

    public static void setPurchaseNumber(Context context, Object dataToSave) {
        // A null argument stores an empty string; getCPurchaseNumber reads the value back.
        String data = (dataToSave != null ? VisaNetUtil.instanceOfString(dataToSave) : "");
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_PURCHASE_NUMBER, data);
        editor.apply();
    }

    /**
     * This setter and the three that follow store customer details under separate keys, each
     * turning null into an empty string.
     */
    public static void setTokenizationName(Context context, Object dataToSave) {
        String data = (dataToSave != null ? (String) VisaNetUtil.instanceOfString(dataToSave) : "");
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_TOKENIZATION_NAME, data);
        editor.apply();
    }

    public static void setTokenizationLastName(Context context, Object dataToSave) {
        String data = (dataToSave != null ? (String) VisaNetUtil.instanceOfString(dataToSave) : "");
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_TOKENIZATION_LASTNAME, data);
        editor.apply();
    }

    public static void setTokenizationEmail(Context context, Object dataToSave) {
        String data = (dataToSave != null ? (String) VisaNetUtil.instanceOfString(dataToSave) : "");
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_TOKENIZATION_EMAIL, data);
        editor.apply();
    }

    public static void setTokenizationPhone(Context context, Object dataToSave) {
        String data = (dataToSave != null ? (String) VisaNetUtil.instanceOfString(dataToSave) : "");
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_TOKENIZATION_PHONE, data);
        editor.apply();
    }

    /**
     * SharedPreferences has no double type, so the 64 raw IEEE-754 bits go into a long and
     * round-trip exactly. For example, 10.25 is stored as its bit pattern, and getAmount returns
     * exactly 10.25 with no float rounding.
     */
    public static void setAmount(Context context, double dataToSave) {
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(PARAM_AMOUNT, Double.doubleToRawLongBits(dataToSave));
        editor.apply();
    }

    /**
     * Stores the card number as given; a null argument removes the key, and getCardNumber then
     * returns an empty string.
     */
    public static void setCardNumber(Context context, String dataToSave) {
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_CARD_NUMBER, dataToSave);
        editor.apply();
    }

    public static void setUserTokenId(Context context, String dataToSave) {
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_UTOKEN, dataToSave);
        editor.apply();
    }


    //Métodos de consulta para todos los parametros
    public static String getUsername(Context context) {
        // Each getter returns the stored value, or the default passed as the second argument when
        // the key is absent.
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_UNAME, "");
    }

    public static String getPassword(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_UPASSWORD, "");
    }

    public static String getProductId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_PRODUCT, "");
    }

    /**
     * Returns false when never set, so the plain, unencrypted validate path is the default.
     */
    public static boolean getSecurityKeys(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getBoolean(PARAM_SECURITY_KEYS, false);
    }

    public static String getSecurityToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_SECURITY_TOKEN, "");
    }

    public static String getCertificateHost(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_CERTIFICATE_HOST, "");
    }

    public static String getCertificatePin(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_CERTIFICATE_PIN, "");
    }

    public static String getChannel(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        // The default mobile matches the lower-case form that setChannel writes for
        // Channel.MOBILE.
        return prefs.getString(PARAM_CHANNEL, "mobile");
    }

    public static boolean getCountable(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        // Returns true when never set, unlike setCountable(null), which stores false.
        return prefs.getBoolean(PARAM_COUNTABLE, true);
    }

    /**
     * Returns an empty string when never set or when set to null; the REST constructors then use
     * their default URL.
     */
    public static String getEndpoint(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_ENDPOINT, "");
    }

    /**
     * Parses the stored JSON back with the raw HashMap class, so values saved from a String map
     * come back as strings. A map saved as null reads back as null, so callers should allow for a
     * null result.
     */
    public static HashMap<String, String> getMdds(Context context) {
        HashMap<String, String> mddsDefault = new HashMap<String, String>();
        Gson GSON = new Gson();
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        String defaultString = prefs.getString(PARAM_MDDS, "");
        return GSON.fromJson(defaultString, mddsDefault.getClass());
    }

    /**
     * Reads the value written by setPurchaseNumber.
     */
    public static String getCPurchaseNumber(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_PURCHASE_NUMBER, "");
    }

    public static String getMerchantId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_MERCHANT, "");
    }

    public static String getTokenizationName(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_TOKENIZATION_NAME, "");
    }

    public static String getTokenizationLastName(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_TOKENIZATION_LASTNAME, "");
    }

    public static String getTokenizationEmail(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_TOKENIZATION_EMAIL, "");
    }

    public static String getTokenizationPhone(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_TOKENIZATION_PHONE, "");
    }

    public static double getAmount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        // The default is 1.0, encoded as bits the same way setAmount encodes values, so an unset
        // amount reads as 1.0, not 0. doubleToLongBits and doubleToRawLongBits differ only for NaN
        // bit patterns, so ordinary amounts decode identically.
        return Double.longBitsToDouble(prefs.getLong(PARAM_AMOUNT, Double.doubleToLongBits(1)));
    }

    public static String getCardNumber(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_CARD_NUMBER, "");
    }

    public static String getUserTokenId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS);
        return prefs.getString(PARAM_UTOKEN, "");
    }


    public static void clear(Context context) {
        // Removes every key in this file, resetting all getters to their defaults; for example,
        // getCountable returns true again and getAmount returns 1.0. The tokens kept by
        // VisaNetStorage are not affected.
        context.getSharedPreferences(STORAGE_NAME, Activity.MODE_MULTI_PROCESS).edit().clear().apply();
    }
}
