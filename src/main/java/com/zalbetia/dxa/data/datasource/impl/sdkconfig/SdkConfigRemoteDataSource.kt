/*
 * Fetches the SdkConfig for an account and property from DxaApi and maps the response into an
 * SdkConfig. get checks both ids, then callAppSession makes the request in a bounded retry loop.
 * That loop turns thrown errors into DxaHttpResult.Unexpected, so every attempt ends in a result.
 * A successful response goes to getSdkConfig, which copies most fields as they are and converts or
 * normalises a few; any failure ends in null. Saving is not supported, so this source serves only
 * reads.
 */
package com.zalbetia.dxa.data.datasource.impl.sdkconfig

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.internal.models.Customer
import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.data.DxaHttpResult
import com.zalbetia.dxa.data.api.DxaApi
import com.zalbetia.dxa.data.api.RetryPolicy
import com.zalbetia.dxa.data.api.entity.SdkConfigResponse
import com.zalbetia.dxa.data.datasource.SdkConfigDataSource
import com.zalbetia.dxa.data.getResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class SdkConfigRemoteDataSource(
    private val dxaApi: DxaApi,
) : SdkConfigDataSource {

    /**
     * Returns the response body on the first Expected result, or null once RetryPolicy rejects an
     * error code or the attempts run out. Both the attempt limit and the pause between tries come
     * from a newly constructed SdkConfig, so they are its defaults and never values pulled from
     * the server.
     */
    private suspend fun callAppSession(
        accountId: Long, propertyId: Long
    ): SdkConfigResponse? {

        val customer = Customer(accountId, propertyId)

        var attempts = 0
        // With a limit of 3 and only retryable errors, the call is made three times and each
        // failure, including the third, is followed by a delay before null is returned. A limit of
        // 0 or less skips the loop and returns null at once.
        while (attempts < SdkConfig().maxRetryingTimes) {
            attempts++
            val result = try {
                dxaApi.getSdkConfig(customer.accountId, customer.propertyId).getResult()
            } catch (e: Throwable) {
                DxaHttpResult.Unexpected(
                    message = e.localizedMessage ?: "Error"
                )
            }

            when (result) {
                is DxaHttpResult.Expected<SdkConfigResponse> -> {
                    DXALogger.default.log("⚙️ Pulled new SdkConfig:  ${result.result}")
                    return result.result
                }

                is DxaHttpResult.Unexpected -> {
                    DXALogger.default.log("⚙️ ERROR! on get config: ${result.code} ${result.message}")

                    // Only codes that RetryPolicy accepts lead to a wait and another attempt; any
                    // other error ends the loop at once without further calls.
                    if (RetryPolicy.shouldRetry(result.code)) {
                        DXALogger.default.log("⚙️ Retrying app.session(SdkConfig) call, attempt:$attempts")
                        delay(TimeUnit.SECONDS.toMillis(SdkConfig().retryingDelaySeconds.toLong()))
                    } else {
                        DXALogger.default.log("⚙️ No retry, did attempts:$attempts")
                        return null
                    }
                }
            }
        }
        return null
    }

    /**
     * Builds the SdkConfig by reading each response field into a local and passing it to the
     * constructor, together with the requested accountId and propertyId, which are not taken from
     * the response. Most fields pass through unchanged. Only the session timeout, masking color,
     * video and image quality, screenshot count and maximum screen duration go through conversion
     * or normalisation helpers first.
     */
    private fun getSdkConfig(response: SdkConfigResponse, accountId: Long, propertyId: Long) : SdkConfig {
        val daAnalysisDataSampleMethod = response.daAnalysisDataSampleMethod
        val daExperienceDataSampleMethod = response.daExperienceDataSampleMethod
        val daReplayDataSampleMethod = response.daReplayDataSampleMethod
        val analysisLeadFlags = response.analysisLeadFlags
        val analysisSessFlags = response.analysisSessFlags
        val daLeadCookieFlag = response.daLeadCookieFlags
        val daSessCookieFlag = response.daSessCookieFlags
        val replayLeadFlags = response.replayLeadFlags
        val replaySessFlags = response.replaySessFlags
        val daAllowLogs = response.daAllowLogs
        val daShowLocalLogs = response.daShowLocalLogs
        val daSessionTimeout = response.daSessionTimeout.normalise(sessionTimeOutRange)
        val daIpHandling = response.daIpHandling
        //DST
        val dstMaskColor = response.mMaskingColor.normalizeColor()
        val mscUseRealmKey = response.mscUseRealmKey
        val mscOverrideUserConfigs = response.mscOverrideUserConfigs
        val mscMaxMemoryUsage = response.mscMaxMemoryUsage
        val mscMaxCpuUsage = response.mscMaxCPUUsage
        val mscKeepVideoData = response.mscKeepVideoData
        val mscEnableAnalytics = response.mscEnableAnalytics
        val dstMaskPadding = response.mMaskPadding
        val dstBufferDuration = response.dstBufferDuration
        val dstMStoreScreenMasking = response.dstScreenMasking
        val dstMStoreDisableScreenTracking = response.dstDisableScreenTracking
        //Blocked versions
        val vcBlockedAndroidSDKVersions = response.vcBlockedAndroidSDKVersions
        val vcBlockedAndroidAppVersions = response.vcBlockedAndroidAppVersions
        val vcBlockedFlutterSDKVersions = response.vcBlockedFlutterSDKVersions
        val vcBlockedFlutterAppVersions = response.vcBlockedFlutterAppVersions
        val vcBlockedReactNativeSDKVersions = response.vcBlockedReactNativeSDKVersions
        val vcBlockedReactNativeAppVersions = response.vcBlockedReactNativeAppVersions
        //Video
        val videoQualityLevel = response.vsVideoQuality.toVideoQualityLevel()
        val screenshotMaxCount = response.vsScreenshotMaxCount.normalise(screenshotMaxCountRange)
        val maxScreenDuration = response.vsScreenMaxDuration.normalizeMaxScreenDuration()
        //Images
        val imageQualityLevel = response.vsImageQuality.toImageQualityLevel()

        return SdkConfig(
            accountId = accountId,
            propertyId = propertyId,
            ipHandling = daIpHandling,
            daSessCookieFlags = daSessCookieFlag,
            daLeadCookieFlags = daLeadCookieFlag,
            analysisSessFlags = analysisSessFlags,
            analysisLeadFlags = analysisLeadFlags,
            replaySessFlags = replaySessFlags,
            replayLeadFlags = replayLeadFlags,
            daExperienceDataSampleMethod = daExperienceDataSampleMethod,
            daAnalysisDataSampleMethod = daAnalysisDataSampleMethod,
            daReplayDataSampleMethod = daReplayDataSampleMethod,
            dstBufferDuration = dstBufferDuration,
            dstDisableScreenTracking = dstMStoreDisableScreenTracking,
            dstScreenMasking = dstMStoreScreenMasking,
            vsImageQuality = imageQualityLevel,
            vsVideoQuality = videoQualityLevel,
            vsScreenMaxDuration = maxScreenDuration,
            vsScreenshotMaxCount = screenshotMaxCount,
            daSessionTimeout = daSessionTimeout,
            mMaskingColor = dstMaskColor,
            mMaskPadding = dstMaskPadding,
            daShowLocalLogs = daShowLocalLogs,
            daAllowLogs = daAllowLogs,
            vcBlockedAndroidSDKVersions = vcBlockedAndroidSDKVersions,
            vcBlockedAndroidAppVersions = vcBlockedAndroidAppVersions,
            mscKeepVideoData = mscKeepVideoData,
            mscMaxMemoryUsage = mscMaxMemoryUsage,
            mscMaxCPUUsage = mscMaxCpuUsage,
            mscUseRealmKey = mscUseRealmKey,
            mscEnableAnalytics = mscEnableAnalytics,
            mscOverrideUserConfigs = mscOverrideUserConfigs,
            vcBlockedFlutterSDKVersions = vcBlockedFlutterSDKVersions,
            vcBlockedFlutterAppVersions = vcBlockedFlutterAppVersions,
            vcBlockedReactNativeSDKVersions = vcBlockedReactNativeSDKVersions,
            vcBlockedReactNativeAppVersions = vcBlockedReactNativeAppVersions
        )
    }

    /**
     * Missing ids throw IllegalArgumentException instead of returning null. A null result from
     * this method therefore means only that the server call failed after retries or hit a
     * non-retryable error.
     */
    override suspend fun get(accountId: Long?, propertyId: Long?): SdkConfig? {
        if (accountId == null || propertyId == null) {
            throw IllegalArgumentException("SdkConfigRemoteDataSource::get Account and property id must be provided.")
        }
        DXALogger.default.log("⚙️ Pulling config from server.")
        val newSdkConfigResponse = callAppSession(accountId, propertyId) ?: run {
            DXALogger.default.log("⚙️ Config, Error getting updated config from server..")
            return null
        }
        // The full response is logged at the TESTS level, apart from the default-level messages
        // above.
        DXALogger.default.log(logLevel = LogLevel.TESTS, message = newSdkConfigResponse.toString())
        return getSdkConfig(newSdkConfigResponse, accountId, propertyId)
    }

    /**
     * Always throws UnsupportedOperationException, so callers must not route saves to this source.
     */
    override suspend fun save(sdkConfig: SdkConfig): SdkConfig {
        throw UnsupportedOperationException("SdkConfigRemoteDataSource::save Remote data source does not support saving.")
    }
}
