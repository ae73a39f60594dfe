/*
 * Wraps two analytics SDK entry points: DXA, fetched with DXA.getInstance on every call, handles
 * screen tracking, masking, consent and URL capture, while ZalbetiaDigital handles initialization,
 * custom parameters and intercept events. Every DXA call casts appContext to Application, so the
 * constructor must receive the application context or these calls throw ClassCastException.
 * Intercept events travel from the SDK listener that setInterceptListener registers into the
 * zalbetiaListener callback.
 */
package com.welderel.base.utils

import android.app.Application
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zalbetia.digital.mobilesdk.MDExternalError
import com.zalbetia.digital.mobilesdk.MDInterceptListener
import com.zalbetia.digital.mobilesdk.MDInterceptListenerData
import com.zalbetia.digital.mobilesdk.MDResultCallback
import com.zalbetia.digital.mobilesdk.ZalbetiaDigital
import com.zalbetia.dxa.DXA
import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.internal.models.DXAConfig

class ZalbetiaHelper(private val appContext: Context) {

    /**
     * Set only in the init success callback, so after an error it stays false and a later
     * initZalbetiaSDK call tries again.
     */
    var zalbetiaSdkInitialized: Boolean = false

    /**
     * Runs with no arguments each time an intercept is displayed, but only after
     * setInterceptListener has registered the SDK listener; the intercept data itself is not
     * passed on.
     */
    var zalbetiaListener : (() -> Unit)? =null

    fun disableAnalyticsAndRecordingOnThisScreen() {
        DXA.getInstance(appContext as Application).disableAnalyticsAndRecordingOnThisScreen()
    }

    fun disableRecordingOnThisScreen() {
        DXA.getInstance(appContext as Application).disableRecordingOnThisScreen()
    }

    fun initZalbetiaDXA(
        accountId: Long,
        propertyId: Long,
        captureLogs: Boolean = false,
        manualTrackingEnabled: Boolean = false
    ) {
        // Both flags default to false, so the plain call builds a config with manual tracking and
        // enhanced logs off.
        val dxaInitConfig = DXAConfig(
            accountId,
            propertyId,
            manualTrackingEnabled = manualTrackingEnabled,
            enhancedLogsEnabled = captureLogs
        )
        DXA.getInstance(appContext as Application).initialize(dxaInitConfig)
    }

    /**
     * The flag is set only when onSuccess runs, so a second call made before that callback still
     * reaches ZalbetiaDigital.init.
     */
    fun initZalbetiaSDK(apiToken: String?) {
        //avoid multiple inits
        if (zalbetiaSdkInitialized){
            return
        }
        ZalbetiaDigital.init(appContext as Application,apiToken, object : MDResultCallback{
            override fun onSuccess() {
                zalbetiaSdkInitialized = true
            }

            override fun onError(error: MDExternalError?) {

            }

        })
    }

    fun maskZalbetiaViews(activity: FragmentActivity, views: List<View>) {
        DXA.getInstance(appContext as Application).mask(activity,views)
    }

    fun setCaptureURLParameters(shouldCaptureUrl: Boolean) {
        DXA.getInstance(appContext as Application).captureURLParameters(shouldCaptureUrl)
    }

    fun setCustomParameter(name: String, value: Any) {
        ZalbetiaDigital.setCustomParameter(name, value)
    }

    fun setCustomParameterMap(map:HashMap<String, Any>){
        ZalbetiaDigital.setCustomParameters(map)
    }

    fun setCustomerConsent(type: DXACustomerConsentType) {
        // Only the two listed values map to granted consent; any other value of the app's enum
        // becomes NONE.
        val customerConsentType = when (type) {
            DXACustomerConsentType.ANALYTICS -> CustomerConsentType.ANALYTICS
            DXACustomerConsentType.ANALYTICS_AND_RECORDING -> CustomerConsentType.ANALYTICS_AND_RECORDING
            else -> CustomerConsentType.NONE
        }
        DXA.getInstance(appContext as Application).setConsent(customerConsentType)
    }

    fun setInterceptListener(){
        // Each call registers a new listener object with the SDK.
        ZalbetiaDigital.setInterceptListener(object : MDInterceptListener(){
            override fun onInterceptDisplayed(data: MDInterceptListenerData?) {
                // The listener is read when an intercept is shown, so a zalbetiaListener assigned
                // after registration still fires. While it is null, the event is dropped.
                zalbetiaListener?.invoke()
            }

        })
    }

    fun startNewScreen(screenName: String) {
        DXA.getInstance(appContext as Application).startNewScreen(screenName)
    }

    fun startScreen(screenName: String) {
       DXA.getInstance(appContext as Application).startNewScreen(screenName)
    }

    fun stopScreen() {
        DXA.getInstance(appContext as Application).stopScreen()
    }
}
