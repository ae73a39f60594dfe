/*
 * Keeps the library's internal tokens in a private SharedPreferences file, separate from
 * VisaNetParameters. The REST classes read the token saved here. VisaNetValidateRestImpl parses it
 * as security-keys JSON when encryption is on; otherwise it is sent as is. The getters return
 * null, not an empty string, when nothing was saved.
 */
package lib.visanet.com.pe.visanetlib.data.storage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Clase VisaNetStorage - Guarda y lee parametros internos de la libreria como SecurityToken y SessionToken
 */

public class VisaNetStorage {

    //Constantes estaticas
    private static final String PARAM_TOKEN = "param_token";
    private static final String PARAM_SESSION_KEY = "param_session_key";
    private static final String STORAGE_NAME = "visanet_storage";

    //Métodos de adición
    public static void saveToken(Context context, String dataToSave) {
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // apply() writes to disk asynchronously, but getToken in the same process sees the new
        // value immediately.
        editor.putString(PARAM_TOKEN, dataToSave);
        editor.apply();
    }

    public static void saveSessionToken(Context context, String dataToSave) {
        SharedPreferences pref = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(PARAM_SESSION_KEY, dataToSave);
        editor.apply();
    }


    //Métodos de consulta
    public static String getToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_PRIVATE);
        // Returns null when saveToken was never called, and callers pass that null straight into
        // requests.
        return(prefs.getString(PARAM_TOKEN, null));
    }

    public static String getSessionToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(STORAGE_NAME, Activity.MODE_PRIVATE);
        return(prefs.getString(PARAM_SESSION_KEY, null));
    }
}
