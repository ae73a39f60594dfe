package com.welderel.checkout.ocp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The notification opt-in dialog of the order confirmation screen: the title on top, the setting
 * action as its details, and the prompt timing as the type that the accept and close events record.
 */
@Composable
internal fun OrderConfirmationFragment.OrderConfirmationFragmentOptInDialog(
    title: String,
    settingAction: String,
    promptTiming: String
) {
    OptInNotificationContent(this, title, settingAction, promptTiming).invoke(currentComposer, 0)
}
