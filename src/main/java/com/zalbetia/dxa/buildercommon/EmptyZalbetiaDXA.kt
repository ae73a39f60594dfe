/*
 * Implements the ZalbetiaDXA interface with members that do no analytics, recording, masking or
 * network work. Every override, including the property getters and the composable functions, calls
 * one private helper that writes a fixed error line to the Android log. Nothing is stored between
 * calls, so members may be called in any order, and initialize need not come first. Getters hand
 * back empty strings or null in place of session data.
 */
package com.zalbetia.dxa.buildercommon

import androidx.navigation.NavHostController
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.enums.FormTrackingType
import com.zalbetia.dxa.common.internal.models.DXAConfig
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import okhttp3.Interceptor

/** Empty implementation of the [ZalbetiaDXA]. Every call only logs that DXA is stopped by a critical error. */
class EmptyZalbetiaDXA : ZalbetiaDXA {

  /**
   * The passed configuration is not read or kept, so later calls behave the same whether or not
   * this ran.
   */
  override fun initialize(dxaConfig: DXAConfig) {
    logDxaIsStoppedByCriticalError()
  }

  override fun stopScreen() {
    logDxaIsStoppedByCriticalError()
  }

  override fun startScreen(name: String) {
    logDxaIsStoppedByCriticalError()
  }

  override fun unmaskAllComposable() {
    logDxaIsStoppedByCriticalError()
  }

  override fun unmaskComposable(key: String) {
    logDxaIsStoppedByCriticalError()
  }

  override fun startNewScreen(name: String) {
    logDxaIsStoppedByCriticalError()
  }

  override fun startNewComposeScreen(name: String, rootView: View) {
    logDxaIsStoppedByCriticalError()
  }

  override fun saveLog(message: String) {
    logDxaIsStoppedByCriticalError()
  }

  override fun sendError(error: String) {
    logDxaIsStoppedByCriticalError()
  }

  override fun sendHttpError(statusCode: Int) {
    logDxaIsStoppedByCriticalError()
  }

  override fun sendFormError(error: String, selector: View) {
    logDxaIsStoppedByCriticalError()
  }

  override fun sendFormSubmission() {
    logDxaIsStoppedByCriticalError()
  }

  override fun sendFormSubmission(triggerElementSelector: String) {
    logDxaIsStoppedByCriticalError()
  }

  override fun startListeningViewChanges(view: View) {
    logDxaIsStoppedByCriticalError()
  }

  override fun stopListeningViewChanges(view: View) {
    logDxaIsStoppedByCriticalError()
  }

  override fun sendCustomDimension(dimension: String, value: String) {
    logDxaIsStoppedByCriticalError()
  }

  override fun sendCustomDimension(dimension: String, value: Int) {
    logDxaIsStoppedByCriticalError()
  }

  override fun sendCustomDimension(dimension: String, value: Double) {
    logDxaIsStoppedByCriticalError()
  }


  override fun sendCustomDimension(dimension: String, value: Boolean) {
    logDxaIsStoppedByCriticalError()
  }

  override fun sendGoal(goalName: String) {
    logDxaIsStoppedByCriticalError()
  }

  override fun sendGoal(goalName: String, value: Double) {
    logDxaIsStoppedByCriticalError()
  }

  /**
   * The form list and tracking type are ignored, so no listeners are attached to any view.
   */
  override fun startFormTracking(type: FormTrackingType, forms: List<String>) {
    logDxaIsStoppedByCriticalError()
  }

  override fun disableAnalyticsAndRecordingOnThisScreen() {
    logDxaIsStoppedByCriticalError()
  }

  override fun disableAnalyticsAndRecordingOnThisScreen(name: String) {
    logDxaIsStoppedByCriticalError()
  }

  override fun disableRecordingOnThisScreen() {
    logDxaIsStoppedByCriticalError()
  }

  override fun disableRecordingOnThisScreen(name: String) {
    logDxaIsStoppedByCriticalError()
  }

  override fun captureURLParameters(enabled: Boolean) {
    logDxaIsStoppedByCriticalError()
  }

  /**
   * The mask type lists in this and the next two methods are not stored, so they have no effect on
   * later calls.
   */
  override fun disableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
    logDxaIsStoppedByCriticalError()
  }

  override fun enableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
    logDxaIsStoppedByCriticalError()
  }

  override fun setMaskingForCurrentScreen(viewTypes: List<DXAConfigurationMask>) {
    logDxaIsStoppedByCriticalError()
  }

  override fun setConsent(type: CustomerConsentType) {
    logDxaIsStoppedByCriticalError()
  }

  override fun setRetention(enabled: Boolean) {
    logDxaIsStoppedByCriticalError()
  }

  override fun setMaskingColor(hexadecimalColor: String) {
    logDxaIsStoppedByCriticalError()
  }

  /**
   * The callback is never invoked, so code waiting on a session URL through it gets nothing.
   */
  override fun onSessionUrlReceived(callback: (sessionUrl: String) -> Unit) {
    logDxaIsStoppedByCriticalError()
  }

  override fun setImageQuality(quality: ImageQualityLevel) {
    logDxaIsStoppedByCriticalError()
  }

  override fun sendDataOverWifiOnly(enabled: Boolean) {
    logDxaIsStoppedByCriticalError()
  }

  /**
   * The given views are left unchanged here and in unmask; the activity is not touched.
   */
  override fun mask(activity: Activity, views: List<View>) {
    logDxaIsStoppedByCriticalError()
  }

  override fun unmask(activity: Activity, views: List<View>) {
    logDxaIsStoppedByCriticalError()
  }

  /**
   * Each read of this property writes another log line, then yields an empty string.
   */
  override val sessionId: String
    get() {
      logDxaIsStoppedByCriticalError()
      return ""
    }

  override val sessionUrl: String
    get() {
      logDxaIsStoppedByCriticalError()
      return ""
    }

  /**
   * Returns null, so callers that add this to an OkHttp client must handle the missing
   * interceptor.
   */
  override val networkInterceptor: Interceptor?
    get() {
      logDxaIsStoppedByCriticalError()
      return null
    }

  /**
   * Yields an empty string, like sessionId and sessionUrl, after logging.
   */
  override val webViewParams: String
    get() {
      logDxaIsStoppedByCriticalError()
      return ""
    }

  /**
   * Every member funnels into this one call, so each call or property read adds exactly one
   * error-level entry under the same tag and message.
   */
  private fun logDxaIsStoppedByCriticalError() {
    Log.e("ZalbetiaDXA", "DXA is stopped by critical error!")
  }

  /**
   * Inside a composable, the log call runs each time the function is composed or recomposed, so
   * one screen can produce many entries. The content lambda is not invoked in this or any
   * MaskingBox overload, so nothing inside it is composed here.
   */
  @Composable
  override fun MaskingBox(
    modifier: Modifier,
    key: String,
    paddingValues: PaddingValues,
    content: @Composable () -> Unit
  ) {
    logDxaIsStoppedByCriticalError()
  }

  @Composable
  override fun MaskingBox(modifier: Modifier, key: String, content: @Composable () -> Unit) {
    logDxaIsStoppedByCriticalError()
  }

  /**
   * The applyMasking flag and padding are accepted but not used.
   */
  @Composable
  override fun MaskingBox(
    modifier: Modifier,
    key: String,
    applyMasking: Boolean,
    paddingValues: PaddingValues,
    content: @Composable () -> Unit
  ) {
    logDxaIsStoppedByCriticalError()
  }

  @Composable
  override fun MaskingBox(
    modifier: Modifier,
    key: String,
    applyMasking: Boolean,
    content: @Composable () -> Unit
  ) {
    logDxaIsStoppedByCriticalError()
  }

  @Composable
  override fun MaskingBox(key: String, content: @Composable () -> Unit) {
    logDxaIsStoppedByCriticalError()
  }

  /**
   * The activity, name and root view are not used, so no screen is registered.
   */
  @Composable
  override fun StartNewComposeScreen(
    activity: Activity,
    name: String,
    rootView: View
  ) {
    logDxaIsStoppedByCriticalError()
  }

  @Composable
  override fun TrackSingleComposeScreen(
    name: String,
    rootView: View
  ) {
    logDxaIsStoppedByCriticalError()
  }

  /**
   * The navigation controller is not observed, so destination changes are not tracked as screens.
   */
  @Composable
  override fun TrackComposeScreens(navController: NavHostController) {
    logDxaIsStoppedByCriticalError()
  }
}
