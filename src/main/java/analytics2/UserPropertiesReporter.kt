/*
 * Copies the stored user's id, login flag, cart id, country and email into Crashlytics custom
 * keys. Each call overwrites the earlier values. The email is masked between its fourth character
 * and the "@".
 */
package analytics2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvelia.database.prefrences.IPrefrenceHelper

class UserPropertiesReporter(val iPreferenceHelper: IPrefrenceHelper) {
    fun syncUserProperties() {
        FirebaseCrashlytics.getInstance().setCustomKey("user_id", iPreferenceHelper.getCustomerId())
        // The login flag is stored as a string custom key.
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(
            "is_logged_in", iPreferenceHelper.getIsLoggedIn().toString()
        )
        FirebaseCrashlytics.getInstance().setCustomKey("cart_id", iPreferenceHelper.getCartId())
        FirebaseCrashlytics.getInstance().setCustomKey("user_country", iPreferenceHelper.getCountryName())
        FirebaseCrashlytics.getInstance().setCustomKey(
            "user_email",
            iPreferenceHelper.getEmailID()?.let {
                try {
                    val s = it.indexOf("@")

                    if (s >= 4) {
                        val prefix = it.substring(0, 4)
                        val beginWithAstrics = "*".repeat(s - 4)
                        val endsWithDomain = it.substring(s)

                        prefix + beginWithAstrics + endsWithDomain
                    } else {
                        it
                    }
                } catch (e: Exception) {
                    // A failure is recorded and sends ""; a missing email also sends "".
                    FirebaseCrashlytics.getInstance().recordException(e)
                    ""
                }
            } ?: ""
        )
    }
}
