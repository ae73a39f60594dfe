package com.zalbetia.dxa.data.datasource

import com.zalbetia.dxa.common.internal.models.SdkConfig

/**
 * Data source interface for handling the SDK configuration.
 */
internal interface SdkConfigDataSource {

    /**
     * @param accountId identifying account
     * @param propertyId property associated with it
     * @return SDK configuration, or null when there is none.
     */
    suspend fun get(accountId: Long? = null, propertyId: Long? = null): SdkConfig?

    /**
     * Save sdk configuration.
     *
     * @param sdkConfig the SDK configuration to save.
     * @return the saved SDK configuration.
     */
    suspend fun save(sdkConfig: SdkConfig): SdkConfig
}
