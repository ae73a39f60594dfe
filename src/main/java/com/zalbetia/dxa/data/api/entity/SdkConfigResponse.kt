/*
 * Describes the SDK configuration payload that Moshi reads from JSON into one immutable Kotlin
 * object. Each property takes its value from the JSON key named in its @Json annotation, so Kotlin
 * names can differ from the wire names. Properties with default values are optional in the
 * payload, and the rest must be present.
 */
package com.zalbetia.dxa.data.api.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter builds this class through its constructor, so an absent key falls back
 * to the Kotlin default. The eleven properties without defaults, from daIpHandling through
 * dstBufferDuration, make parsing fail with a JsonDataException when their key is missing. For
 * example, a payload holding only those eleven keys produces vsImageQuality 2,
 * vsScreenshotMaxCount 500, daSessionTimeout 30, mMaskingColor "#808080" and empty lists for every
 * screen and version list.
 */
@JsonClass(generateAdapter = true)
data class SdkConfigResponse(
    @Json(name = "da_ipHandling") val daIpHandling: Int,
    @Json(name = "da_sessCookieFlags") val daSessCookieFlags: Long,
    @Json(name = "da_leadCookieFlags") val daLeadCookieFlags: Long,
    @Json(name = "analysisSessFlags") val analysisSessFlags: Long,
    @Json(name = "analysisLeadFlags") val analysisLeadFlags: Long,
    @Json(name = "replaySessFlags") val replaySessFlags: Long,
    @Json(name = "replayLeadFlags") val replayLeadFlags: Long,
    @Json(name = "da_experienceDataSampleMethod") val daExperienceDataSampleMethod: Long,
    @Json(name = "da_analysisDataSampleMethod") val daAnalysisDataSampleMethod: Long,
    @Json(name = "da_replayDataSampleMethod") val daReplayDataSampleMethod: Long,
    @Json(name = "dst_bufferDuration") val dstBufferDuration: Int,
    @Json(name = "dst_disableScreenTracking") val dstDisableScreenTracking: List<String> = emptyList(),
    @Json(name = "dst_screenMasking") val dstScreenMasking: List<String> = emptyList(),
    @Json(name = "vs_imageQuality") val vsImageQuality: Int = 2,
    @Json(name = "vs_videoQuality") val vsVideoQuality: Int = 2,
    @Json(name = "vs_screenMaxDuration") val vsScreenMaxDuration: Int = 5,
    @Json(name = "vs_screenshotMaxCount") val vsScreenshotMaxCount: Int = 500,
    @Json(name = "da_sessionTimeout") val daSessionTimeout: Int = 30,
    @Json(name = "m_maskingColor") val mMaskingColor: String = "#808080",
    @Json(name = "m_maskPadding") val mMaskPadding: Int = 0,
    @Json(name = "da_showLocalLogs") val daShowLocalLogs: Boolean = false,
    @Json(name = "da_allowLogs") val daAllowLogs: Boolean = false,
    @Json(name = "vc_blockedAndroidSDKVersions") val vcBlockedAndroidSDKVersions: List<String> = emptyList(),
    @Json(name = "vc_blockedAndroidAppVersions") val vcBlockedAndroidAppVersions: List<String> = emptyList(),
    @Json(name = "msc_keepVideoData") val mscKeepVideoData: Boolean = false,
    @Json(name = "msc_maxMemoryUsage") val mscMaxMemoryUsage: Int = 50,
    @Json(name = "msc_maxCPUUsage") val mscMaxCPUUsage: Int = 70,
    @Json(name = "msc_useRealmKey") val mscUseRealmKey: String = "",
    @Json(name = "msc_enableAnalytics") val mscEnableAnalytics: Boolean = false,
    @Json(name = "msc_overrideUserConfigs") val mscOverrideUserConfigs: Boolean = false,
    @Json(name = "vc_blockedFlutterSDKVersions") val vcBlockedFlutterSDKVersions: List<String> = emptyList(),
    @Json(name = "vc_blockedFlutterAppVersions") val vcBlockedFlutterAppVersions: List<String> = emptyList(),
    @Json(name = "vc_blockedReactNativeSDKVersions") val vcBlockedReactNativeSDKVersions: List<String> = emptyList(),
    @Json(name = "vc_blockedReactNativeAppVersions") val vcBlockedReactNativeAppVersions: List<String> = emptyList()
)
