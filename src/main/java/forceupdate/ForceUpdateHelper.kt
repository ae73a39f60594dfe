package forceupdate

import android.app.Activity
import app.remoteconfig.ConfigKey
import com.solvelia.database.prefrences.IPrefrenceHelper
import remoteconfig.RemoteConfigManager
import updates.ForceUpdateListener

/**
 * Compares the installed version with the versions the remote config announces.
 */
class ForceUpdateHelper(
    val prefHelper: IPrefrenceHelper,
    val remoteConfig: RemoteConfigManager
) {

    /**
     * The listener is the screen that asks, an Activity, whose package gives the installed version.
     * Below the required version (when the config requires updates) the prompt is locked; below the
     * current version it is offered unless the user already declined that version.
     */
    fun checkForceUpdate(listener: ForceUpdateListener) {
        val activity = listener as Activity
        val installed = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: return
        val required = remoteConfig.getConfigByKey(ConfigKey.FORCE_UPDATE_REQUIRED).toBoolean()
        val requiredVersion = remoteConfig.getConfigByKey(ConfigKey.FORCE_UPDATE_REQUIRED_VERSION)
        val currentVersion = remoteConfig.getConfigByKey(ConfigKey.FORCE_UPDATE_CURRENT_VERSION)
        if (required && compareVersions(installed, requiredVersion) < 0) {
            listener.onResult(requiredVersion, false)
        } else if (compareVersions(installed, currentVersion) < 0
            && prefHelper.getLastNotInterestedSoftUpdateVersion() != currentVersion
        ) {
            listener.onResult(currentVersion, true)
        }
    }

    /**
     * Dotted versions compared part by part as numbers ("2.9" < "2.10"); a missing or non-numeric
     * part counts as 0, so an empty remote value is never newer.
     */
    private fun compareVersions(a: String, b: String): Int {
        val left = a.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val right = b.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(left.size, right.size)) {
            val diff = left.getOrElse(i) { 0 } - right.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }
}
