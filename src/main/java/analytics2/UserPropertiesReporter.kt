package analytics2

import H9.c_2
import com.solvelia.database.prefrences.IPrefrenceHelper

class UserPropertiesReporter(val iPreferenceHelper: IPrefrenceHelper) {
    fun syncUserProperties() {
        c_2.a().c("user_id", iPreferenceHelper.getCustomerId())
        // The login flag is stored as a string custom key.
        val crashlyticsCore = c_2.a().a
        crashlyticsCore.o.a.a(
            Aa.k_2(2, crashlyticsCore, "is_logged_in", iPreferenceHelper.getIsLoggedIn().toString())
        )
        c_2.a().c("cart_id", iPreferenceHelper.getCartId())
        c_2.a().c("user_country", iPreferenceHelper.getCountryName())
        c_2.a().c(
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
                    // Any failure is recorded and an empty email is sent. A null email is also
                    // sent as "".
                    c_2.a().b(e)
                    ""
                }
            } ?: ""
        )
    }
}
