/*
 * Stands in for the DXA analytics and recording SDK on API levels it does not support, so callers
 * can use one interface without checking the platform. The class holds no state, so calls may come
 * in any order, and `initialize` need not come first. Every member except four `MaskingBox`
 * overloads reaches `logDXAisNotSupported` and then stops. The composable entry points either only
 * log or wrap the caller's UI in a plain `Box`, so screens still draw as they would without DXA.
 */
package com.zalbetia.dxa.buildercommon

import androidx.navigation.NavHostController
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.enums.FormTrackingType
import com.zalbetia.dxa.common.internal.models.DXAConfig
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import okhttp3.Interceptor

/**
 * A no-op implementation of [ZalbetiaDXA] used when DXA is not supported.
 *
 * - Calls only log that DXA is not supported; most MaskingBox overloads still render their content.
 * - Getters return empty strings or null.
 */
@Suppress("TooManyFunctions")
class DisabledZalbetiaDXA : ZalbetiaDXA {

    /**
     * Writes one info-level line under the tag "ZalbetiaDxa" on every call, with no deduplication.
     * Code that calls the facade often, such as per screen or per recomposition, repeats the same
     * line in logcat each time.
     */
    private fun logDXAisNotSupported() {
        Log.i("ZalbetiaDxa", "DXA is not supported for this API level.")
    }

    override fun disableAnalyticsAndRecordingOnThisScreen() {
        logDXAisNotSupported()
    }

    override fun disableAnalyticsAndRecordingOnThisScreen(name: String) {
        logDXAisNotSupported()
    }

    override fun disableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
        logDXAisNotSupported()
    }

    override fun disableRecordingOnThisScreen() {
        logDXAisNotSupported()
    }

    override fun disableRecordingOnThisScreen(name: String) {
        logDXAisNotSupported()
    }

    override fun enableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
        logDXAisNotSupported()
    }

    /**
     * The config is dropped and no field is set, so no later call behaves any differently after
     * initialization.
     */
    override fun initialize(dxaConfig: DXAConfig) {
        logDXAisNotSupported()
    }

    /**
     * The activity and view list are never touched, so an empty or non-empty list gives the same
     * result.
     */
    override fun mask(activity: Activity, views: List<View>) {
        logDXAisNotSupported()
    }

    /**
     * The callback is never stored or invoked, so code that waits on it for a session URL never
     * receives one.
     */
    override fun onSessionUrlReceived(callback: (String) -> Unit) {
        logDXAisNotSupported()
    }

    override fun saveLog(message: String) {
        logDXAisNotSupported()
    }

    override fun sendCustomDimension(dimension: String, value: Boolean) {
        logDXAisNotSupported()
    }

    override fun sendCustomDimension(dimension: String, value: Double) {
        logDXAisNotSupported()
    }

    override fun sendCustomDimension(dimension: String, value: Int) {
        logDXAisNotSupported()
    }

    override fun sendCustomDimension(dimension: String, value: String) {
        logDXAisNotSupported()
    }

    override fun sendDataOverWifiOnly(enabled: Boolean) {
        logDXAisNotSupported()
    }

    override fun sendError(error: String) {
        logDXAisNotSupported()
    }

    override fun sendFormSubmission() {
        logDXAisNotSupported()
    }

    override fun sendFormSubmission(triggerElementSelector: String) {
        logDXAisNotSupported()
    }

    override fun sendGoal(goalName: String) {
        logDXAisNotSupported()
    }

    override fun sendGoal(goalName: String, value: Double) {
        logDXAisNotSupported()
    }

    override fun sendHttpError(statusCode: Int) {
        logDXAisNotSupported()
    }

    override fun sendFormError(error: String, selector: View) {
        logDXAisNotSupported()
    }

    override fun setConsent(type: CustomerConsentType) {
        logDXAisNotSupported()
    }

    override fun captureURLParameters(enabled: Boolean) {
        logDXAisNotSupported()
    }

    override fun setImageQuality(quality: ImageQualityLevel) {
        logDXAisNotSupported()
    }

    override fun setMaskingColor(hexadecimalColor: String) {
        logDXAisNotSupported()
    }

    override fun setMaskingForCurrentScreen(viewTypes: List<DXAConfigurationMask>) {
        logDXAisNotSupported()
    }

    override fun setRetention(enabled: Boolean) {
        logDXAisNotSupported()
    }

    override fun startFormTracking(type: FormTrackingType, forms: List<String>) {
        logDXAisNotSupported()
    }

    override fun startListeningViewChanges(view: View) {
        logDXAisNotSupported()
    }

    override fun startNewComposeScreen(name: String, rootView: View) {
        logDXAisNotSupported()
    }

    override fun startNewScreen(name: String) {
        logDXAisNotSupported()
    }

    override fun startScreen(name: String) {
        logDXAisNotSupported()
    }

    /**
     * As a composable, this body runs on each composition and recomposition, so it logs each time.
     * No effect or listener is registered.
     */
    @Composable
    override fun StartNewComposeScreen(
        activity: Activity,
        name: String,
        rootView: View
    ) {
        logDXAisNotSupported()
    }

    override fun stopListeningViewChanges(view: View) {
        logDXAisNotSupported()
    }

    override fun stopScreen() {
        logDXAisNotSupported()
    }

    override fun unmask(activity: Activity, views: List<View>) {
        logDXAisNotSupported()
    }

    /**
     * The controller is not observed and no destination listener is attached, so navigation
     * produces no screen events.
     */
    @Composable
    override fun TrackComposeScreens(navController: NavHostController) {
        logDXAisNotSupported()
    }

    @Composable
    override fun TrackSingleComposeScreen(name: String, rootView: View) {
        logDXAisNotSupported()
    }

    /**
     * There is no registry of masked composables here, so unmasking by key or all at once changes
     * nothing.
     */
    override fun unmaskAllComposable() {
        logDXAisNotSupported()
    }

    override fun unmaskComposable(key: String) {
        logDXAisNotSupported()
    }

    /**
     * Each read logs again, so polling this property in a loop repeats the log line on every
     * access.
     */
    override val sessionUrl: String
        get() {
            logDXAisNotSupported()
            return ""
        }

    override val sessionId: String
        get() {
            logDXAisNotSupported()
            return ""
        }

    override val webViewParams: String
        get() {
            logDXAisNotSupported()
            return ""
        }

    /**
     * The nullable type makes callers check before adding this to an OkHttp client, and here that
     * check always sees null.
     */
    override val networkInterceptor: Interceptor?
        get() {
            logDXAisNotSupported()
            return null
        }

    /**
     * The content is placed in a plain `Box` aligned top-start, with no masking applied and no log
     * written. The `key` and padding arguments do not change the output.
     */
    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        paddingValues: PaddingValues,
        content: @Composable () -> Unit
    ) {
        Box(contentAlignment = Alignment.TopStart, content = { content() })
    }

    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        content: @Composable () -> Unit
    ) {
        Box(contentAlignment = Alignment.TopStart, content = { content() })
    }

    /**
     * `applyMasking` has no effect here: true and false give the same unmasked `Box`.
     */
    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        applyMasking: Boolean,
        paddingValues: PaddingValues,
        content: @Composable () -> Unit
    ) {
        Box(contentAlignment = Alignment.TopStart, content = { content() })
    }

    // Like the other overloads, this one renders its content.
    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        applyMasking: Boolean,
        content: @Composable () -> Unit
    ) {
        // Only this `MaskingBox` overload logs, and it does so on each composition before drawing
        // the content.
        logDXAisNotSupported()
        Box(contentAlignment = Alignment.TopStart, content = { content() })
    }

    /**
     * This key-only overload draws the same top-start `Box` as the others, without logging.
     */
    @Composable
    override fun MaskingBox(
        key: String,
        content: @Composable () -> Unit
    ) {
        Box(contentAlignment = Alignment.TopStart, content = { content() })
    }
}
