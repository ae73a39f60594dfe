package com.zalbetia.dxa.buildercommon

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import android.app.Activity
import android.view.View
import androidx.compose.runtime.Composable
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.enums.FormTrackingType
import com.zalbetia.dxa.common.internal.models.DXAConfig

interface ZalbetiaDXA : ZalbetiaDXAAndroidReact {
    // region Private APIs

    /**
     * Initializes the SDK with the specified configuration.
     *
     * @param dxaConfig The configuration parameters required for initializing the SDK.
     */
    fun initialize(dxaConfig: DXAConfig)

    /**
     * Sends a form error event with the specified error key and selector.
     *
     * @param error      The key identifying the specific form error.
     * @param selector   The view targeted by the error.
     */
    fun sendFormError(error: String, selector: View)

    /**
     * Sends a form submission event.
     * This method signals that a form submission has occurred.
     */
    fun sendFormSubmission()

    /**
     * Sends a form submission event with the specified trigger element selector.
     *
     * @param triggerElementSelector The selector identifying the trigger element that initiated the form submission.
     */
    fun sendFormSubmission(triggerElementSelector: String)

    /**
     * Starts tracking forms based on the specified form tracking type.
     *
     * @param type  The type of form tracking to initiate.
     * @param forms A list of selectors identifying specific form elements to track the status.
     */
    fun startFormTracking(type: FormTrackingType, forms: List<String> = listOf())

    /**
     * Sets the masking for the current screen based on the provided security features.
     *
     * @param viewTypes A list of security features to apply for masking.
     */
    fun setMaskingForCurrentScreen(viewTypes: List<DXAConfigurationMask>)
    /**
     * Initiates monitoring of view modifications for elements in the view hierarchy of the current screen.
     *
     * This method should be invoked when the SDK's listening view modifications state is set to OPT_IN.
     * If the state is set to OPT_OUT, it automatically scans the new screen during the next layout phase.
     *
     * @param view The root view that serves as the starting point for recording modifications in the view hierarchy.
     */
    fun startListeningViewChanges(view: View)

    /**
     * Stops view modification tracking for elements in the view hierarchy of the current screen.
     *
     * This method should be invoked when the SDK's listening view modifications state is set to OPT_IN.
     * If the state is set to OPT_OUT, it automatically stops scanning the new screen during the next layout phase.
     *
     * @param view The root view that serves as the starting point for stopping the monitoring of the view hierarchy.
     */
    fun stopListeningViewChanges(view: View)

    /**
     * Starts a new Compose screen with the given name outside of composition.
     *
     * @param name     The name of the screen.
     * @param rootView The root view hosting the Compose content.
     */
    fun startNewComposeScreen(name: String, rootView: View)

    /**
     * Starts a new screen with the given name.
     *
     * @param name The name of the screen.
     */
    fun startScreen(name: String)

    // endregion

    @Composable
    fun StartNewComposeScreen(
        activity: Activity,
        name: String,
        root: View
    )

    /**
     * Composable counterpart of startNewComposeScreen, for use inside a composition. Unlike
     * StartNewComposeScreen, it takes no Activity, only the screen name and the root view hosting
     * the content.
     */
    @Composable
    fun TrackSingleComposeScreen(name: String, root: View)

    /**
     * Takes only an EventChannel, with no screen name or root view. Any screen identity it reports
     * must therefore come through eventChannel rather than from the call site.
     */
    @Composable
    fun TrackComposeScreens(eventChannel: NavHostController)

    /**
     * Removes masking from all composables.
     */
    fun unmaskAllComposable()

    /**
     * Removes masking from the composable identified by the given key.
     *
     * @param key The key of the composable to unmask.
     */
    fun unmaskComposable(key: String)

    // region Mask Composable non moditifer
    @Composable
    fun MaskingBox(
        modifier: Modifier,
        tag: String,
        enabled: Boolean,
        content: @Composable () -> Unit
    )

    /**
     * Shortest MaskingBox form, with no modifier, enabled flag or flags. Every MaskingBox overload
     * is abstract, so an implementation must supply all five and keep their masking behaviour
     * consistent.
     */
    @Composable
    fun MaskingBox(tag: String, content: @Composable () -> Unit)

    /**
     * Same as the form above, but the caller's modifier is passed in. There is still no enabled
     * parameter, so the caller cannot switch masking off through this overload.
     */
    @Composable
    fun MaskingBox(
        modifier: Modifier,
        tag: String,
        content: @Composable () -> Unit
    )

    // region Mask Composable non moditifer flag compose 1.7
    @Composable
    fun MaskingBox(
        modifier: Modifier,
        tag: String,
        enabled: Boolean,
        flags: PaddingValues,
        content: @Composable () -> Unit
    )

    /**
     * Flags variant without enabled. It pairs with the five-argument overload the same way the
     * modifier-and-tag form pairs with the enabled form.
     */
    @Composable
    fun MaskingBox(modifier: Modifier, tag: String, flags: PaddingValues, content: @Composable () -> Unit)

    // endregion
}
