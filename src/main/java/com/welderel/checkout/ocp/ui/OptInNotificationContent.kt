/*
 * Wraps the notification opt-in dialog as a (Composer, Int) function, so it can be passed where a
 * raw composable is expected. Title and details come from the constructor. The buttons route to
 * companion helpers that record analytics tagged with the given type.
 */
package com.welderel.checkout.ocp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

internal class OptInNotificationContent(private val fragment: OrderConfirmationFragment,
                               private val title: String,
                               private val details: String,
                               private val type: String) : (Composer, Int) -> Unit {

    companion object {
        /**
         * Opens notification settings first, then tracks the accept event.
         */
        fun acceptOptInNotification(fragment: OrderConfirmationFragment, type: String) {
            fragment.openNotificationSettings()
            fragment.checkoutAnalyticsHelper.trackOptInNotificationOnAcceptEvent(type)
        }

        /**
         * Closing only tracks the event and triggers no navigation.
         */
        fun closeOptInNotification(fragment: OrderConfirmationFragment, type: String) {
            fragment.checkoutAnalyticsHelper.trackOptInNotificationOnCloseEvent(type)
        }
    }

    /**
     * The click lambdas are remembered with fragment and type as keys, so recomposition reuses
     * them until either value changes.
     */
    private val content: @Composable () -> Unit = {
        fragment.notificationComposableProvider.GetNotificationOptInDialog(
            title = title,
            details = details,
            onAcceptClickListener = remember(fragment, type) {
                { acceptOptInNotification(fragment, type) }
            },
            onCloseClickListener = remember(fragment, type) {
                { closeOptInNotification(fragment, type) }
            }
        )
    }

    // A composable lambda is compiled to a (Composer, Int) function, so it can be run with the given composer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, flags)
    }
}
