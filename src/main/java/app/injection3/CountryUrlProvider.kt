/*
 * Builds country-specific web addresses from the country name stored in preferences, and lets the
 * remote config override the base URL. Each host comes from a JVM system property when it is set,
 * otherwise from the literal default. Every method reads the country again on each call, so a
 * change in preferences takes effect on the next call.
 */
package app.injection3

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.remoteconfig.model.DRBMigrationConfigModel
import app.json.JsonUtils
import app.remoteconfig.ConfigKey
import remoteconfig.RemoteConfigManager

class CountryUrlProvider constructor(iPreferenceHelper: IPrefrenceHelper, solveliaRemoteConfig: RemoteConfigManager) {
    val preferenceHelper = iPreferenceHelper
    private val remoteConfig = solveliaRemoteConfig

    fun getAuthUrl() : String {
        val countryName = preferenceHelper.getCountryName()
        // Only "cl" and "pe" are matched; any other country value gets the cl host, as in
        // getSiteUrl.
        return if (countryName == "cl") {
            System.getProperty("host.www.store-cl.example", "https://www.store-cl.example") + "/s/auth/"
        } else if (countryName == "pe") {
            System.getProperty("host.www.store-pe.example", "https://www.store-pe.example") + "/s/auth/"
        } else {
            System.getProperty("host.www.store-cl.example", "https://www.store-cl.example") + "/s/auth/"
        }
    }

    fun getBaseUrl() : String {
        val drbBaseUrl = remoteConfig.getConfigByKey(ConfigKey.DRB_MIGRATION_CONFIG).let {
            if (it.isEmpty()) {
                DRBMigrationConfigModel()
            } else {
                JsonUtils.fromJson(remoteConfig.gson, DRBMigrationConfigModel::class.java, it) ?: DRBMigrationConfigModel()
            }
        }.baseUrl.takeIf { it.length > 0 }
        return if (drbBaseUrl != null) {
            "$drbBaseUrl/"
        }else if (preferenceHelper.getCountryName() == "cl") {
            System.getProperty("host.www.quick-app.example", "https://www.quick-app.example") + "/cl/s/"
        } else {
            System.getProperty("host.www.quick-app.example", "https://www.quick-app.example") + "/pe/s/"
        }
    }

    fun getSiteUrl () : String {
        val countryName = preferenceHelper.getCountryName()
        return if (countryName == "cl") {
            System.getProperty("host.www.store-cl.example", "https://www.store-cl.example")
        } else if (countryName == "pe") {
            System.getProperty("host.www.store-pe.example", "https://www.store-pe.example")
        } else {
            System.getProperty("host.www.store-cl.example", "https://www.store-cl.example")
        }
    }

    fun getHomeUrl () : String {
        // Unlike getAuthUrl and getSiteUrl, any country other than "cl" gets the pe host here.
        return if (preferenceHelper.getCountryName() == "cl") {
            System.getProperty("host.www.store-cl.example", "https://www.store-cl.example") + "/"
        } else {
            System.getProperty("host.www.store-pe.example", "https://www.store-pe.example") + "/"
        }
    }
}
