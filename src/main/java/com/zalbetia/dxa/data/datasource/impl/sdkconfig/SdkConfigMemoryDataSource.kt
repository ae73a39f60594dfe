/*
 * Holds the SdkConfig in one field for the life of the instance. get ignores its ids and returns a
 * default-constructed SdkConfig until save replaces it.
 */
package com.zalbetia.dxa.data.datasource.impl.sdkconfig

import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.datasource.SdkConfigDataSource

class SdkConfigMemoryDataSource : SdkConfigDataSource {
    private var _currentSdkConfig = SdkConfig()

    override suspend fun get(accountId: Long?, propertyId: Long?): SdkConfig {
        return _currentSdkConfig
    }

    override suspend fun save(sdkConfig: SdkConfig): SdkConfig {
        DXALogger.default.log("⚙️saving user sdk config -> $sdkConfig")
        _currentSdkConfig = sdkConfig
        return _currentSdkConfig
    }
}
