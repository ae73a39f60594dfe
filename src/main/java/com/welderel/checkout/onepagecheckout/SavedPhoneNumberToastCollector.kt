/*
 * Shows a long success alert confirming the saved phone number through the shared alert
 * controller.
 */
package com.welderel.checkout.onepagecheckout

import app.alert.AlertController
import app.alert.AlertDuration
import app.design.AlertVariant
import com.welderel.checkout.R
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the success toast after the phone number has been saved.
 */
internal class SavedPhoneNumberToastCollector(
    private val toastHostState: AlertController,
    private val fragment: OnePageCheckoutFragment,
) {
    /**
     * The alert is launched in the caller's scope, so it lives only as long as that scope.
     */
    suspend fun show(scope: CoroutineScope) {
        toastHostState.show(
            message = fragment.getString(R.string.saved_phone_number),
            alertVariant = AlertVariant.SUCCESS,
            duration = AlertDuration.Long,
            coroutineScope = scope
        )
    }
}
