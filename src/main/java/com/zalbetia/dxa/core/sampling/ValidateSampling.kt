/*
 * Turns the in-memory sampling into collection decisions for experience, analysis and replay data.
 * invoke reads the sampling from SamplingMemoryDataSource and evaluates each kind through
 * isDataCollectable. It then writes the result to SamplingResultStore, publishes the negated
 * experience and replay decisions on a state flow, and pushes the session flags into every WebView
 * of the current activity. Analysis follows the experience decision, and replay needs the
 * experience decision as well. When no sampling is held, invoke does nothing.
 */
package com.zalbetia.dxa.core.sampling

import android.webkit.WebView
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.SamplingFlag
import com.zalbetia.dxa.common.enums.SamplingMethod
import com.zalbetia.dxa.common.extensions.getAllViews
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.internal.models.Sampling
import com.zalbetia.dxa.common.internal.models.SamplingMultiplatform
import com.zalbetia.dxa.common.internal.models.SamplingResult
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class ValidateSampling(
    private val coreSdk: DXASdkCore,
    private val coroutineScope: CoroutineScope,
    private val samplingDataSource: SamplingMemoryDataSource,
    private val samplingResultDataSource: SamplingResultStore
) {
    /**
     * Starts as a default SamplingMultiplatform and is replaced on each invoke that finds a
     * sampling.
     */
    private val samplingMultiplatform: MutableStateFlow<SamplingMultiplatform> =
        MutableStateFlow(value = SamplingMultiplatform())

    /**
     * Null until the first getSamplingMultiplatform call, which keeps the collection from being
     * started more than once.
     */
    private var samplingMultiplatformJob: Job? = null

    //region Utils

    private fun notifyWebViewSessions(): Job = coroutineScope.launch(
        context = coreSdk.dispatchers.ui
    ) {
        // Runs on the UI dispatcher; with no current activity, no WebView is touched.
        val activity = ActivityProvider.currentActivity
        if (activity != null) {
            val rootView = activity.window.decorView.rootView
            val allRootViews = rootView.getAllViews()
            val webViewList = allRootViews.filterIsInstance<WebView>()

            webViewList.forEach {
                // Sends the larger of the raw analysis and experience session flag values, where a
                // missing flag or sampling counts as SERVER_DECISION's value.
                val rawValue = maxOf(
                    samplingDataSource.get()?.analysisSessionFlag?.value ?: SamplingFlag.SERVER_DECISION.value,
                    samplingDataSource.get()?.experienceSessionFlag?.value ?: SamplingFlag.SERVER_DECISION.value
                )

                DXALogger.default.log(
                    "ValidateSampling.notifyWebViewSessions method called for WebView:$it | withUrl: ${it.url} | sampling value: $rawValue",
                    logLevel = LogLevel.DEVELOPER
                )

                // The script resource is read again for each WebView found.
                val inputStream = activity.application.applicationContext.resources.openRawResource(
                    R.raw.web_sessions_js_injection
                )

                // Fill the script placeholders with the sampling value and the current time
                val defaultJs = inputStream.bufferedReader().use { it.readText() }
                val readyJs = defaultJs
                    .replace(oldValue = "%%%%%", newValue = rawValue.toString())
                    .replace(
                        oldValue = "@@@@@",
                        newValue = System.currentTimeMillis().toString()
                    )

                DXALogger.default.log(
                    "ValidateSampling.notifyWebViewSessions method called for WebView:$it withPlaceHolders: $readyJs",
                    logLevel = LogLevel.DEVELOPER
                )

                // No result callback is passed, so the script's return value is ignored.
                it.evaluateJavascript(readyJs, null)
            }
        }
    }

    fun getSamplingMultiplatform(): StateFlow<SamplingMultiplatform> {
        // The first call launches a collection of the flow in a scope built from coroutineScope's
        // context plus the background dispatcher; later calls return the same flow without
        // starting another job.
        if (samplingMultiplatformJob == null) {
            samplingMultiplatformJob = samplingMultiplatform.launchIn(
                scope = CoroutineScope(coroutineScope.coroutineContext + coreSdk.dispatchers.background)
            )
        }
        return samplingMultiplatform
    }

    /**
     * Checks whether the in-memory [Sampling] allows data collection within current session
     *
     * @param fromCache Indicates whether the sampling comes from cache; with a
     * [SamplingMethod.RANDOM] analysis method a cached sampling is always treated as collectable
     */
    operator fun invoke(fromCache: Boolean = false) {
        samplingDataSource.get()?.let { sampling ->
            DXALogger.default.log(
                message = "ValidateSampling.invoke method called for sampling $sampling"
            )

            // A cached sampling whose analysis method is RANDOM makes all three decisions true
            // whatever the flags say; the check uses analysisMethod even for experience and
            // replay.
            val isExperienceDataCollectedAllowed =
                isExperienceDataCollectable(sampling = sampling) ||
                    (sampling.analysisMethod == SamplingMethod.RANDOM && fromCache)

            val isReplayDataCollectedAllowed = isReplayDataCollectable(sampling = sampling) ||
                (sampling.analysisMethod == SamplingMethod.RANDOM && fromCache)

            samplingResultDataSource.put(
                value = SamplingResult(
                    isExperienceDataCollectable = isExperienceDataCollectedAllowed,
                    isAnalysisDataCollectable = isAnalysisDataCollectable(sampling = sampling) ||
                        (sampling.analysisMethod == SamplingMethod.RANDOM && fromCache),
                    isReplayDataCollectable = isReplayDataCollectedAllowed
                )
            )

            // The multiplatform state carries the opposite of the two allowed values, so true
            // there means collection is off.
            samplingMultiplatform.value = SamplingMultiplatform(
                isExperienceDataNotCollectable = !isExperienceDataCollectedAllowed,
                isReplayDataNotCollectable = !isReplayDataCollectedAllowed
            )

            // The returned Job is neither kept nor awaited.
            notifyWebViewSessions()

            DXALogger.default.log(
                message = "ValidateSampling.invoke method called for sampling," +
                    " isAnalyticsDataCollectable: $isExperienceDataCollectedAllowed" +
                    ", isRecordingDataCollectable: $isReplayDataCollectedAllowed"
            )
        }
    }

    /**
     * Analysis decisions reuse the experience method and flags rather than any analysis-specific
     * fields of Sampling.
     */
    private fun isAnalysisDataCollectable(sampling: Sampling): Boolean =
        isExperienceDataCollectable(sampling = sampling)

    /**
     * WEIGHTED and PURPOSEFUL also accept SERVER_OUT_OFF_SAMPLE, RANDOM does not, and none of the
     * methods accepts APP_OUT_OFF_SAMPLE. For example, RANDOM with SERVER_OUT_OFF_SAMPLE's value
     * gives false, while WEIGHTED with the same value gives true.
     */
    private fun isDataCollectable(method: SamplingMethod, flags: Int): Boolean {
        return when (method) {
            SamplingMethod.WEIGHTED, SamplingMethod.PURPOSEFUL -> {
                flags == SamplingFlag.SERVER_DECISION.value ||
                    flags == SamplingFlag.APP_IN_SAMPLE.value ||
                    flags == SamplingFlag.SERVER_IN_SAMPLE.value ||
                    flags == SamplingFlag.SERVER_OUT_OFF_SAMPLE.value
            }
            SamplingMethod.RANDOM -> {
                flags == SamplingFlag.SERVER_DECISION.value ||
                    flags == SamplingFlag.APP_IN_SAMPLE.value ||
                    flags == SamplingFlag.SERVER_IN_SAMPLE.value
            }
            SamplingMethod.UNEXPECTED -> false
        }
    }

    private fun isExperienceDataCollectable(sampling: Sampling): Boolean =
        isDataCollectable(
            method = sampling.experienceMethod,
            flags = sampling.experienceFlags
        )

    /**
     * Replay is allowed only when experience is allowed and the replay method and flags also pass.
     */
    private fun isReplayDataCollectable(sampling: Sampling): Boolean =
        isExperienceDataCollectable(sampling = sampling) && isDataCollectable(
            method = sampling.replayMethod,
            flags = sampling.replayFlags
        )
}
