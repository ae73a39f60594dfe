package com.zalbetia.dxa.buildercommon

import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import okhttp3.Interceptor

/**
 * Cross-platform contract. Its only Android-adjacent type is the OkHttp Interceptor.
 * networkInterceptor is nullable, so a caller must check for null before passing it to
 * addInterceptor. sessionUrl, sessionId and webViewParams are non-null Strings even though the
 * KDoc says their values may not exist yet. onSessionUrlReceived's callback gets only non-empty
 * session URLs.
 */
interface ZalbetiaDXAAllPlatforms {
    // region Public APIs

    /**
     * Disables recording on the current screen.
     * This method prevents any data from being recorded while on this screen.
     */
    fun disableRecordingOnThisScreen()

    /**
     * Disables recording on the specified screen.
     *
     * @param name The identifier of the screen to disable recording on.
     */
    fun disableRecordingOnThisScreen(name: String)

    /**
     * Disables both analytics and recording on the current screen.
     * This method prevents any data collection while on this screen.
     */
    fun disableAnalyticsAndRecordingOnThisScreen()

    /**
     * Disables both analytics and recording on the specified screen.
     *
     * @param name The identifier of the screen to disable analytics and recording on.
     */
    fun disableAnalyticsAndRecordingOnThisScreen(name: String)

    /**
     * Saves a log entry to the SDK.
     *
     * @param message The message to be logged.
     */
    fun saveLog(message: String)

    /**
     * Sends field data related to different experience dimensions.
     * These dimensions can be used to segment experience data.
     *
     * @param dimension The name of the dimension (e.g., "Age", "User Role", "Coverage of product Y for customers age 50+").
     * @param value     The value of the dimension, which can be a String, Number, or Boolean.
     */
    fun sendCustomDimension(dimension: String, value: String)
    fun sendCustomDimension(dimension: String, value: Double)
    /**
     * An Int literal such as 50 resolves here rather than to the Double form. Passing 50.0 instead
     * selects the Double overload.
     */
    fun sendCustomDimension(dimension: String, value: Int)
    /**
     * The value KDoc above the String form covers these overloads too. Only String, Double, Int
     * and Boolean are accepted, and true or false resolve here rather than to the String form.
     */
    fun sendCustomDimension(dimension: String, value: Boolean)

    /**
     * Sends a goal event with the specified goal name.
     *
     * @param goalName The name of the goal to be recorded.
     */
    fun sendGoal(goalName: String)

    /**
     * Sends a goal event with the specified goal name and numeric value.
     *
     * @param goalName The name of the goal to be recorded.
     * @param value    The numeric value associated with the goal.
     */
    fun sendGoal(goalName: String, value: Double)

    /**
     * Sends an HTTP error event with the specified status code.
     *
     * @param statusCode The HTTP status code of the error response.
     */
    fun sendHttpError(statusCode: Int)

    /**
     * Sends an error event with the specified error key.
     *
     * @param error The key identifying the specific type of error encountered.
     */
    fun sendError(error: String)

    /**
     * Provides an interceptor for capturing the specific screen being recorded during a network request.
     *
     * This interceptor adds a header to every network request, containing the name of the current
     * screen being recorded.
     *
     * The interceptor is added to OkHttp's client builder using `addInterceptor`.
     */
    val networkInterceptor: Interceptor?

    /**
     * Configures the masking color with a hexadecimal value.
     *
     * @param hexadecimalColor A string representing the hexadecimal color value for masking.
     */
    fun setMaskingColor(hexadecimalColor: String)
    /**
     * Specifies the desired image quality level for all screen captures.
     *
     * The SDK supports three quality levels:
     * - Low: Generates smaller images primarily for session recording purposes only.
     * - Medium: Produces optimal quality for general use cases.
     * - High: Creates sharp, detailed images with enhanced file size.
     *
     * @param quality The desired image quality level (e.g., Low, Medium, High).
     */
    fun setImageQuality(quality: ImageQualityLevel)

    /**
     * A computed property that retrieves the current session URL asynchronously.
     * If the session URL is not available immediately, you should wait for it to load
     * using `onSessionUrlReceived`.
     */
    val sessionUrl: String

    /**
     * A computed property that retrieves the current session ID asynchronously.
     * If the session ID is not available immediately, you should wait for it to load
     * using `onSessionUrlReceived`.
     */
    val sessionId: String

    /**
     * This method can be used to get parameters to stitching on webview sites,
     *
     * This method returns a query string parameter with proper formatting, `ac` for android
     * This can be accessed asynchronously. Use the `onSessionUrlReceived` method to receive the
     * value once it is generated.
     */
    val webViewParams:String

    /**
     * Retrieves and notifies about the generated session URL asynchronously once it is generated by the backend.
     * This method is triggered when the `screenName` property receives a non-null value.
     *
     * @param callback The callback to invoke with the session URL once it is available.
     */
    fun onSessionUrlReceived(callback: (String) -> Unit)

    /**
     * Configures whether data transmission should be restricted to Wi-Fi networks.
     *
     * @param enabled Boolean value indicating whether to enable (true) or disable (false) the Wi-Fi-only data transfer.
     */
    fun sendDataOverWifiOnly(enabled: Boolean)

    /**
     * Determines whether URL parameters should be recorded along with URLs.
     *
     * @param enabled Boolean value indicating whether to enable (true) or disable (false) URL parameter recording.
     */
    fun captureURLParameters(enabled: Boolean)

    /**
     * Configures whether data should be retained.
     * This also encompasses the retention of log files.
     * The default behavior is for data to always be retained.
     *
     * @param enabled Boolean value indicating whether to enable (true) or disable (false) data retention.
     */
    fun setRetention(enabled: Boolean)

    /**
     * Sets the user consent for data collection.
     *
     * @param type The type of consent being set by the user.
     */
    fun setConsent(type: CustomerConsentType)

}
