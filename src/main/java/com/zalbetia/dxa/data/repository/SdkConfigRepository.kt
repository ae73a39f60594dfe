/*
 * Gives the current SdkConfig synchronously, and suspending access to load, refresh for an account
 * and property, and save the user's SdkConfig.
 */
package com.zalbetia.dxa.data.repository

import com.zalbetia.dxa.common.internal.models.SdkConfig

public interface SdkConfigRepository {

    public fun getCurrentSdkConfig() : SdkConfig

    public suspend fun getUserSdkConfig(): SdkConfig

    public suspend fun refreshSdkConfig(accountId: Long, propertyId: Long): SdkConfig

    public suspend fun saveUserSdkConfig(sdkConfig: SdkConfig)

}
