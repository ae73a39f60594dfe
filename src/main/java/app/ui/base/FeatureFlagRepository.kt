/*
 * Decides from remote config, the stored customer and country, and device info whether checkout
 * features are offered. isCheckoutModuleEnabled needs three things at once: country "cl" or "pe",
 * the remote checkout switch, and either a listed customer id or an eligible device, and it logs
 * its inputs to analytics on each call. isCheckoutAvailable builds on that result and then returns
 * the remote checkoutVersion flag. isStandardZonesEnabled reads a per-country string key, where
 * only a case-insensitive "true" gives true.
 */
package app.ui.base

import app.analytics7.FirebaseAnalyticsManager
import remoteconfig.RemoteConfigManager
import app.systeminfo.SystemInfoHelper
import com.solvelia.cart.core.CartWorkerHelper
import com.solvelia.database.prefrences.IPrefrenceHelper

class FeatureFlagRepository(
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val iPreferenceHelper: IPrefrenceHelper,
    private val systemInfoHelper: SystemInfoHelper,
    private val analyticsManager: FirebaseAnalyticsManager,
    val cartWorkerHelper: CartWorkerHelper
) {
    fun isCheckoutModuleEnabled(): Boolean {

        // A missing list is treated as empty, so no customer skips the device check.
        val maintenanceUsers =
            solveliaRemoteConfig.statusConfig.maintenanceUserList ?: listOf()

        // true when the current user and device are supported
        val isInMaintenance =
            when {
                // Listed customers get true and skip the device check.
                maintenanceUsers.contains(iPreferenceHelper.getCustomerId()) -> true
                else -> systemInfoHelper.isDeviceEligible(
                    maxVersionName = solveliaRemoteConfig.statusConfig.maxAppVersionAndroid,
                    blocklist = solveliaRemoteConfig.statusConfig.deviceList ?: listOf()
                )
            }

        // Remote config returns the switch together with its fetch source, and both are logged
        // with the user and device result before the country is checked.
        val (checkoutEnabled, rcFetchSource) = solveliaRemoteConfig.isCheckoutModuleEnabled()
        analyticsManager.logCheckoutModuleEnabled(isInMaintenance, checkoutEnabled, rcFetchSource)
        // Validate country using iPreferenceHelper
        val countryName = iPreferenceHelper.getCountryName()
        // Codes are matched exactly and case-sensitively, so "CL" fails.
        val isValidCountry = countryName == "cl" || countryName == "pe"
        return isValidCountry && checkoutEnabled && isInMaintenance
    }
    fun isCheckoutAvailable(): Boolean {
        val isCheckoutModuleEnabled = isCheckoutModuleEnabled()
        if (!isCheckoutModuleEnabled)
            return  false
        val countryName = iPreferenceHelper.getCountryName()
        val isValidCountry = countryName == "cl" || countryName == "pe"
        if (!isValidCountry )
            return  false
        else{
            // Reached only when the module is enabled, so this remote flag alone decides the
            // result.
            return solveliaRemoteConfig.checkoutVersion
        }
    }
    /** Whether the x-standard-zone-ids header is sent (standard_zones_enabled_<country>). */
    fun isStandardZonesEnabled(): Boolean =
        solveliaRemoteConfig.remoteConfig.getString("standard_zones_enabled_" + iPreferenceHelper.getCountryName()).toBoolean()
}
