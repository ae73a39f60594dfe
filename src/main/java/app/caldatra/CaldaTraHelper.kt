/*
 * Parses a remote-config JSON string into a CaldaTraEventModel once, when the helper is built, and
 * logs queue errors under a label picked from an integer code.
 */
package app.caldatra

import com.google.gson.Gson
import com.solvelia.database.prefrences.IPrefrenceHelper
import helper.BaseHelper
import app.remoteconfig.SolveliaRemoteConfig
import app.util.format.LogMessageBuilder

class CaldaTraHelper(
    val iPrefrenceHelper: IPrefrenceHelper,
    screen: ScreenType = ScreenType.HOME,
    solveliaRemoteConfig: SolveliaRemoteConfig,
    gson: Gson
) : BaseHelper() {
    /**
     * An empty string yields null rather than a default model, so readers must null-check; any
     * other text goes straight to Gson.
     */
    val caldaTraModel: CaldaTraEventModel? = solveliaRemoteConfig.getWhatsAppLegacyConfig().value.let { json ->
        when {
            json.isEmpty() -> null
            else -> gson.fromJson(json, CaldaTraEventModel::class.java)
        }
    }

    fun reportError(errorType: Int, error: String?) {
        // Code 0 gives a null label, so the message reads "null"; codes 1 to 4 give fixed labels;
        // any other code throws before logging, e.g. 2 with "timeout" logs "...error
        // INVALID_RESPONSE and timeout".
        val type = when (errorType) {
            0 -> null
            1 -> "NO_CONNECTION"
            2 -> "INVALID_RESPONSE"
            3 -> "SSL_ERROR"
            4 -> "Caldatra_NotAvailable"
            else -> throw NullPointerException()
        }
        "the queue is having some error $type and $error".also { message ->
            LogMessageBuilder.log("TAG_X", message)
        }
    }

}
