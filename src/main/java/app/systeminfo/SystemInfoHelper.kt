package app.systeminfo

import android.app.Application
import android.os.Build

/**
 * Facts about the device and the installed app that the checkout feature flag checks. It takes no
 * arguments in the DI graph, so the installed version is read from the running application.
 */
class SystemInfoHelper {

    /** "Manufacturer Model", the form the remote device block list names devices in. */
    val deviceName: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    /** The installed app's version name, or null when no application is running yet. */
    val appVersionName: String?
        get() = try {
            val application = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Application?
            application?.packageManager?.getPackageInfo(application.packageName, 0)?.versionName
        } catch (e: Exception) {
            null
        }

    /**
     * True when this device is not on the block list (by model or by "Manufacturer Model", case
     * ignored) and the installed version is not newer than maxVersionName. A blank or missing
     * maxVersionName sets no version limit.
     */
    fun isDeviceEligible(maxVersionName: String?, blocklist: List<String?>): Boolean {
        val blocked = blocklist.any { entry ->
            entry != null && (entry.equals(Build.MODEL, ignoreCase = true) || entry.equals(deviceName, ignoreCase = true))
        }
        if (blocked) return false
        if (maxVersionName.isNullOrBlank()) return true
        val installed = appVersionName ?: return true
        return compareVersions(installed, maxVersionName) <= 0
    }

    /** Dotted versions compared part by part as numbers; a missing or non-numeric part counts as 0. */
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
