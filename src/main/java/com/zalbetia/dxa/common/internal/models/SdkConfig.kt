/*
 * Holds the SDK's settings as one data class whose every property has a default, so a caller can
 * build it from only the values it knows and derive variants with the generated copy(). Most
 * properties are read-only; logLevel and enhancedLogsEnabled are the only ones that can change
 * after construction.
 */
package com.zalbetia.dxa.common.internal.models

import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.SamplingFlag
import com.zalbetia.dxa.common.enums.SamplingMethod

/**
 * Account and property ids default to -1. Each of the six sampling flag fields stores
 * SamplingFlag.SERVER_DECISION's value widened with toLong(), while the three sample-method fields
 * take SamplingMethod.RANDOM's value with no conversion. maxFilesTimeToLiveMillis defaults to
 * 1296000000 ms, which is 1296000000 / 86400000 = 15 days. The generated equals and hashCode
 * include the two var properties, so changing logLevel or enhancedLogsEnabled changes equality and
 * the hash of an existing instance.
 */
data class SdkConfig(
      val accountId: Long = -1
    , val propertyId: Long = -1
    ,  var logLevel: LogLevel? = null
    ,  var enhancedLogsEnabled: Boolean = false
    , val userConsents: CustomerConsentType = CustomerConsentType.NONE
    , val autoMaskedViews: List<DXAConfigurationMask> = listOf(DXAConfigurationMask.WEB_VIEW, DXAConfigurationMask.EDIT_TEXT)
    , val mobileDataEnable: Boolean = true
    , val crashReporterEnabled: Boolean = true
    , val networkAnalyticsEnabled: Boolean = false
    , val imagesLocalPath: String = ""
    , val performanceFrequencyInMillis: Int = 5
    , val maxRetryingTimes: Int = 5
    , val retryingDelaySeconds: Int = 3
    , val ipHandling: Int = 0
    , val shouldCaptureQueryParams: Boolean = true
    , val daSessCookieFlags: Long = SamplingFlag.SERVER_DECISION.value.toLong()
    , val daLeadCookieFlags: Long = SamplingFlag.SERVER_DECISION.value.toLong()
    , val analysisSessFlags: Long = SamplingFlag.SERVER_DECISION.value.toLong()
    , val analysisLeadFlags: Long = SamplingFlag.SERVER_DECISION.value.toLong()
    , val replaySessFlags: Long = SamplingFlag.SERVER_DECISION.value.toLong()
    , val replayLeadFlags: Long = SamplingFlag.SERVER_DECISION.value.toLong()
    , val daExperienceDataSampleMethod: Long = SamplingMethod.RANDOM.value
    , val daAnalysisDataSampleMethod: Long = SamplingMethod.RANDOM.value
    , val daReplayDataSampleMethod: Long = SamplingMethod.RANDOM.value
    , val dstBufferDuration: Int = 5
    , val dstDisableScreenTracking: List<String> = listOf()
    , val dstScreenMasking: List<String> = listOf()
    , val vsImageQuality: ImageQualityLevel? = null
    , val vsVideoQuality: VideoQualityLevel = VideoQualityLevel.Average
    , val vsScreenMaxDuration: Int = 5
    , val vsScreenshotMaxCount: Int = 500
    , val daSessionTimeout: Int = 30
    , val mMaskingColor: Int? = null
    , val mMaskPadding: Int = 0
    , val daShowLocalLogs: Boolean = false
    , val daAllowLogs: Boolean = false
    , val vcBlockedAndroidSDKVersions: List<String> = listOf()
    , val vcBlockedAndroidAppVersions: List<String> = listOf()
    , val mscKeepVideoData: Boolean = false
    , val mscMaxMemoryUsage: Int = 50
    , val mscMaxCPUUsage: Int = 70
    , val mscUseRealmKey: String = ""
    , val mscEnableAnalytics: Boolean = false
    , val mscOverrideUserConfigs: Boolean = false
    , val vcBlockedFlutterSDKVersions: List<String> = listOf()
    , val vcBlockedFlutterAppVersions: List<String> = listOf()
    , val vcBlockedReactNativeSDKVersions: List<String> = listOf()
    , val vcBlockedReactNativeAppVersions: List<String> = listOf()
    , val maxFilesTimeToLiveMillis: Long = 1296000000
    , val recordingsPath: String = "recordings"
)
