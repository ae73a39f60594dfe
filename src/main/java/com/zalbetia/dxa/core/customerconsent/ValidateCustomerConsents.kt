/*
 * Answers consent and sampling questions for data collection by combining the user consents in the
 * current config with two sampling stores. Recording depends on the consents alone. Experience
 * data needs analytics consent plus either a collectable sampling result or a notify flag. The
 * replay and experience checks read only the stored sampling result.
 */
package com.zalbetia.dxa.core.customerconsent

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.common.extensions.acceptAnalyticsAndRecording
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.sampling.SamplingResultStore

class ValidateCustomerConsents(
    private val configService: ConfigService,
    private val samplingDataSource: SamplingMemoryDataSource,
    private val samplingResultDataSource: SamplingResultStore
) {

    fun acceptAnalyticsAndRecording(): Boolean  =
        configService.currentConfig.userConsents.acceptAnalyticsAndRecording()

    /**
     * Without analytics consent the answer is false. With it, a collectable sampling result gives
     * true; otherwise the in-memory sampling entry decides through its shouldNotifyNotCollect
     * flag, and a null entry counts as false.
     */
    fun canCollectExperienceData(): Boolean =
        with (configService) {
            val userAgreeAnalytics = currentConfig.userConsents.acceptAnalytics()
            return if (userAgreeAnalytics) {
                val samplingResult = samplingResultDataSource.get().isExperienceDataCollectable
                if (samplingResult) {
                    return true
                } else {
                    (samplingDataSource.get())?.shouldNotifyNotCollect == true

                }
            } else {
                false
            }
        }

    fun canCollectReplayData(): Boolean {
        return samplingResultDataSource.get().isReplayDataCollectable
    }

    fun isExperienceCollectable(): Boolean {
        return samplingResultDataSource.get().isExperienceDataCollectable
    }
}
