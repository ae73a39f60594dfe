/*
 * Declares the SDK configuration contract: a current SdkConfig snapshot, a Flow of config updates,
 * a flag for whether cached or default values are in use, initialization from a DXAConfig, and
 * setters for individual options.
 */
package com.zalbetia.dxa.common.config

import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.internal.models.DXAConfig
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import com.zalbetia.dxa.common.internal.models.SdkConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

interface ConfigService {
    val currentConfig: SdkConfig
    val configFlow: Flow<SdkConfig>
    val usingCacheOrDefault: Boolean
    suspend fun initialize(dxaConfig: DXAConfig): SdkConfig
    /**
     * Returns a Job, so callers can wait for or cancel the refresh.
     */
    fun refreshConfig(): Job
    fun setMaskingColor(hexadecimalColor: String)
    fun setCaptureQueryParams(enabled: Boolean)
    fun setUserConsents(consentType: CustomerConsentType)
    fun setImageQuality(imageQualityLevel: ImageQualityLevel)
}
