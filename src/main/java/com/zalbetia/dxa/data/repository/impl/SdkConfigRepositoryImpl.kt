/*
 * Works out the SDK configuration in effect by merging a user config held in memory with a server
 * config fetched remotely and cached in a database. refreshSdkConfig stores a fresh server config
 * and re-merges, while saveUserSdkConfig stores a user config and re-merges against the cached
 * server config. Both rebuild _lastReadConfig, which getCurrentSdkConfig returns without
 * suspending. Until a merge runs, it is a default SdkConfig.
 */
package com.zalbetia.dxa.data.repository.impl

import android.graphics.Color
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.datasource.impl.sdkconfig.SdkConfigDbDataSource
import com.zalbetia.dxa.data.datasource.impl.sdkconfig.SdkConfigMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.sdkconfig.SdkConfigRemoteDataSource
import com.zalbetia.dxa.data.repository.SdkConfigRepository

class SdkConfigRepositoryImpl(
    private val sdkConfigMemoryDataSource: SdkConfigMemoryDataSource,
    private val sdkConfigDbDataSource: SdkConfigDbDataSource,
    private val sdkConfigRemoteDataSource: SdkConfigRemoteDataSource
) : SdkConfigRepository {

    private var _lastReadConfig: SdkConfig = SdkConfig()

    /**
     * Returns nothing; the result replaces _lastReadConfig.
     */
    private suspend fun mergeUserConfigAndServerConfig(serverConfig: SdkConfig) {
        val userConfig = sdkConfigMemoryDataSource.get()
        DXALogger.default.log("⚙️Merging Sdk configs")
        val mscConfig = with(serverConfig) {
            // The flag only sets precedence for image quality and masking color. The losing side
            // still fills a null, then Average or gray #808080 apply. For example, with the flag
            // true, a null server color and a set user color, the user color wins.
            if (mscOverrideUserConfigs) {
                DXALogger.default.log("⚙️overriding user config.")
                copy(
                    vsImageQuality = vsImageQuality ?: userConfig.vsImageQuality ?: ImageQualityLevel.Average,
                    mMaskingColor = mMaskingColor ?: userConfig.mMaskingColor ?: Color.parseColor("#808080")
                )
            } else {
                DXALogger.default.log("⚙️keeping user config over.")
                copy(
                    vsImageQuality = userConfig.vsImageQuality ?: vsImageQuality ?: ImageQualityLevel.Average,
                    mMaskingColor = userConfig.mMaskingColor ?: mMaskingColor ?: Color.parseColor("#808080")
                )
            }
        }

        // take these values from the user config.
        _lastReadConfig = mscConfig.copy(
            userConsents = userConfig.userConsents,
            enhancedLogsEnabled = userConfig.enhancedLogsEnabled,
            crashReporterEnabled = userConfig.crashReporterEnabled,
            shouldCaptureQueryParams = userConfig.shouldCaptureQueryParams,
            accountId = userConfig.accountId,
            propertyId = userConfig.propertyId,
            networkAnalyticsEnabled = userConfig.networkAnalyticsEnabled
        )
    }

    override fun getCurrentSdkConfig() = _lastReadConfig

    override suspend fun getUserSdkConfig() = sdkConfigMemoryDataSource.get()

    override suspend fun refreshSdkConfig(accountId: Long, propertyId: Long): SdkConfig {
        // A null remote result leaves the database and current config untouched.
        val sdkConfigRemote = sdkConfigRemoteDataSource.get(accountId = accountId, propertyId = propertyId) ?: return getCurrentSdkConfig()
        // Cached before merging so a later saveUserSdkConfig can re-merge against this server
        // config.
        sdkConfigDbDataSource.save(sdkConfigRemote)
        mergeUserConfigAndServerConfig(sdkConfigRemote)
        return getCurrentSdkConfig()
    }

    override suspend fun saveUserSdkConfig(sdkConfig: SdkConfig) {
        sdkConfigMemoryDataSource.save(sdkConfig)
        // With nothing cached, user values and the fixed fallbacks decide the merged fields.
        val sdkConfigServer = sdkConfigDbDataSource.get() ?: SdkConfig()
        mergeUserConfigAndServerConfig(sdkConfigServer)
    }
}
