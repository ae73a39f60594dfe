/*
 * Switches which launcher alias component of the app is enabled, and tells whether today falls in
 * a fixed December window. selectAlias builds two package-prefixed alias names, compares each with
 * the requested class name, and passes each result to setAliasEnabled, which writes the state to
 * the package manager.
 */
package app.launcher

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar

class AppAliasManager(val app: Application) {

    fun setAliasEnabled(aliasClass: String, enabled: Boolean) {
        try {
            val pm = app.packageManager
            val componentName = ComponentName(app.packageName, aliasClass)
            val state =
                if (enabled)
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                else
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED

            // DONT_KILL_APP keeps the running process alive while the component state changes; any
            // failure is reported to Crashlytics and swallowed, so callers get no signal.
            pm.setComponentEnabledSetting(
                componentName,
                state,
                PackageManager.DONT_KILL_APP
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun selectAlias(aliasClassName: String) {
        val normal = app.packageName + ".alias.MainAliasNormal"
        val christmas = app.packageName + ".alias.MainAliasChristmas"

        setAliasEnabled(normal, aliasClassName == normal)
        setAliasEnabled(christmas, aliasClassName == christmas)
    }

    companion object {
        // True from December 9 through December 26
        val isChristmasPeriod: Boolean
            get() {
                // Read on every access from the device's default time zone, so the result can
                // change while the app is running.
                val calendar = Calendar.getInstance()
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                return month == Calendar.DECEMBER && day in 9..26
            }
    }
}
