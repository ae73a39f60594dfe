/*
 * Shows a long success alert saying the phone number was saved, taking the message text from the
 * delivery options fragment.
 */
package com.welderel.checkout.shipping.ui

import app.alert.AlertController
import app.alert.AlertDuration
import app.design.AlertVariant as AlertType
import kotlinx.coroutines.CoroutineScope
import com.welderel.checkout.R

internal class PhoneNumberAddedSuccessAlertBlock(
    private val toastHostState: AlertController,
    private val fragment: ShippingDeliveryOptionsFragment
) {

    /**
     * getString needs the fragment attached to a context, so invoke only while the fragment is
     * attached.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        toastHostState.show(
            message = fragment.getString(R.string.saved_phone_number),
            alertVariant = AlertType.SUCCESS,
            duration = AlertDuration.Long,
            coroutineScope = scope
        )
    }
}
